package com.branozo.joytogether.ui.message.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.branozo.base.widget.navigation.FlipNavigationView;
import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.Pull;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: the home page's message flipper opens a message; 消息中心 lists the server's messages ten a page, loads the
 * next page, refreshes back to the first, and a row opens its message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListFgtTest extends ServerTest {
    @Test
    public void flipperAndListOpenTheMessages() throws Exception {
        session.logIn(server, "13900012001");
        MainActivity main = session.openMain();
        View index = AppSession.top(main);
        // the messages row follows the banner and the navigation, below the screen
        MainLooper.until(() -> AppSession.find(index, FlipNavigationView.class) != null);
        RecyclerView home = (RecyclerView) AppSession.find(index, FlipNavigationView.class).getParent().getParent();
        MainLooper.until(() -> home.getAdapter().getItemCount() > 2);
        home.scrollToPosition(2);
        MainLooper.idle();
        ViewFlipper flipper = AppSession.find(index, ViewFlipper.class);
        assertEquals(10, flipper.getChildCount());
        // the newest message first
        flipper.getCurrentView().performClick();
        View detail = AppSession.top(main);
        assertEquals("新机台上线（第25期）", AppSession.title(detail));
        assertEquals("新机台上线：感谢您的支持，本期活动详情见各游戏房间公告。", AppSession.html(detail));
        main.onBackPressed();

        View page = AppSession.navigate(main, "消息中心");
        assertEquals("消息中心", AppSession.title(page));
        RecyclerView rows = AppSession.find(page, RecyclerView.class);
        SmartRefreshLayout refresh = AppSession.find(page, SmartRefreshLayout.class);
        MainLooper.until(() -> rows.getAdapter().getItemCount() == 10);
        // offline both pulls fail and stop; online again the next page is still the second
        server.stop();
        Pull.loadMore(refresh);
        Pull.refresh(refresh);
        server.start();
        Pull.loadMore(refresh);
        assertEquals(20, rows.getAdapter().getItemCount());
        Pull.refresh(refresh);
        assertEquals(10, rows.getAdapter().getItemCount());
        MainLooper.idle();

        View row = rows.getChildAt(1);
        assertEquals("邀请好友得金币（第24期）", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("邀请好友得金币，详情请查看消息内容。", ((TextView) row.findViewById(R.id.content)).getText().toString());
        row.performClick();
        detail = AppSession.top(main);
        assertEquals("邀请好友得金币（第24期）", AppSession.title(detail));
        assertEquals("邀请好友得金币：感谢您的支持，本期活动详情见各游戏房间公告。", AppSession.html(detail));
    }
}
