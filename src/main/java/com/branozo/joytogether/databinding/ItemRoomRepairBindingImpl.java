/*
 * Binds a RoomRepairItemViewModel to one TextView inside a ConstraintLayout root: the view's text
 * shows reason, its selected state follows isChecked, and a click runs the select command. In
 * mDirtyFlags, 0x1 is isChecked, 0x2 is reason, 0x4 is the view model and 0x8 is a full
 * invalidate. executeBindings takes and clears these flags under the lock, then refreshes only the
 * parts whose mask overlaps them.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.branozo.base.BR;

public class ItemRoomRepairBindingImpl extends ItemRoomRepairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRoomRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 tracks isChecked and 1 tracks reason, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask (0xc, 0xd, 0xe), so after this call all three
                // bindings run.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomRepairItemViewModel == variableId) {
            setRoomRepairItemViewModel((com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomRepairItemViewModel(@Nullable com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel RoomRepairItemViewModel) {
        this.mRoomRepairItemViewModel = RoomRepairItemViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new or null view model refreshes selection, text and
            // click together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.roomRepairItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 is isChecked and 1 is reason. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomRepairItemViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRoomRepairItemViewModelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomRepairItemViewModelIsChecked(androidx.databinding.ObservableBoolean RoomRepairItemViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoomRepairItemViewModelReason(androidx.databinding.ObservableField<java.lang.String> RoomRepairItemViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during the pass
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean roomRepairItemViewModelIsCheckedGet = false;
        androidx.databinding.ObservableBoolean roomRepairItemViewModelIsChecked = null;
        java.lang.String roomRepairItemViewModelReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> roomRepairItemViewModelReason = null;
        com.branozo.base.binding.command.BindingCommand roomRepairItemViewModelSelect = null;
        com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel roomRepairItemViewModel = mRoomRepairItemViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // select is a plain field, so it is re-read only on bits 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (roomRepairItemViewModel != null) {
                        // read roomRepairItemViewModel.select
                        roomRepairItemViewModelSelect = roomRepairItemViewModel.select;
                    }
            }
            // Example: toggling isChecked sets 0x1, and 0x1 & 0xd is nonzero. Only the selection
            // status is re-applied; the text and click handler are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (roomRepairItemViewModel != null) {
                        // read roomRepairItemViewModel.isChecked
                        roomRepairItemViewModelIsChecked = roomRepairItemViewModel.isChecked;
                    }
                    updateRegistration(0, roomRepairItemViewModelIsChecked);


                    // A missing view model or observable leaves the value false, so the view is
                    // shown unselected.
                    if (roomRepairItemViewModelIsChecked != null) {
                        // read roomRepairItemViewModel.isChecked.get()
                        roomRepairItemViewModelIsCheckedGet = roomRepairItemViewModelIsChecked.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (roomRepairItemViewModel != null) {
                        // read roomRepairItemViewModel.reason
                        roomRepairItemViewModelReason = roomRepairItemViewModel.reason;
                    }
                    updateRegistration(1, roomRepairItemViewModelReason);


                    // A null reason stays null and is passed to setText as-is.
                    if (roomRepairItemViewModelReason != null) {
                        // read roomRepairItemViewModel.reason.get()
                        roomRepairItemViewModelReasonGet = roomRepairItemViewModelReason.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // All three writes target the same TextView, in this order: selected state, then text,
            // then click command.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.viewSelectedStatus(this.mboundView1, roomRepairItemViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomRepairItemViewModelReasonGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, roomRepairItemViewModelSelect, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): roomRepairItemViewModel.isChecked
        flag 1 (0x2L): roomRepairItemViewModel.reason
        flag 2 (0x4L): roomRepairItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
