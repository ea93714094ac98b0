/*
 * Loads the recharge list once, when the view model is built, and exposes it as item view models
 * for the dialog's list.
 */
package com.branozo.joytogether.ui.dialog.recharge;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.entity.RechargeEntity;

public class RechargeViewModel extends BaseViewModel {
    public ObservableList<RechargeItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds its RechargeItemViewModel to item_dialog_recharge under
     * rechargeDialogItemViewModel.
     */
    public ItemBinding<RechargeItemViewModel> itemBinding = ItemBinding.of(BR.rechargeDialogItemViewModel, R.layout.item_dialog_recharge);

    public RechargeViewModel(Application application) {
        super(application);

        // Requests only the first page of 20 entries of type 1. On success each record is appended
        // in server order, so entries past the twentieth are not shown.
        ApiTool.postJson("marketingManage/marketChargeList")
                .add("type", 1)
                .add("pageNum", 1)
                .add("pageSize", 20)
                .asBranoZoResponse(RechargeEntity.class)
                .withViewModel(this)
                .request(entity -> {
                    CollectionUtils.forAllDo(entity.records, (index, recordsEntity) -> {
                        items.add(new RechargeItemViewModel(RechargeViewModel.this, recordsEntity));
                    });
                });
    }

}
