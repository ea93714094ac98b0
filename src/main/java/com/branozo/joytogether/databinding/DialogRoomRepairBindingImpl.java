/*
 * Binds the room repair dialog to a RoomRepairViewModel. One view runs the model's close command
 * and another its sure command, and a list view shows the model's items through its itemBinding
 * with a linear layout manager. The setter and the list's change callback record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. The items list is observed as local field 0, so
 * a change to it resets only the list adapter.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel;
import com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairViewModel;

public class DialogRoomRepairBindingImpl extends DialogRoomRepairBinding {

    /**
     * There are no included layouts. sViewsWithIds lists the views that have an id but no binding
     * expression; here that is only the title, at index 4 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView3;

    /**
     * Bit 0x1 marks the items list as changed, 0x2 a new view model and 0x4 a full rebind.
     * Starting with every bit set keeps hasPendingBindings true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public DialogRoomRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 5 views, so mapBindings returns an array indexed 0 to 4, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRoomRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observable, the items list; the list view and
        // the title go to the superclass.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the view tags to find each view, so the tags are cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.repairReason.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their adapter and layout manager before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is part of every mask in executeBindings, so a
                // full rebind already covers the other bits.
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
        // Returns false for any id other than the room repair view model, which tells the caller
        // that this layout does not use that variable.
        boolean variableSet = true;
        if (BR.roomRepairViewModel == variableId) {
            setRoomRepairViewModel((RoomRepairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomRepairViewModel(@Nullable RoomRepairViewModel RoomRepairViewModel) {
        this.mRoomRepairViewModel = RoomRepairViewModel;
        synchronized(this) {
            // Bit 0x2 rebinds the commands and the adapter but not the layout manager; a null
            // model binds nulls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomRepairViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list that executeBindings registers.
                return onChangeRoomRepairViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomRepairViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel> RoomRepairViewModelItems, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other field id returns false and
        // causes no rebind.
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
        // The flags are copied and cleared under the lock, so changes that arrive while binding
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomRepairViewModel roomRepairViewModel = mRoomRepairViewModel;
        ObservableList<RoomRepairItemViewModel> roomRepairViewModelItems = null;
        ItemBinding<RoomRepairItemViewModel> roomRepairViewModelItemBinding = null;
        BindingCommand roomRepairViewModelSure = null;
        BindingCommand roomRepairViewModelClose = null;

        // Example: an items change alone (0x1) rereads items and itemBinding and resets the
        // adapter, but skips the click commands (mask 0x6) and the layout manager (mask 0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (roomRepairViewModel != null) {
                roomRepairViewModelItems = roomRepairViewModel.items;
                roomRepairViewModelItemBinding = roomRepairViewModel.itemBinding;
            }
            // With a null view model this registers null, which drops the listener on any earlier
            // list.
            updateRegistration(0, roomRepairViewModelItems);

            if ((dirtyFlags & 0x6L) != 0 && roomRepairViewModel != null) {
                roomRepairViewModelSure = roomRepairViewModel.sure;
                roomRepairViewModelClose = roomRepairViewModel.close;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model both commands stay null when they are passed to the click
            // adapter.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, roomRepairViewModelClose, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, roomRepairViewModelSure, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.repairReason, roomRepairViewModelItemBinding, roomRepairViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager does not read the view model, so it is set only on a full rebind.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.repairReason, LayoutManagers.linear(), null);
        }
    }
}
