/*
 * Covers the 我的 tab and its profile editor against the server. Values set on the server before
 * opening must show on the tab. A change made while another page is on top must show once back
 * returns to the tab. The editor test installs Gallery before logging in and picks a picture
 * through it. It then reads the avatar back by its URL from the server's user. Finally it saves a
 * nickname through the IME Done action and checks the server, the user stored under
 * SP_KEY_USER_INFO and the tab.
 */
package com.branozo.joytogether.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.Gallery;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Jobs 16 and 17: the 我的 tab shows the user as the server has it, again on each return; a picked picture becomes
 * the avatar and a new nickname is saved on Done, on the server and in the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFgtTest extends ServerTest {
    /**
     * Reads the text of the TextView with that id. The view must exist and must be a TextView.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserFromTheServerAndAgainOnReturn() {
        User user = session.logIn(server, "13900012101");
        // Set before the tab opens, so its first load already sees them.
        server.setGold("13900012101", 345);
        server.setIntegral("13900012101", 67);
        MainActivity main = session.openMain();
        View mine = AppSession.openTab(main, 3);
        // The tab fills in later, so the test waits for the gold in total_ranking before reading
        // the other fields.
        MainLooper.until(() -> text(mine, R.id.total_ranking).equals("345"));
        assertEquals("67", text(mine, R.id.current_ranking));
        assertEquals("用户2101", text(mine, R.id.nickname));
        assertEquals("VIP1", text(mine, R.id.vip));
        assertEquals("ID：" + user.uid, text(mine, R.id.id));

        // Changed while the tab is showing. Only a reload on return can show 500.
        server.setGold("13900012101", 500);
        AppSession.find(mine, "设置").performClick();
        assertEquals("设置", AppSession.title(AppSession.top(main)));
        main.onBackPressed();
        // Back from settings makes the tab fetch the user again.
        MainLooper.until(() -> text(mine, R.id.total_ranking).equals("500"));
    }

    @Test
    public void aPickedPictureBecomesTheAvatarAndANewNicknameIsSavedOnDone() throws Exception {
        // Installed before login, so the picker opened below uses it.
        Gallery.install();
        session.logIn(server, "13900012102");
        MainActivity main = session.openMain();
        View mine = AppSession.openTab(main, 3);
        mine.findViewById(R.id.head).performClick();
        View editor = AppSession.top(main);
        assertEquals("编辑资料", AppSession.title(editor));

        AppSession.find(editor, ImageFilterView.class).performClick();
        MainLooper.idle();
        // one tap picks, cropped square, and it is uploaded and saved as the avatar
        Gallery.openPicker(main).getChildAt(1).performClick();
        MainLooper.until(() -> "修改成功".equals(Toasts.latest()));
        // server.login returns the user as JSON; it is parsed here to read the saved avatar.
        User server1 = GsonUtils.fromJson(server.login("13900012102"), User.class);
        // The avatar is the failure message. It must be a file path on the server that names the
        // user and the upload.
        assertTrue(server1.avatar, server1.avatar.matches("http://api\\.example:8500/files/u\\d+-\\d+-.*"));
        BufferedImage uploaded = ImageIO.read(new URL(server1.avatar));
        // The downloaded picture is square, which shows the crop was applied.
        assertEquals(uploaded.getWidth(), uploaded.getHeight());

        // Clears the earlier success toast, so that the next wait only passes on the nickname
        // save.
        ShadowToast.reset();
        EditText nickname = editor.findViewById(R.id.nickname);
        nickname.setText("新昵称");
        // The Done action alone triggers the save; there is no separate button.
        nickname.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MainLooper.until(() -> "修改成功".equals(Toasts.latest()));
        // The user stored on the device must carry both the new avatar and the new nickname.
        User stored = GsonUtils.fromJson(SPUtils.getInstance().getString("SP_KEY_USER_INFO"), User.class);
        assertEquals(server1.avatar, stored.avatar);
        assertEquals("新昵称", stored.nickname);
        assertEquals("新昵称", GsonUtils.fromJson(server.login("13900012102"), User.class).nickname);
        main.onBackPressed();
        // On return, the tab shows the new nickname.
        MainLooper.until(() -> text(mine, R.id.nickname).equals("新昵称"));
    }
}
