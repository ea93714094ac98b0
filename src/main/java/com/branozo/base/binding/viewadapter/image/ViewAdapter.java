/*
 * Image binding adapters for ImageView: one loads a URL through Glide, the other sets a drawable
 * resource.
 */
package com.branozo.base.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * 描述:ImageView 的绑定适配
 */
public class ViewAdapter {

    /**
     * 加载网络图片，placeholderRes 同时作为加载中和加载失败（含地址为空）时的图片，0 表示没有
     */
    public static void setImageUrl(ImageView imageView, String url, @DrawableRes int placeholderRes) {
        // Glide is bound to the view's context, so the request follows that context's lifecycle.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(imageView);
    }

    /**
     * Sets the drawable on the view at once, without a Glide request.
     */
    public static void setImageRes(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }
}
