/*
 * Shows the recharge screen and opens a PayDialog for the coin package that the view model emits
 * through showPayEvent. It hides the top bar and sizes a status-bar spacer itself.
 */
package com.branozo.joytogether.ui.recharge;

import android.os.Bundle;
import android.view.View;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtRechargeBinding;
import com.branozo.joytogether.ui.dialog.pay.PayDialog;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 充值
 */

public class RechargeFgt extends BaseFgt<FgtRechargeBinding, RechargeViewModel> {

    /**
     * 页面创建的一些操作
     */
    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);
        // The spacer takes the status bar height because the top bar above is hidden.
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    }

    /**
     * viewModel的事件监听
     */
    @Override
    protected void viewObserver() {
        viewModel.showPayEvent.observe(this, recordsEntity -> {
            PayDialog payDialog = new PayDialog();
            Bundle bundle = new Bundle();
            // The selected package is passed as a Parcelable under "BUNDLE_KEY_COINS_SPEC", so
            // PayDialog must read it with this same key.
            bundle.putParcelable("BUNDLE_KEY_COINS_SPEC", recordsEntity);
            payDialog.setArguments(bundle);
            // The child fragment manager ties the dialog to this fragment's lifecycle; the tag is
            // empty.
            payDialog.show(getChildFragmentManager(), "");
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_recharge;
    }

    @Override
    public int getVariableId() {
        return BR.rechargeViewModel;
    }
}
