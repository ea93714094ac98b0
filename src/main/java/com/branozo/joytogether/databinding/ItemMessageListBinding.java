/*
 * Declares the binding type for the item_message_list layout. It exposes the layout's four text
 * views and one ImageFilterView as final fields, alongside the MessageListItemViewModel they
 * display. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with this layout id, and the overloads without a component use DataBindingUtil's default one.
 * The model is stored by a subclass through the abstract setter.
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

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.message.list.MessageListItemViewModel;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView title;

  /**
   * Starts null until the subclass setter runs; getMessageListItemViewModel returns it as is.
   */
  @Bindable
  protected MessageListItemViewModel mMessageListItemViewModel;

  /**
   * Views must arrive in parameter order content, date, detail, image, title; each is assigned to
   * its field with no null check.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, TextView detail, ImageFilterView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.detail = detail;
    this.image = image;
    this.title = title;
  }

  public abstract void setMessageListItemViewModel(
      @Nullable MessageListItemViewModel messageListItemViewModel);

  @Nullable
  public MessageListItemViewModel getMessageListItemViewModel() {
    return mMessageListItemViewModel;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the layout parameters on the root element are not applied, and the
    // caller must attach the view.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_message_list instead of creating new views.
   */
  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
