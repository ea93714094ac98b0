/*
 * Navigation cell data; FlipNavigationView shows placeholder as icon and name as label.
 */
package com.branozo.base.widget.navigation;

import androidx.annotation.DrawableRes;

/**
 * 描述:导航的一项：图标、名称和点击后的去向
 */
public class NavigationItem {

    public String target_rule;

    @DrawableRes
    public int placeholder;

    public String name;
}
