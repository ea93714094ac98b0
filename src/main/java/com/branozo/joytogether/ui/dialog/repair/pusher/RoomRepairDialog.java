/*
 * Shows a centred dialog where the user picks one fault reason for a room and submits it, bound to
 * RoomRepairViewModel from dialog_room_repair.
 */
package com.branozo.joytogether.ui.dialog.repair.pusher;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.base.BaseDialogFragment;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.DialogRoomRepairBinding;

public class RoomRepairDialog extends BaseDialogFragment<DialogRoomRepairBinding, RoomRepairViewModel> {
    @Override
    protected boolean isMiddleDialog() {
        return true;
    }

    @Override
    protected RoomRepairViewModel getViewModel() {
        // The view model is built here from the fragment arguments, which must hold the room id
        // under BUNDLE_KEY_ROOM_ID.
        return new RoomRepairViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_room_repair;
    }

    @Override
    public int getVariableId() {
        return BR.roomRepairViewModel;
    }


    @Override
    protected void onFragmentCreated() {

    }

    @Override
    protected void viewObserver() {

    }

}
