/*
 * Shows a list of BannerItem as ViewPager pages, each a centred image clipped to 8dp rounded
 * corners. Images are sized from the screen width, not the view's own width. setSource replaces
 * the list and rebuilds every page. A posted Runnable advances one page at a time while the view
 * is attached, and stops when it is detached. onMeasure fixes the height to one image when the
 * layout leaves it open. Subclasses can change the size or the loading by overriding getItemWidth,
 * getItemHeight and loadingImageView.
 */
package com.branozo.base.widget.banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.branozo.base.binding.command.BindingConsumer;
import com.branozo.base.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:圆角图片轮播。每页一张图，由 loadingImageView 加载；startScroll 后每隔 5 秒翻到下一页，最后一页之后回到第一页
 */
public class RadiusImageBanner extends ViewPager {

    private static final long SCROLL_INTERVAL = 5000L;

    /**
     * Backing list for the adapter; setSource copies into it, so later changes to the caller's
     * list are not seen.
     */
    private final List<BannerItem> items = new ArrayList<>();
    private BindingConsumer<BannerItem> onItemClickListener;

    /**
     * Re-posts itself after each step, so one chain keeps running; it stops on its own once there
     * are fewer than two items.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                // Wraps past the end, e.g. with 3 items page 2 goes to (2 + 1) % 3 = 0.
                setCurrentItem((getCurrentItem() + 1) % items.size());
                postDelayed(this, SCROLL_INTERVAL);
            }
        }
    };

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new BannerAdapter());
    }

    /**
     * 每页图片的宽度
     */
    public int getItemWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * 每页图片的高度，默认为宽度的一半
     */
    public int getItemHeight() {
        // E.g. a 1080 px wide screen gives 540 px tall images.
        return getItemWidth() / 2;
    }

    /**
     * 加载一页的图片
     */
    protected void loadingImageView(ImageView imageView, BannerItem item) {
        ImageLoader.loadUrl2Image(item.imgUrl, imageView, item.getPlaceholder());
    }

    public RadiusImageBanner setSource(List<BannerItem> source) {
        items.clear();
        items.addAll(source);
        // Does not restart scrolling. When the view was attached with fewer than two items, pages
        // turn only after startScroll is called.
        getAdapter().notifyDataSetChanged();
        // The measured height depends on whether items is empty, so a new layout pass is
        // requested.
        requestLayout();
        return this;
    }

    public void setOnItemClickListener(BindingConsumer<BannerItem> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 开始自动翻页，少于两页时不翻
     */
    public void startScroll() {
        // Removes any pending run first, so repeated calls never start a second chain.
        removeCallbacks(scrollTask);
        if (items.size() > 1) {
            postDelayed(scrollTask, SCROLL_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so the task stops posting while off screen; reattaching starts
        // it again.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度未定时按图片高度，没有图片时不占高度
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // E.g. a 540 px image plus 10 px top and bottom padding gives 560 px; an empty list
            // gives 0, hiding the banner.
            int height = items.isEmpty() ? 0 : getItemHeight() + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged,
            // so the pages always match the new list.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerItem item = items.get(position);
            LinearLayout page = new LinearLayout(container.getContext());
            page.setGravity(Gravity.CENTER);
            ImageView imageView = new ImageView(container.getContext());
            // The outline is computed from the image's current size, so the rounded corners follow
            // any size change.
            float radius = ConvertUtils.dp2px(8f);
            imageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            imageView.setClipToOutline(true);
            page.addView(imageView, new LinearLayout.LayoutParams(getItemWidth(), getItemHeight()));
            loadingImageView(imageView, item);
            // The listener is read at click time, so one set after the pages exist still receives
            // clicks.
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.call(item);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
