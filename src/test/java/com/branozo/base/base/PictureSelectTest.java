package com.branozo.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.branozo.base.BR;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.binding.viewadapter.adderview.ViewAdapter;
import com.branozo.base.widget.pictureadder.PictureAdderView;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.FgtMessageDetailBinding;
import com.branozo.joytogether.testing.MainLooper;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DoubleUtils;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Job 33: a page asks for pictures through its view model or the picture adder; BaseFragment opens PictureSelector with
 * the base engines, the user picks in its grid, and the picture comes back to the listener (cropped to the asked ratio
 * when one is picked). The device's gallery is a MediaStore provider holding one 400×300 picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectTest {
    private static File picture;

    /** MediaStore's stand-in: every first page holds the one picture, and it opens the picture's file. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (args != null && !args.getString("android:query-arg-sql-limit", "").endsWith("offset 0")) {
                return cursor;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                List<String> columns = Arrays.asList("_data", "mime_type", "width", "height", "_size", "bucket_display_name", "_display_name");
                Object[] values = {picture.getAbsolutePath(), "image/png", 400, 300, picture.length(), "Camera", "photo.png"};
                int at = columns.indexOf(projection[i]);
                row[i] = at < 0 ? (Object) 7L : values[at];
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static class PickFgt extends BaseFragment<FgtMessageDetailBinding, BaseViewModel> {
        PictureAdderView adder;

        @Override
        protected int getLayoutResId() {
            return R.layout.fgt_message_detail;
        }

        @Override
        public int getVariableId() {
            return BR._all;
        }

        @Override
        protected void onFragmentCreated() {
            adder = new PictureAdderView(getContext(), null);
            content.addView(adder);
        }

        @Override
        protected void viewObserver() {
        }
    }

    @DefaultFirstFragment(PickFgt.class)
    public static class HostActivity extends BaseActivity {
    }

    private HostActivity host;
    private PickFgt page;

    @Before
    public void setUp() throws Exception {
        picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(image, "png", picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(Gallery.class, "media");

        // the picker ignores a request within 600 ms of its last one, timed on the clock each test restarts
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        MainLooper.idleFor(1000);
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        MainLooper.idle();
        page = (PickFgt) host.getCurrentFragment();
    }

    /** Opens the picker the page started, waits for its grid of the camera cell and the picture, and returns it. */
    private RecyclerView openPicker() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        MainLooper.until(() -> grid.getChildCount() == 2);
        return grid;
    }

    private static int[] size(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        return new int[]{bounds.outWidth, bounds.outHeight};
    }

    @Test
    public void aPictureAskedForAtARatioComesBackCroppedToIt() {
        List<LocalMedia> picked = new ArrayList<>();
        page.viewModel.startSelectSignImageAty(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                picked.addAll(result);
            }

            @Override
            public void onCancel() {
            }
        }, 16, 9);
        MainLooper.idle();
        // one tap picks: no confirm step
        openPicker().getChildAt(1).performClick();
        MainLooper.until(() -> !picked.isEmpty());

        LocalMedia media = picked.get(0);
        assertEquals(1, picked.size());
        assertTrue(media.isCut());
        assertEquals("[400, 225]", Arrays.toString(new int[]{media.getCropImageWidth(), media.getCropImageHeight()}));
        assertEquals("[400, 225]", Arrays.toString(size(media.getCutPath())));
        assertEquals("[400, 225]", Arrays.toString(size(media.getAvailablePath())));
    }

    @Test
    public void theAdderShowsWhatIsPickedAndRemovedAndTellsItsListener() {
        List<String> told = new ArrayList<>();
        ViewAdapter.onDataChange(page.adder, new BindingCommand<ObservableList<LocalMedia>>(
                list -> told.add(list.size() + (list.isEmpty() ? "" : " " + Arrays.toString(size(list.get(0).getAvailablePath()))))));
        ViewGroup cells = (ViewGroup) page.adder.getChildAt(0);
        assertEquals(1, cells.getChildCount());
        cells.getChildAt(0).findViewById(R.id.picture_adder_add).performClick();
        MainLooper.idle();

        // several may be picked: tick the picture, then confirm
        RecyclerView grid = openPicker();
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        ((Activity) grid.getContext()).findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        MainLooper.until(() -> !told.isEmpty());
        assertEquals("[1 [400, 300]]", told.toString());
        cells = (ViewGroup) page.adder.getChildAt(0);
        assertEquals(2, cells.getChildCount());
        View delete = cells.getChildAt(0).findViewById(R.id.picture_adder_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        assertEquals("[1 [400, 300], 0]", told.toString());
        assertEquals(1, ((ViewGroup) page.adder.getChildAt(0)).getChildCount());
    }
}
