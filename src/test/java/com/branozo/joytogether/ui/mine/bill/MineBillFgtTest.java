package com.branozo.joytogether.ui.mine.bill;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.Pull;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.stub.server.StubServer;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: the bills of the seeded account, 游戏记录 and 金币记录, ten rows a page. Paging: a load more appends the next
 * page, past the last page the list stays as it is and the spinner stops, a refresh puts page 1 back in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class MineBillFgtTest extends ServerTest {
    /** The bills page of the seeded account, opened from 我的 → 我的账单. */
    private MainActivity openBills() {
        session.logIn(server, StubServer.DEMO_MOBILE);
        MainActivity main = session.openMain();
        AppSession.shownDialog().dismiss();
        AppSession.find(AppSession.openTab(main, 3), "我的账单").performClick();
        MainLooper.until(() -> main.getCurrentFragment() instanceof MineBillFgt);
        return main;
    }

    /** Taps the bills tab at index and returns its page once the first ten rows are in. */
    private static View page(MainActivity main, int index) {
        AppSession.<QMUITabSegment2>find(main.getCurrentFragment().getView(), QMUITabSegment2.class).selectTab(index);
        // the pages are the bill page's own children, tagged "f" + position
        FragmentManager pages = main.getCurrentFragment().getChildFragmentManager();
        MainLooper.until(() -> {
            Fragment f = pages.findFragmentByTag("f" + index);
            return f != null && f.getView() != null && rows(f.getView()) == 10;
        });
        return pages.findFragmentByTag("f" + index).getView();
    }

    private static int rows(View page) {
        return AppSession.<RecyclerView>find(page, RecyclerView.class).getAdapter().getItemCount();
    }

    private static String firstRow(View page, int id) {
        return ((TextView) AppSession.<RecyclerView>find(page, RecyclerView.class).getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void bothTabsListTheBillsAndLoadMore() throws Exception {
        MainActivity main = openBills();
        QMUITabSegment2 tabs = AppSession.find(main.getCurrentFragment().getView(), QMUITabSegment2.class);
        assertEquals("游戏记录", tabs.getTab(0).getText().toString());
        assertEquals("金币记录", tabs.getTab(1).getText().toString());

        View games = page(main, 0);
        assertEquals("马戏团1号机", firstRow(games, R.id.title));
        assertEquals("-15金币", firstRow(games, R.id.coins));
        Pull.loadMore(games.findViewById(R.id.refresh));
        assertEquals(20, rows(games));

        View coins = page(main, 1);
        assertEquals("邀请好友奖励", firstRow(coins, R.id.title));
        assertEquals("+100金币", firstRow(coins, R.id.coins));
        // offline a load more fails and its spinner stops
        server.stop();
        Pull.loadMore(coins.findViewById(R.id.refresh));
        server.start();
        Pull.loadMore(coins.findViewById(R.id.refresh));
        assertEquals(20, rows(coins));
    }

    @Test
    public void pagingAppendsStopsAtTheEndAndRefreshReplaces() throws Exception {
        View games = page(openBills(), 0);
        // offline a load more fails and its spinner stops; online again the next page is still the second
        server.stop();
        Pull.loadMore(games.findViewById(R.id.refresh));
        server.start();
        // 25 game bills: 10, 20, 25, then the end
        Pull.loadMore(games.findViewById(R.id.refresh));
        Pull.loadMore(games.findViewById(R.id.refresh));
        assertEquals(25, rows(games));
        Pull.loadMore(games.findViewById(R.id.refresh));
        assertEquals(25, rows(games));
        Pull.refresh(games.findViewById(R.id.refresh));
        assertEquals(10, rows(games));
    }
}
