/*
 * Shows the bill page: a tab bar with two tabs linked to a ViewPager2 whose adapter creates one
 * child page per position. initTab adds the tab labels and the indicator, then initPagers installs
 * the adapter and connects the tab bar to the pager. The tabs are added in the same order as the
 * adapter's positions: game records at 0, coin records at 1.
 */
package com.branozo.joytogether.ui.mine.bill;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtMineBillBinding;
import com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordFgt;
import com.branozo.joytogether.ui.mine.bill.game.GameRecordFgt;

/**
 * 我的账单
 */
public class MineBillFgt extends BaseFgt<FgtMineBillBinding, MineBillViewModel> {
    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("我的账单");

        initTab();
        initPagers();
    }

    @Override
    protected void viewObserver() {

    }

    private void initTab() {
        // One builder is reused for both tabs. The second call only changes the text, so both tabs
        // share every other builder setting.
        QMUITabBuilder tabBuilder = binding.tabSegment.tabBuilder();
        QMUITab tab = tabBuilder.setAllowIconDrawOutside(true)
                .setText("游戏记录")
                .build(getContext());
        binding.tabSegment.addTab(tab);
        tab = tabBuilder.setAllowIconDrawOutside(true)
                .setText("金币记录")
                .build(getContext());
        binding.tabSegment.addTab(tab);

        binding.tabSegment.setIndicator(new QMUITabIndicator(
                ResourceUtils.getDrawable(R.drawable.shape_tab_indicator), false, true)
        );
    }

    private void initPagers() {
        // The adapter is bound to this page, so the tab pages are its children and go with it.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 1 yields the game records page. This covers position 0
                // and any unexpected value.
                if (position == 1) {
                    return new CoinsRecordFgt();
                }
                return new GameRecordFgt();
            }

            @Override
            public int getItemCount() {
                // Fixed at two pages, matching the two tabs added in initTab.
                return 2;
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
        binding.tabSegment.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_mine_bill;
    }

    @Override
    public int getVariableId() {
        return BR.mineBillViewModel;
    }
}
