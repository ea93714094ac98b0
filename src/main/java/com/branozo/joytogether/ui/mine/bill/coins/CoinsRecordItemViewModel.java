/*
 * Turns one coin record into the three display strings of a list row.
 */
package com.branozo.joytogether.ui.mine.bill.coins;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branozo.base.base.ItemViewModel;
import com.branozo.joytogether.data.entity.CoinsRecordEntity;

public class CoinsRecordItemViewModel extends ItemViewModel<CoinsRecordViewModel> {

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

    public CoinsRecordItemViewModel(@NonNull CoinsRecordViewModel viewModel, @NonNull CoinsRecordEntity.RecordsEntity recordsEntity) {
        super(viewModel);

        title.set(recordsEntity.title);
        date.set(recordsEntity.createdAt);
        // Only type 1 gets a plus sign; any other type gets a minus. E.g. coins 50 gives "+50金币"
        // for type 1 and "-50金币" for type 2.
        coins.set((recordsEntity.type == 1 ? "+" : "-") + recordsEntity.coins + "金币");
    }
}
