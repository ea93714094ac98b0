/*
 * Shows a centred dialog listing recharge options. It is bound to RechargeViewModel under the
 * rechargeDialogViewModel variable and inflated from dialog_recharge. Its only behaviour of its
 * own is sizing the window on each resume from the current screen shape.
 */
package com.branozo.joytogether.ui.dialog.recharge;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.branozo.base.BR;
import com.branozo.base.base.BaseDialogFragment;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.DialogRechargeBinding;

public class RechargeDialog extends BaseDialogFragment<DialogRechargeBinding, RechargeViewModel> {
    @Override
    protected boolean isMiddleDialog() {
        return true;
    }

    @Override
    public void onResume() {
        // The window size is recomputed on every resume and applied before super.onResume. A
        // landscape 2400x1080 screen gives 1188 by 864 pixels, both taken from the height.
        // Portrait gives 80% of the width and a fixed 400dp height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        if (screenWidth > screenHeight) {
            //横屏
            params.width = (int) (screenHeight * 1.1f);
            params.height = (int) (screenHeight * 0.8f);
        } else {
            //竖屏
            params.width = (int) (screenWidth * 0.8f);
            params.height = ConvertUtils.dp2px(400);
        }
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_recharge;
    }

    @Override
    public int getVariableId() {
        return BR.rechargeDialogViewModel;
    }


    @Override
    protected void onFragmentCreated() {

    }

    @Override
    protected void viewObserver() {

    }
}
