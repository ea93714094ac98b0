/*
 * Opens the main screen on a 1000dp-tall screen for a user whose gold is set to 1234 on the
 * StubServer. It checks the home tab's header, the ten flipper messages, the five entries, the
 * three game tiles and the sign-in popup. Claiming the reward must close the popup and toast 10
 * coins. A second openMain, after the dialog shadows are reset, must then show 1244 and no popup.
 */
package com.branozo.joytogether.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: after login the home tab shows the server's header, its messages in the flipper, the five entries and the
 * three games, and the sign-in popup while the server says today's reward is open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class IndexFgtTest extends ServerTest {
    private static final String MOBILE = "13900000401";

    @Test
    public void dashboardFromTheServerAndSignInPopupWhileOpen() {
        session.logIn(server, MOBILE);
        // Gold is set after login but before the main screen opens, so the home data fetched on
        // opening should read 1234.
        server.setGold(MOBILE, 1234);
        View root = session.openMain().getWindow().getDecorView();
        // Waiting for both the balance text and a dialog means the home data and the sign-in check
        // have both come back before anything is asserted.
        MainLooper.until(() -> AppSession.find(root, "1234") != null && ShadowDialog.getLatestDialog() != null);

        assertEquals("用户0401", ((TextView) root.findViewById(R.id.nickname)).getText().toString());
        assertEquals("VIP1", ((TextView) root.findViewById(R.id.index_vip)).getText().toString());
        assertEquals("连续签到0天", ((TextView) root.findViewById(R.id.signin)).getText().toString());
        ViewFlipper flipper = AppSession.find(root, ViewFlipper.class);
        assertEquals(10, flipper.getChildCount());
        assertEquals("新机台上线，详情请查看消息内容。", ((TextView) flipper.getCurrentView()).getText().toString());
        for (String entry : new String[]{"任务福利", "邀请奖励", "每日签到", "消息中心", "绑定邀请码", "马戏团", "魔术师", "疯狂魔鬼城"}) {
            assertNotNull(entry, AppSession.find(root, entry));
        }

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        View sheet = popup.getWindow().getDecorView();
        // The popup offers day 1 and 10 coins, matching the header's 连续签到0天.
        assertEquals("1", ((TextView) sheet.findViewById(R.id.days)).getText().toString());
        assertEquals("10", ((TextView) sheet.findViewById(R.id.coins)).getText().toString());

        // claimed today: the next start shows no popup
        sheet.findViewById(R.id.receive).performClick();
        MainLooper.until(() -> !popup.isShowing());
        assertEquals("签到成功，获得10金币", Toasts.latest());
        // Resetting the shadow clears the latest dialog, so the null check below can only see a
        // popup from the second start.
        ShadowDialog.reset();
        View again = session.openMain().getWindow().getDecorView();
        // 1244 is 1234 plus the 10 coins just claimed.
        MainLooper.until(() -> AppSession.find(again, "1244") != null);
        // A further second of looper time gives a late popup the chance to show before the test
        // asserts there is none.
        MainLooper.idleFor(1000);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
