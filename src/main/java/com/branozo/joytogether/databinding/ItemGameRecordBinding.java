/*
 * Declares the typed binding for the game-record row. It exposes the coins, date, integral and
 * title text views and holds the bound GameRecordItemViewModel. Each inflate and bind overload
 * passes R.layout.item_game_record to the library's inflateInternal or bind. The library then
 * builds the concrete subclass that wires the views and applies the values. Overloads called
 * without a component use the default binding component.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemGameRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setGameRecordItemViewModel is called in the subclass; the getter returns the
   * stored reference without any checks.
   */
  @Bindable
  protected GameRecordItemViewModel mGameRecordItemViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may watch.
   */
  protected ItemGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coins, TextView date, TextView integral, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.date = date;
    this.integral = integral;
    this.title = title;
  }

  public abstract void setGameRecordItemViewModel(@Nullable GameRecordItemViewModel gameRecordItemViewModel);

  @Nullable
  public GameRecordItemViewModel getGameRecordItemViewModel() {
    return mGameRecordItemViewModel;
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return (ItemGameRecordBinding)ViewDataBinding.<ItemGameRecordBinding>inflateInternal(inflater, R.layout.item_game_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row gets no parent layout parameters until it is added to
    // a container.
    return (ItemGameRecordBinding)ViewDataBinding.<ItemGameRecordBinding>inflateInternal(inflater, R.layout.item_game_record, null, false, component);
  }

  public static ItemGameRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this layout.
    return (ItemGameRecordBinding)bind(component, view, R.layout.item_game_record);
  }
}
