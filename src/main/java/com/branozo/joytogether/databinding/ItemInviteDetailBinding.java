/*
 * Declares the binding type for the item_invite_detail layout and holds its item view model. It
 * has no public view fields, so the layout's views are reachable only inside the subclass. The
 * inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and the overloads
 * without a component use DataBindingUtil's default one.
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
import com.branozo.joytogether.ui.invite.detail.InviteDetailItemViewModel;

public abstract class ItemInviteDetailBinding extends ViewDataBinding {
  /**
   * Set through the abstract setter, whose implementation also queues a rebind; assigning the
   * field directly would not refresh the views.
   */
  @Bindable
  protected InviteDetailItemViewModel mInviteDetailItemViewModel;

  protected ItemInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInviteDetailItemViewModel(
      @Nullable InviteDetailItemViewModel inviteDetailItemViewModel);

  @Nullable
  public InviteDetailItemViewModel getInviteDetailItemViewModel() {
    return mInviteDetailItemViewModel;
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteDetailBinding>inflateInternal(inflater, R.layout.item_invite_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root's layout parameters from the XML are not applied and
    // the caller must attach the view.
    return ViewDataBinding.<ItemInviteDetailBinding>inflateInternal(inflater, R.layout.item_invite_detail, null, false, component);
  }

  public static ItemInviteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteDetailBinding)bind(component, view, R.layout.item_invite_detail);
  }
}
