/*
 * Declares the typed binding for the index banner item layout. It exposes no views as fields and
 * carries only the bound BannerItemViewModel. Its inflate and bind overloads all pass
 * R.layout.item_index_banner to the library, which builds the concrete subclass. That subclass
 * implements setBannerItemViewModel and decides how the model reaches the views.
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
import com.branozo.joytogether.ui.index.BannerItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemIndexBannerBinding extends ViewDataBinding {
  /**
   * Stays null until setBannerItemViewModel stores a model; the getter hands back this reference
   * unchanged.
   */
  @Bindable
  protected BannerItemViewModel mBannerItemViewModel;

  /**
   * Takes only the base arguments because the layout exposes no named views here.
   */
  protected ItemIndexBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBannerItemViewModel(@Nullable BannerItemViewModel bannerItemViewModel);

  @Nullable
  public BannerItemViewModel getBannerItemViewModel() {
    return mBannerItemViewModel;
  }

  @NonNull
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated banner is added to root; with false, root only provides
    // layout parameters.
    return (ItemIndexBannerBinding)ViewDataBinding.<ItemIndexBannerBinding>inflateInternal(inflater, R.layout.item_index_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the banner has no parent layout parameters until it is added
    // to a container.
    return (ItemIndexBannerBinding)ViewDataBinding.<ItemIndexBannerBinding>inflateInternal(inflater, R.layout.item_index_banner, null, false, component);
  }

  public static ItemIndexBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for the view, and the cast fails if the view belongs
    // to another layout.
    return (ItemIndexBannerBinding)bind(component, view, R.layout.item_index_banner);
  }
}
