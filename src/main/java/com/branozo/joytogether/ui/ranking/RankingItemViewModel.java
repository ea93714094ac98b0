/*
 * Turns one RankingEntity into observable fields for a ranking list row and lets the row send a
 * like for that user. The uid is kept only to build the like request path. A successful request
 * sets isLike to true locally without reloading the list.
 */
package com.branozo.joytogether.ui.ranking;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.entity.RankingEntity;

public class RankingItemViewModel extends ItemViewModel<RankingViewModel> {

    private int uid;

    //排名
    public ObservableInt ranking = new ObservableInt();

    //头像
    public ObservableField<String> avatar = new ObservableField<>();

    //昵称
    public ObservableField<String> nickname = new ObservableField<>();

    //积分
    public ObservableInt integral = new ObservableInt();

    //是否点赞
    public ObservableBoolean isLike = new ObservableBoolean();

    /**
     * The stored uid is put into the path, so uid 42 gives "user/rank/like/42". The request is
     * tied to the parent view model, and only the success branch changes isLike.
     */
    public BindingCommand onLikeClick = new BindingCommand<>(() -> {
        ApiTool.get("user/rank/like/{id}".replace("{id}", String.valueOf(uid)))
                .asBranoZoResponse(String.class)
                .withViewModel(viewModel)
                .request(s -> isLike.set(true));
    });

    public RankingItemViewModel(@NonNull RankingViewModel viewModel, RankingEntity entity) {
        super(viewModel);
        this.uid = entity.uid;
        ranking.set(entity.ranking);
        avatar.set(entity.avatar);
        nickname.set(entity.nickname);
        integral.set(entity.integral);
        // isLike becomes true only when the entity's isLike value is 0. Any other value gives
        // false.
        isLike.set(entity.isLike == 0);
    }
}
