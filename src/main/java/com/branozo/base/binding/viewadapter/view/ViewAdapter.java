/*
 * Binding adapters for click handling and for the visibility, enabled and selected state of any
 * View.
 */
package com.branozo.base.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import com.branozo.base.binding.command.BindingCommand;

/**
 * 描述:View 的绑定适配
 */
public class ViewAdapter {

    /**
     * Clicks closer together than this are dropped, unless the binding asks for every click.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * 点击事件。isThrottleFirst 为 false 时 1 秒内只响应第一次点击，为 true 时每次点击都响应（如连续投币）。
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // A null command leaves the view's current click listener in place.
        if (clickCommand == null) {
            return;
        }
        if (isThrottleFirst) {
            view.setOnClickListener(v -> clickCommand.execute());
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                // Starts one interval in the past so the first click always passes: at uptime 0, 0
                // − (−1000) = 1000, which is not below 1000.
                private long lastClick = -CLICK_INTERVAL;

                @Override
                public void onClick(View v) {
                    // uptimeMillis does not jump when the wall clock is changed, so the gap
                    // between clicks is measured on a steady clock.
                    long now = SystemClock.uptimeMillis();
                    // For example, clicks at 5000 and 5600 run the command once, and a third click
                    // at 6000 runs it again, because only accepted clicks reset lastClick.
                    if (now - lastClick >= CLICK_INTERVAL) {
                        lastClick = now;
                        clickCommand.execute();
                    }
                }
            });
        }
    }

    /**
     * 是否显示，不显示时不占位
     */
    public static void isVisible(View view, final boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public static void viewEnabledStatus(View view, final boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void viewSelectedStatus(View view, final boolean selected) {
        view.setSelected(selected);
    }
}
