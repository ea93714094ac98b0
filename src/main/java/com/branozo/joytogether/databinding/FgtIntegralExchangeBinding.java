/*
 * Declares the binding for the points-exchange screen. It has a SmartRefreshLayout, a text view
 * and the bound IntegralExchangeViewModel, whose setter a subclass supplies. Static inflate and
 * bind methods build an instance from layout fgt_integral_exchange. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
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
import com.branozo.joytogether.ui.mine.exchange.IntegralExchangeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FgtIntegralExchangeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView text1;

  /**
   * Holds the view model. The getter returns it, and the subclass's setter writes it.
   */
  @Bindable
  protected IntegralExchangeViewModel mIntegralExchangeViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected FgtIntegralExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.text1 = text1;
  }

  public abstract void setIntegralExchangeViewModel(
      @Nullable IntegralExchangeViewModel integralExchangeViewModel);

  @Nullable
  public IntegralExchangeViewModel getIntegralExchangeViewModel() {
    return mIntegralExchangeViewModel;
  }

  @NonNull
  public static FgtIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for the layout params and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtIntegralExchangeBinding>inflateInternal(inflater, R.layout.fgt_integral_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FgtIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtIntegralExchangeBinding>inflateInternal(inflater, R.layout.fgt_integral_exchange, null, false, component);
  }

  public static FgtIntegralExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtIntegralExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated. The cast relies on the view coming from layout
    // fgt_integral_exchange.
    return (FgtIntegralExchangeBinding)bind(component, view, R.layout.fgt_integral_exchange);
  }
}
