/*
 * Exposes the views of the fgt_log_off_account layout as typed fields and holds the
 * LogOffAccountViewModel variable that feeds them. The static inflate and bind factories pass the
 * layout id to the data binding library to get the concrete binding. The caller then sets the view
 * model through the abstract setter.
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
import com.branozo.joytogether.ui.mine.settings.logoff.LogOffAccountViewModel;

public abstract class FgtLogOffAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected LogOffAccountViewModel mLogOffAccountViewModel;

  /**
   * The shown subclass passes 1 as the local field count, one observable slot for isAgreement.
   */
  protected FgtLogOffAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, TextView text, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.text = text;
    this.text1 = text1;
  }

  /**
   * In the shown subclass, this stores the model, marks it dirty and schedules a rebind instead of
   * updating the views at once.
   */
  public abstract void setLogOffAccountViewModel(@Nullable LogOffAccountViewModel logOffAccountViewModel);

  @Nullable
  public LogOffAccountViewModel getLogOffAccountViewModel() {
    return mLogOffAccountViewModel;
  }

  /**
   * When attachToParent is true, the root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FgtLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FgtLogOffAccountBinding>inflateInternal(inflater, R.layout.fgt_log_off_account, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params that need a parent are not
   * applied.
   */
  @NonNull
  public static FgtLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtLogOffAccountBinding>inflateInternal(inflater, R.layout.fgt_log_off_account, null, false, component);
  }

  /**
   * view must be the root of an inflated fgt_log_off_account layout, since that layout id is used
   * to choose the binding.
   */
  public static FgtLogOffAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtLogOffAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgtLogOffAccountBinding)bind(component, view, R.layout.fgt_log_off_account);
  }
}
