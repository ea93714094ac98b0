/*
 * Robolectric tests of picking pictures from a page, once through the view model's single pick
 * with a crop ratio and once through a PictureAdderView added to the page. Setup installs the
 * Gallery helper, builds the host, and takes its first fragment as the page. Gallery.openPicker
 * returns the picker's grid, in which child 1 is used. Picked images are checked by reading only
 * the bounds of the files at the returned paths.
 */
package com.branozo.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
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
import com.branozo.joytogether.testing.Gallery;
import com.branozo.joytogether.testing.MainLooper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 33: a page asks for pictures through its view model or the picture adder; BaseFragment opens PictureSelector with
 * the base engines, the user picks in its grid, and the picture comes back to the listener (cropped to the asked ratio
 * when one is picked), from the device's gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectTest {
    /**
     * Builds its adder in onFragmentCreated and appends it to BaseFragment's content container, so
     * the tests reach it through the adder field.
     */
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
        Gallery.install();
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        MainLooper.idle();
        page = (PickFgt) host.getCurrentFragment();
    }

    /**
     * Reads width and height without decoding pixels: with inJustDecodeBounds set, decodeFile
     * fills only outWidth and outHeight.
     */
    private static int[] size(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        return new int[]{bounds.outWidth, bounds.outHeight};
    }

    @Test
    public void aPictureAskedForAtARatioComesBackCroppedToIt() {
        List<LocalMedia> picked = new ArrayList<>();
        // A 16:9 ratio is asked for; the 400x225 result keeps it, since 400 * 9 / 16 = 225.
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
        Gallery.openPicker(host).getChildAt(1).performClick();
        // The result arrives asynchronously, so the looper runs until the listener has been
        // called.
        MainLooper.until(() -> !picked.isEmpty());

        LocalMedia media = picked.get(0);
        assertEquals(1, picked.size());
        assertTrue(media.isCut());
        // The crop size is checked three ways: the numbers on the LocalMedia, the file at the cut
        // path, and the file at the available path, which is the cropped one.
        assertEquals("[400, 225]", Arrays.toString(new int[]{media.getCropImageWidth(), media.getCropImageHeight()}));
        assertEquals("[400, 225]", Arrays.toString(size(media.getCutPath())));
        assertEquals("[400, 225]", Arrays.toString(size(media.getAvailablePath())));
    }

    @Test
    public void theAdderShowsWhatIsPickedAndRemovedAndTellsItsListener() {
        List<String> told = new ArrayList<>();
        ViewAdapter.onDataChange(page.adder, new BindingCommand<ObservableList<LocalMedia>>(
                list -> told.add(list.size() + (list.isEmpty() ? "" : " " + Arrays.toString(size(list.get(0).getAvailablePath()))))));
        // The adder keeps its cells in its first child; with nothing picked there is one cell,
        // which holds the add button.
        ViewGroup cells = (ViewGroup) page.adder.getChildAt(0);
        assertEquals(1, cells.getChildCount());
        cells.getChildAt(0).findViewById(R.id.picture_adder_add).performClick();
        MainLooper.idle();

        // several may be picked: tick the picture, then confirm
        RecyclerView grid = Gallery.openPicker(host);
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        ((Activity) grid.getContext()).findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        MainLooper.until(() -> !told.isEmpty());
        // The listener gets the list size and the first picture's size; this pick is not cropped,
        // so it is 400x300.
        assertEquals("[1 [400, 300]]", told.toString());
        cells = (ViewGroup) page.adder.getChildAt(0);
        // One picture plus the add cell makes two cells, and the picture cell shows its delete
        // button.
        assertEquals(2, cells.getChildCount());
        View delete = cells.getChildAt(0).findViewById(R.id.picture_adder_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());

        // Deleting tells the listener at once with size 0 and no suffix, and the adder is back to
        // the single add cell.
        delete.performClick();
        assertEquals("[1 [400, 300], 0]", told.toString());
        assertEquals(1, ((ViewGroup) page.adder.getChildAt(0)).getChildCount());
    }
}
