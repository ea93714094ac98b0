/*
 * Covers a 魔术师2号机 coin-pusher room. The tests play a charged round with three throws and their
 * sound effects, settle on leaving, and use the repair dialog, the sound switch in settings, and
 * background music across the room and the app lifecycle. They also inject machine messages into
 * CoinPusherViewModel and drive the local countdown. start waits for the exact 100-coin balance,
 * an open socket and the server's grant, so each test that plays starts from a fresh user with 100
 * coins. Message-driven tests call onMessage directly, then idle the looper so posted UI updates
 * land before they assert.
 */
package com.branozo.joytogether.ui.game.pusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.branozo.joytogether.R;
import com.branozo.joytogether.config.AppSettings;
import com.branozo.joytogether.databinding.FgtCoinPusherBinding;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.dialog.recharge.RechargeDialog;
import com.branozo.joytogether.ui.game.GameListFgt;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.joytogether.websocket.WebSocketManager;
import com.branozo.joytogether.widget.mediaplayer.BackGroundMediaPlayerHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs 9, 10, 11 and 31 in a coin-pusher room (魔术师2号机, 2 coins a throw) against the stand-in; then the machine's
 * messages and the local countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinPusherFgtTest extends ServerTest {
    @Test
    public void playARoundChargedAtTheRoomsPriceThenSettle() {
        String mobile = "13900001101";
        session.logIn(server, mobile);
        MainActivity main = session.openMain();
        GameListFgt rooms = AppSession.openGame(main, "魔术师");
        // the stand-in player tells loading once the stream opens, then playing once its data arrives
        ((View) AppSession.find(rooms.getView(), "魔术师2号机").getParent()).performClick();
        // stepUntil runs one looper task at a time, so the short loading state shown while the
        // stream opens is caught before it gives way to playing; a plain idle could run past it.
        stepUntil(() -> main.getCurrentFragment() instanceof CoinPusherFgt && loading(main));
        stepUntil(() -> !loading(main));
        View room = main.getCurrentFragment().getView();
        // The prize chance is raised on the server before the round, so the throws are expected to
        // earn points, checked as a score that does not end in 0.
        server.setPrizeChance(100);
        start(room);
        assertTrue(room.findViewById(R.id.throw_coin1).isShown());
        TextView info = room.findViewById(R.id.coin_info);
        List<ShadowMediaPlayer> effects = new ArrayList<>();
        // From here on, every MediaPlayer created is collected, so the throw sounds can be checked
        // for their final state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> effects.add(shadow));
        for (int id : new int[]{R.id.throw_coin1, R.id.throw_coin3, R.id.throw_coin5}) {
            room.findViewById(id).performClick();
            MainLooper.idleFor(1000);
        }
        // 82 is 100 less 18: the 1, 3 and 5 coins of these three buttons, at the room's price of 2
        // each.
        MainLooper.until(() -> info.getText().toString().startsWith("倍数：2   币余额：82   积分："));
        assertFalse(info.getText().toString().endsWith("积分：0"));
        assertNull(AppSession.find(room, "赢了0分"));
        // both sounds of each throw play through, and each sound's player is released then
        MainLooper.idleFor(1000);
        // Six is two sounds for each of the three throws, and >= tolerates any extra players; each
        // must have reached END, the state after release.
        assertTrue(effects.size() >= 6);
        for (ShadowMediaPlayer effect : effects) {
            assertEquals(ShadowMediaPlayer.State.END, effect.getState());
        }

        // leaving while playing asks to settle; settled, the machine is free on the next visit
        server.setGold(mobile, 1);
        room.findViewById(R.id.back).performClick();
        MainLooper.idle();
        assertNotNull(AppSession.find(dialog(), "确定要结算下机吗?"));
        AppSession.find(dialog(), "结算").performClick();
        MainLooper.until(() -> main.getCurrentFragment() == rooms);

        // the list reads the balance again: 1 coin is short of the price
        MainLooper.idleFor(1000);
        View again = enter(main, rooms);
        // The trailing space in the expected prefix keeps a balance such as 10 or 100 from
        // matching 1.
        MainLooper.until(() -> ((TextView) again.findViewById(R.id.coin_info)).getText().toString().startsWith("倍数：2   币余额：1 "));
        // connected waits for the socket before 开始游戏 is clicked, so the click is not sent before
        // the room can answer it.
        connected(again);
        AppSession.find(again, "开始游戏").performClick();
        MainLooper.idle();
        assertNotNull(AppSession.find(dialog(), "您的余额不足，请先充值"));
        AppSession.find(dialog(), "充值").performClick();
        MainLooper.idle();
        assertTrue(main.getCurrentFragment().getChildFragmentManager().getFragments().get(0) instanceof RechargeDialog);
    }

    @Test
    public void repairListsTheServersReasonsAndToastsItsReply() {
        session.logIn(server, "13900001102");
        MainActivity main = session.openMain();
        View room = enter(main, AppSession.openGame(main, "魔术师"));
        room.findViewById(R.id.repair).performClick();
        MainLooper.until(() -> ShadowDialog.getLatestDialog() != null && AppSession.find(dialog(), "其他问题") != null);
        // Waiting for the 其他问题 entry means the server's reasons have loaded; five rows are
        // expected.
        assertEquals(5, ((RecyclerView) AppSession.find(dialog(), RecyclerView.class)).getAdapter().getItemCount());
        // nothing picked yet: the dialog asks for a reason and stays
        AppSession.find(dialog(), "提交").performClick();
        MainLooper.idle();
        assertEquals("请选择故障原因", Toasts.latest());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MainLooper.idleFor(1000);
        AppSession.find(dialog(), "投币无反应").performClick();
        AppSession.find(dialog(), "提交").performClick();
        MainLooper.until(() -> "报修成功，我们会尽快处理".equals(Toasts.latest()));
    }

    @Test
    public void settingsSwitchStoresTheVolumeSwitch() {
        session.logIn(server, "13900001103");
        MainActivity main = session.openMain();
        View room = enter(main, AppSession.openGame(main, "魔术师"));
        room.findViewById(R.id.settings).performClick();
        MainLooper.idle();
        Switch audio = dialog().findViewById(R.id.audio);
        // The switch starts on, so one click turns it off, and 确定 must both store false in
        // AppSettings and close the dialog.
        assertTrue(audio.isChecked());
        audio.performClick();
        AppSession.find(dialog(), "确定").performClick();
        MainLooper.idle();
        assertFalse(AppSettings.isVolumeSwitch());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backgroundMusicFollowsTheRoomTheAppAndTheSwitch() {
        session.logIn(server, "13900001104");
        MainActivity main = session.openMain();
        ActivityController<MainActivity> app = session.mainController();
        BackGroundMediaPlayerHolder music = BackGroundMediaPlayerHolder.instance();
        // The holder's private player is read by reflection, so its state, volume and data source
        // can be inspected through its shadow.
        ShadowMediaPlayer player = shadowOf((MediaPlayer) ReflectionHelpers.getField(music, "mMediaPlayer"));
        assertTrue(music.isIdenticalMusic(R.raw.bg_music));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(1f, player.getLeftVolume(), 0);
        DataSource home = player.getDataSource();

        View room = enter(main, AppSession.openGame(main, "魔术师"));
        assertTrue(music.isIdenticalMusic(R.raw.bg_default_music));
        assertNotEquals(home, player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Pausing and stopping the activity must pause the room music, and starting and resuming
        // it must restart that music.
        app.pause().stop();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        app.start().resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // with the switch off the home music comes back at volume 0
        AppSettings.setVolumeSwitch(false);
        // The switch is turned off in AppSettings directly, so on leaving the room the home music
        // must start at left volume 0 instead of 1.
        room.findViewById(R.id.back).performClick();
        MainLooper.idleFor(1000);
        assertTrue(music.isIdenticalMusic(R.raw.bg_music));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(0f, player.getLeftVolume(), 0);
    }

    @Test
    public void machineMessagesDriveThePanel() {
        int me = session.logIn(server, "13900001105").uid;
        MainActivity main = session.openMain();
        GameListFgt rooms = AppSession.openGame(main, "魔术师");
        View room = enter(main, rooms);
        CoinPusherViewModel machine = viewModel(room);
        TextView status = status(room), button = AppSession.find(room, QMUIAlphaTextView.class);
        start(room);

        // 2: another player has the machine; 8: it is free again
        machine.onMessage("{\"type\":2,\"gameUid\":" + (me + 1) + ",\"occupiedRoom\":false}", null);
        MainLooper.idle();
        assertEquals("使用中", status.getText().toString());
        assertEquals("使用中", button.getText().toString());
        MainLooper.idleFor(1000);
        // While another uid holds the machine, pressing the button must only raise the occupied
        // toast.
        button.performClick();
        MainLooper.idle();
        assertEquals("房间正在被占用中，请耐心等待", Toasts.latest());
        machine.onMessage("{\"type\":8}", null);
        MainLooper.idle();
        assertEquals("空闲", status.getText().toString());
        assertEquals("开始游戏", button.getText().toString());

        // 1: the game is mine; 3: coins thrown; 5: prizes counted by kind, a line counts none
        machine.onMessage("{\"type\":1,\"uid\":" + me + ",\"integral_total\":7,\"countDown\":60}", null);
        // Type 3 sets the balance to 50 and the score to 9 in coin_info, and integral_win 2 must
        // show the 赢了2分 text.
        machine.onMessage("{\"type\":3,\"gold\":50,\"integral_total\":9,\"integral_win\":2,\"countDown\":60}", null);
        // Eight type 5 messages are sent: line adds to no counter, pile, mary and jp1 to jp3 add
        // one each, and jp4 comes twice, which the checks expect as 2 on R.id.full.
        for (String prize : new String[]{"line", "pile", "mary", "jp1", "jp2", "jp3", "jp4", "jp4"}) {
            machine.onMessage("{\"type\":5,\"smallPrizes\":\"" + prize + "\",\"countDown\":60}", null);
        }
        MainLooper.idle();
        assertEquals("游戏中", status.getText().toString());
        assertEquals("倍数：2   币余额：50   积分：9", ((TextView) room.findViewById(R.id.coin_info)).getText().toString());
        assertTrue(AppSession.find(room, "赢了2分").isShown());
        int[] counters = {R.id.pile, R.id.mary, R.id.jp1, R.id.jp2, R.id.jp3, R.id.full};
        for (int i = 0; i < counters.length; i++) {
            assertEquals(i < 5 ? "1" : "2", ((TextView) room.findViewById(counters[i])).getText().toString());
        }

        // 6: the machine breaks down under its player, who settles and leaves
        machine.onMessage("{\"type\":6}", null);
        MainLooper.idle();
        assertEquals("维护中", status.getText().toString());
        assertFalse(room.findViewById(R.id.throw_coin1).isShown());
        // Type 6 must hide the throw buttons and show the fault dialog; its 结算 button settles and
        // must return to the list within a second of looper time.
        assertNotNull(AppSession.find(dialog(), "糟糕，机器出了小问题啦~"));
        AppSession.find(dialog(), "结算").performClick();
        MainLooper.idleFor(1000);
        assertSame(rooms, main.getCurrentFragment());
    }

    @Test
    public void countdownHoldsWhilePausedAndSettlesAtZero() throws InterruptedException {
        session.logIn(server, "13900001106");
        MainActivity main = session.openMain();
        GameListFgt rooms = AppSession.openGame(main, "魔术师");
        View room = enter(main, rooms);
        start(room);
        // Type 4 with countDown 1 is expected to hold the countdown: 2.5 s of real time and 1 s of
        // looper time pass, yet the room is still shown.
        viewModel(room).onMessage("{\"type\":4,\"countDown\":1}", null);
        Thread.sleep(2500);
        MainLooper.idleFor(1000);
        assertSame(room, main.getCurrentFragment().getView());
        // running again, the next tick reaches 0: the game is settled and the room left, once
        viewModel(room).onMessage("{\"type\":7}", null);
        // After type 7, each pass advances 100 ms of looper time and 50 ms of real time until the
        // list is current, and fails once 5 s of real time have gone by.
        for (long end = System.currentTimeMillis() + 5000; main.getCurrentFragment() != rooms; MainLooper.idleFor(100)) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        // Another second on both clocks must leave the list current, so reaching 0 leaves the room
        // only once.
        Thread.sleep(1000);
        MainLooper.idleFor(1000);
        assertSame(rooms, main.getCurrentFragment());
    }

    private static View enter(MainActivity main, GameListFgt rooms) {
        ((View) AppSession.find(rooms.getView(), "魔术师2号机").getParent()).performClick();
        // Waits until the current fragment is the coin-pusher room, then returns that fragment's
        // root view.
        MainLooper.until(() -> main.getCurrentFragment() instanceof CoinPusherFgt);
        return main.getCurrentFragment().getView();
    }

    /** Waits until the room's socket is open and has sent its enter message, as a user waits for the room. */
    private static void connected(View room) {
        // The socket comes from the view model's private manager field. The extra 100 ms after
        // isConnect gives the enter message queued on connect time to go out.
        WebSocketManager socket = ReflectionHelpers.getField(viewModel(room), "manager");
        MainLooper.until(socket::isConnect);
        MainLooper.idleFor(100);
    }

    /** 开始游戏 once the room is connected; returns when the server has granted the game. */
    private static void start(View room) {
        // The exact text is awaited, so start only suits a user with 2 as multiplier, 100 coins
        // and no score.
        MainLooper.until(() -> "倍数：2   币余额：100   积分：0".equals(((TextView) room.findViewById(R.id.coin_info)).getText().toString()));
        connected(room);
        AppSession.find(room, "开始游戏").performClick();
        MainLooper.until(() -> "游戏中".equals(status(room).getText().toString()));
    }

    private static CoinPusherViewModel viewModel(View room) {
        return ((FgtCoinPusherBinding) DataBindingUtil.findBinding(room.findViewById(R.id.coin_info))).getCoinPusherViewModel();
    }

    private static TextView status(View room) {
        // The status text is the first child of the R.id.status group, not the group itself.
        return (TextView) ((ViewGroup) room.findViewById(R.id.status)).getChildAt(0);
    }

    private static View dialog() {
        return AppSession.shownDialog().getWindow().getDecorView();
    }

    private static boolean loading(MainActivity main) {
        // The visibility of the progress view stands for the player's loading state.
        return main.getCurrentFragment().getView().findViewById(R.id.status_progress).isShown();
    }

    /** Runs the main looper one task at a time until the condition holds, missing no state between two tasks. */
    private static void stepUntil(BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The condition is checked before each task runs, so a state that lasts only between two
        // tasks is still seen. Thread.yield gives background threads a turn, and the loop fails
        // after 10 s of real time.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); looper.runOneTask()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.yield();
        }
    }
}
