/*
 * Builds one row of the sign-in reward ladder. Its label and enabled state come from comparing the
 * row's day count with the parent's current streak in days. The row that matches the streak also
 * writes its coin reward into the parent's plusCoins, which signIn later adds to the stored gold.
 */
package com.branozo.joytogether.ui.sign;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.branozo.base.base.ItemViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.data.entity.DailySignInEntity;

public class DailySignInItemViewModel extends ItemViewModel<DailySignInViewModel> {

    //签到标题
    public ObservableField<String> title = new ObservableField<>();

    //签到金币
    public ObservableField<String> reward = new ObservableField<>();

    //签到按钮状态
    public ObservableField<String> buttonText = new ObservableField<>();

    //是否启用
    public ObservableBoolean isEnable = new ObservableBoolean();

    //签到
    public BindingCommand onSignInClick = new BindingCommand<>(() -> viewModel.signIn());

    public DailySignInItemViewModel(@NonNull DailySignInViewModel viewModel, DailySignInEntity item) {
        super(viewModel);
        title.set("连续签到" + item.days + "天");//签到天数
        reward.set("可获取" + item.coins + "金币");//签到金币
        // With a streak of 3: rows for days 1 and 2 read "已签到", and day 3 reads "签到" only if
        // needShow is true. Days 4 and up read "签到" but stay disabled.
        if (item.days < viewModel.days) {//已签到
            buttonText.set("已签到");
        } else if (item.days == viewModel.days) {//可签到
            buttonText.set(viewModel.needShow ? "签到" : "已签到");
            viewModel.plusCoins = item.coins;
        } else {//未签到
            buttonText.set("签到");
        }
        // A row is enabled only when its days equal the streak, its status is 1 and needShow is
        // true.
        isEnable.set(item.status == 1 && item.days == viewModel.days && viewModel.needShow);
    }
}
