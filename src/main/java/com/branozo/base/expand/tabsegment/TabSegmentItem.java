/*
 * Holds one bottom tab's settings in final fields. BaseBottomTabSegmentFragment reads them to
 * build the tab and to create the tab's page.
 */
package com.branozo.base.expand.tabsegment;

import androidx.annotation.DrawableRes;

import com.branozo.base.base.BaseFragment;

/**
 * 描述:底部导航的一项：未选中与选中图标、文字、对应页面，以及图标是否随选中状态着色
 */
public class TabSegmentItem {
    public final int normalIcon;
    public final int selectedIcon;
    public final String text;
    /**
     * Instantiated through its no-argument constructor when its page is created.
     */
    public final Class<? extends BaseFragment> fragment;
    public final boolean dynamicChangeIconColor;

    public TabSegmentItem(@DrawableRes int normalIcon, @DrawableRes int selectedIcon, String text,
                          Class<? extends BaseFragment> fragment, boolean dynamicChangeIconColor) {
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.text = text;
        this.fragment = fragment;
        this.dynamicChangeIconColor = dynamicChangeIconColor;
    }
}
