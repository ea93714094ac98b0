/*
 * Backs the recharge screen. It loads the first page of recharge packages into items as
 * RechargeItemViewModel rows and keeps coins in step with UserRepository's gold value. The balance
 * is read again on every resume and whenever a message arrives on the "MESSENGER_KEY_UPDATE_COINS"
 * key.
 */
package com.branozo.joytogether.ui.recharge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.bus.Messenger;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.RechargeEntity;

public class RechargeViewModel extends BaseViewModel {

    //金币
    public ObservableInt coins = new ObservableInt();

    //显示支付界面
    public SingleLiveEvent<RechargeEntity.RecordsEntity> showPayEvent = new SingleLiveEvent<>();

    public ObservableList<RechargeItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<RechargeItemViewModel> itemBinding = ItemBinding.of(BR.rechargeItemViewModel, R.layout.item_recharge);

    public RechargeViewModel(@NonNull Application application) {
        super(application);
        // The subscription is registered with this view model as its owner. The handler reads gold
        // from the repository again instead of taking a value from the message.
        Messenger.getDefault().register(this, "MESSENGER_KEY_UPDATE_COINS", () -> coins.set(UserRepository.getInstance().getUser().gold));
    }

    @Override
    public void onLoadData() {
        // Requests one page: page 1, up to 20 records, type 1. Each record is appended to items,
        // which is not cleared first.
        ApiTool.postJson("marketingManage/marketChargeList")
                .add("type", 1)
                .add("pageNum", 1)
                .add("pageSize", 20)
                .asBranoZoResponse(RechargeEntity.class)
                .withViewModel(this)
                .request(entity -> CollectionUtils.forAllDo(entity.records, (index, item) -> items.add(new RechargeItemViewModel(this, item))));
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        coins.set(UserRepository.getInstance().getUser().gold);
    }
}
