/*
 * Concrete binding for fgt_mine_bill in which no view takes a value from the model. The tab
 * segment and pager are located by id, the model setter only stores the reference, and
 * executeBindings only clears the dirty state. A single dirty bit (0x2) stands for full
 * invalidation, and no fields are observed.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class FgtMineBillBindingImpl extends FgtMineBillBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the tab segment and pager ids so mapBindings places those views at indexes 1 and 2 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_segment, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FgtMineBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the number of slots: the root ConstraintLayout at 0 and the two id-mapped views at
    // 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FgtMineBillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.tab.QMUITabSegment2) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit used here; it keeps hasPendingBindings true until executeBindings clears
        // it.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only mineBillViewModel is accepted; any other id returns false.
    if (BR.mineBillViewModel == variableId) {
      setMineBillViewModel((com.branozo.joytogether.ui.mine.bill.MineBillViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMineBillViewModel(@Nullable com.branozo.joytogether.ui.mine.bill.MineBillViewModel MineBillViewModel) {
    // Stores the model without dirty bits, notification or rebind, because no binding step reads
    // it.
    this.mMineBillViewModel = MineBillViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so every callback returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing in this layout is bound; only clear the dirty state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
