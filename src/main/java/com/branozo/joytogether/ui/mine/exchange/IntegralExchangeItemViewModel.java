/*
 * Row model for one exchange record; it copies the record's gold, createdAt and integral into
 * three observable strings for the item layout to bind.
 */
package com.branozo.joytogether.ui.mine.exchange;

import androidx.databinding.ObservableField;

import com.branozo.base.base.ItemViewModel;
import com.branozo.joytogether.data.entity.ExchangeEntity;

public class IntegralExchangeItemViewModel extends ItemViewModel<IntegralExchangeViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> coins = new ObservableField<>();

    public IntegralExchangeItemViewModel(IntegralExchangeViewModel viewModel, ExchangeEntity.RecordsEntity exchangeEntity) {
        super(viewModel);
        // Values are set once here, so later changes to the record are not shown. For gold 50 and
        // integral 500, title reads 兑换50金币 and coins reads -500积分.
        title.set("兑换" + exchangeEntity.gold + "金币");
        date.set(exchangeEntity.createdAt);
        coins.set("-" + exchangeEntity.integral + "积分");
    }
}
