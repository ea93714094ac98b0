/*
 * Sets the top bar title, binds the layout to IntegralExchangeViewModel through its data-binding
 * variable id, and stops the refresh widget's spinners when the view model signals.
 */
package com.branozo.joytogether.ui.mine.exchange;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtIntegralExchangeBinding;

public class IntegralExchangeFgt extends BaseFgt<FgtIntegralExchangeBinding, IntegralExchangeViewModel> {
    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("积分兑换");
    }

    @Override
    protected void viewObserver() {
        // The view model fires onRefreshFinish for page 1 and onLoadMoreFinish for later pages. It
        // does this on success and on failure, so each spinner stops however its request ends.
        viewModel.onRefreshFinish.observe(this, v -> binding.refresh.finishRefresh());
        viewModel.onLoadMoreFinish.observe(this, v -> binding.refresh.finishLoadMore());

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_integral_exchange;
    }

    @Override
    public int getVariableId() {
        return BR.integralExchangeViewModel;
    }
}
