/*
 * One selectable fault reason. Items sharing the MESSENGER_KEY_ROOM_REPAIR key behave as a
 * single-choice group, and the chosen text is written back to the parent view model.
 */
package com.branozo.joytogether.ui.dialog.repair.pusher;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.Messenger;

public class RoomRepairItemViewModel extends ItemViewModel<RoomRepairViewModel> {
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    public ObservableField<String> reason = new ObservableField<>();

    public RoomRepairItemViewModel(RoomRepairViewModel viewModel, String reason) {
        super(viewModel);
        this.reason.set(reason);
        Messenger.getDefault().register(this, "MESSENGER_KEY_ROOM_REPAIR", () -> isChecked.set(false));

    }


    public BindingCommand select = new BindingCommand(() -> {
        // Every item is cleared first and this one is checked afterwards, so this row ends up
        // marked. Its text then becomes the reason to send.
        Messenger.getDefault().sendNoMsg("MESSENGER_KEY_ROOM_REPAIR");
        isChecked.set(true);
        viewModel.reason = reason.get();
    });
}
