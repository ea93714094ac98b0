/*
 * Shows the pay screen as a dialog bound to a PayViewModel built from the fragment's arguments.
 * Each time the dialog resumes or the configuration changes, it reads the screen size and resizes
 * its window. In landscape the window is sized from the screen height; in portrait it takes the
 * full width and a height that fits its content.
 */
package com.branozo.joytogether.ui.dialog.pay;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.base.BaseDialogFragment;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.DialogPayBinding;

/**
 * 支付弹窗
 */
public class PayDialog extends BaseDialogFragment<DialogPayBinding, PayViewModel> {
    @Override
    protected void viewObserver() {

    }

    @Override
    protected boolean isMiddleDialog() {
        return false;
    }

    /**
     * The window is sized before the parent's onResume. For example, a 1920 by 1080 landscape
     * screen gives 1188 by 864, and a 1080 by 1920 portrait screen gives width 1080 with a
     * wrap-content height.
     */
    @Override
    public void onResume() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); //获取屏幕的宽和高
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        if (width > height) {//横屏
            lp.width = (int) (height * 1.1F);
            lp.height = (int) (height * 0.8F);
        } else {//竖屏
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(lp);

        super.onResume();
    }

    @Override
    protected void onFragmentCreated() {

    }

    /**
     * Repeats the onResume sizing on rotation, because width and height swap and the window would
     * otherwise keep the size chosen for the old orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //横竖屏切换时的回调

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); //获取屏幕的宽和高
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        if (width > height) {//横屏
            lp.width = (int) (height * 1.1F);
            lp.height = (int) (height * 0.8F);
        } else {//竖屏
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(lp);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The arguments must hold the coins spec that PayViewModel reads in its constructor.
     */
    @Override
    protected PayViewModel getViewModel() {
        return new PayViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_pay;
    }

    @Override
    public int getVariableId() {
        return BR.payViewModel;
    }
}
