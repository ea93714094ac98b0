/*
 * Exposes the views of the fgt_invite_reward layout as typed fields and holds the
 * InviteRewardViewModel variable that feeds them. Callers get an instance from the static inflate
 * or bind factories, which pass the layout id to the data binding library so it can build the
 * concrete binding. They then hand it a view model through the abstract setter, and the subclass
 * keeps the views in step with it.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.invite.reward.InviteRewardViewModel;

public abstract class FgtInviteRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final QMUIAlphaTextView copy;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageFilterView head;

  @NonNull
  public final TextView text;

  /**
   * Starts out null and changes only through the subclass setter, so the getter returns null until
   * a view model has been set.
   */
  @Bindable
  protected InviteRewardViewModel mInviteRewardViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners. The concrete subclass passes 4, one each for avatar, codeText, codeImage and rule.
   */
  protected FgtInviteRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, QMUIAlphaTextView copy, View divider, TextView explain,
      ImageFilterView head, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.copy = copy;
    this.divider = divider;
    this.explain = explain;
    this.head = head;
    this.text = text;
  }

  /**
   * In the shown subclass, this stores the model, marks every view as dirty and schedules a
   * rebind; it does not update the views at once.
   */
  public abstract void setInviteRewardViewModel(@Nullable InviteRewardViewModel inviteRewardViewModel);

  @Nullable
  public InviteRewardViewModel getInviteRewardViewModel() {
    return mInviteRewardViewModel;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; parent may be null only
   * with attachToParent false.
   */
  @NonNull
  public static FgtInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fgt_invite_reward and wraps the root in the matching
    // binding, using component for custom binding adapters.
    return ViewDataBinding.<FgtInviteRewardBinding>inflateInternal(inflater, R.layout.fgt_invite_reward, parent, attachToParent, component);
  }

  /**
   * With no parent, the root is inflated unattached, so layout params that depend on a parent are
   * not applied.
   */
  @NonNull
  public static FgtInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtInviteRewardBinding>inflateInternal(inflater, R.layout.fgt_invite_reward, null, false, component);
  }

  /**
   * The view must be the root of an inflated fgt_invite_reward layout, since the layout id passed
   * below is used to pick the binding.
   */
  public static FgtInviteRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtInviteRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgtInviteRewardBinding)bind(component, view, R.layout.fgt_invite_reward);
  }
}
