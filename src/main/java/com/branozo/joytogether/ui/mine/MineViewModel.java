/*
 * Holds the profile page's bound state and its click actions. Each BindingCommand opens exactly
 * one destination page through startFragment and passes it no arguments. On every resume, the view
 * model requests the user's info without a loading dialog and stores the result in the
 * UserRepository singleton. It then copies fields from there into the observable fields the layout
 * reads, so values changed on another page show once this page is back in front.
 */
package com.branozo.joytogether.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.ui.invite.bind.BindInviteCodeFgt;
import com.branozo.joytogether.ui.invite.reward.InviteRewardFgt;
import com.branozo.joytogether.ui.message.list.MessageListFgt;
import com.branozo.joytogether.ui.mine.bill.MineBillFgt;
import com.branozo.joytogether.ui.mine.exchange.IntegralExchangeFgt;
import com.branozo.joytogether.ui.mine.feedback.FeedbackFgt;
import com.branozo.joytogether.ui.mine.info.EditorInfoFgt;
import com.branozo.joytogether.ui.mine.settings.SettingsFgt;
import com.branozo.joytogether.ui.sign.DailySignInFgt;
import com.branozo.joytogether.ui.task.TaskFgt;

public class MineViewModel extends BaseViewModel {

    /**
     * 用户头像url
     */
    public ObservableField<String> avatar = new ObservableField<>();

    /**
     * 用户昵称
     */
    public ObservableField<String> nickname = new ObservableField<>();

    /**
     * 用户vip等级
     */
    public ObservableField<String> vip = new ObservableField<>();

    /**
     * ID
     */
    public ObservableInt id = new ObservableInt();

    /**
     * 积分
     */
    public ObservableInt integral = new ObservableInt();

    /**
     * 金币
     */
    public ObservableInt coins = new ObservableInt();


    /**
     * The ten commands below only navigate. None of them changes this view model's fields.
     */
    public BindingCommand onAvatarClick = new BindingCommand<>(() -> {
        startFragment(EditorInfoFgt.class);
    });

    public BindingCommand onTaskRewardClick = new BindingCommand<>(() -> {
        startFragment(TaskFgt.class);
    });

    public BindingCommand onIntegralExchangeClick = new BindingCommand<>(() -> {
        startFragment(IntegralExchangeFgt.class);
    });

    public BindingCommand onInviteRewardClick = new BindingCommand<>(() -> {
        startFragment(InviteRewardFgt.class);
    });

    public BindingCommand onDailySignInClick = new BindingCommand<>(() -> {
        startFragment(DailySignInFgt.class);
    });

    public BindingCommand onMessageCenterClick = new BindingCommand<>(() -> {
        startFragment(MessageListFgt.class);
    });

    public BindingCommand onMineBillClick = new BindingCommand<>(() -> {
        startFragment(MineBillFgt.class);
    });

    public BindingCommand onBindInviteCodeClick = new BindingCommand<>(() -> {
        startFragment(BindInviteCodeFgt.class);
    });

    public BindingCommand onFeedbackClick = new BindingCommand<>(() -> {
        startFragment(FeedbackFgt.class);
    });

    public BindingCommand onSettingsClick = new BindingCommand<>(() -> {
        startFragment(SettingsFgt.class);
    });


    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);

        // Runs on each resume, not only the first, so the profile is fetched again every time the
        // page returns to the foreground.
        ApiTool.get("userInfo/show")
                .asBranoZoResponse(User.class)
                .withViewModel(this)
                .showLoading(false)
                .request(user -> {
                    // The user is saved to the repository first and each field is then read back
                    // from it. Anything else reading the repository therefore sees the same data
                    // shown here.
                    UserRepository.getInstance().setUser(user);

                    avatar.set(UserRepository.getInstance().getUser().avatar);
                    nickname.set(UserRepository.getInstance().getUser().nickname);
                    // The level code is shown after a VIP prefix, e.g. levelCode 3 gives "VIP3".
                    vip.set("VIP" + UserRepository.getInstance().getUser().levelCode);
                    id.set(UserRepository.getInstance().getUser().uid);
                    integral.set(UserRepository.getInstance().getUser().integral);
                    // The user's gold value feeds the field named coins.
                    coins.set(UserRepository.getInstance().getUser().gold);

                });
    }
}
