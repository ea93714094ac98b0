/*
 * Declares the typed binding for the game-list row layout. It holds the five views the layout
 * exposes and the row view model that is bound to them. Its static entry points either inflate
 * R.layout.item_game_list or attach to a view that is already inflated. Every inflate and bind
 * overload passes that same layout id to the library's inflateInternal or bind, so the concrete
 * subclass the library builds does the view wiring and the value updates.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.game.GameListItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView hot;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only setGameListItemViewModel in the subclass writes this field, and the getter returns it as
   * it is, so it stays null until a model is set.
   */
  @Bindable
  protected GameListItemViewModel mGameListItemViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may
   * register listeners for; the view references arrive already resolved from the inflated
   * hierarchy.
   */
  protected ItemGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hot, ImageFilterView image, TextView status, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hot = hot;
    this.image = image;
    this.status = status;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setGameListItemViewModel(@Nullable GameListItemViewModel gameListItemViewModel);

  @Nullable
  public GameListItemViewModel getGameListItemViewModel() {
    return mGameListItemViewModel;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemGameListBinding)ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGameListBinding)ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, null, false, component);
  }

  public static ItemGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds for the view, and the result is then
    // cast to this type, so a view from another layout fails the cast.
    return (ItemGameListBinding)bind(component, view, R.layout.item_game_list);
  }
}
