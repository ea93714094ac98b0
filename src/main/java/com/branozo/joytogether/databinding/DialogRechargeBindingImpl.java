/*
 * Builds the recharge dialog binding, which fills a RecyclerView from the model's items list and
 * itemBinding. Bit 0x1 means the items list changed, 0x2 means the model was replaced and 0x4
 * means everything is invalid. The line manager and layout manager are set only under 0x4, which
 * happens at construction or after invalidateAll. The adapter is reset whenever any bit is set.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class DialogRechargeBindingImpl extends DialogRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title has no binding but still gets slot 2, so the base class can expose it.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are: 0 root, 1 the RecyclerView and 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: slot 0 holds the items list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reinstalls the managers, so a full invalidation
                // rebuilds the list's layout as well as its adapter.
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
        if (BR.rechargeDialogViewModel == variableId) {
            setRechargeDialogViewModel((com.branozo.joytogether.ui.dialog.recharge.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeDialogViewModel(@Nullable com.branozo.joytogether.ui.dialog.recharge.RechargeViewModel RechargeViewModel) {
        this.mRechargeDialogViewModel = RechargeViewModel;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask only, so replacing the model resets the adapter but keeps
            // the existing layout and line managers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rechargeDialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the items list, which is why this cast
                // holds.
                return onChangeRechargeDialogViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.dialog.recharge.RechargeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeDialogViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.dialog.recharge.RechargeItemViewModel> RechargeDialogViewModelItems, int fieldId) {
        // Only BR._all sets bit 0x1. Any other id returns false and schedules no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList rechargeDialogViewModelItems = null;
        com.branozo.base.binding.ItemBinding rechargeDialogViewModelItemBinding = null;
        com.branozo.joytogether.ui.dialog.recharge.RechargeViewModel rechargeDialogViewModel = mRechargeDialogViewModel;

        // 0x7 covers all three bits, so a list change, a model replacement or a full invalidation
        // all reread items and itemBinding.
        if ((dirtyFlags & 0x7L) != 0) {
             if (rechargeDialogViewModel != null) {
                // read rechargeDialogViewModel.items
                rechargeDialogViewModelItems = rechargeDialogViewModel.items;
                // read rechargeDialogViewModel.itemBinding
                rechargeDialogViewModelItemBinding = rechargeDialogViewModel.itemBinding;
            }
            // Points slot 0 at the current list, or at nothing when there is no model, so changes
            // in a replaced model's list are not followed.
            updateRegistration(0, rechargeDialogViewModelItems);
        }
        // Limited to the invalidate bit so that list changes do not recreate the managers.
        if ((dirtyFlags & 0x4L) != 0) {

            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.branozo.base.binding.viewadapter.recyclerview.LineManagers.both(5, 0));
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.grid(3), null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model passes null for both the item binding and the items.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView1, rechargeDialogViewModelItemBinding, rechargeDialogViewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeDialogViewModel.items
        flag 1 (0x2L): rechargeDialogViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
