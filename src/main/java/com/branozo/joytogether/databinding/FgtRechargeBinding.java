/*
 * Abstract binding for the recharge layout. It exposes three id-mapped views and the recharge view
 * model, leaving setRechargeViewModel to its implementation. The static inflate and bind methods
 * all resolve to R.layout.fgt_recharge; each overload without a component passes DataBindingUtil's
 * default component to its component-taking twin.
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
import com.branozo.joytogether.ui.recharge.RechargeViewModel;

public abstract class FgtRechargeBinding extends ViewDataBinding {
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Annotated as bindable so that changes to the model through the setter can be observed on the
   * binding; read it through getRechargeViewModel.
   */
  @Bindable
  protected RechargeViewModel mRechargeViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the implementation will use.
   */
  protected FgtRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBar, TextView text, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.text = text;
    this.text1 = text1;
  }

  public abstract void setRechargeViewModel(@Nullable RechargeViewModel RechargeViewModel);

  @Nullable
  public RechargeViewModel getRechargeViewModel() {
    return mRechargeViewModel;
  }

  @NonNull
  public static FgtRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding library, so the returned object is the concrete implementation
    // for this layout.
    return ViewDataBinding.<FgtRechargeBinding>inflateInternal(inflater, R.layout.fgt_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FgtRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated with no layout parameters from a
    // parent.
    return ViewDataBinding.<FgtRechargeBinding>inflateInternal(inflater, R.layout.fgt_recharge, null, false, component);
  }

  public static FgtRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view comes from
    // R.layout.fgt_recharge.
    return (FgtRechargeBinding)bind(component, view, R.layout.fgt_recharge);
  }
}
