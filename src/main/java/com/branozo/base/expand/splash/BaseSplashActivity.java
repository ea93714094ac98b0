/*
 * Builds the splash screen in code, a full-screen image over a background drawable, and leaves the
 * timing to the subclass. onActivityCreated runs at the end of onCreate, and the subclass calls
 * startSplash from there. After SPLASH_DURATION, startSplash calls onSplashFinished, either at the
 * end of a fade-in or through a delayed post. The two image getters are each called once, in
 * onCreate, before onActivityCreated.
 */
package com.branozo.base.expand.splash;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 描述:启动页基类。背景图上叠一张启动图，startSplash 后启动图渐显，结束时回调 onSplashFinished
 */
public abstract class BaseSplashActivity extends AppCompatActivity {
    /**
     * 启动页停留时长（毫秒），渐显动画也用这个时长
     */
    private static final long SPLASH_DURATION = 1500;

    /**
     * Created in onCreate, so startSplash works only once onCreate has run.
     */
    private ImageView splashView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackground(getBackgroundImage());
        splashView = new ImageView(this);
        splashView.setScaleType(getScaleType());
        splashView.setImageDrawable(getSplashImage());
        root.addView(splashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Called after setContentView, so splashView is attached and ready for startSplash.
        onActivityCreated();
    }

    /**
     * 开始启动页：enableAlphaAnim 为 true 时启动图由透明渐显，否则直接停留，结束后回调 onSplashFinished
     */
    protected void startSplash(boolean enableAlphaAnim) {
        if (enableAlphaAnim) {
            // Alpha starts at 0, so the fade goes from fully transparent to opaque over 1500 ms.
            splashView.setAlpha(0f);
            splashView.animate().alpha(1f).setDuration(SPLASH_DURATION).withEndAction(this::onSplashFinished);
        } else {
            // Without the fade the image just stays, and the same 1500 ms delay ends the splash.
            splashView.postDelayed(this::onSplashFinished, SPLASH_DURATION);
        }
    }

    /**
     * 启动图的缩放方式
     */
    protected ImageView.ScaleType getScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    /**
     * 页面布局完成后的回调，在这里决定何时 startSplash
     */
    protected abstract void onActivityCreated();

    /**
     * 启动页结束
     */
    protected abstract void onSplashFinished();

    protected abstract Drawable getBackgroundImage();

    protected abstract Drawable getSplashImage();
}
