/*
 * Exposes the loginAgreement and registerGetCode views of the fgt_login layout as typed fields and
 * holds the LoginViewModel variable for them. Callers get an instance from the static inflate or
 * bind factories, which pass R.layout.fgt_login to the data binding library, and then set the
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
import com.branozo.joytogether.ui.lar.login.LoginViewModel;

public abstract class FgtLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginAgreement;

  @NonNull
  public final TextView registerGetCode;

  /**
   * Null until a subclass setter stores a model; the getter returns whatever was stored last.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected FgtLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginAgreement, TextView registerGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAgreement = loginAgreement;
    this.registerGetCode = registerGetCode;
  }

  /**
   * The concrete subclass decides how a new model is applied to the views.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * When attachToParent is true the root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FgtLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fgt_login and wraps its root in the matching binding, with
    // component supplying any custom binding adapters.
    return ViewDataBinding.<FgtLoginBinding>inflateInternal(inflater, R.layout.fgt_login, parent, attachToParent, component);
  }

  /**
   * Inflates unattached and with no parent, so layout params that need a parent are not applied.
   */
  @NonNull
  public static FgtLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtLoginBinding>inflateInternal(inflater, R.layout.fgt_login, null, false, component);
  }

  /**
   * view must be the root of an inflated fgt_login layout, because that layout id selects the
   * binding.
   */
  public static FgtLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgtLoginBinding)bind(component, view, R.layout.fgt_login);
  }
}
