package com.branozo.joytogether.ui.mine.exchange;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.Pull;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: the exchange page tells the VIP level, the rate and the coins the points buy; an exchange lowers the points
 * and adds a history row; the server refuses what its points don't cover. The rule: points / rate whole coins, an
 * exchange costs coins × rate points, and more than that or nothing is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeFgtTest extends ServerTest {
    private static final String MOBILE = "13900001401";


    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void exchange(View page, String coins) {
        ((TextView) page.findViewById(R.id.exchange_coins)).setText(coins);
        page.findViewById(R.id.exchange).performClick();
        MainLooper.idleFor(1000);
    }

    @Test
    public void exchangingLowersThePointsAndAddsAHistoryRow() throws Exception {
        server.setIntegral(MOBILE, 255);
        session.logIn(server, MOBILE);
        MainActivity main = session.openMain();
        AppSession.shownDialog().dismiss();
        View mine = AppSession.openTab(main, 3);
        ((ViewGroup) mine.findViewById(R.id.navigation1)).getChildAt(1).performClick();
        MainLooper.until(() -> main.getCurrentFragment() instanceof IntegralExchangeFgt);
        View page = main.getCurrentFragment().getView();
        assertEquals("255", text(page, R.id.exchange_integral));
        assertEquals("当前为VIP1，兑换比例10：1，可兑换25金币", text(page, R.id.exchange_tips));
        // offline a pull on the history fails and its spinner stops
        server.stop();
        Pull.loadMore(AppSession.find(page, SmartRefreshLayout.class));
        server.start();

        exchange(page, "");
        assertEquals("请输入兑换的金币数量", Toasts.latest());
        exchange(page, "26");
        assertEquals("您所拥有的积分数量不足", Toasts.latest());
        assertEquals("255", text(page, R.id.exchange_integral));

        exchange(page, "5");
        MainLooper.until(() -> "兑换成功，获得5金币".equals(Toasts.latest()));
        assertEquals("205", text(page, R.id.exchange_integral));
        assertEquals("当前为VIP1，兑换比例10：1，可兑换20金币", text(page, R.id.exchange_tips));
        assertEquals("", text(page, R.id.exchange_coins));
        RecyclerView history = AppSession.find(page, RecyclerView.class);
        MainLooper.until(() -> history.getChildCount() == 1);
        assertEquals("兑换5金币", ((TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("-50积分", ((TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(2)).getText().toString());

        // points spent elsewhere meanwhile: the page still offers 20 coins, the server has points for 3
        server.setIntegral(MOBILE, 30);
        exchange(page, "10");
        MainLooper.until(() -> "积分不足，最多可兑换3金币".equals(Toasts.latest()));
        assertEquals("205", text(page, R.id.exchange_integral));
        assertEquals(1, history.getAdapter().getItemCount());
    }
}
