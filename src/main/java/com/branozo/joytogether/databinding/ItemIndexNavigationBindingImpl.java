/*
 * Feeds the items list and click listener of one NavigationItemViewModel into a FlipNavigationView
 * through the banner ViewAdapter.setAdapter. Setting the view model or a list change sets a dirty
 * bit and requests a rebind. executeBindings clears the bits under the lock, re-reads both values,
 * keeps the list listener in slot 0 on the current list, and calls the adapter. Bits: 0x1 list
 * changed, 0x2 view model replaced, 0x4 full invalidation.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.branozo.base.BR;

public class ItemIndexNavigationBindingImpl extends ItemIndexNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.branozo.base.widget.navigation.FlipNavigationView mboundView1;

    public ItemIndexNavigationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped by tag: slot 0 is the ConstraintLayout root and slot 1 the
        // FlipNavigationView, so no lookup tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIndexNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the items list.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.branozo.base.widget.navigation.FlipNavigationView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, so both views and the root tag are in place before the first bind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 mask in executeBindings, so every binding runs.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, telling the caller this layout does not use that
        // variable.
        if (BR.navigationItemViewModel == variableId) {
            setNavigationItemViewModel((com.branozo.joytogether.ui.index.NavigationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationItemViewModel(@Nullable com.branozo.joytogether.ui.index.NavigationItemViewModel NavigationItemViewModel) {
        this.mNavigationItemViewModel = NavigationItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigationItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationItemViewModelItems((androidx.databinding.ObservableList<com.branozo.base.widget.navigation.NavigationItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationItemViewModelItems(androidx.databinding.ObservableList<com.branozo.base.widget.navigation.NavigationItem> NavigationItemViewModelItems, int fieldId) {
        // Only BR._all marks the list dirty; other ids return false and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass lead to another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.index.NavigationItemViewModel navigationItemViewModel = mNavigationItemViewModel;
        androidx.databinding.ObservableList<com.branozo.base.widget.navigation.NavigationItem> javaLangObjectNullNavigationItemViewModelItems = null;
        com.branozo.base.widget.navigation.FlipNavigationView.OnItemClickListener navigationItemViewModelListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves both the list and the listener null;
                // updateRegistration(0, null) then removes the listener from any earlier list.
                if (navigationItemViewModel != null) {
                    // read NavigationItemViewModel.items
                    javaLangObjectNullNavigationItemViewModelItems = navigationItemViewModel.items;
                    // read NavigationItemViewModel.listener
                    navigationItemViewModelListener = navigationItemViewModel.listener;
                }
                updateRegistration(0, javaLangObjectNullNavigationItemViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, so a list change also re-passes the listener along
            // with the fixed 5.
            com.branozo.base.binding.viewadapter.banner.ViewAdapter.setAdapter(this.mboundView1, javaLangObjectNullNavigationItemViewModelItems, 5, navigationItemViewModelListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationItemViewModel.items
        flag 1 (0x2L): navigationItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
