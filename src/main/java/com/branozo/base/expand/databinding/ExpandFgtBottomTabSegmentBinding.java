/*
 * Declares the binding for expand_fgt_bottom_tab_segment and exposes the tab segment and the pager
 * as fields. inflate and bind both go through the data-binding runtime with the default component.
 * The runtime resolves the layout id through the mapper to ExpandFgtBottomTabSegmentBindingImpl.
 * bind needs a root view that still carries the layout tag.
 */
package com.branozo.base.expand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.branozo.base.expand.R;

/**
 * Base type for expand_fgt_bottom_tab_segment: the pager and the bottom tab segment, found by id.
 */
public abstract class ExpandFgtBottomTabSegmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ExpandFgtBottomTabSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment2 tabSegment, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ExpandFgtBottomTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ExpandFgtBottomTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is passed so the runtime picks this layout's binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ExpandFgtBottomTabSegmentBinding>inflateInternal(inflater, R.layout.expand_fgt_bottom_tab_segment, root, attachToRoot, component);
  }

  public static ExpandFgtBottomTabSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ExpandFgtBottomTabSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds ExpandFgtBottomTabSegmentBindingImpl for this
    // layout id. A root with a wrong tag throws in the mapper before the cast.
    return (ExpandFgtBottomTabSegmentBinding)bind(component, view, R.layout.expand_fgt_bottom_tab_segment);
  }
}
