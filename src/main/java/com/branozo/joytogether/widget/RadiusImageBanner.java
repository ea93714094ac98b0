/*
 * Shows banner items whose width is the screen width less 20 dp and whose height is 0.52 of the
 * base class's item width. Each item loads its image from its URL, cropped to fill, or shows only
 * its placeholder when the URL is empty.
 */
package com.branozo.joytogether.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.branozo.base.imageload.ImageLoader;
import com.branozo.base.widget.banner.BannerItem;

public class RadiusImageBanner extends com.branozo.base.widget.banner.RadiusImageBanner {
    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getItemWidth() {
        // Example: a 1080 px screen at density 3 subtracts 60 px, giving 1020 px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20f);
    }

    @Override
    public int getItemHeight() {
        double imageScale = 0.52;
        // Uses the parent's width, not the override above; a parent width of 1000 px gives 520.
        return (int) (super.getItemWidth() * imageScale);
    }

    @Override
    protected void loadingImageView(ImageView imageView, BannerItem imageInfo) {
        // A null or empty URL shows only the placeholder and leaves the scale type and layout
        // params unchanged.
        if (TextUtils.isEmpty(imageInfo.imgUrl)) {
            imageView.setImageResource(imageInfo.getPlaceholder());
            return;
        }
        int width = getItemWidth();
        int height = getItemHeight();
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        ImageLoader.loadUrl2Image(imageInfo.imgUrl, imageView, imageInfo.getPlaceholder());
    }
}
