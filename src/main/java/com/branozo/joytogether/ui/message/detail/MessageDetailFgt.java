/*
 * Shows one message in full: the title goes into the top bar and the content is bound from
 * MessageDetailViewModel, which is built from this fragment's arguments.
 */
package com.branozo.joytogether.ui.message.detail;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtMessageDetailBinding;

public class MessageDetailFgt extends BaseFgt<FgtMessageDetailBinding, MessageDetailViewModel> {


    @Override
    protected void onFragmentCreated() {
        // The title is a plain String read once here, so the top bar does not follow later changes
        // to it.
        topBar.setTitle(viewModel.title);
    }

    @Override
    protected void viewObserver() {

    }

    @Override
    protected MessageDetailViewModel getViewModel() {
        // The fragment must be started with arguments holding the message keys, because the view
        // model reads the Bundle directly.
        return new MessageDetailViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_message_detail;
    }

    @Override
    public int getVariableId() {
        return BR.messageDetailViewModel;
    }

}
