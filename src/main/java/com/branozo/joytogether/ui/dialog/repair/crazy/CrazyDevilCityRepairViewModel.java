/*
 * Holds the room id and the two dialog actions. Cancel just closes; repair posts a fault record
 * and closes once the server answers.
 */
package com.branozo.joytogether.ui.dialog.repair.crazy;

import android.app.Application;
import android.os.Bundle;

import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;

public class CrazyDevilCityRepairViewModel extends BaseViewModel {

    public int roomId;

    public CrazyDevilCityRepairViewModel(Application application, Bundle arguments) {
        super(application);
        roomId = arguments.getInt("BUNDLE_KEY_ROOM_ID");
    }

    public BindingCommand cancel = new BindingCommand(this::finishFragment);
    public BindingCommand repair = new BindingCommand(() -> {
        // The room id and the fixed reason text are spliced into the query string. The dialog
        // closes only from the reply callback, after the reply is toasted.
        ApiTool.post("fault/errorRecording?room_id={roomId}&reason={reason}"
                .replace("{roomId}", String.valueOf(roomId))
                .replace("{reason}", "疯狂魔鬼城"))
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .request(s -> {
                    showToast(s);
                    finishFragment();
                });
    });
}
