/*
 * Holds typed references to the fgt_daily_sign layout's head image, info container, nickname and
 * sign-day text views and SmartRefreshLayout, plus the bindable DailySignInViewModel that a
 * subclass sets. Static inflate and bind overloads pass the layout id to ViewDataBinding, and
 * those without a component forward DataBindingUtil's default one.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.sign.DailySignInViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FgtDailySignBinding extends ViewDataBinding {
  public final ImageFilterView head;

  public final ConstraintLayout info;

  public final TextView nickname;

  public final SmartRefreshLayout refresh;

  public final TextView signDays;

  @Bindable
  protected DailySignInViewModel mDailySignInViewModel;

  /**
   * The five views are stored once and never reassigned; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected FgtDailySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView head, ConstraintLayout info, TextView nickname, SmartRefreshLayout refresh,
      TextView signDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.info = info;
    this.nickname = nickname;
    this.refresh = refresh;
    this.signDays = signDays;
  }

  public abstract void setDailySignInViewModel(@Nullable DailySignInViewModel dailySignInViewModel);

  /**
   * Returns null until a model has been set through the subclass setter.
   */
  @Nullable
  public DailySignInViewModel getDailySignInViewModel() {
    return mDailySignInViewModel;
  }

  @NonNull
  public static FgtDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtDailySignBinding>inflateInternal(inflater, R.layout.fgt_daily_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FgtDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters.
    return ViewDataBinding.<FgtDailySignBinding>inflateInternal(inflater, R.layout.fgt_daily_sign, null, false, component);
  }

  @NonNull
  public static FgtDailySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtDailySignBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fgt_daily_sign tree; the cast relies on the base class returning
    // a binding built for that layout id.
    return (FgtDailySignBinding)bind(component, view, R.layout.fgt_daily_sign);
  }
}
