package com.branozo.joytogether.testing;

import static org.junit.Assert.assertTrue;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * A user's pull on a refresh layout: down to refresh or up to load more, then the wait until its spinner has stopped
 * (fails if it spins on).
 */
public final class Pull {

    private Pull() {
    }

    public static void refresh(SmartRefreshLayout layout) {
        assertTrue(layout.autoRefresh());
        settle(layout);
    }

    public static void loadMore(SmartRefreshLayout layout) {
        assertTrue(layout.autoLoadMore());
        settle(layout);
    }

    private static void settle(SmartRefreshLayout layout) {
        // the layout's animations run on the looper's clock, the answer comes in real time
        MainLooper.until(() -> {
            MainLooper.idleFor(100);
            return layout.getState() == RefreshState.None;
        });
    }
}
