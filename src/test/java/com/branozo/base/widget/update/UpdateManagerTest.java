package com.branozo.base.widget.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.branozo.base.R;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 26: 检查更新 (SettingsViewModel's UpdateManager.checkUpdate(true)) against the stand-in's update JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest extends ServerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void newerVersionIsPromptedAndItsCheckedPackageGoesToTheInstaller() {
        server.setVersionCode(2);
        UpdateManager.checkUpdate(true);
        MainLooper.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.0.1版本？", text(prompt, R.id.xupdate_title));
        assertTrue(text(prompt, R.id.xupdate_info).endsWith("1. 优化游戏体验\r\n2. 修复已知问题"));
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.xupdate_ignore).getVisibility());

        prompt.findViewById(R.id.xupdate_update).performClick();
        MainLooper.until(() -> !prompt.isShowing());
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertNull(Toasts.latest());
    }

    @Test
    public void sameVersionIsToldOnlyWhenAsked() throws Exception {
        server.setVersionCode(1);
        UpdateManager.checkUpdate();
        UpdateManager.checkUpdate(true);
        MainLooper.until(() -> ShadowToast.shownToastCount() > 0);
        Thread.sleep(300);
        MainLooper.idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("已是最新版本", Toasts.latest());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
