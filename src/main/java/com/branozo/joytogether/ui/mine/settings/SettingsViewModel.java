/*
 * Backs the settings screen with bound fields and commands: the version text, the volume switch,
 * links to the two agreement pages, account log-off, an update check and logout. The agreement
 * commands put a cate type in the bundle, and AgreementViewModel reads it to choose its title and
 * its query. Logout clears the stored login state and token, then swaps MainActivity for
 * LoginActivity.
 */
package com.branozo.joytogether.ui.mine.settings;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.widget.update.UpdateManager;
import com.branozo.joytogether.config.AppSettings;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.joytogether.ui.mine.settings.agreement.AgreementFgt;
import com.branozo.joytogether.ui.mine.settings.logoff.LogOffAccountFgt;
import com.branozo.joytogether.widget.mediaplayer.BackGroundMediaPlayerHolder;

public class SettingsViewModel extends BaseViewModel {

    public ObservableBoolean volume = new ObservableBoolean();
    public ObservableField<String> version =new ObservableField<>();

    public SettingsViewModel(Application application) {
        super(application);
        version.set(AppUtils.getAppVersionName());
        // Both values are set before the callback below is added, so loading the saved state
        // neither writes it back nor changes the player's volume.
        volume.set(AppSettings.isVolumeSwitch());
        // From now on, every change made through the bound switch is saved at once and sets the
        // volume of the music playing.
        volume.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppSettings.setVolumeSwitch(volume.get());
                BackGroundMediaPlayerHolder.instance().setVolume(volume.get() ? 1.0f : 0.0f);
            }
        });
    }

    public BindingCommand serviceAgreement = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // Cate type 2 makes AgreementViewModel show the user agreement; the value 3 used below
        // gives the privacy policy.
        bundle.putInt("BUNDLE_KEY_CATE_TYPE", 2);
        startFragment(AgreementFgt.class, bundle);
    });

    public BindingCommand privateAgreement = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CATE_TYPE", 3);
        startFragment(AgreementFgt.class, bundle);
    });

    public BindingCommand logOffAccount = new BindingCommand(() -> {
        startFragment(LogOffAccountFgt.class);
    });

    public BindingCommand update = new BindingCommand(() -> {
        UpdateManager.checkUpdate(true);
    });

    public BindingCommand logout = new BindingCommand(()->{
        // The cancel button only dismisses the dialog; the confirm button runs the logout steps.
        showDialog("提示", "确定要退出登录吗?", "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                }, "确定",
                (dialog, which) -> {
                    // Clears the login flag, the saved token and the user info before opening
                    // LoginActivity, then finishes MainActivity; LogOffVerifyViewModel repeats the
                    // same steps after a successful log-off.
                    UserRepository.getInstance().setLogin(false);
                    SPUtils.getInstance().remove("SP_KEY_USER_TOKEN");
                    UserRepository.getInstance().clearUserInfo();
                    startActivity(LoginActivity.class);
                    finishActivity(MainActivity.class);
                });
    });
}
