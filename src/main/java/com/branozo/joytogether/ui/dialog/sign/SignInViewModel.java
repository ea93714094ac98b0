/*
 * Backs the sign-in dialog. The constructor reads a SignInEntity from the arguments into bound
 * text fields. The receive command calls the sign-in endpoint and, on success, patches the locally
 * cached user, broadcasts update messages and closes the dialog.
 */
package com.branozo.joytogether.ui.dialog.sign;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.Messenger;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.data.entity.SignInEntity;

public class SignInViewModel extends BaseViewModel {
    public BindingCommand back, receive;
    public ObservableField<String> days = new ObservableField<>(), coins = new ObservableField<>(), coinBalance = new ObservableField<>();
    /**
     * The coin reward from the entity, kept as an int so the success callback can add it to the
     * cached gold.
     */
    public int plusCoins;

    public SignInViewModel(Application application, Bundle bundle) {
        super(application);
        back = new BindingCommand<>(this::finishFragment);
        // The cached user is patched rather than refetched: signDays goes up by one and gold by
        // plusCoins, so gold 50 with plusCoins 10 becomes 60. Each change is followed by its
        // messenger key so listeners refresh.
        receive = new BindingCommand<>(() -> ApiTool.get("userSign/insertUserCoins").asBranoZoResponse(String.class).withViewModel(this).request(s -> {
            showToast(s);
            int day = UserRepository.getInstance().getUser().signDays;
            UserRepository.getInstance().setUserInfo("signDays", day + 1);
            Messenger.getDefault().sendNoMsg("MESSENGER_KEY_UPDATE_SIGN");
            int gold = UserRepository.getInstance().getUser().gold;
            UserRepository.getInstance().setUserInfo("gold", gold + plusCoins);
            Messenger.getDefault().sendNoMsg("MESSENGER_KEY_UPDATE_COINS");
            finishFragment();
        }));
        // The bundle must hold a SignInEntity under this key, or entity is null and the next line
        // throws.
        SignInEntity entity = bundle.getParcelable("BUNDLE_KEY_SIGN_IN");
        days.set(String.valueOf(entity.days));
        coins.set(String.valueOf(plusCoins = entity.coins));
        coinBalance.set(String.valueOf(entity.userCoins));
    }
}
