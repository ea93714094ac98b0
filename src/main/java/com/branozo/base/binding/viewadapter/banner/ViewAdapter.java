/*
 * Binding adapters that give a banner and a flip navigation grid their items and click handling,
 * treating a null item list as empty.
 */
package com.branozo.base.binding.viewadapter.banner;

import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.widget.banner.BannerItem;
import com.branozo.base.widget.banner.RadiusImageBanner;
import com.branozo.base.widget.navigation.FlipNavigationView;
import com.branozo.base.widget.navigation.NavigationItem;

import java.util.Collections;
import java.util.List;

/**
 * 描述:轮播图和导航格子的绑定适配，列表为 null 时按空列表处理
 */
public class ViewAdapter {

    public static void setAdapter(RadiusImageBanner banner, List<BannerItem> items, BindingCommand<BannerItem> onItemClickCommand) {
        // The click listener is set before the source so that it is in place when scrolling
        // starts; a null command passes null as the listener.
        banner.setOnItemClickListener(onItemClickCommand == null ? null : onItemClickCommand::execute);
        banner.setSource(items == null ? Collections.emptyList() : items).startScroll();
    }

    public static void setAdapter(FlipNavigationView navigationView, List<NavigationItem> items, int countPerRow,
                                  FlipNavigationView.OnItemClickListener listener) {
        navigationView.setOnItemClickListener(listener);
        // countPerRow is passed to the view unchanged, together with the items.
        navigationView.setItems(items == null ? Collections.emptyList() : items, countPerRow);
    }
}
