/*
 * Declares the views of the invite-code layout as public final fields, plus a bindable
 * BindInviteCodeViewModel slot, and offers static factories that inflate or attach that layout.
 * The view fields are filled once through the constructor. The view model is stored by the
 * subclass's setter and read back with the getter. Each inflate or bind overload ends in the
 * library's inflateInternal or bind with the fgt_bind_invite_code layout id, using the default
 * binding component unless one is passed in.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.invite.bind.BindInviteCodeViewModel;

public abstract class FgtBindInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final FrameLayout copy;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageFilterView head;

  @NonNull
  public final TextView text;

  /**
   * Holds the current view model; it is null until set, and the getter returns it as is.
   */
  @Bindable
  protected BindInviteCodeViewModel mBindInviteCodeViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FgtBindInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText code, FrameLayout copy, View divider, TextView explain,
      ImageFilterView head, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.copy = copy;
    this.divider = divider;
    this.explain = explain;
    this.head = head;
    this.text = text;
  }

  public abstract void setBindInviteCodeViewModel(
      @Nullable BindInviteCodeViewModel bindInviteCodeViewModel);

  @Nullable
  public BindInviteCodeViewModel getBindInviteCodeViewModel() {
    return mBindInviteCodeViewModel;
  }

  @NonNull
  public static FgtBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and the inflated tree is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtBindInviteCodeBinding>inflateInternal(inflater, R.layout.fgt_bind_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static FgtBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is neither attached nor given layout params
    // from a container.
    return ViewDataBinding.<FgtBindInviteCodeBinding>inflateInternal(inflater, R.layout.fgt_bind_invite_code, null, false, component);
  }

  @NonNull
  public static FgtBindInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtBindInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fgt_bind_invite_code.
    return (FgtBindInviteCodeBinding)bind(component, view, R.layout.fgt_bind_invite_code);
  }
}
