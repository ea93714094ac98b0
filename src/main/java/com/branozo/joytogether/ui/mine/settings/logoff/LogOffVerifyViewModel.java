/*
 * Runs the verification step of account log-off. It masks the mobile number, sends an SMS code at
 * once and again on request, and submits the entered code to log the account out. A 60-second
 * CountDownTimer blocks resends through clickable and posts its label to countdownEvent. On
 * success the stored login and token are cleared and LoginActivity replaces MainActivity.
 */
package com.branozo.joytogether.ui.mine.settings.logoff;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.bus.event.SingleLiveEvent;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.ui.main.MainActivity;

public class LogOffVerifyViewModel extends BaseViewModel {
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableBoolean clickable = new ObservableBoolean(true);

    public LogOffVerifyViewModel(Application application) {
        super(application);
        String mobileStr = UserRepository.getInstance().getUser().mobile;
        // Keeps characters 0–2 and 7–10 and puts four stars in place of the middle, so an 11-digit
        // number shows only its first three and last four digits.
        mobile.set(mobileStr.substring(0, 3) + "****" + mobileStr.substring(7, 11));
        // Field initializers, including timer and countdownEvent declared below, have already run
        // at this point, so sending the code from the constructor can use them.
        sendSms();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Stops the timer so it posts no more ticks once the ViewModel is destroyed.
        timer.cancel();
    }

    public BindingCommand sure = new BindingCommand(() -> {
        ApiTool.postJson("userInfo/userLogout")
                .add("code",code.get())
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .request(data -> {
                    showToast(data);
                    UserRepository.getInstance().setLogin(false);
                    SPUtils.getInstance().remove("SP_KEY_USER_TOKEN");
                    UserRepository.getInstance().clearUserInfo();
                    startActivity(LoginActivity.class);
                    finishActivity(MainActivity.class);
                });
    });

    public SingleLiveEvent<String> countdownEvent = new SingleLiveEvent<>(); //验证码倒计时

    public void sendSms() {
        // ignore requests while the countdown is running
        if (!clickable.get()) {
            return;
        }
        ApiTool.get("appUser/sms/{mobile}/{type}".replace("{mobile}",UserRepository.getInstance().getUser().mobile).replace("{type}","6"))
                .asBranoZoResponse(String.class)
                .withViewModel(this)
                .request(msg -> {
                    showToast("验证码发送成功");
                    timer.start();
                    // clickable turns false only in the success callback, together with the timer
                    // start.
                    clickable.set(false);
                });
    }

    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 42,700 ms left shows as "重新获取42s".
            countdownEvent.postValue("重新获取" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            countdownEvent.postValue("获取验证码");
            // Re-enables sendSms once the 60 seconds have passed.
            clickable.set(true);
        }
    };
}
