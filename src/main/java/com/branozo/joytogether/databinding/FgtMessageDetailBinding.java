/*
 * Declares the typed binding for the fgt_message_detail layout. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, which builds and returns the concrete subclass.
 * Callers then supply a MessageDetailViewModel through the abstract setter. The model sits in a
 * Bindable protected field that the subclass assigns and the getter reads back.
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
import com.branozo.joytogether.ui.message.detail.MessageDetailViewModel;

public abstract class FgtMessageDetailBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it in its setter; it stays null until a model is
   * set.
   */
  @Bindable
  protected MessageDetailViewModel mMessageDetailViewModel;

  protected FgtMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this by storing the model, marking it dirty and scheduling a
   * rebind.
   */
  public abstract void setMessageDetailViewModel(
      @Nullable MessageDetailViewModel messageDetailViewModel);

  @Nullable
  public MessageDetailViewModel getMessageDetailViewModel() {
    return mMessageDetailViewModel;
  }

  @NonNull
  public static FgtMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtMessageDetailBinding>inflateInternal(inflater, R.layout.fgt_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FgtMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and attachToRoot is fixed at false.
    return ViewDataBinding.<FgtMessageDetailBinding>inflateInternal(inflater, R.layout.fgt_message_detail, null, false, component);
  }

  public static FgtMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FgtMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout id and narrows the result to this type.
    return (FgtMessageDetailBinding)bind(component, view, R.layout.fgt_message_detail);
  }
}
