/*
 * Declares the typed binding for the fgt_message_list layout. It exposes the SmartRefreshLayout as
 * the public refresh field and holds a MessageListViewModel in a Bindable field. The static
 * factories pass the layout id to ViewDataBinding to obtain the concrete binding. That subclass
 * implements the setter that stores the model and schedules a rebind.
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
import com.branozo.joytogether.ui.message.list.MessageListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FgtMessageListBinding extends ViewDataBinding {
  /**
   * The root refresh container, passed in by the subclass constructor; the concrete binding
   * attaches the refresh and load-more commands to it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected MessageListViewModel mMessageListViewModel;

  protected FgtMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and request a rebind when the model
   * changes.
   */
  public abstract void setMessageListViewModel(@Nullable MessageListViewModel messageListViewModel);

  @Nullable
  public MessageListViewModel getMessageListViewModel() {
    return mMessageListViewModel;
  }

  @NonNull
  public static FgtMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both go through ViewDataBinding, keyed by the
    // layout id.
    return ViewDataBinding.<FgtMessageListBinding>inflateInternal(inflater, R.layout.fgt_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FgtMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and attachToRoot is fixed at false.
    return ViewDataBinding.<FgtMessageListBinding>inflateInternal(inflater, R.layout.fgt_message_list, null, false, component);
  }

  public static FgtMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FgtMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fgt_message_list and narrows the result to this type.
    return (FgtMessageListBinding)bind(component, view, R.layout.fgt_message_list);
  }
}
