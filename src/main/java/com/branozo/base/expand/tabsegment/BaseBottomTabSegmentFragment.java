/*
 * Turns the subclass's TabSegmentItem array into a bottom tab bar and a ViewPager2 with one page
 * per item, and links the two so that a tab switches pages. Tabs and pages are built from the same
 * array, so their count and order match. Each page's fragment is created by reflection from the
 * item's class when the pager needs it.
 */
package com.branozo.base.expand.tabsegment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseFragment;
import com.branozo.base.base.BaseViewModel;
import com.branozo.base.expand.R;
import com.branozo.base.expand.databinding.ExpandFgtBottomTabSegmentBinding;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

/**
 * 描述:底部导航页面基类。每个 TabSegmentItem 一个页面，点击底部导航切换
 */
public abstract class BaseBottomTabSegmentFragment extends BaseFragment<ExpandFgtBottomTabSegmentBinding, BaseViewModel> {

    /**
     * 底部导航的各项，顺序即导航顺序
     */
    protected abstract TabSegmentItem[] getTabSegmentItems();

    /**
     * 页面能否左右滑动切换
     */
    protected boolean isSwipeable() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.expand_fgt_bottom_tab_segment;
    }

    @Override
    public int getVariableId() {
        return BR._all;
    }

    @Override
    protected void onFragmentCreated() {
        // The base page's top bar is hidden on this page.
        topBar.setVisibility(View.GONE);
        TabSegmentItem[] items = getTabSegmentItems();
        // One builder is reused for every tab. Each pass sets the two icons, the icon tinting and
        // the text again, so none of these carries over from the previous tab.
        QMUITabBuilder builder = binding.tabSegment.tabBuilder();
        for (TabSegmentItem item : items) {
            binding.tabSegment.addTab(builder.setNormalDrawable(ResourceUtils.getDrawable(item.normalIcon))
                    .setSelectedDrawable(ResourceUtils.getDrawable(item.selectedIcon))
                    .setDynamicChangeIconColor(item.dynamicChangeIconColor)
                    .setText(item.text)
                    .build(getContext()));
        }
        // 页面放在本页的子 FragmentManager 中
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Uses the class's no-argument constructor, so every fragment class in the items
                // needs one.
                return ReflectUtils.reflect(items[position].fragment).newInstance().get();
            }

            @Override
            public int getItemCount() {
                return items.length;
            }
        });
        // false stops swipe paging only; tapping a tab still switches pages through the link set
        // up next.
        binding.viewPager.setUserInputEnabled(isSwipeable());
        binding.tabSegment.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void viewObserver() {
    }
}
