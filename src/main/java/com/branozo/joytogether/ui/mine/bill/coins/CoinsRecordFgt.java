/*
 * Coin-record tab shown inside the bill pager. It hides its own top bar and forwards the view
 * model's two finish events to the refresh layout. That way the pull-to-refresh or load-more
 * spinner stops when a request ends, whether it succeeds or fails.
 */
package com.branozo.joytogether.ui.mine.bill.coins;

import android.view.View;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtCoinsRecordBinding;

/**
 * 金币记录
 */
public class CoinsRecordFgt extends BaseFgt<FgtCoinsRecordBinding, CoinsRecordViewModel> {

    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);
    }

    @Override
    protected void viewObserver() {
        viewModel.onRefreshFinish.observe(this, v -> {
            binding.refresh.finishRefresh();
        });
        viewModel.onLoadMoreFinish.observe(this, v -> {
            binding.refresh.finishLoadMore();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_coins_record;
    }

    @Override
    public int getVariableId() {
        return BR.coinsRecordViewModel;
    }
}
