/*
 * Turns one recharge package record into a list row with a title, a coin amount and a price. On
 * click it hands the whole record to the parent's showPayEvent, and the fragment then opens the
 * payment dialog.
 */
package com.branozo.joytogether.ui.recharge;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.data.entity.RechargeEntity;

public class RechargeItemViewModel extends ItemViewModel<RechargeViewModel> {

    //标题
    public ObservableField<String> title = new ObservableField<>();

    //金币
    public ObservableInt coins = new ObservableInt(0);

    //价格
    public ObservableInt money = new ObservableInt(0);

    //显示支付界面
    public BindingCommand onItemClick = new BindingCommand(() -> viewModel.showPayEvent.postValue(this.recordsEntity));

    public RechargeEntity.RecordsEntity recordsEntity;

    public RechargeItemViewModel(@NonNull RechargeViewModel viewModel, RechargeEntity.RecordsEntity recordsEntity) {
        super(viewModel);
        title.set(recordsEntity.title);
        coins.set(recordsEntity.coins);
        // The entity's price is stored in the field named money.
        money.set(recordsEntity.price);
        this.recordsEntity = recordsEntity;
    }
}
