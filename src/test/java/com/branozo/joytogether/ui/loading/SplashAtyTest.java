/*
 * Checks the splash flow on a fresh install. The first SplashAty shows a consent dialog whose two
 * links each start AgreementAty with the server's article, and it waits there. Agreeing records
 * consent, runs the SDK start-up and, after a delay, starts LoginActivity and finishes. A second
 * SplashAty built afterwards shows no new dialog and also goes to login. The class does not extend
 * ServerTest, so it runs its own StubServer for all its tests.
 */
package com.branozo.joytogether.ui.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.branozo.base.BranoZoApplication;
import com.branozo.base.expand.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.FreshApp;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.ui.mine.settings.agreement.AgreementAty;
import com.branozo.stub.server.StubServer;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 1: the first launch asks for consent, its links open the articles, agreeing stores it, starts the SDKs and goes
 * on to login; the next launch goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAtyTest {
    /**
     * Shared by every test in the class. It is started once before any of them and stopped after
     * all.
     */
    private static StubServer server;
    private Thread.UncaughtExceptionHandler defaultHandler;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // a fresh install; the crash handler that agreeing installs is the JVM's, so it is put back after
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        FreshApp.reset();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    @Test
    public void firstLaunchAsksForConsentThenGoesToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // The dialog appears only after the looper runs. getLatestDialog returns the last dialog
        // Robolectric saw created.
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        MainLooper.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        assertArticle(dialog, R.id.agreement_policy, "隐私政策", "不会向第三方出售您的个人信息");
        assertArticle(dialog, R.id.agreement_agreement, "用户协议", "金币仅用于游戏");
        // nothing goes on while the dialog waits
        MainLooper.idleFor(3000);
        assertTrue(dialog.isShowing());
        // Each article intent has already been taken by assertArticle, so a null here means the
        // waiting splash started nothing else.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Counted before agreeing, so the +1 below measures only what agreeing registered.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        dialog.findViewById(R.id.agreement_agree).performClick();
        // The dialog's hiding and the consent flag happen inside the click, so no idle is needed
        // first.
        assertFalse(dialog.isShowing());
        assertTrue(BranoZoApplication.getInstance().isConsentAgreement());
        // initializationSDK ran to its end: the app's own part registers the sockets' network receiver
        assertEquals(receivers + 1, shadowOf(app).getRegisteredReceivers().size());
        // The move to login comes only after a delay, hence the two seconds of looper time.
        MainLooper.idleFor(2000);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashAty again = Robolectric.buildActivity(SplashAty.class).setup().get();
        MainLooper.idleFor(2000);
        // The same instance is still the latest, so the second launch created no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    /** The link opens AgreementAty over the dialog, titled and showing the server's article. */
    private static void assertArticle(Dialog dialog, int link, String title, String text) {
        dialog.findViewById(link).performClick();
        // getNextStartedActivity removes the intent from the queue, so later checks do not see it
        // again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementAty.class.getName(), intent.getComponent().getClassName());
        AgreementAty article = Robolectric.buildActivity(AgreementAty.class, intent).setup().get();
        View page = article.getCurrentFragment().getView();
        WebView web = AppSession.find(page, WebView.class);
        // The web view gets its data later; the test waits until loadDataWithBaseURL has been
        // called.
        MainLooper.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
        assertEquals(title, AppSession.<QMUIQQFaceView>find(page, QMUIQQFaceView.class).getText().toString());
        // The article opened on top, and the dialog underneath stays showing.
        assertTrue(dialog.isShowing());
    }
}
