/*
 * Base activity that locks screens to portrait, resizes the layout when the soft keyboard opens,
 * and can close the keyboard when a press lands outside the focused EditText. Keyboard hiding is
 * off until a subclass calls setEnableHideSoftInput(true).
 */
package com.branozo.base.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

/**
 * Subclasses get all of these behaviours by extending this class; none has to be switched on
 * except keyboard hiding.
 */
public abstract class BaseActivity extends QMUIFragmentActivity {
    /**
     * Defaults to false, so dispatchTouchEvent ignores keyboard hiding unless a subclass enables
     * it.
     */
    private boolean isEnableHideSoftInput;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate, so the activity is set up in portrait
        // from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);    //强制为竖屏
        super.onCreate(savedInstanceState);
        //软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, once per gesture; the event is still passed on to
        // super in every case, so views receive the touch.
        if (isEnableHideSoftInput() && ev.getAction() == MotionEvent.ACTION_DOWN)
            if (isShouldHideKeyboard(getCurrentFocus(), ev)) KeyboardUtils.hideSoftInput(this);
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        if ((view instanceof EditText)) {
            //获取EditText的左上右下的坐标
            int[] location = {0, 0};
            view.getLocationOnScreen(location);
            // For example, an EditText at left 100 and top 200, with width 300 and height 50,
            // gives right 400 and bottom 250. A press at (150, 220) lies inside and returns false;
            // a press at exactly x = 100 counts as outside because the comparisons are strict.
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            //点击EditText区域外时关闭键盘
            return !(event.getRawX() > left) || !(event.getRawX() < right) || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        // A null focus fails instanceof too, so nothing is hidden when no view has focus.
        return false;  // 对于不是EditText的区域不处理
    }

    public boolean isEnableHideSoftInput() {
        return isEnableHideSoftInput;
    }

    public void setEnableHideSoftInput(boolean enableHideSoftInput) {
        isEnableHideSoftInput = enableHideSoftInput;
    }
}
