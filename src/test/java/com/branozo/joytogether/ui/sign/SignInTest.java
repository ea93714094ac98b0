/*
 * Tests the daily sign-in from two entry points. openCalendar taps the parent of the home page's
 * 每日签到 label and waits until DailySignInFgt is current and shows a 10-coin row. rowButton returns
 * a row's third child, the row's button. The first test claims through the popup and checks the
 * streak, the coins and the calendar afterwards. The second closes the popup and signs from the
 * calendar row.
 */
package com.branozo.joytogether.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.Pull;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 5 and 6: the home page's sign-in popup claims today's reward; the sign-in calendar lists the days, signs today
 * and its pulls stop. After a claim, today's row and the top bar's button read 已签到 and stay disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerTest {
    /** Opens the calendar from the home page's 每日签到 and waits for its rows. */
    private static RecyclerView openCalendar(MainActivity main) {
        ((View) AppSession.find(main.getCurrentFragment().getView(), "每日签到").getParent()).performClick();
        // Both conditions are needed: the fragment switch happens first, and the rows appear only
        // after the list loads.
        MainLooper.until(() -> main.getCurrentFragment() instanceof DailySignInFgt
                && AppSession.find(main.getCurrentFragment().getView(), "可获取10金币") != null);
        return AppSession.find(main.getCurrentFragment().getView(), RecyclerView.class);
    }

    private static TextView rowButton(RecyclerView list, int row) {
        // The button is the child at index 2 of the row's layout; a change to that layout breaks
        // this lookup.
        return (TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(2);
    }

    @Test
    public void thePopupClaimsTodaysRewardAndTheHeaderAndCalendarFollow() {
        session.logIn(server, "13900001101");
        MainActivity main = session.openMain();
        Dialog popup = AppSession.shownDialog();
        View page = main.getCurrentFragment().getView();
        // A fresh account starts with a streak of 0 and shows 100 coins before any claim.
        assertEquals("连续签到0天", ((TextView) page.findViewById(R.id.signin)).getText().toString());
        assertNotNull(AppSession.find(page, "100"));

        // The popup's receive button makes the claim; the wait below ends when the popup closes.
        popup.findViewById(R.id.receive).performClick();
        MainLooper.until(() -> !popup.isShowing());
        assertEquals("签到成功，获得10金币", Toasts.latest());
        assertEquals("连续签到1天", ((TextView) page.findViewById(R.id.signin)).getText().toString());
        // The claim adds the 10 coins named in the toast: 100 + 10 = 110.
        assertNotNull(AppSession.find(page, "110"));

        RecyclerView list = openCalendar(main);
        // Today's row is in the signed state and disabled once the popup has claimed.
        assertEquals("已签到", rowButton(list, 0).getText().toString());
        assertFalse(rowButton(list, 0).isEnabled());
        assertEquals("签到", rowButton(list, 1).getText().toString());
        // Row 1 still reads 签到 but cannot be tapped.
        assertFalse(rowButton(list, 1).isEnabled());
        Button topButton = AppSession.find(main.getCurrentFragment().getView(), Button.class);
        assertEquals("已签到", topButton.getText().toString());
        // The top bar's button shares the signed state: 已签到 and disabled.
        assertFalse(topButton.isEnabled());
    }

    @Test
    public void theCalendarSignsTodayAndItsPullsStop() {
        session.logIn(server, "13900001102");
        MainActivity main = session.openMain();
        AppSession.shownDialog().dismiss();
        RecyclerView list = openCalendar(main);
        View page = main.getCurrentFragment().getView();
        // The calendar lists seven rows.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("连续签到1天", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("签到", rowButton(list, 0).getText().toString());

        // Tapping today's row signs in; the wait ends when the row's label becomes 已签到.
        rowButton(list, 0).performClick();
        MainLooper.until(() -> "已签到".equals(rowButton(list, 0).getText().toString()));
        assertEquals("签到成功，获得10金币", Toasts.latest());
        // After the sign-in, the page's streak label reads 1.
        assertEquals("连续签到1天", ((TextView) page.findViewById(R.id.sign_days)).getText().toString());

        Pull.refresh(page.findViewById(R.id.refresh));
        Pull.loadMore(page.findViewById(R.id.refresh));
    }
}
