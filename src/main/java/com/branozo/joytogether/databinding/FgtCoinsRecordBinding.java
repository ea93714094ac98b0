/*
 * Exposes the coin record layout's SmartRefreshLayout as a public final field, holds a bindable
 * CoinsRecordViewModel, and provides inflate and bind factories for the fgt_coins_record layout. A
 * subclass passes the refresh view to the constructor and implements the view model setter. The
 * factories fall back to the default binding component when none is given.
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
import com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FgtCoinsRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Null until the subclass's setCoinsRecordViewModel runs; getCoinsRecordViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CoinsRecordViewModel mCoinsRecordViewModel;

  protected FgtCoinsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  public abstract void setCoinsRecordViewModel(
      @Nullable CoinsRecordViewModel coinsRecordViewModel);

  @Nullable
  public CoinsRecordViewModel getCoinsRecordViewModel() {
    return mCoinsRecordViewModel;
  }

  @NonNull
  public static FgtCoinsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the result is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtCoinsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtCoinsRecordBinding>inflateInternal(inflater, R.layout.fgt_coins_record, root, attachToRoot, component);
  }

  @NonNull
  public static FgtCoinsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtCoinsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is left detached.
    return ViewDataBinding.<FgtCoinsRecordBinding>inflateInternal(inflater, R.layout.fgt_coins_record, null, false, component);
  }

  @NonNull
  public static FgtCoinsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtCoinsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes that view came from fgt_coins_record.
    return (FgtCoinsRecordBinding)bind(component, view, R.layout.fgt_coins_record);
  }
}
