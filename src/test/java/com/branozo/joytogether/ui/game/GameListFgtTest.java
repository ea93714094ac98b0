/*
 * Drives the home tab against the StubServer. After logging in, one machine is marked faulty on
 * the server and a game tile is opened. The test checks that game's room list: its title, its row
 * count and the texts of two rows. Clicking the faulty row must only raise a toast and must not
 * leave the list. Back then returns to the tiles, where a second game is opened and its two rooms
 * are checked. The fault flag is cleared at the end because every test in the class shares the one
 * server that ServerTest starts.
 */
package com.branozo.joytogether.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.main.MainActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8: a game tile on the home tab opens that game's rooms from the stand-in; a room whose machine is broken stays
 * closed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameListFgtTest extends ServerTest {
    @Test
    public void gameTilesOpenTheirRooms() {
        session.logIn(server, "13900001001");
        // The fault is set before the main screen opens, so the room list fetched later already
        // carries it; the row 马戏团2号机 is expected to show it as 故障中.
        server.setDeviceFault(2, true);
        MainActivity main = session.openMain();
        GameListFgt circus = AppSession.openGame(main, "马戏团");
        assertEquals("马戏团", ((QMUIQQFaceView) AppSession.find(circus.getView(), QMUIQQFaceView.class)).getText().toString());
        assertEquals(3, ((RecyclerView) AppSession.find(circus.getView(), RecyclerView.class)).getAdapter().getItemCount());
        View broken = (View) AppSession.find(circus.getView(), "马戏团2号机").getParent();
        assertEquals("故障中", text(broken, R.id.status));
        assertEquals("2金币/币", text(broken, R.id.subtitle));
        assertEquals("空闲中", text((View) AppSession.find(circus.getView(), "马戏团3号机").getParent(), R.id.status));
        broken.performClick();
        // The toast can follow background work, so MainLooper.until keeps idling in real time
        // until it shows. The fragment check after it proves the click did not open the room.
        MainLooper.until(() -> "设备维护中，请稍后再试".equals(Toasts.latest()));
        assertSame(circus, main.getCurrentFragment());

        main.onBackPressed();
        MainLooper.idle();
        GameListFgt crazy = AppSession.openGame(main, "疯狂魔鬼城");
        assertEquals(2, ((RecyclerView) AppSession.find(crazy.getView(), RecyclerView.class)).getAdapter().getItemCount());
        assertEquals("疯狂魔鬼城", text((View) AppSession.find(crazy.getView(), "F1号房").getParent(), R.id.subtitle));
        server.setDeviceFault(2, false);
    }

    /**
     * Callers pass the parent of a matched title text, so the id lookup searches the whole row
     * rather than the title alone.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
