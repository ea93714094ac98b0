/*
 * Checks the task page: it signs in through the home popup so that one daily task is finished,
 * then opens the page from 任务福利. It checks the tabs that come from the server, the progress texts
 * and the summary. It then claims the finished task, waits for the user's coins to refresh, runs
 * the page's pulls, and goes back. Going back must remove the task pager fragments together with
 * their page.
 */
package com.branozo.joytogether.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branozo.joytogether.R;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.Pull;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.joytogether.ui.main.MainFgt;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 18: the task tabs come from the server, each row shows its progress, and 领取 on a finished task marks it
 * 已领取 and refreshes the coins; the page's pulls stop.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFgtTest extends ServerTest {
    @Test
    public void aFinishedTaskIsClaimedAndTheCoinsRefresh() {
        session.logIn(server, "13900001301");
        MainActivity main = session.openMain();
        // signing in today finishes the daily task 每日签到
        Dialog popup = AppSession.shownDialog();
        // The claim has to finish before the task page opens, so that its list already shows the
        // daily task as done.
        popup.findViewById(R.id.receive).performClick();
        MainLooper.until(() -> !popup.isShowing());
        ((View) AppSession.find(main.getCurrentFragment().getView(), "任务福利").getParent()).performClick();
        // The wait needs both the TaskFgt switch and a row showing (1/1), the finished task's
        // progress.
        MainLooper.until(() -> main.getCurrentFragment() instanceof TaskFgt
                && AppSession.find(main.getCurrentFragment().getView(), "(1/1)") != null);
        View page = main.getCurrentFragment().getView();
        QMUITabSegment2 tabs = AppSession.find(page, QMUITabSegment2.class);
        // Three tabs come from the server; index 0 is the daily tab and index 2 the invite tab.
        assertEquals(3, tabs.getTabCount());
        assertEquals("每日任务", tabs.getTab(0).getText().toString());
        assertEquals("邀请任务", tabs.getTab(2).getText().toString());
        // The summary counts one finished task out of three.
        assertEquals("已完成1/3个任务", ((TextView) page.findViewById(R.id.statistics)).getText().toString());
        assertNotNull(AppSession.find(page, "(0/3)"));

        // The row is the parent of the (1/1) text; its receive button is looked up inside that
        // row.
        View row = (View) AppSession.find(page, "(1/1)").getParent();
        TextView receive = row.findViewById(R.id.receive);
        assertEquals("领取", receive.getText().toString());
        receive.performClick();
        MainLooper.until(() -> "已领取".equals(receive.getText().toString()));
        assertEquals("领取成功", Toasts.latest());
        // The user held in UserRepository is refreshed after the claim; the wait ends when its
        // gold reaches 120.
        MainLooper.until(() -> UserRepository.getInstance().getUser().gold == 120);

        Pull.refresh(page.findViewById(R.id.refresh));
        Pull.loadMore(page.findViewById(R.id.refresh));
        // The page's alpha image button leads back to MainFgt.
        AppSession.find(page, QMUIAlphaImageButton.class).performClick();
        MainLooper.until(() -> main.getCurrentFragment() instanceof MainFgt);
        // The home page shows the same 120 coins as the refreshed user.
        assertNotNull(AppSession.find(main.getCurrentFragment().getView(), "120"));
        // the task pages went with their page
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // No TaskPagerFgt may be left in the activity's fragment manager after the page is
            // gone.
            assertFalse(fragment instanceof TaskPagerFgt);
        }
    }
}
