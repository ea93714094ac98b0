/*
 * Wraps one recharge record as a list row. Tapping the row publishes the record on a message key
 * and closes the dialog through the parent view model.
 */
package com.branozo.joytogether.ui.dialog.recharge;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.Messenger;
import com.branozo.joytogether.data.entity.RechargeEntity;

public class RechargeItemViewModel extends ItemViewModel<RechargeViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt coins = new ObservableInt();
    public ObservableInt money = new ObservableInt();
    public RechargeEntity.RecordsEntity recordsEntity;

    /**
     * The observables are copied once from the record, with price shown as money, so later changes
     * to the record do not reach the row.
     */
    public RechargeItemViewModel(RechargeViewModel viewModel, RechargeEntity.RecordsEntity recordsEntity) {
        super(viewModel);
        title.set(recordsEntity.title);
        coins.set(recordsEntity.coins);
        money.set(recordsEntity.price);
        this.recordsEntity = recordsEntity;
    }

    public BindingCommand onItemClick = new BindingCommand(() -> {
        Messenger.getDefault().send(recordsEntity, "MESSENGER_KEY_RECHARGE_SPEC");
        viewModel.finishFragment();
    });

}
