/*
 * Declares the recharge-row binding: it exposes the layout's coins and money TextViews as public
 * fields and holds the bound RechargeItemViewModel. Its static factories inflate or bind the
 * item_recharge layout, and a subclass implements the setter that stores the model and schedules a
 * rebind.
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
import com.branozo.joytogether.ui.recharge.RechargeItemViewModel;

public abstract class ItemRechargeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views; declared non-null.
   */
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView money;

  /**
   * Written by the subclass setter and returned by the getter.
   */
  @Bindable
  protected RechargeItemViewModel mRechargeItemViewModel;

  /**
   * The subclass passes its observable slot count and the two views it found in the layout.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coins, TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.money = money;
  }

  public abstract void setRechargeItemViewModel(
      @Nullable RechargeItemViewModel rechargeItemViewModel);

  @Nullable
  public RechargeItemViewModel getRechargeItemViewModel() {
    return mRechargeItemViewModel;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_recharge layout id.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_recharge; the result is cast to this type.
    return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
  }
}
