/*
 * Message-center list screen that binds MessageListViewModel to the layout and stops the
 * pull-to-refresh and load-more spinners when the view model signals that a page request has
 * ended.
 */
package com.branozo.joytogether.ui.message.list;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtMessageListBinding;

public class MessageListFgt extends BaseFgt<FgtMessageListBinding, MessageListViewModel> {

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("消息中心");
    }

    @Override
    protected void viewObserver() {
        // Both events fire whether the request succeeds or fails, so the spinner stops in either
        // case.
        viewModel.onRefreshFinish.observe(this, v -> {
            binding.refresh.finishRefresh();
        });
        viewModel.onLoadMoreFinish.observe(this, v -> {
            binding.refresh.finishLoadMore();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_message_list;
    }

    @Override
    public int getVariableId() {
        return BR.messageListViewModel;
    }
}
