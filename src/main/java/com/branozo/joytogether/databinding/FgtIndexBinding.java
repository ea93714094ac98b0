/*
 * Declares the home-screen binding: a head image, nickname and sign-in text views, a status-bar
 * view and a top container, plus the bound IndexViewModel. The subclass supplies setIndexViewModel
 * and the bind logic. Static inflate and bind methods build an instance from layout fgt_index. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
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
import com.branozo.joytogether.ui.index.IndexViewModel;

public abstract class FgtIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView head;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView signin;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Holds the current view model. getIndexViewModel returns it, and it is written by the
   * subclass's setIndexViewModel.
   */
  @Bindable
  protected IndexViewModel mIndexViewModel;

  /**
   * The caller passes the views it mapped from the layout. The local field count says how many
   * observable slots the subclass will register.
   */
  protected FgtIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView head, TextView nickname, TextView signin, View statusBar,
      ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.nickname = nickname;
    this.signin = signin;
    this.statusBar = statusBar;
    this.top = top;
  }

  public abstract void setIndexViewModel(@Nullable IndexViewModel indexViewModel);

  @Nullable
  public IndexViewModel getIndexViewModel() {
    return mIndexViewModel;
  }

  @NonNull
  public static FgtIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root is
    // used only for the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtIndexBinding>inflateInternal(inflater, R.layout.fgt_index, root, attachToRoot, component);
  }

  @NonNull
  public static FgtIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgtIndexBinding>inflateInternal(inflater, R.layout.fgt_index, null, false, component);
  }

  public static FgtIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated. The cast relies on the view coming from layout
    // fgt_index.
    return (FgtIndexBinding)bind(component, view, R.layout.fgt_index);
  }
}
