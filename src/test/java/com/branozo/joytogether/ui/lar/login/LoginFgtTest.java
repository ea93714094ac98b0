/*
 * Walks the SMS login from a freshly built LoginActivity to MainActivity's tabs. A code request
 * with no mobile is refused. A request with the mobile succeeds, and the button shows a resend
 * countdown. The code the server sent is typed in. A login without the agreement ticked is refused
 * and starts nothing. With it ticked, the activity finishes and starts MainActivity, whose intent
 * is built to check the four bottom tabs.
 */
package com.branozo.joytogether.ui.lar.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.branozo.base.expand.tabsegment.BaseBottomTabSegmentFragment;
import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.ui.main.MainActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: log in by SMS code against the stand-in; an empty mobile and a missing agreement tick are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFgtTest extends ServerTest {
    private static final String MOBILE = "13900000101";

    @Test
    public void smsCodeThenLoginOpensTheTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // setup runs create, start and resume. The idle lets the first fragment attach before its
        // view is read.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainLooper.idle();
        View page = login.getCurrentFragment().getView();
        TextView getCode = page.findViewById(R.id.register_get_code);
        // Found by its text, like the mobile and code fields below.
        View submit = AppSession.find(page, "登录");

        getCode.performClick();
        MainLooper.idle();
        assertEquals("请输入手机号", Toasts.latest());

        ((TextView) AppSession.find(page, "请输入手机号")).setText(MOBILE);
        MainLooper.idleFor(1000);
        getCode.performClick();
        MainLooper.until(() -> "验证码发送成功".equals(Toasts.latest()));
        // The button's text now starts with the resend countdown.
        assertTrue(getCode.getText().toString().startsWith("重新获取("));
        ((TextView) AppSession.find(page, "请输入验证码")).setText(server.smsCode(MOBILE));

        submit.performClick();
        MainLooper.idle();
        assertEquals("请先阅读并同意用户协议以及隐私协议", Toasts.latest());
        // The refused login started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        page.findViewById(R.id.login_agreement).performClick();
        MainLooper.idleFor(1000);
        // A click toggles the agreement's selected state.
        assertTrue(page.findViewById(R.id.login_agreement).isSelected());
        submit.performClick();
        // The login request completes later, so the test waits until the activity finishes.
        MainLooper.until(login::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent, so its extras reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MainLooper.idle();
        // The current fragment is the bottom tab container; its segment must hold four tabs.
        assertTrue(main.getCurrentFragment() instanceof BaseBottomTabSegmentFragment);
        QMUITabSegment2 tabs = AppSession.find(main.getCurrentFragment().getView(), QMUITabSegment2.class);
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", tabs.getTab(0).getText().toString());
        assertEquals("我的", tabs.getTab(3).getText().toString());
    }
}
