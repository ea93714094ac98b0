/*
 * Connects the dialog_pay layout to a PayViewModel. It exposes five text views: the two payment
 * choices (alipay, wxpay), the amount, a status line and a title. All static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_pay, using
 * DataBindingUtil's default component unless one is passed. A concrete subclass passes the views
 * in through the protected constructor and implements the model setter.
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
import com.branozo.joytogether.ui.dialog.pay.PayViewModel;

public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipay;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wxpay;

  @Bindable
  protected PayViewModel mPayViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers listeners in.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alipay, TextView money, TextView status, TextView title, TextView wxpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.money = money;
    this.status = status;
    this.title = title;
    this.wxpay = wxpay;
  }

  /**
   * Implementations store the model here, raise a dirty bit and request a rebind. The views update
   * on the next binding pass.
   */
  public abstract void setPayViewModel(@Nullable PayViewModel payViewModel);

  @Nullable
  public PayViewModel getPayViewModel() {
    return mPayViewModel;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a globally set component applies without the caller passing
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout parameters and the layout is not
    // added to it.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_pay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_pay layout, since the overload below casts
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
