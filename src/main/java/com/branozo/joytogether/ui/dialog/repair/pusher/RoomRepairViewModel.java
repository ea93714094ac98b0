/*
 * Loads fault reasons as article titles, tracks which one the user picked and posts it with the
 * room id. Items write the pick into reason through their select command, so sure reads whichever
 * was selected last.
 */
package com.branozo.joytogether.ui.dialog.repair.pusher;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.entity.ArticleEntity;

public class RoomRepairViewModel extends BaseViewModel {
    /**
     * Stays null until an item is selected, which is what sure checks before sending.
     */
    public String reason;
    public ObservableList<RoomRepairItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<RoomRepairItemViewModel> itemBinding = ItemBinding.of(BR.roomRepairItemViewModel, R.layout.item_room_repair);
    public int roomId;

    public RoomRepairViewModel(Application application, Bundle arguments) {
        super(application);
        roomId = arguments.getInt("BUNDLE_KEY_ROOM_ID");
        // Fetches page 1 of up to 10 entries of category 12. Each entry's title becomes one
        // selectable reason, in server order.
        ApiTool.get("article/message/type/list")
                .add("pageNum", 1)
                .add("pageSize", 10)
                .add("cateType", 12)
                .asBranoZoResponse(ArticleEntity.class)
                .withViewModel(this)
                .request(entity -> {
                    CollectionUtils.forAllDo(entity.records, (index, recordsEntity) -> {
                        items.add(new RoomRepairItemViewModel(this, recordsEntity.title));
                    });
                });
    }


    public BindingCommand close = new BindingCommand(this::finishFragment);
    public BindingCommand sure = new BindingCommand(() -> {
        // Sends the selected reason together with the room id. The server's reply is toasted, and
        // the dialog closes only inside the callback. With no reason selected nothing is sent.
        if (reason == null) {
            showToast("请选择故障原因");
            return;
        }
        ApiTool.post("fault/errorRecording?room_id={roomId}&reason={reason}"
                .replace("{roomId}", String.valueOf(roomId))
                .replace("{reason}", Uri.encode(reason)))
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .request(s -> {
                    showToast(s);
                    finishFragment();
                });
    });
}
