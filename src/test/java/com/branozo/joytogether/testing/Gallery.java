/*
 * A ContentProvider registered under the media authority answers the picker's MediaStore queries
 * from PNG files that install writes. install must run before the page opens the picker: it fills
 * the static pictures array that query and openFile read, grants the image and video read
 * permissions, registers the provider and clears the picker's click timer. openPicker then takes
 * the intent that the host started, builds the picker activity on it and waits until the grid is
 * filled. Only the first page of a query holds rows.
 */
package com.branozo.joytogether.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The device's gallery for picture picking: a MediaStore provider whose first page holds two pictures, 400×300 and
 * 300×400, and the picker that a page opens on it, as the user sees it.
 */
public class Gallery extends ContentProvider {
    /**
     * Each pair is a width and height. Picture p is stored at index p and gets the id p + 1.
     */
    private static final int[][] SIZES = {{400, 300}, {300, 400}};
    /**
     * This array is set by install and read by query and openFile.
     */
    private static File[] pictures;

    /** Writes the pictures, grants the media permissions and installs the gallery; before the page is opened. */
    public static void install() throws Exception {
        pictures = new File[SIZES.length];
        // A fixed seed writes the same pixels on every run.
        Random random = new Random(1);
        for (int p = 0; p < SIZES.length; p++) {
            BufferedImage image = new BufferedImage(SIZES[p][0], SIZES[p][1], BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < SIZES[p][0]; x++) {
                for (int y = 0; y < SIZES[p][1]; y++) {
                    image.setRGB(x, y, random.nextInt());
                }
            }
            // The files are photo0.png and photo1.png in the application's files directory, and
            // their paths and sizes go into the query rows.
            pictures[p] = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + p + ".png");
            ImageIO.write(image, "png", pictures[p]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(Gallery.class, "media");
        // the picker ignores a request within 600 ms of its last one, timed on the clock each test restarts
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // Looper time is advanced past the picker's window after the timer is cleared.
        MainLooper.idleFor(1000);
    }

    /** Opens the picker the activity started, waits for its grid of the camera cell and the pictures, and returns it. */
    public static RecyclerView openPicker(Activity host) {
        // The host must have started the picker activity, and the assertion fails on any other
        // started activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        // The grid is ready once it has one camera cell plus one cell per picture, three in all.
        MainLooper.until(() -> grid.getChildCount() == 1 + SIZES.length);
        return grid;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // The picker passes its limit clause in the Bundle. Only a clause ending in "offset 0"
        // gets rows, so "limit 40 offset 40" gets an empty cursor and paging stops.
        if (args != null && !args.getString("android:query-arg-sql-limit", "").endsWith("offset 0")) {
            return cursor;
        }
        // The values array lines up with these names by index.
        List<String> columns = Arrays.asList("_id", "_data", "mime_type", "width", "height", "_size", "bucket_display_name", "_display_name");
        for (int p = 0; p < pictures.length; p++) {
            // all pictures, or the one the address names
            if (uri.getLastPathSegment().matches("\\d+") && !uri.getLastPathSegment().equals(String.valueOf(p + 1))) {
                continue;
            }
            Object[] values = {p + 1L, pictures[p].getAbsolutePath(), "image/png", SIZES[p][0], SIZES[p][1], pictures[p].length(),
                    "Camera", pictures[p].getName()};
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                int at = columns.indexOf(projection[i]);
                // Each projected column is filled by name, and any column missing from the list
                // gets 7L.
                row[i] = at < 0 ? (Object) 7L : values[at];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The older overload ignores the selection, the arguments and the sort order, and answers
        // as an unpaged query.
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // The last path segment is the id, so id 1 opens pictures[0], and a segment that is not a
        // number throws NumberFormatException.
        return ParcelFileDescriptor.open(pictures[(int) (Long.parseLong(uri.getLastPathSegment()) - 1)],
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up here, because install prepares the files beforehand.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every address is reported as image/png, whatever it names.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The gallery is read-only: inserting stores nothing and returns no address.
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
