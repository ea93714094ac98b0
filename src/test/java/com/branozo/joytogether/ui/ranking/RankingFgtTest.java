/*
 * Logs in a seeded player, closes the sign-in popup and opens the ranking tab. It checks the
 * player's own rank and total, the first row of today's board, and a like on that row. It then
 * switches to the year board and runs a pull refresh and a load more on it. text() reads a
 * TextView found by id as a String.
 */
package com.branozo.joytogether.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.Pull;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 15: the 排行 tab shows the day board and the own ranks, switches to the year board, a like turns the button
 * liked, and its pulls stop.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingFgtTest extends ServerTest {
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void boardsOwnRanksAndALike() {
        // the seeded player second in today's points
        session.logIn(server, "13900000011");
        MainActivity main = session.openMain();
        AppSession.shownDialog().dismiss();
        View page = AppSession.openTab(main, 1);
        // The wait needs both the day label and a non-empty total, since the own-rank texts fill
        // in after the page shows.
        MainLooper.until(() -> AppSession.find(page, "今日排行") != null && !text(page, R.id.total_ranking).isEmpty());
        assertEquals("2", text(page, R.id.current_ranking));
        assertTrue(text(page, R.id.total_ranking).matches("\\d+"));
        RecyclerView board = AppSession.find(page, RecyclerView.class);
        // The board holds 12 items for the seeded data; the other rows load through the adapter.
        assertEquals(12, board.getAdapter().getItemCount());
        ViewGroup first = (ViewGroup) board.getChildAt(0);
        // Row children are read by position: 0 is the rank, 2 the name, 3 the score and 4 the like
        // button. A change to the row layout shifts these indexes.
        assertEquals("1", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("玩家L", ((TextView) first.getChildAt(2)).getText().toString());
        assertEquals("444分", ((TextView) first.getChildAt(3)).getText().toString());

        View like = first.getChildAt(4);
        assertFalse(like.isSelected());
        like.performClick();
        MainLooper.until(like::isSelected);
        // After the like, the button is both selected and disabled, so the same row cannot be
        // liked a second time.
        assertFalse(like.isEnabled());

        page.findViewById(R.id.ranking_year).performClick();
        MainLooper.until(() -> AppSession.find(page, "年度排行") != null);
        // The pulls run only after the year label is shown, so they act on the year board.
        Pull.refresh(page.findViewById(R.id.refresh));
        assertEquals("年度排行", ((TextView) AppSession.find(page, "年度排行")).getText().toString());
        Pull.loadMore(page.findViewById(R.id.refresh));
    }
}
