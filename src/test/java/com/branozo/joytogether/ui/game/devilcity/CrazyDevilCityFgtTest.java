/*
 * Exercises a 疯狂魔鬼城 room reached through the F2号房 row: taking a seat, throwing coins by click and
 * by held touch, the low-balance recharge path, leaving, fault reporting, and seat-table messages
 * fed straight into the view model. Each test logs in with its own mobile number so that balances
 * on the shared StubServer stay apart. The helpers hold, settle and sleep advance Robolectric's
 * looper clock and the wall clock together. UI timers run on the looper clock, while server
 * answers arrive in real time.
 */
package com.branozo.joytogether.ui.game.devilcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.FgtCrazyDevilCityBinding;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.dialog.recharge.RechargeDialog;
import com.branozo.joytogether.ui.game.GameListFgt;
import com.branozo.joytogether.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 12 and 13 in a 疯狂魔鬼城 room (F2号房, 10 coins a throw) against the stand-in; then how the seats fill the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CrazyDevilCityFgtTest extends ServerTest {
    @Test
    public void takeASeatThrowCoinsAndLeave() {
        String mobile = "13900001201";
        session.logIn(server, mobile);
        MainActivity main = session.openMain();
        GameListFgt rooms = AppSession.openGame(main, "疯狂魔鬼城");
        View room = enter(main, rooms);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        TextView coins = room.findViewById(R.id.coin);
        // The balance starts at 100 and each throw takes 10, so one click must read 90, and the
        // 750 ms hold below is expected to throw exactly twice, reaching 70.
        MainLooper.until(() -> "100".equals(coins.getText().toString()));
        assertFalse(room.findViewById(R.id.seat_head_1p).isShown());

        // the server seats the player: the avatar shows at 1P, the PLAY buttons give way to the controls
        room.findViewById(R.id.play_1p).performClick();
        MainLooper.until(() -> room.findViewById(R.id.left).isShown());
        assertTrue(room.findViewById(R.id.seat_head_1p).isShown());
        assertFalse(room.findViewById(R.id.play_2p).isShown());
        ViewGroup controls = (ViewGroup) room.findViewById(R.id.add).getParent();
        // The throw button is found by position, as the last child of the row that holds R.id.add,
        // so reordering that row changes which button is pressed.
        View throwCoin = controls.getChildAt(controls.getChildCount() - 1);
        throwCoin.performClick();
        MainLooper.until(() -> "90".equals(coins.getText().toString()));
        // held, the button repeats its click until the finger lifts; a cancelled touch clicks nothing
        hold(throwCoin, 750, MotionEvent.ACTION_UP);
        MainLooper.until(() -> "70".equals(coins.getText().toString()));
        // A 300 ms hold ended by ACTION_CANCEL must throw nothing. settle then gives 2500 ms of
        // looper time and about 500 ms of real time, so any late throw would show before the
        // balance is checked again at 70.
        hold(throwCoin, 300, MotionEvent.ACTION_CANCEL);
        settle();
        assertEquals("70", coins.getText().toString());

        // With 5 coins, below the 10-coin price, the next throw must open the insufficient-balance
        // dialog, and its 充值 button must put RechargeDialog first among the room fragment's child
        // fragments.
        server.setGold(mobile, 5);
        throwCoin.performClick();
        MainLooper.until(() -> ShadowDialog.getLatestDialog() != null && AppSession.find(dialog(), "您的余额不足，请先充值") != null);
        AppSession.find(dialog(), "充值").performClick();
        MainLooper.idle();
        assertTrue(main.getCurrentFragment().getChildFragmentManager().getFragments().get(0) instanceof RechargeDialog);

        // leaving frees the seat, and the list comes back in portrait
        ShadowDialog.getLatestDialog().onBackPressed();
        // The recharge dialog was dismissed through its own back handler just before, so this back
        // press reaches the activity and leaves the room.
        main.onBackPressed();
        MainLooper.until(() -> main.getCurrentFragment() == rooms);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        // A second of looper time lets work queued by the return to the list run before the row is
        // clicked again. The re-entered room must then show the 5-coin balance and a free 1P seat.
        MainLooper.idleFor(1000);
        View again = enter(main, rooms);
        MainLooper.until(() -> "5".equals(((TextView) again.findViewById(R.id.coin)).getText().toString()));
        assertTrue(again.findViewById(R.id.play_1p).isShown());
        assertFalse(again.findViewById(R.id.seat_head_1p).isShown());
    }

    @Test
    public void faultReportSendsTheRoomItWasOpenedWith() {
        session.logIn(server, "13900001202");
        MainActivity main = session.openMain();
        View room = enter(main, AppSession.openGame(main, "疯狂魔鬼城"));
        // Each click is idled through before the next one, so the menu, then repair, then the
        // dialog's 报修 button are handled in that order.
        room.findViewById(R.id.menu).performClick();
        MainLooper.idle();
        room.findViewById(R.id.repair).performClick();
        MainLooper.idle();
        AppSession.find(dialog(), "报修").performClick();
        MainLooper.until(() -> "报修成功，我们会尽快处理".equals(Toasts.latest()));
        // Only the newest entry is read, because the server's list of reported rooms may also hold
        // earlier reports.
        assertEquals(102, server.faultReportRooms().get(server.faultReportRooms().size() - 1));
    }

    @Test
    public void seatsFillBySlotAndGateThePlayButtons() {
        int me = session.logIn(server, "13900001203").uid;
        MainActivity main = session.openMain();
        View room = enter(main, AppSession.openGame(main, "疯狂魔鬼城"));
        // The view model is taken from the data binding found on the coin view, so seat messages
        // can be fed directly to onMessage with no socket involved.
        CrazyDevilCityViewModel game = ((FgtCrazyDevilCityBinding) DataBindingUtil.findBinding(room.findViewById(R.id.coin))).getCrazyDevilCityViewModel();
        // Waiting for the 100-coin balance means the room's first data has arrived before messages
        // are injected.
        MainLooper.until(() -> "100".equals(((TextView) room.findViewById(R.id.coin)).getText().toString()));

        // slot 2 taken by another player, slot 3 being settled
        game.onMessage("{\"module\":1003,\"cmd\":3001,\"data\":{\"seatInfoes\":[{}," + seat(me + 1) + ",{\"occupied\":2},{}]}}", null);
        MainLooper.idle();
        assertTrue(room.findViewById(R.id.play_1p).isShown());
        assertFalse(room.findViewById(R.id.play_2p).isShown());
        assertTrue(room.findViewById(R.id.seat_head_2p).isShown());
        TextView settling = room.findViewById(R.id.play_3p);
        assertTrue(settling.isShown() && !settling.isEnabled() && "结算中".equals(settling.getText().toString()));
        assertEquals("PLAY", ((TextView) room.findViewById(R.id.play_4p)).getText().toString());
        assertFalse(room.findViewById(R.id.left).isShown());

        // seated at 4P: the PLAY buttons give way to the controls
        game.onMessage("{\"module\":1003,\"cmd\":3003,\"data\":{\"seatInfoes\":[{}," + seat(me + 1) + ",{}," + seat(me) + "]}}", null);
        MainLooper.idle();
        // Seated at slot 4 with the own uid, the remaining PLAY buttons are all hidden; 2P is left
        // out because the other player already hides it.
        for (int id : new int[]{R.id.play_1p, R.id.play_3p, R.id.play_4p}) {
            assertFalse(room.findViewById(id).isShown());
        }
        assertTrue(room.findViewById(R.id.seat_head_4p).isShown() && room.findViewById(R.id.left).isShown());
    }

    /**
     * Builds the JSON of a taken seat for uid, using occupied 1, the value the checks treat as a
     * seated player.
     */
    private static String seat(int uid) {
        return "{\"uid\":" + uid + ",\"occupied\":1,\"avatar\":\"http://api.example:8500/files/avatar.png\"}";
    }

    /** Touches the view at its corner, holds it for millis (of the looper's and the wall clock) and ends with endAction. */
    private static void hold(View view, long millis, int endAction) {
        // Both events use downTime 0 and the point (1,1) inside the view, and the end event's
        // eventTime is millis, so the view sees one press lasting millis.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The repeat timer advances on the looper clock, while each repeated throw's server answer
        // needs real time, so both clocks are moved by millis.
        MainLooper.idleFor(millis);
        sleep(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(0, millis, endAction, 1, 1, 0));
    }

    /** Lets what is queued run and the server's answers to it arrive. */
    private static void settle() {
        // Five rounds give 2500 ms of looper time and at least 500 ms of real time, interleaved so
        // that answers arriving midway still get run.
        for (int i = 0; i < 5; i++) {
            MainLooper.idleFor(500);
            sleep(100);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the decor view of the dialog that AppSession reports as shown, so AppSession.find
     * can search its texts.
     */
    private static View dialog() {
        return AppSession.shownDialog().getWindow().getDecorView();
    }

    /**
     * Opens F2号房 from the list and waits until the current fragment is the room, then returns that
     * fragment's root view.
     */
    private static View enter(MainActivity main, GameListFgt rooms) {
        ((View) AppSession.find(rooms.getView(), "F2号房").getParent()).performClick();
        MainLooper.until(() -> main.getCurrentFragment() instanceof CrazyDevilCityFgt);
        return main.getCurrentFragment().getView();
    }
}
