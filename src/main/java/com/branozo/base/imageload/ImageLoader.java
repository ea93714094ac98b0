/*
 * Loads a URL into an ImageView with Glide, ties the request to the view's context, and shows the
 * given drawable both while loading and on failure.
 */
package com.branozo.base.imageload;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * 描述:图片加载
 */
public class ImageLoader {

    /**
     * 加载网络图片，placeholderRes 同时作为加载中和加载失败时的图片
     */
    public static void loadUrl2Image(String url, ImageView imageView, @DrawableRes int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(imageView);
    }
}
