/*
 * Hosts the tabbed main screen, which the annotation names as its first fragment, and owns
 * app-wide audio and the forced re-login path. On creation it loads the background music and
 * registers a re-login handler. That handler clears the stored session and token, then opens the
 * login screen. It also registers an app-status listener that resumes both media players in the
 * foreground and pauses them in the background. Teardown in onDestroy reverses the registrations
 * and releases the background player.
 */
package com.branozo.joytogether.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.branozo.base.base.BaseActivity;
import com.branozo.base.bus.Messenger;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.widget.mediaplayer.BackGroundMediaPlayerHolder;
import com.branozo.joytogether.widget.mediaplayer.EffectMediaPlayerHolder;

@DefaultFirstFragment(MainFgt.class)
public class MainActivity extends BaseActivity {
    /**
     * Kept in a field so that onDestroy can unregister the same listener instance it registered.
     */
    private Utils.OnAppStatusChangedListener appStatusChangedListener;

    /**
     * Each activity start registers a new re-login handler and a new app-status listener; both are
     * unregistered when the activity is destroyed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        //加载背景音乐
        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_music);

        //重新登录：清除登录状态并跳转到登录页
        Messenger.getDefault().register(this, "MESSENGER_KEY_RE_LOGIN",() -> {
            // The handler removes its own registration first, so a later re-login message will not
            // run it a second time.
            Messenger.getDefault().unregister(this, "MESSENGER_KEY_RE_LOGIN");
            //清空token
            UserRepository.getInstance().setLogin(false);
            // The token is removed from SharedPreferences by key, together with the in-memory
            // login flag and the cached user info.
            SPUtils.getInstance().remove("SP_KEY_USER_TOKEN");
            UserRepository.getInstance().clearUserInfo();
            ActivityUtils.startActivity(LoginActivity.class);
            // Finishing keeps the main screen from staying under the login screen in the back
            // stack.
            finish();
        });

        AppUtils.registerAppStatusChangedListener(appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Both players react to the whole app's foreground/background state, not to this
                // activity's own lifecycle.
                BackGroundMediaPlayerHolder.instance().play();
                EffectMediaPlayerHolder.instance().play();
            }

            @Override
            public void onBackground(Activity activity) {
                BackGroundMediaPlayerHolder.instance().pause();
                EffectMediaPlayerHolder.instance().pause();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called with only the activity, which covers the re-login registration when it never
        // fired and so never removed itself.
        Messenger.getDefault().unregister(this);
        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);
        BackGroundMediaPlayerHolder.instance().release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
