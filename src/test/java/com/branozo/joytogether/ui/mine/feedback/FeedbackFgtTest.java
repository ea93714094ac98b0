/*
 * Drives the feedback page end to end against the test server. It opens the page from the 我的 tab
 * and checks that text without a picture is refused with a toast. It then picks two gallery
 * pictures through the picker and submits twice: once with the server stopped and once with it
 * running. After the success toast it checks that the app is back on the main fragment. Finally it
 * reads the stored feedback from the server and compares the text and the sizes of the two
 * uploaded images.
 */
package com.branozo.joytogether.ui.mine.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.JsonUtils;
import com.branozo.base.widget.pictureadder.PictureAdderView;
import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.Gallery;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.joytogether.ui.main.MainFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Job 24: feedback with two pictures uploads both, posts the text with their addresses and closes on the server's
 * answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFgtTest extends ServerTest {
    @Test
    public void sendsTheTextWithBothPicturesAndCloses() throws Exception {
        // Installed before anything opens, so the picker grid opened from the add button below has
        // children at positions 1 and 2 to tap.
        Gallery.install();
        session.logIn(server, "13900012301");
        MainActivity main = session.openMain();
        // The entry is found by its visible text on the page that openTab returns, so a changed
        // label breaks the lookup.
        AppSession.find(AppSession.openTab(main, 3), "意见反馈").performClick();
        View page = AppSession.top(main);
        assertEquals("意见反馈", AppSession.title(page));
        ((TextView) page.findViewById(R.id.feedback_content)).setText("画面很流畅");
        AppSession.find(page, "提交").performClick();
        // Idling lets the posted toast appear before Toasts.latest reads it.
        MainLooper.idle();
        // This check has to run before any picture is added: with zero pictures the page refuses
        // the submit and shows this toast.
        assertEquals("请至少选择一张图片", Toasts.latest());
        page.findViewById(R.id.picture_adder_add).performClick();
        MainLooper.idle();
        RecyclerView grid = Gallery.openPicker(main);
        // the picker takes no tap within 600 ms of the last
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        // One second is more than the 600 ms gap the picker needs, so the next tap is taken and
        // both pictures end up checked.
        MainLooper.idleFor(1000);
        grid.getChildAt(2).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        MainLooper.idleFor(1000);
        ((Activity) grid.getContext()).findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        PictureAdderView adder = AppSession.find(page, PictureAdderView.class);
        // The adder's first child holds three children once the two chosen pictures are shown; the
        // submit below waits for this.
        MainLooper.until(() -> ((ViewGroup) adder.getChildAt(0)).getChildCount() == 3);

        // offline, the upload fails: its error shows and the progress goes
        server.stop();
        AppSession.find(page, "提交").performClick();
        // Any toast other than the no-picture one is the upload's error, so the dialog is read
        // only after it appears.
        MainLooper.until(() -> !"请至少选择一张图片".equals(Toasts.latest()));
        Dialog progress = ShadowDialog.getLatestDialog();
        // After the failed upload the progress dialog must be gone, or it would stay over the page
        // for the retry.
        assertFalse(progress.isShowing());
        server.start();
        // The retry reuses the same text and pictures that stayed on the page after the failure.
        AppSession.find(page, "提交").performClick();
        MainLooper.until(() -> "反馈成功，感谢您的宝贵意见".equals(Toasts.latest()));
        // the page closes a moment after
        MainLooper.idleFor(200);
        // Being back on MainFgt shows that the feedback page removed itself after the success.
        assertTrue(main.getCurrentFragment() instanceof MainFgt);
        String sent = server.lastFeedback("13900012301");
        assertEquals("画面很流畅", JsonUtils.getString(sent, "content"));
        // The images field is one comma-joined string of addresses; a length of exactly two means
        // one stored address per chosen picture.
        String[] images = JsonUtils.getString(sent, "images").split(",");
        assertEquals(2, images.length);
        String[] sizes = new String[2];
        for (int i = 0; i < 2; i++) {
            // Each address is fetched and decoded, so the check covers the stored files and not
            // only their names.
            BufferedImage image = ImageIO.read(new URL(images[i]));
            sizes[i] = image.getWidth() + "x" + image.getHeight();
        }
        // Sorting removes the dependence on upload order; for example, 400x300 then 300x400 sorts
        // to [300x400, 400x300].
        Arrays.sort(sizes);
        assertEquals("[300x400, 400x300]", Arrays.toString(sizes));
    }
}
