/*
 * Drives login with an SMS code. getCode checks the phone number and asks the server to send a
 * code; on success it starts a 60-second countdown that disables the button. Login requires the
 * agreement checkbox, posts mobile and code, then stores the token and user and swaps
 * LoginActivity for MainActivity. The timer is owned here and cancelled in onDestroy so it stops
 * ticking once the screen is gone.
 */
package com.branozo.joytogether.ui.lar.login;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.network.ApiTool;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.ui.main.MainActivity;

public class LoginViewModel extends BaseViewModel {
    //手机号
    public ObservableField<String> account = new ObservableField<>();
    //密码
    public ObservableField<String> password = new ObservableField<>();
    //验证码
    public ObservableField<String> code = new ObservableField<>();
    //获取验证码按钮的文字
    public ObservableField<String> countdown = new ObservableField<>("获取验证码");
    //获取验证码按钮是否可点击
    public ObservableBoolean clickable = new ObservableBoolean(true);
    //登陆方式：true密码登陆，false验证码登陆
    public ObservableBoolean isPsdLogin = new ObservableBoolean();
    //是否勾选协议
    public ObservableBoolean agreement = new ObservableBoolean();
    /**
     * Rejects an empty number with a toast; anything else goes to sms.
     */
    public BindingCommand getCode = new BindingCommand(() -> {
        if (StringUtils.isEmpty(account.get())) {
            showToast("请输入手机号");
        } else sms();
    });
    //切换登陆方式
    public BindingCommand changeLoginType = new BindingCommand(() -> {
        // Switching clears the field of the mode being left: entering password mode empties code,
        // and leaving it empties password.
        isPsdLogin.set(!isPsdLogin.get());
        if (isPsdLogin.get()) code.set("");
        else password.set("");
    });
    public BindingCommand login = new BindingCommand(this::mobileLogin);
    public BindingCommand forget = new BindingCommand(() -> {});
    public BindingCommand onAgreementClick = new BindingCommand(() -> agreement.set(!agreement.get()));

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 60 s in total with 1 s ticks; onTick shows the whole seconds left, so 59999 ms shows 59s.
     */
    public CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            countdown.set("重新获取(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            countdown.set("获取验证码");
            // The button becomes clickable again only when the countdown ends.
            clickable.set(true);
        }
    };

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        timer.cancel();
    }

    private void sms() {
        // Fills the path template with the phone number and type 1.
        ApiTool.get("appUser/sms/{mobile}/{type}".replace("{mobile}", account.get()).replace("{type}", "1"))
                .asBranoZoResponse(String.class)
                .withViewModel(this).request(data -> {
            showToast("验证码发送成功");
            // The countdown and the disabled button start only after the server confirms sending.
            timer.start();
            clickable.set(false);
        });
    }

    private void mobileLogin() {
        // No request is made until the agreement box is ticked.
        if (!agreement.get()) {
            showToast("请先阅读并同意用户协议以及隐私协议");
            return;
        }
        ApiTool.postJson("appUser/userLogin")
                .add("mobile", account.get())
                .add("code", code.get())
                .asBranoZoResponse(User.class)
                .withViewModel(this).request(data -> {
            removeProgress(); // 登陆成功后移除"加载中"页面
            // The token is saved under SP_KEY_USER_TOKEN before the user is stored and the main
            // screen is started.
            SPUtils.getInstance().put("SP_KEY_USER_TOKEN", data.access_token);
            UserRepository.getInstance().setLogin(true);
            UserRepository.getInstance().setUser(data);
            ActivityUtils.startActivity(MainActivity.class);
            ActivityUtils.finishActivity(LoginActivity.class);
        });
    }
}
