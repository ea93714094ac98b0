/*
 * Connects the dialog_recharge layout to a RechargeViewModel. It exposes only the title text view
 * as a field. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_recharge, and uses DataBindingUtil's default component
 * when none is given. A concrete subclass passes in the title view and implements the setter.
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
import com.branozo.joytogether.ui.dialog.recharge.RechargeViewModel;

public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected RechargeViewModel mRechargeDialogViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the model here and schedule a rebind, so the list changes on the next
   * binding pass.
   */
  public abstract void setRechargeDialogViewModel(
      @Nullable RechargeViewModel rechargeDialogViewModel);

  @Nullable
  public RechargeViewModel getRechargeDialogViewModel() {
    return mRechargeDialogViewModel;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  public static DialogRechargeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_recharge layout, because the overload below
    // casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
