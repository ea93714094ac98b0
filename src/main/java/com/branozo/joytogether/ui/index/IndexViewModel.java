/*
 * Drives the index screen by holding the user's profile fields and the multi-type list that
 * IndexFgt renders. The constructor checks for an update, adds the banner and navigation rows, and
 * subscribes to messenger keys that refresh sign-in days and coins from the user repository.
 * onLoadData fetches messages, then appends the message and game rows and afterwards asks whether
 * to raise the sign-in dialog. Alongside that, a separate request loads the profile and stores it
 * in the repository. onResume copies the stored user back into the fields.
 */
package com.branozo.joytogether.ui.index;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.branozo.base.BR;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.base.MultiItemViewModel;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.bus.Messenger;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.base.widget.update.UpdateManager;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.MessageEntity;
import com.branozo.joytogether.data.entity.SignInEntity;

public class IndexViewModel extends BaseViewModel {

    /**
     * Type tags returned by each row's getItemType and matched in itemBinding; an item whose tag
     * is none of these four gets no variable or layout set.
     */
    public static final String TYPE_BANNER = "TYPE_BANNER";
    public static final String TYPE_NAVIGATION = "TYPE_NAVIGATION";
    public static final String TYPE_MESSAGE = "TYPE_MESSAGE";
    public static final String TYPE_GAME = "TYPE_GAME";

    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> vip = new ObservableField<>();
    public ObservableInt coins = new ObservableInt();
    public ObservableField<String> signDays = new ObservableField<>();

    /**
     * Fired with the sign-in data when the server asks for the dialog; IndexFgt observes it to
     * show the dialog.
     */
    public SingleLiveEvent<SignInEntity> showSignInDialogEvent = new SingleLiveEvent<>();

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the binding variable and row layout from each item's type tag, so every row class is
     * paired with its own layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((binding, position, item) -> {
        switch (item.getItemType()) {
            case TYPE_BANNER:
                binding.set(BR.bannerItemViewModel, R.layout.item_index_banner);
                break;
            case TYPE_NAVIGATION:
                binding.set(BR.navigationItemViewModel, R.layout.item_index_navigation);
                break;
            case TYPE_MESSAGE:
                binding.set(BR.messageItemViewModel, R.layout.item_index_message);
                break;
            case TYPE_GAME:
                binding.set(BR.gameItemViewModel, R.layout.item_index_game);
                break;
        }
    });

    public IndexViewModel(@NonNull Application application) {
        super(application);

        // 检查是否需要更新
        UpdateManager.checkUpdate();

        // These two rows come first, so they stay above the message and game rows that are
        // appended later by the request callback.
        items.add(new BannerItemViewModel(this));
        items.add(new NavigationItemViewModel(this));

        // 更新签到信息
        Messenger.getDefault().register(this, "MESSENGER_KEY_UPDATE_SIGN", () ->
                signDays.set("连续签到" + UserRepository.getInstance().getUser().signDays + "天"));

        // 更新金币
        Messenger.getDefault().register(this, "MESSENGER_KEY_UPDATE_COINS", () ->
                coins.set(UserRepository.getInstance().getUser().gold));
    }

    @Override
    public void onLoadData() {
        ApiTool.get("article/message/center/list")
                .add("pageNum", 1)
                .add("pageSize", 10)
                .asBranoZoResponse(MessageEntity.class)
                .withViewModel(this)
                .request(messages -> {
                    // Message and game rows are added only in this success callback, message first
                    // and then three games, and each call to onLoadData appends another set
                    // without clearing items.
                    items.add(new MessageItemViewModel(this, messages));

                    items.add(new GameItemViewModel(this, "马戏团", R.mipmap.ic_mxt));
                    items.add(new GameItemViewModel(this, "魔术师", R.mipmap.ic_mss));
                    items.add(new GameItemViewModel(this, "疯狂魔鬼城", R.mipmap.ic_fkmgc));

                    // 获取用户签到信息
                    ApiTool.get("marketSign/userSign")
                            .asBranoZoResponse(SignInEntity.class)
                            .withViewModel(this)
                            .request(signInEntity -> {
                                // The dialog event is posted only when the server sets needShow.
                                if (signInEntity.needShow) {
                                    showSignInDialogEvent.postValue(signInEntity);
                                }
                            });
                });

        // 获取用户信息
        ApiTool.get("userInfo/show")
                .asBranoZoResponse(User.class)
                .withViewModel(this)
                .showLoading(false)
                .request(user -> {
                    // This request does not wait for the message request. Saving the user to the
                    // repository gives the messenger handlers and onResume the same data;
                    // levelCode 3, for example, shows as VIP3.
                    nickname.set(user.nickname);
                    avatar.set(user.avatar);
                    vip.set("VIP" + user.levelCode);
                    coins.set(user.gold);
                    signDays.set("连续签到" + user.signDays + "天");

                    UserRepository.getInstance().setUser(user);
                });
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);

        // Re-reads the stored user on every resume, so profile, coin or sign-in changes made on
        // other screens show when returning here.
        nickname.set(UserRepository.getInstance().getUser().nickname);
        avatar.set(UserRepository.getInstance().getUser().avatar);
        vip.set("VIP" + UserRepository.getInstance().getUser().levelCode);
        coins.set(UserRepository.getInstance().getUser().gold);
        signDays.set("连续签到" + UserRepository.getInstance().getUser().signDays + "天");
    }
}
