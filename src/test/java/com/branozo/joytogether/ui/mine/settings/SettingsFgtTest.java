/*
 * Checks the settings area against the test server. It covers the agreement and privacy articles
 * reached from login, settings and the log-off page, the music switch and version label, update
 * checks, logout, account deletion, and a stored token the server rejects. Private helpers open 我的
 * → 设置, assert the article page on top and then go back, tap a clickable span by index, and assert
 * the logged-out state. That state means LoginActivity started, the main activity finishing, and
 * no user or stored token left. Each test logs in a different mobile, so the accounts share no
 * state on the server.
 */
package com.branozo.joytogether.ui.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.branozo.joytogether.R;
import com.branozo.joytogether.config.AppSettings;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.joytogether.widget.mediaplayer.BackGroundMediaPlayerHolder;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 3, 25–29: the agreement and privacy articles from login, settings and the log-off page; the music switch
 * and the version; checking for updates; logging out; deleting the account; a session the server no longer knows.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFgtTest extends ServerTest {
    /** Opens 我的 → 设置 for the logged-in mobile and returns the page. */
    private View openSettings(MainActivity main) {
        AppSession.find(AppSession.openTab(main, 3), "设置").performClick();
        View page = AppSession.top(main);
        // The title check makes sure the click opened the settings page and not some other page,
        // before callers search it by text.
        assertEquals("设置", AppSession.title(page));
        return page;
    }

    /** The page on top of the activity shows the article; back closes it. */
    private static void assertArticle(QMUIFragmentActivity activity, String title, String text) {
        View page = AppSession.top(activity);
        assertEquals(title, AppSession.title(page));
        // Only a phrase of the server's article must appear, because the check uses contains and
        // not equality.
        assertTrue(AppSession.html(page).contains(text));
        // Back is pressed and the looper idled so that the page below is on top again; callers
        // rely on this to tap their next link straight away.
        activity.onBackPressed();
        MainLooper.idle();
    }

    /** Taps the link at the index in the text view. */
    private static void tapLink(TextView text, int index) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[index].onClick(text);
    }

    /** The session is gone and LoginActivity opened. */
    private static void assertLoggedOut(MainActivity main) {
        // getNextStartedActivity takes the next started intent off Robolectric's queue. This is
        // why the last test can later expect nothing more to be queued.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(UserRepository.getInstance().isLogin());
        assertNull(UserRepository.getInstance().getUser());
        // The token key itself must be gone; a blank value under the key would still fail this
        // check.
        assertFalse(SPUtils.getInstance().contains("SP_KEY_USER_TOKEN"));
    }

    @Test
    public void agreementAndPrivacyShowTheServersArticles() {
        // LoginActivity is built on its own, with no session, so the articles are reachable before
        // any login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView links = AppSession.top(login).findViewById(R.id.login_agreement);
        // Span 0 is the agreement link and span 1 the privacy link, in the order the spans come
        // back from the text.
        tapLink(links, 0);
        assertArticle(login, "用户协议", "金币仅用于游戏");
        tapLink(links, 1);
        assertArticle(login, "隐私政策", "不会向第三方出售您的个人信息");

        session.logIn(server, "13900012401");
        MainActivity main = session.openMain();
        View settings = openSettings(main);
        AppSession.find(settings, "用户协议").performClick();
        assertArticle(main, "用户协议", "金币仅用于游戏");
        AppSession.find(settings, "隐私政策").performClick();
        assertArticle(main, "隐私政策", "不会向第三方出售您的个人信息");
        // The log-off page has its own agreement text. Its first span opens the same article as
        // the login and settings entries.
        AppSession.find(settings, "注销账户").performClick();
        tapLink(AppSession.top(main).findViewById(R.id.agreement), 0);
        assertArticle(main, "用户协议", "金币仅用于游戏");
    }

    @Test
    public void theMusicFollowsTheStoredSwitchAndTheVersionIsShown() {
        session.logIn(server, "13900012402");
        MainActivity main = session.openMain();
        View settings = openSettings(main);
        // The version label is found by its text. The update test uses this label's parent as the
        // row to click.
        assertNotNull(AppSession.find(settings, "1.0.0"));
        Switch music = AppSession.find(settings, Switch.class);
        // The player is read by reflection from the holder singleton's private field, so the test
        // can check its playing state and volume directly.
        MediaPlayer player = ReflectUtils.reflect(BackGroundMediaPlayerHolder.instance()).field("mMediaPlayer").get();
        assertTrue(music.isChecked());
        assertTrue(player.isPlaying());

        // The switch is verified two ways: through the stored flag in AppSettings and through the
        // player's left volume, 0 when off and 1 when on.
        music.performClick();
        assertFalse(AppSettings.isVolumeSwitch());
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        music.performClick();
        assertTrue(AppSettings.isVolumeSwitch());
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
    }

    @Test
    public void checkingForUpdatesTellsTheLatestThenPromptsTheNewerCheckedPackage() {
        session.logIn(server, "13900012406");
        MainActivity main = session.openMain();
        // Clicking the row that holds the version label starts an update check.
        View update = (View) AppSession.find(openSettings(main), "1.0.0").getParent();
        update.performClick();
        // With the server's version not newer, the check ends with the already-latest toast.
        MainLooper.until(() -> "已是最新版本".equals(Toasts.latest()));

        // Raising the server's version code makes the next check find a newer package; a second
        // passes before the row is clicked again.
        server.setVersionCode(2);
        MainLooper.idleFor(1000);
        update.performClick();
        // The latest dialog may be some other dialog, so the wait also requires the update title
        // view inside it.
        MainLooper.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.xupdate_title) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.0.1版本？", ((TextView) prompt.findViewById(R.id.xupdate_title)).getText().toString());
        // Only the tail is compared: the two release notes joined by CRLF.
        assertTrue(((TextView) prompt.findViewById(R.id.xupdate_info)).getText().toString().endsWith("1. 优化游戏体验\r\n2. 修复已知问题"));
        prompt.findViewById(R.id.xupdate_update).performClick();
        // downloaded, its md5 checked, then handed to the installer
        MainLooper.until(() -> !prompt.isShowing());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent carries the Android package MIME type, which shows the downloaded
        // file went to an installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        session.logIn(server, "13900012403");
        MainActivity main = session.openMain();
        // the home page's sign-in popup first
        AppSession.shownDialog().dismiss();
        AppSession.find(openSettings(main), "退出登录").performClick();
        MainLooper.idle();
        // The confirmation dialog is searched through its window's decor view, because its confirm
        // button is found by text.
        AppSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertLoggedOut(main);
    }

    @Test
    public void logOffNeedsTheTickThenTheSmsCodeDeletesTheAccount() {
        // The mobile is kept to check its masked form and to fetch the SMS code from the server.
        String mobile = "13900012404";
        User user = session.logIn(server, mobile);
        MainActivity main = session.openMain();
        AppSession.find(openSettings(main), "注销账户").performClick();
        View page = AppSession.top(main);
        View apply = AppSession.find(page, "申请注销");
        apply.performClick();
        // Without the tick, applying only shows this toast and stays on the page.
        assertEquals("请先阅读并同意《用户协议》", Toasts.latest());
        page.findViewById(R.id.agreement).performClick();
        // Ticking the agreement, then a one-second idle, comes before the second tap that opens
        // verification.
        MainLooper.idleFor(1000);
        apply.performClick();

        // the code is sent as the page opens
        View verify = AppSession.top(main);
        assertEquals("身份验证", AppSession.title(verify));
        // The mobile is shown masked: its first three and last four digits are kept, and the
        // middle four are asterisks.
        assertNotNull(AppSession.find(verify, "139****2404"));
        MainLooper.until(() -> "验证码发送成功".equals(Toasts.latest()));
        MainLooper.idle();
        // Once the send toast is shown, the resend button is already counting down and reads 59s.
        assertEquals("重新获取59s", AppSession.<Button>find(verify, Button.class).getText().toString());
        ((TextView) AppSession.find(verify, "请输入验证码")).setText(server.smsCode(mobile));
        AppSession.find(verify, "确认注销").performClick();
        MainLooper.until(() -> "账户已注销".equals(Toasts.latest()));
        assertLoggedOut(main);
        // a new account under the mobile
        assertNotEquals(user.uid, GsonUtils.fromJson(server.login(mobile), User.class).uid);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsGoesBackToLogin() {
        session.logIn(server, "13900012405");
        session.openMain();
        // the screen is made again, as on a rotation, and the 我的 tab's requests meet the unknown session: login opens once
        SPUtils.getInstance().put("SP_KEY_USER_TOKEN", "Bearer 0123456789abcdef");
        // Recreating through the controller runs the activity's creation again, and it picks up
        // the replaced token.
        MainActivity main = session.mainController().recreate().get();
        AppSession.openTab(main, 3);
        // The wait ends when the main activity finishes after the server rejects the token.
        MainLooper.until(main::isFinishing);
        assertLoggedOut(main);
        // The queue is empty after assertLoggedOut took one intent, so login was started only once
        // even though several requests failed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
