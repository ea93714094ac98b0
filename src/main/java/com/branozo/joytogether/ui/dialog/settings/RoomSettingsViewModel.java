/*
 * Edits the room's audio flag, starting from the stored volume setting. Sure publishes the current
 * value on MESSENGER_KEY_ROOM_AUDIO and closes, while close drops any change.
 */
package com.branozo.joytogether.ui.dialog.settings;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.Messenger;
import com.branozo.joytogether.config.AppSettings;

public class RoomSettingsViewModel extends BaseViewModel {
    public ObservableBoolean isHasAudio = new ObservableBoolean();

    public RoomSettingsViewModel(Application application) {
        super(application);
        // Nothing here writes AppSettings back; the change leaves only through the message sent by
        // sure.
        isHasAudio.set(AppSettings.isVolumeSwitch());
    }


    public BindingCommand close = new BindingCommand(() -> {
        finishFragment();
    });

    public BindingCommand sure = new BindingCommand(() -> {
        Messenger.getDefault().send(isHasAudio.get(), "MESSENGER_KEY_ROOM_AUDIO");
        finishFragment();
    });
}
