/*
 * Feeds the items list and item click command of one MessageItemViewModel into the nearbyFlipper
 * ViewFlipper through the app's ViewAdapter.setViewFlipperAdapter. Setting the view model or a
 * change in the observed list sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, reads both values from the current view model, keeps the
 * list listener in slot 0 on the current list, and calls the adapter. Bits: 0x1 list changed, 0x2
 * view model replaced, 0x4 full invalidation.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.widget.ViewAdapter;

public class ItemIndexMessageBindingImpl extends ItemIndexMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The flag view has no binding expression, so it is found by its id and placed in slot 2
        // of the mapped array. The root takes slot 0 and the tagged flipper slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIndexMessageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndexMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the items list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ViewFlipper) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the flipper's tag is cleared; flag was located by id, not by a tag.
        this.nearbyFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, so the first pass after construction binds the flipper.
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
        if (BR.messageItemViewModel == variableId) {
            setMessageItemViewModel((com.branozo.joytogether.ui.index.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItemViewModel(@Nullable com.branozo.joytogether.ui.index.MessageItemViewModel MessageItemViewModel) {
        this.mMessageItemViewModel = MessageItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageItemViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.data.entity.MessageEntity.RecordsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageItemViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.data.entity.MessageEntity.RecordsEntity> MessageItemViewModelItems, int fieldId) {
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
            // Snapshot and clear under the lock, so bits set during this pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.index.MessageItemViewModel messageItemViewModel = mMessageItemViewModel;
        androidx.databinding.ObservableList<com.branozo.joytogether.data.entity.MessageEntity.RecordsEntity> javaLangObjectNullMessageItemViewModelItems = null;
        com.branozo.base.binding.command.BindingCommand<com.branozo.joytogether.data.entity.MessageEntity.RecordsEntity> messageItemViewModelOnItemClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Both the list and the click command come from the same view model read. With a
                // null view model both stay null, and updateRegistration(0, null) drops the
                // listener on any earlier list.
                if (messageItemViewModel != null) {
                    // read MessageItemViewModel.items
                    javaLangObjectNullMessageItemViewModelItems = messageItemViewModel.items;
                    // read MessageItemViewModel.onItemClickListener
                    messageItemViewModelOnItemClickListener = messageItemViewModel.onItemClickListener;
                }
                updateRegistration(0, javaLangObjectNullMessageItemViewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits, so a list change also re-passes the unchanged click
            // command.
            ViewAdapter.setViewFlipperAdapter(this.nearbyFlipper, javaLangObjectNullMessageItemViewModelItems, messageItemViewModelOnItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItemViewModel.items
        flag 1 (0x2L): messageItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
