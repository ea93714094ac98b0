/*
 * Checks that RecyclerView rows bound through the base ViewAdapter and an ItemBinding follow an
 * ObservableList through inserts, removals and a change to an item's observable field. rows()
 * idles the looper, forces a measure and layout at a fixed 720x1280 size, then reads the first
 * text found in each row.
 */
package com.branozo.base.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.branozo.base.BR;
import com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers;
import com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter;
import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemBindingListTest {

    /** The rows of an ObservableList bound through ItemBinding show, and follow the list as items come and go. */
    @Test
    public void rowsFollowTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // With no item animator, removed rows leave at once, so the children read after layout are
        // only the current rows.
        list.setItemAnimator(null);
        activity.setContentView(list);
        ObservableList<RoomRepairItemViewModel> items = new ObservableArrayList<>();
        // Items are made with a null first argument; only the reason text is read here.
        items.add(new RoomRepairItemViewModel(null, "屏幕不亮"));
        items.add(new RoomRepairItemViewModel(null, "不出币"));

        // as the repair dialog's binding does
        ViewAdapter.setLayoutManager(list, LayoutManagers.linear(), null);
        ViewAdapter.setAdapter(list, ItemBinding.of(BR.roomRepairItemViewModel, R.layout.item_room_repair), items, null, null, null);
        assertEquals("[屏幕不亮, 不出币]", rows(list));

        // Inserting at 1 then removing 0 leaves [卡币, 不出币]; setting reason on item 1 then turns 不出币
        // into 不退币.
        items.add(1, new RoomRepairItemViewModel(null, "卡币"));
        items.remove(0);
        items.get(1).reason.set("不退币");
        assertEquals("[卡币, 不退币]", rows(list));
    }

    private static String rows(RecyclerView list) {
        // a changed item is bound again on the next frame
        MainLooper.idleFor(100);
        // Measuring and laying out by hand at a fixed size makes the RecyclerView create and bind
        // its rows now, instead of waiting for a real layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i)));
        }
        return rows.toString();
    }

    /**
     * Depth-first: a TextView gives its text, a group gives the first child subtree that holds
     * one, and anything else gives null.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
