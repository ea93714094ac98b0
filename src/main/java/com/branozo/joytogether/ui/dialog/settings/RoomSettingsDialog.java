/*
 * Shows a centred room settings dialog backed by RoomSettingsViewModel, whose only state is an
 * audio flag, inflated from dialog_room_settings.
 */
package com.branozo.joytogether.ui.dialog.settings;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.base.BaseDialogFragment;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.DialogRoomSettingsBinding;

public class RoomSettingsDialog extends BaseDialogFragment<DialogRoomSettingsBinding, RoomSettingsViewModel> {
    @Override
    protected boolean isMiddleDialog() {
        return true;
    }

    @Override
    protected RoomSettingsViewModel getViewModel() {
        // The view model takes no arguments, so it starts from the stored volume setting each time
        // the dialog opens.
        return new RoomSettingsViewModel(BranoZoApplication.getInstance());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_room_settings;
    }

    @Override
    public int getVariableId() {
        return BR.roomSettingsViewModel;
    }


    @Override
    protected void onFragmentCreated() {

    }

    @Override
    protected void viewObserver() {

    }

}
