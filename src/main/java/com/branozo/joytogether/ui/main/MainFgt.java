/*
 * Defines the main screen's four bottom tabs: home, ranking, recharge and mine, each opening its
 * own fragment. Swiping between tabs is turned off. Pressing back asks for confirmation first;
 * only after the user confirms is the analytics session ended and the normal back handling run.
 */
package com.branozo.joytogether.ui.main;

import com.branozo.base.expand.tabsegment.BaseBottomTabSegmentFragment;
import com.branozo.base.expand.tabsegment.TabSegmentItem;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.index.IndexFgt;
import com.branozo.joytogether.ui.mine.MineFgt;
import com.branozo.joytogether.ui.ranking.RankingFgt;
import com.branozo.joytogether.ui.recharge.RechargeFgt;
import com.umeng.analytics.MobclickAgent;

public class MainFgt extends BaseBottomTabSegmentFragment {
    @Override
    protected TabSegmentItem[] getTabSegmentItems() {
        // Array order is tab order; each item gives the unselected icon, the selected icon, the
        // title and the fragment class to show.
        return new TabSegmentItem[]{
                new TabSegmentItem(R.mipmap.tab_index_normal, R.mipmap.tab_index_selected, "首页", IndexFgt.class,false),
                new TabSegmentItem(R.mipmap.tab_ranking_normal, R.mipmap.tab_ranking_selected, "排行", RankingFgt.class,false),
                new TabSegmentItem(R.mipmap.tab_recharge_normal, R.mipmap.tab_recharge_selected, "充值", RechargeFgt.class,false),
                new TabSegmentItem(R.mipmap.tab_mine_normal, R.mipmap.tab_mine_selected, "我的", MineFgt.class,false)
        };
    }

    @Override
    protected boolean isSwipeable() {
        // Returning false stops swiping between pages, so tabs change only when the user taps
        // them.
        return false;
    }

    @Override
    protected void onBackPressed() {
        // Back no longer exits right away; cancelling only closes the dialog and the screen stays
        // open.
        showDialog("提示", "是否确认退出？", "取消", (dialog, which) -> dialog.dismiss()
                , "确认", (dialog, which) -> {
                    //结束会话
                    MobclickAgent.onKillProcess(getContext());
                    dialog.dismiss();
                    // The inherited back handling runs only after confirmation and after the
                    // analytics session has been closed.
                    super.onBackPressed();
                });
    }
}
