/*
 * Declares the abstract binding for the fgt_game_list layout: it holds a GameListViewModel and
 * offers factories to inflate the layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.fgt_game_list, and the subclass provides
 * setGameListViewModel.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.game.GameListViewModel;

public abstract class FgtGameListBinding extends ViewDataBinding {
  @Bindable
  protected GameListViewModel mGameListViewModel;

  protected FgtGameListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FgtGameListBindingImpl stores the model here, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setGameListViewModel(@Nullable GameListViewModel gameListViewModel);

  @Nullable
  public GameListViewModel getGameListViewModel() {
    return mGameListViewModel;
  }

  @NonNull
  public static FgtGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view stays detached, and root only provides layout
    // parameters.
    return (FgtGameListBinding)ViewDataBinding.<FgtGameListBinding>inflateInternal(inflater, R.layout.fgt_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static FgtGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return (FgtGameListBinding)ViewDataBinding.<FgtGameListBinding>inflateInternal(inflater, R.layout.fgt_game_list, null, false, component);
  }

  public static FgtGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgtGameListBinding)bind(component, view, R.layout.fgt_game_list);
  }
}
