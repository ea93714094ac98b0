/*
 * Inflates each home-page row layout in a new Robolectric activity and takes its view tagged
 * binding_1. It then feeds that view through ViewAdapter.setAdapter, as a binding would. The
 * navigation test checks how five entries are laid out and which entry a click reports. The banner
 * test checks that the banner collapses with no items, shows two pages, and turns them as
 * main-looper time moves on.
 */
package com.branozo.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branozo.base.binding.viewadapter.banner.ViewAdapter;
import com.branozo.base.widget.banner.BannerItem;
import com.branozo.base.widget.navigation.FlipNavigationView;
import com.branozo.base.widget.navigation.NavigationItem;
import com.branozo.joytogether.R;
import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.widget.RadiusImageBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home page's banner and navigation rows, in their own layouts, fed by their binding adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexWidgetsTest {

    /**
     * The root is set as the activity's content so the tagged view is attached and gets measured.
     * The result is null if no view carries the tag, so the casts at the call sites depend on the
     * layout.
     */
    private View show(int layout) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(layout, null);
        activity.setContentView(root);
        return root.findViewWithTag("binding_1");
    }

    @Test
    public void navigationShowsItsEntriesAndReportsTheClickedOne() {
        FlipNavigationView navigation = (FlipNavigationView) show(R.layout.item_index_navigation);
        // Each pair is a target_rule and the name shown under the icon.
        String[][] entries = {{"task_welfare", "任务福利"}, {"invitation_reward", "邀请奖励"}, {"sign_in", "每日签到"},
                {"message", "消息中心"}, {"bind_invitation_code", "绑定邀请码"}};
        List<NavigationItem> items = new ArrayList<>();
        for (String[] entry : entries) {
            NavigationItem item = new NavigationItem();
            item.target_rule = entry[0];
            item.name = entry[1];
            // Every item gets a placeholder drawable, so the icon has something to show without a
            // picture address.
            item.placeholder = R.drawable.layer_navigation_message;
            items.add(item);
        }
        List<String> clicked = new ArrayList<>();
        // The listener receives the tapped NavigationItem, and clicked keeps only its target_rule.
        ViewAdapter.setAdapter(navigation, items, 5, item -> clicked.add(item.target_rule));
        // Idling runs the posted work that builds the rows and their cells.
        MainLooper.idle();

        // five to a row: one row
        assertEquals(1, navigation.getChildCount());
        ViewGroup row = (ViewGroup) navigation.getChildAt(0);
        assertEquals(5, row.getChildCount());
        // The cell at index 3 is the fourth entry, so it must carry the 消息中心 name and report
        // "message" when clicked.
        View cell = row.getChildAt(3);
        assertEquals("消息中心", ((TextView) cell.findViewById(R.id.navigation_name)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.navigation_icon)).getDrawable());
        cell.performClick();
        assertEquals("[message]", clicked.toString());
    }

    @Test
    public void bannerShowsNothingWithoutItemsThenShowsAndTurnsItsPages() {
        RadiusImageBanner banner = (RadiusImageBanner) show(R.layout.item_index_banner);
        // With null items and a null listener, the banner must add no pages and collapse to zero
        // height.
        ViewAdapter.setAdapter(banner, null, null);
        MainLooper.idle();
        assertEquals(0, banner.getChildCount());
        assertEquals(0, banner.getHeight());

        // the row's own seed: a placeholder picture and no address, twice
        List<BannerItem> items = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            BannerItem item = new BannerItem();
            item.setImgUrl("");
            // The picture comes from the placeholder resource, so the page's ImageView has a
            // drawable without loading anything.
            item.setPlaceholder(R.mipmap.ic_banner_placeholder);
            items.add(item);
        }
        ViewAdapter.setAdapter(banner, items, null);
        MainLooper.idle();
        // Once items are set, the banner takes its item height as its own height.
        assertEquals(banner.getItemHeight(), banner.getHeight());
        // The banner starts on page 0, and the adapter holds exactly the two items, with no extra
        // pages.
        assertEquals(Arrays.asList(0, 2), Arrays.asList(banner.getCurrentItem(), banner.getAdapter().getCount()));
        ImageView picture = (ImageView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        assertNotNull(picture.getDrawable());

        // Advancing 5000 ms of looper time turns the banner once, and the next 5000 ms wraps it
        // from the last page back to 0.
        MainLooper.idleFor(5000);
        assertEquals(1, banner.getCurrentItem());
        MainLooper.idleFor(5000);
        assertEquals(0, banner.getCurrentItem());
    }
}
