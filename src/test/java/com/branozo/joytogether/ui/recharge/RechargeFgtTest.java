package com.branozo.joytogether.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.branozo.base.bus.Messenger;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.entity.RechargeEntity;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.dialog.recharge.RechargeDialog;
import com.branozo.joytogether.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 14: the 充值 tab lists the packages; a package opens the pay dialog, 微信 is not open yet, and 支付宝 hands the
 * order to the Alipay SDK, which answers unpaid: no coins are added and the dialog stays. In a game, the recharge
 * dialog lists the same packages and hands the chosen one to the game page.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeFgtTest extends ServerTest {
    private static final String MOBILE = "13900001201";


    /** MainActivity after the sign-in popup is closed. */
    private MainActivity openMain() {
        session.logIn(server, MOBILE);
        server.setGold(MOBILE, 50);
        MainActivity main = session.openMain();
        AppSession.shownDialog().dismiss();
        return main;
    }

    @Test
    public void thePayDialogSendsAlipaysOrderAndStaysUnpaid() {
        MainActivity main = openMain();
        View page = AppSession.openTab(main, 2);
        MainLooper.until(() -> AppSession.find(page, "680金币") != null);
        assertEquals("50", ((TextView) page.findViewById(R.id.recharge_coins)).getText().toString());
        assertNotNull(AppSession.find(page, "×330"));

        ((View) AppSession.find(page, "60金币").getParent()).performClick();
        Dialog pay = AppSession.shownDialog();
        assertEquals("￥6", ((TextView) pay.findViewById(R.id.money)).getText().toString());
        View payButton = AppSession.find(pay.getWindow().getDecorView(), "立即支付");
        pay.findViewById(R.id.wxpay).performClick();
        payButton.performClick();
        MainLooper.idle();
        assertEquals("即将开通微信支付，敬请期待", Toasts.latest());

        pay.findViewById(R.id.alipay).performClick();
        MainLooper.idleFor(1000);
        payButton.performClick();
        // the server makes the order, then the SDK's answer comes off the main thread
        MainLooper.until(() -> server.orderCount() == 1);
        long end = System.currentTimeMillis() + 3000;
        MainLooper.until(() -> System.currentTimeMillis() > end);
        assertTrue(pay.isShowing());
        assertEquals("即将开通微信支付，敬请期待", Toasts.latest());
        assertEquals("50", ((TextView) page.findViewById(R.id.recharge_coins)).getText().toString());
        assertEquals(50, JsonUtils.getInt(server.login(MOBILE), "gold"));
    }

    @Test
    public void theGamesRechargeDialogHandsThePackageToTheGame() {
        MainActivity main = openMain();
        List<RechargeEntity.RecordsEntity> chosen = new ArrayList<>();
        Messenger.getDefault().register(this, "MESSENGER_KEY_RECHARGE_SPEC", RechargeEntity.RecordsEntity.class, chosen::add);
        // as CrazyDevilCityFgt's coin label and the coin pusher's not-enough-coins prompt open it
        new RechargeDialog().show(main.getCurrentFragment().getChildFragmentManager(), "");
        Dialog recharge = AppSession.shownDialog();
        MainLooper.until(() -> AppSession.find(recharge.getWindow().getDecorView(), "300金币") != null);

        ((View) AppSession.find(recharge.getWindow().getDecorView(), "300金币").getParent()).performClick();
        MainLooper.idle();
        assertFalse(recharge.isShowing());
        assertEquals(1, chosen.size());
        assertEquals(2, chosen.get(0).id);
        assertEquals(330, chosen.get(0).coins);
        Messenger.getDefault().unregister(this);
    }
}
