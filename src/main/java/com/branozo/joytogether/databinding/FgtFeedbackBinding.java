/*
 * Declares the abstract binding for the fgt_feedback layout: it holds a FeedbackViewModel and
 * offers static ways to inflate that layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.fgt_feedback. The concrete subclass supplies
 * setFeedbackViewModel.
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
import com.branozo.joytogether.ui.mine.feedback.FeedbackViewModel;

public abstract class FgtFeedbackBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  protected FgtFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In FgtFeedbackBindingImpl this stores the model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FgtFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return (FgtFeedbackBinding)ViewDataBinding.<FgtFeedbackBinding>inflateInternal(inflater, R.layout.fgt_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FgtFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must
    // place itself.
    return (FgtFeedbackBinding)ViewDataBinding.<FgtFeedbackBinding>inflateInternal(inflater, R.layout.fgt_feedback, null, false, component);
  }

  public static FgtFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgtFeedbackBinding)bind(component, view, R.layout.fgt_feedback);
  }
}
