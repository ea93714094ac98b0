/*
 * Turns one room record into bound fields for a list row and opens the chosen room on click. The
 * parent's gameName picks one of two paths. The first literal game gets a fixed image, an
 * F-prefixed room number and a hot count of 0. Every other game gets a per-game image, the
 * record's titles and looker count, and a status label and colour taken from the device status. A
 * click passes the room id and live URL in a bundle.
 */
package com.branozo.joytogether.ui.game;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.entity.GameEntity;
import com.branozo.joytogether.ui.game.devilcity.CrazyDevilCityFgt;
import com.branozo.joytogether.ui.game.pusher.CoinPusherFgt;

public class GameListItemViewModel extends ItemViewModel<GameListViewModel> {
    public ObservableField<String> url = new ObservableField<>(), title = new ObservableField<>(), subtitle = new ObservableField<>(), hot = new ObservableField<>(), status = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    public BindingCommand onItemClick;
    private int id;
    /**
     * Only set on the non-first-literal path, where the click uses it in the fault-check request.
     */
    private String deviceName;
    private String liveUrl;

    public GameListItemViewModel(GameListViewModel viewModel, GameEntity.RecordsEntity entity) {
        super(viewModel);
        id = entity.id;
        liveUrl = entity.liveUrl;
        if (viewModel.gameName.equals("疯狂魔鬼城")) {
            url.set("https://images.example/%E6%B8%B8%E6%88%8F%E5%9B%BE%E7%89%87/ic_crazy.png");
            title.set("F" + entity.number + "号房");
            subtitle.set(entity.name);
            hot.set("0");
        } else {
            deviceName = entity.deviceName;
            url.set(viewModel.gameName.equals("魔术师") ? "https://images.example/%E6%B8%B8%E6%88%8F%E5%9B%BE%E7%89%87/ic_magician.png" : "https://images.example/%E6%B8%B8%E6%88%8F%E5%9B%BE%E7%89%87/ic_circus.png");
            title.set(entity.title);
            subtitle.set(entity.subtitle);
            hot.set(String.valueOf(entity.lookers));
            // Status codes outside -1 to 3 match no case, so status stays null and textColor stays
            // 0.
            switch (entity.status) {
                case -1:
                    status.set("故障中");
                    textColor.set(Color.parseColor("#FF999999"));
                    break;
                case 0:
                    status.set("离线中");
                    textColor.set(Color.parseColor("#FF999999"));
                    break;
                case 1:
                    status.set("空闲中");
                    textColor.set(Color.parseColor("#FF00BF52"));
                    break;
                case 2:
                    // Code 2 with no lookers gives an empty label but still sets the colour.
                    status.set(entity.lookers > 0 ? "热玩中" : "");
                    textColor.set(Color.parseColor("#FFF11111"));
                    break;
                case 3:
                    status.set("启动中");
                    textColor.set(Color.parseColor("#FF999999"));
                    break;
            }
        }
        onItemClick = new BindingCommand<>(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_ROOM_ID", id);
            bundle.putString("BUNDLE_KEY_ROOM_LIVE_URL", liveUrl);
            if (viewModel.gameName.equals("疯狂魔鬼城")) {
                viewModel.startFragment(CrazyDevilCityFgt.class, bundle);
            } else {
                // For device rooms, the coin pusher page is started from the success callback of
                // the isFault request for this deviceName, not directly.
                ApiTool.get("device/isFault/{deviceId}".replace("{deviceId}", deviceName)).asBranoZoResponse(String.class).withViewModel(viewModel).request(s -> viewModel.startFragment(CoinPusherFgt.class, bundle));
            }
        });
    }
}
