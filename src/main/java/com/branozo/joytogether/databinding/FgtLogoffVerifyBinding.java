/*
 * Abstract binding type for the fgt_logoff_verify layout, holding the LogOffVerifyViewModel
 * variable that the subclass reads when binding. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding; those without a component argument pass
 * DataBindingUtil's default component.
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
import com.branozo.joytogether.ui.mine.settings.logoff.LogOffVerifyViewModel;

public abstract class FgtLogoffVerifyBinding extends ViewDataBinding {
  @Bindable
  protected LogOffVerifyViewModel mLogOffVerifyViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch.
   */
  protected FgtLogoffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation also marks the binding for a rebind.
   */
  public abstract void setLogOffVerifyViewModel(@Nullable LogOffVerifyViewModel logOffVerifyViewModel);

  @Nullable
  public LogOffVerifyViewModel getLogOffVerifyViewModel() {
    return mLogOffVerifyViewModel;
  }

  @NonNull
  public static FgtLogoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgtLogoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fgt_logoff_verify and lets the library pick the concrete binding for that layout.
    return ViewDataBinding.<FgtLogoffVerifyBinding>inflateInternal(inflater, R.layout.fgt_logoff_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FgtLogoffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgtLogoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FgtLogoffVerifyBinding>inflateInternal(inflater, R.layout.fgt_logoff_verify, null, false, component);
  }

  @NonNull
  public static FgtLogoffVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgtLogoffVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result.
    return (FgtLogoffVerifyBinding)bind(component, view, R.layout.fgt_logoff_verify);
  }
}
