/*
 * Abstract binding for the task pager item layout. It holds four non-null view references (image,
 * progress, reward, title), set once in the constructor, and a bindable TaskPagerItemViewModel
 * that the concrete subclass sets. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_task_pager, using DataBindingUtil's default component when none is given.
 * bind casts the binding that ViewDataBinding.bind returns for an existing view.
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
import com.branozo.joytogether.ui.task.TaskPagerItemViewModel;

public abstract class ItemTaskPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView title;

  @Bindable
  protected TaskPagerItemViewModel mTaskPagerItemViewModel;

  /**
   * _localFieldCount is passed up as the number of observable slots the subclass registers. The
   * four views come from the subclass's mapped bindings and are final, so they cannot be swapped
   * later.
   */
  protected ItemTaskPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView image, TextView progress, TextView reward, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progress = progress;
    this.reward = reward;
    this.title = title;
  }

  public abstract void setTaskPagerItemViewModel(@Nullable TaskPagerItemViewModel taskPagerItemViewModel);

  @Nullable
  public TaskPagerItemViewModel getTaskPagerItemViewModel() {
    // Returns null until setTaskPagerItemViewModel has been called.
    return mTaskPagerItemViewModel;
  }

  @NonNull
  public static ItemTaskPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a view that is not attached; the caller adds it.
    return ViewDataBinding.<ItemTaskPagerBinding>inflateInternal(inflater, R.layout.item_task_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so layout params from a parent are not applied here.
    return ViewDataBinding.<ItemTaskPagerBinding>inflateInternal(inflater, R.layout.item_task_pager, null, false, component);
  }

  public static ItemTaskPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to an item_task_pager layout for this cast to hold.
    return (ItemTaskPagerBinding)bind(component, view, R.layout.item_task_pager);
  }
}
