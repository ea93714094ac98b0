/*
 * Backs the daily sign-in screen. It first fetches the user's streak and whether sign-in is still
 * due, then fetches the reward ladder and rebuilds items from it. The two requests run in sequence
 * inside dailySignIn because each row reads days and needShow while it is built. signIn posts the
 * sign-in, reloads the screen, and raises the locally stored streak and gold.
 */
package com.branozo.joytogether.ui.sign;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CollectionUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.DailySignInEntity;
import com.branozo.joytogether.data.entity.SignInEntity;

/**
 * 每日签到
 */

public class DailySignInViewModel extends BaseViewModel {

    //连续签到天数
    public int days;

    //头像
    public ObservableField<String> avatar = new ObservableField<>();

    //昵称
    public ObservableField<String> nickname = new ObservableField<>();

    //签到
    public ObservableField<String> signDays = new ObservableField<>();

    //是否需要签到
    public boolean needShow;

    //签到金币
    public int plusCoins;

    //ListView数据源
    public ObservableList<DailySignInItemViewModel> items = new ObservableArrayList<>();

    //ListView条目加载项
    public ItemBinding<DailySignInItemViewModel> itemBinding = ItemBinding.of(BR.dailySignInItemViewModel, R.layout.item_daily_sign);

    //签到事件
    public SingleLiveEvent<Boolean> signInEvent = new SingleLiveEvent<>();

    /**
     * Fired with no payload so the fragment can end its refresh and load-more animations.
     */
    public SingleLiveEvent<Void> onRefreshFinish = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> onLoadMoreFinish = new SingleLiveEvent<>();

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        // Refresh reruns the two-step load without the loading dialog.
        dailySignIn(false);
    });

    //加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // Load-more fetches nothing and only ends the animation.
        onLoadMoreFinish.call();
    });

    public DailySignInViewModel(@NonNull Application application) {
        super(application);
        showProgress();
        // These header values are read once, here; of them, only signDays is changed later, by
        // signIn.
        avatar.set(UserRepository.getInstance().getUser().avatar);
        nickname.set(UserRepository.getInstance().getUser().nickname);
        signDays.set("连续签到" + UserRepository.getInstance().getUser().signDays + "天");
    }

    @Override
    public void onLoadData() {
        dailySignIn(true);
    }

    public void dailySignIn(boolean isShowLoading) {
        ApiTool.get("marketSign/userSign")
                .asBranoZoResponse(SignInEntity.class)
                .withViewModel(this)
                .showLoading(isShowLoading)
                .request(entity -> {//签到天数，是否需要签到
                    // days and needShow must be set before the list request, because each row
                    // built in the inner callback reads them. The row that matches days also sets
                    // plusCoins.
                    days = entity.days;
                    needShow = entity.needShow;
                    signInEvent.postValue(entity.needShow);
                    // The ladder is requested only after the first response succeeds. If the first
                    // request fails, its error handler still ends the refresh.
                    ApiTool.get("marketSign/getMarketSignList")
                            .asBranoZoResponseList(DailySignInEntity.class)
                            .withViewModel(this)
                            .showLoading(isShowLoading)
                            .request(list -> {
                                // Clearing first means a reload after signing in replaces the rows
                                // with new labels instead of adding to them.
                                items.clear();
                                CollectionUtils.forAllDo(list, (index, item) -> items.add(new DailySignInItemViewModel(this, item)));
                                // The refresh animation stops once the list loads, or when either
                                // request fails.
                                onRefreshFinish.call();
                            }, e -> {
                                showToast(e.getMessage());
                                onRefreshFinish.call();
                            });
                }, e -> {
                    showToast(e.getMessage());
                    onRefreshFinish.call();
                });
    }


    public void signIn() {
        // Only success is handled. The server's message is shown, the screen is reloaded, and the
        // stored streak and gold are raised locally instead of fetched again.
        ApiTool.get("userSign/insertUserCoins")
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .request(success -> {
                    showToast(success);
                    // The reload is asynchronous, so the gold update below uses the plusCoins set
                    // by the ladder built before this sign-in. Gold 100 with plusCoins 10 is
                    // stored as 110.
                    dailySignIn(true);
                    int signDays = UserRepository.getInstance().getUser().signDays;
                    UserRepository.getInstance().setUserInfo("signDays", signDays + 1);
                    // The streak text is read from the repository after the increment, so a streak
                    // of 4 becomes "连续签到5天".
                    this.signDays.set("连续签到" + UserRepository.getInstance().getUser().signDays + "天");
                    int gold = UserRepository.getInstance().getUser().gold;
                    UserRepository.getInstance().setUserInfo("gold", gold + plusCoins);
                });
    }
}
