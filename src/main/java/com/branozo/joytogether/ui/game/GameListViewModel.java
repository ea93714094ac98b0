/*
 * Holds the room list for the game named in the arguments and loads it from one of two endpoints.
 * Each record is wrapped in a GameListItemViewModel that reads this model's gameName and uses it
 * to navigate. Each resume also refreshes the cached user.
 */
package com.branozo.joytogether.ui.game;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.GameEntity;

public class GameListViewModel extends BaseViewModel {
    public ObservableList<GameListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<GameListItemViewModel> itemBinding = ItemBinding.of(BR.gameListItemViewModel, R.layout.item_game_list);
    public String gameName;

    public GameListViewModel(Application application, Bundle bundle) {
        super(application);
        gameName = bundle.getString("BUNDLE_KEY_GAME_NAME");
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Unlike the list loads, this request is not tied to the view model with withViewModel;
        // its result simply replaces the user in UserRepository.
        ApiTool.get("userInfo/show").asBranoZoResponse(User.class).request(user -> UserRepository.getInstance().setUser(user));
    }

    @Override
    public void onLoadData() {
        // StringUtils.equals accepts a null gameName, which then takes the room-list branch.
        if (StringUtils.equals(gameName, "疯狂魔鬼城")) {
            ApiTool.post("crazydcGameRoom/getGameRoom").asBranoZoResponseList(GameEntity.RecordsEntity.class).withViewModel(this).request(list -> CollectionUtils.forAllDo(list, (i, entity) -> items.add(new GameListItemViewModel(this, entity))));
        } else {
            // Fetches only page 1 with 20 rooms, using gameName as the type path segment. Both
            // branches append to items without clearing it first.
            ApiTool.get("gameRoom/gameRoomList/{pageNum}/{pageSize}/{type}".replace("{pageNum}", "1").replace("{pageSize}", "20").replace("{type}", gameName)).asBranoZoResponse(GameEntity.class).withViewModel(this).request(entity -> CollectionUtils.forAllDo(entity.records, (i, record) -> items.add(new GameListItemViewModel(this, record))));
        }
    }
}
