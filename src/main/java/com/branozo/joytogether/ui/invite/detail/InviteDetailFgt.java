/*
 * Screen listing invitation details. It binds to its view model and closes the pull-to-refresh or
 * load-more indicator of binding.refresh whenever the view model signals that a page request has
 * finished, whether it succeeded or failed.
 */
package com.branozo.joytogether.ui.invite.detail;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtInviteDetailBinding;

public class InviteDetailFgt extends BaseFgt<FgtInviteDetailBinding, InviteDetailViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_invite_detail;
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("邀请明细");
    }

    @Override
    protected void viewObserver() {
        viewModel.onRefreshFinish.observe(this, v -> binding.refresh.finishRefresh());
        viewModel.onLoadMoreFinish.observe(this, v -> binding.refresh.finishLoadMore());
    }

    @Override
    public int getVariableId() {
        return BR.inviteDetailViewModel;
    }
}
