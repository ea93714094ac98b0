/*
 * Turns one game record into the four display strings of a list row: room title, creation date,
 * coins spent and points earned.
 */
package com.branozo.joytogether.ui.mine.bill.game;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branozo.base.base.ItemViewModel;
import com.branozo.joytogether.data.entity.GameRecordEntity;

public class GameRecordItemViewModel extends ItemViewModel<GameRecordViewModel> {

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>();

    /**
     * 日期
     */
    public ObservableField<String> date = new ObservableField<>();

    /**
     * 金币
     */
    public ObservableField<String> coins = new ObservableField<>();

    /**
     * 积分
     */
    public ObservableField<String> integral = new ObservableField<>();

    public GameRecordItemViewModel(@NonNull GameRecordViewModel viewModel, @NonNull GameRecordEntity.RecordsEntity recordsEntity) {
        super(viewModel);

        title.set(recordsEntity.roomTitle);
        date.set(recordsEntity.createdAt);
        // Every game record shows coins with a minus and points with a plus, whatever the values.
        // E.g. gold 20 and integral 5 give "-20金币" and "+5积分".
        coins.set("-" + recordsEntity.gold + "金币");
        integral.set("+" + recordsEntity.integral + "积分");
    }
}
