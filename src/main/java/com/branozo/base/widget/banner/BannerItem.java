/*
 * Holds one banner page: the public image URL, and a drawable resource id that RadiusImageBanner
 * passes as the load placeholder.
 */
package com.branozo.base.widget.banner;

import androidx.annotation.DrawableRes;

/**
 * 描述:轮播图的一项：图片地址和占位图
 */
public class BannerItem {

    public String imgUrl;

    @DrawableRes
    private int placeholder;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(@DrawableRes int placeholder) {
        this.placeholder = placeholder;
    }
}
