package com.branozo.joytogether.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;

import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 30: back on the tabs asks before quitting; 取消 stays, 确认 finishes the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFgtTest extends ServerTest {
    @Test
    public void backAsksBeforeQuitting() {
        session.logIn(server, "13900003001");
        MainActivity main = session.openMain();
        // a new user's home page first shows the sign-in popup, which back closes
        AppSession.shownDialog().onBackPressed();

        Dialog ask = pressBack(main);
        assertTrue(AppSession.find(ask.getWindow().getDecorView(), "是否确认退出？") != null);
        AppSession.find(ask.getWindow().getDecorView(), "取消").performClick();
        MainLooper.idle();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        ask = pressBack(main);
        AppSession.find(ask.getWindow().getDecorView(), "确认").performClick();
        MainLooper.idle();
        assertFalse(ask.isShowing());
        assertTrue(main.isFinishing());
    }

    /** The back key, down and up; returns the dialog it shows. */
    private static Dialog pressBack(MainActivity main) {
        ShadowDialog.reset();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        MainLooper.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
