/*
 * Declares the typed binding for the fgt_mine_bill layout. It exposes a QMUITabSegment2 and a
 * ViewPager2 as public fields and holds a MineBillViewModel in a Bindable field. Callers inflate
 * or bind through the static factories, which pass the layout id to ViewDataBinding to obtain the
 * concrete binding. That binding sets no view values from the model.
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
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.bill.MineBillViewModel;

public abstract class FgtMineBillBinding extends ViewDataBinding {
  /**
   * Found by its id in the layout and passed in by the subclass constructor.
   */
  @NonNull
  public final QMUITabSegment2 tabSegment;

  /**
   * Found by id like tabSegment; the concrete binding sets nothing on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigned by the subclass setter and read back only through the getter.
   */
  @Bindable
  protected MineBillViewModel mMineBillViewModel;

  protected FgtMineBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment2 tabSegment, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  /**
   * The concrete setter only stores the model; it sets no dirty bit and requests no rebind.
   */
  public abstract void setMineBillViewModel(@Nullable MineBillViewModel mineBillViewModel);

  @Nullable
  public MineBillViewModel getMineBillViewModel() {
    return mMineBillViewModel;
  }

  @NonNull
  public static FgtMineBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMineBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and creation of the concrete binding go through ViewDataBinding, keyed by the
    // layout id.
    return ViewDataBinding.<FgtMineBillBinding>inflateInternal(inflater, R.layout.fgt_mine_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FgtMineBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMineBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and attachToRoot is fixed at false.
    return ViewDataBinding.<FgtMineBillBinding>inflateInternal(inflater, R.layout.fgt_mine_bill, null, false, component);
  }

  public static FgtMineBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FgtMineBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fgt_mine_bill and narrows the result to this type.
    return (FgtMineBillBinding)bind(component, view, R.layout.fgt_mine_bill);
  }
}
