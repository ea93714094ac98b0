/*
 * Wraps two REST GET calls, tied to a CoinPusherViewModel, that pass the parsed response to the
 * given consumer.
 */
package com.branozo.joytogether.ui.game.pusher;

import com.branozo.base.base.BaseModel;
import com.branozo.base.binding.command.BindingConsumer;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.entity.ArticleEntity;
import com.branozo.joytogether.data.entity.RoomDetailEntity;

public class CoinPusherModel extends BaseModel {

    /**
     * Fetches the first page of up to 10 articles for category type 13.
     */
    public void getNotice(CoinPusherViewModel viewModel, BindingConsumer<ArticleEntity> consumer) {
        ApiTool.get("article/message/type/list")
               .add("pageNum", 1)
               .add("pageSize", 10)
               .add("cateType", 13)
               .asBranoZoResponse(ArticleEntity.class)
               .withViewModel(viewModel)
               .request(consumer::call);
    }

    public void getRoomDetail(CoinPusherViewModel viewModel, int roomId, BindingConsumer<RoomDetailEntity> consumer) {
        // Puts the room id into the path, so room 42 requests "gameRoom/gameRoomById/42".
        ApiTool.get("gameRoom/gameRoomById/{id}".replace("{id}", String.valueOf(roomId)))
               .asBranoZoResponse(RoomDetailEntity.class)
               .withViewModel(viewModel)
               .request(consumer::call);
    }
}
