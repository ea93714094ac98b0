/*
 * Abstract binding for the settings layout. It holds only the SettingsViewModel and exposes no
 * views of its own; setSettingsViewModel is left to its implementation. The static inflate and
 * bind methods all point at R.layout.fgt_settings. Each overload without a component forwards to
 * its component-taking twin with DataBindingUtil's default component.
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
import com.branozo.joytogether.ui.mine.settings.SettingsViewModel;

public abstract class FgtSettingsBinding extends ViewDataBinding {
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * The count of observable slots comes from the implementation; this class adds no view fields.
   */
  protected FgtSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel SettingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static FgtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtSettingsBinding>inflateInternal(inflater, R.layout.fgt_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FgtSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FgtSettingsBinding>inflateInternal(inflater, R.layout.fgt_settings, null, false, component);
  }

  public static FgtSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fgt_settings.
    return (FgtSettingsBinding)bind(component, view, R.layout.fgt_settings);
  }
}
