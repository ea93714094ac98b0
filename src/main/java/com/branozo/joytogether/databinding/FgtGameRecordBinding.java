/*
 * Declares the abstract binding for the fgt_game_record layout: it exposes the layout's
 * SmartRefreshLayout as refresh and holds a GameRecordViewModel. Static factories inflate the
 * layout or bind an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which use R.layout.fgt_game_record. A subclass
 * provides setGameRecordViewModel and passes the refresh view to the constructor.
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
import com.branozo.joytogether.ui.mine.bill.game.GameRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FgtGameRecordBinding extends ViewDataBinding {
  /**
   * The refresh view is final and set once by the constructor from the view a subclass found in
   * the layout. Callers use it directly rather than looking it up.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected GameRecordViewModel mGameRecordViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. It goes to
   * ViewDataBinding, while refresh is kept here.
   */
  protected FgtGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  /**
   * Implementations are expected to store the model in mGameRecordViewModel, as the getter returns
   * that field.
   */
  public abstract void setGameRecordViewModel(@Nullable GameRecordViewModel gameRecordViewModel);

  @Nullable
  public GameRecordViewModel getGameRecordViewModel() {
    return mGameRecordViewModel;
  }

  @NonNull
  public static FgtGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // There is no cast here, because the generic inflateInternal call already returns
    // FgtGameRecordBinding.
    return ViewDataBinding.<FgtGameRecordBinding>inflateInternal(inflater, R.layout.fgt_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static FgtGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // view.
    return ViewDataBinding.<FgtGameRecordBinding>inflateInternal(inflater, R.layout.fgt_game_record, null, false, component);
  }

  public static FgtGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a plain ViewDataBinding, so the result is cast to
    // this type.
    return (FgtGameRecordBinding)bind(component, view, R.layout.fgt_game_record);
  }
}
