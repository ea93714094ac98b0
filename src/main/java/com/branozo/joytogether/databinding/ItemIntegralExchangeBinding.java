/*
 * Declares the binding type for the item_integral_exchange layout. It exposes that layout's three
 * text views as final fields and holds the item view model that feeds them. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * shorter overloads supply DataBindingUtil's default component. A concrete subclass supplies
 * setIntegralExchangeItemViewModel, which stores the model.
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
import com.branozo.joytogether.ui.mine.exchange.IntegralExchangeItemViewModel;

public abstract class ItemIntegralExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Starts null until the subclass setter runs; the getter below returns it as is and triggers no
   * rebinding.
   */
  @Bindable
  protected IntegralExchangeItemViewModel mIntegralExchangeItemViewModel;

  protected ItemIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coins, TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.date = date;
    this.title = title;
  }

  public abstract void setIntegralExchangeItemViewModel(
      @Nullable IntegralExchangeItemViewModel integralExchangeItemViewModel);

  @Nullable
  public IntegralExchangeItemViewModel getIntegralExchangeItemViewModel() {
    return mIntegralExchangeItemViewModel;
  }

  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralExchangeBinding>inflateInternal(inflater, R.layout.item_integral_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralExchangeBinding>inflateInternal(inflater, R.layout.item_integral_exchange, null, false, component);
  }

  public static ItemIntegralExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_integral_exchange instead of creating new views.
    return (ItemIntegralExchangeBinding)bind(component, view, R.layout.item_integral_exchange);
  }
}
