/*
 * Builds the binding for expand_fgt_bottom_tab_segment from a tagged root view. mapBindings walks
 * the view tree into a three-slot array, and the constructor hands the pager slot and the tab
 * segment slot to the base class. The layout declares no variables, so the dirty flags only record
 * whether the first binding pass is still pending.
 */
package com.branozo.base.expand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.expand.R;

public class ExpandFgtBottomTabSegmentBindingImpl extends ExpandFgtBottomTabSegmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots: 0 is the root, 1 the pager and 2 the tab segment, which is why
    // mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.tab_segment, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts nonzero so hasPendingBindings reports true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ExpandFgtBottomTabSegmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExpandFgtBottomTabSegmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to tabSegment and slot 1 to viewPager, matching the id table above.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.tab.QMUITabSegment2) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tag is cleared once the root is mapped, and setRootTag then marks the root as
    // belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because nothing else in this binding can become dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // the layout declares no variable
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only clears the flags, and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
}
