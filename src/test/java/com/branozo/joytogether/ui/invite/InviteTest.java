/*
 * Drives the invite screens through a logged-in session on the server that ServerTest provides.
 * The first test checks the invite page's code, its QR image, the copy button and the rules text.
 * The second checks the invite detail's totals and its paged invitee rows. The third binds an
 * inviter's code first by typing it and then by scanning a QR picture. Each test logs in with its
 * own mobile, opens MainActivity through AppSession and waits on MainLooper before it checks
 * views, toasts or the clipboard. The scan writes a QR PNG into the cache dir under
 * ScanActivity.PICTURE_NAME before the scanner is built, so the scanner has that picture to read.
 */
package com.branozo.joytogether.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.User;
import com.branozo.joytogether.testing.AppSession;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.testing.Pull;
import com.branozo.joytogether.testing.ServerTest;
import com.branozo.joytogether.testing.Toasts;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.stub.server.StubServer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xqrcode.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

/**
 * Jobs 20–22: my invite code with its QR image, copying it and the rules; the earnings and the invitees, paged; binding
 * an inviter's code typed or scanned, and the server refusing a wrong one.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends ServerTest {
    /** The texts of the text views under the view, joined by spaces. */
    private static String texts(View view) {
        // A TextView is a leaf and gives its own text. Every other view is cast to ViewGroup, so
        // the walk requires every non-text view under view to be a group.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // Depth first, with children in order. The space goes before every child but the first, so
        // empty texts still add their spaces: two empty children join to " ".
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(i == 0 ? "" : " ").append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void showsMyCodeItsQrImageCopiesItAndTheRules() throws Exception {
        // logIn returns the server's User, whose inviteCode the page must show.
        User user = session.logIn(server, "13900012201");
        MainActivity main = session.openMain();
        View page = AppSession.navigate(main, "邀请奖励");
        assertEquals("邀请奖励", AppSession.title(page));
        assertEquals(user.inviteCode, ((TextView) page.findViewById(R.id.code)).getText().toString());
        // The QR bitmap is read back from the ImageView's drawable. getPixels fills the array row
        // by row with a stride of the width, which is the layout RGBLuminanceSource expects.
        Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decoding with ZXing checks that the image encodes the code, whatever size or margin the
        // app drew.
        assertEquals(user.inviteCode, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        page.findViewById(R.id.copy).performClick();
        assertEquals("已复制", Toasts.latest());
        assertEquals(user.inviteCode, ClipboardUtils.getText().toString());
        // The rules arrive later, so the test waits until the joined text of explain starts with
        // the first rule instead of asserting at once.
        MainLooper.until(() -> texts(page.findViewById(R.id.explain)).startsWith("1. 好友绑定您的邀请码后，您可获得100金币奖励。"));
    }

    @Test
    public void detailShowsTheEarningsAndPagesTheInvitees() throws Exception {
        // The seeded demo account is the one that has invitees and earnings.
        session.logIn(server, StubServer.DEMO_MOBILE);
        MainActivity main = session.openMain();
        // from 我的, its third entry
        ((ViewGroup) AppSession.openTab(main, 3).findViewById(R.id.navigation1)).getChildAt(2).performClick();
        AppSession.find(AppSession.top(main), "明细").performClick();
        View page = AppSession.top(main);
        assertEquals("邀请明细", AppSession.title(page));
        RecyclerView rows = AppSession.find(page, RecyclerView.class);
        // Waits for both the first page of ten rows and the totals. While the two info texts are
        // still empty they join to " ".
        MainLooper.until(() -> rows.getAdapter().getItemCount() == 10 && !texts(page.findViewById(R.id.info)).equals(" "));
        // The totals are joined by texts: 1200 and 12, which matches the 12 rows reached below at
        // 100 each.
        assertEquals("1200 12", texts(page.findViewById(R.id.info)));
        // Lets the RecyclerView lay out its children before getChildAt(0).
        MainLooper.idle();
        // The date comes from LocalDate.now, so the expectation holds on any day.
        assertEquals(LocalDate.now().minusDays(1) + " 139****0012 100", texts(rows.getChildAt(0)));

        // offline a load more fails and its spinner stops; online again the next page is still the second
        server.stop();
        // The failed load must not advance the page number. The next load then appends the last
        // two rows: 10 + 2 = 12.
        Pull.loadMore(AppSession.find(page, SmartRefreshLayout.class));
        server.start();
        Pull.loadMore(AppSession.find(page, SmartRefreshLayout.class));
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    /** In native graphics, as the start runs the app: the scanner's decodeFile closes a real file descriptor. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bindsATypedOrAScannedCodeAndRefusesAWrongOne() throws Exception {
        // This login only supplies the inviter's code. The next login makes the invitee the
        // session user.
        String inviter = session.logIn(server, "13900012202").inviteCode;
        session.logIn(server, "13900012203");
        MainActivity main = session.openMain();
        View page = AppSession.navigate(main, "绑定邀请码");
        assertEquals("绑定邀请码", AppSession.title(page));
        EditText code = page.findViewById(R.id.code);
        View bind = AppSession.find(page, "立即绑定");
        View bound = AppSession.find(page, "您已绑定邀请码");
        // Before binding, the bound hint is hidden.
        assertEquals(View.GONE, bound.getVisibility());
        code.setText("WRONG1");
        bind.performClick();
        // The server refuses the unknown code, and the page shows its message as a toast.
        MainLooper.until(() -> "邀请码不存在".equals(Toasts.latest()));
        code.setText(inviter);
        MainLooper.idleFor(1000);
        bind.performClick();
        // After a successful bind, the hint shows, the code stays in the field and the bind button
        // hides.
        MainLooper.until(() -> bound.getVisibility() == View.VISIBLE);
        assertEquals("绑定成功", Toasts.latest());
        assertEquals(inviter, code.getText().toString());
        assertEquals(View.GONE, bind.getVisibility());

        // another user scans the inviter's QR code
        session.logIn(server, "13900012204");
        // A fourth user's login, so this page opens unbound.
        main = session.openMain();
        page = AppSession.navigate(main, "绑定邀请码");
        // Looked up while it is still hidden, so it can be watched after the scan.
        View scanned = AppSession.find(page, "您已绑定邀请码");
        // A 200×200 QR of the inviter's code, drawn black on white. setRGB takes x and then y, the
        // same order as BitMatrix.get.
        BitMatrix matrix = new QRCodeWriter().encode(inviter, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Saved where ScanActivity reads its picture, so the scan yields this code.
        ImageIO.write(image, "png", new File(RuntimeEnvironment.getApplication().getCacheDir(), ScanActivity.PICTURE_NAME));
        // the camera refused in the permission request, no scanner opens
        ((ViewGroup) page.findViewById(R.id.copy)).getChildAt(1).performClick();
        MainLooper.idle();
        // The first tap starts an activity that asks for the permission. Its class is taken from
        // the intent and built, so that its request can be answered.
        Intent ask = shadowOf(main).getNextStartedActivity();
        Activity asking = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        shadowOf(asking).getNextStartedActivity(); // the system's permission dialog
        // Answers that request with the camera denied.
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        MainLooper.idle();
        // After the denial, no scanner was started.
        assertNull(shadowOf(main).peekNextStartedActivity());
        // With the camera granted to the application, the next tap should start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainLooper.idleFor(1000);
        ((ViewGroup) page.findViewById(R.id.copy)).getChildAt(1).performClick();
        MainLooper.idle();
        // peek leaves the started intent in place, so receiveResult below can match it.
        Intent scan = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // setup runs the scanner over the saved picture, and the scanner sets its result code and
        // intent.
        Activity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // Hands that result back to main, as if the scanner had finished.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        MainLooper.until(() -> scanned.getVisibility() == View.VISIBLE);
        assertEquals(inviter, ((TextView) page.findViewById(R.id.code)).getText().toString());
    }
}
