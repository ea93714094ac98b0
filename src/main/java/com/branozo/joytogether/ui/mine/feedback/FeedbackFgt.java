/*
 * Feedback screen that binds its layout to FeedbackViewModel and adds a submit text button to the
 * top bar.
 */
package com.branozo.joytogether.ui.mine.feedback;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtFeedbackBinding;

public class FeedbackFgt extends BaseFgt<FgtFeedbackBinding, FeedbackViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_feedback;
    }

    @Override
    public int getVariableId() {
        return BR.feedbackViewModel;
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("意见反馈");
        topBar.addRightTextButton("提交", 3)
                .setOnClickListener(v -> {
                    // Only starts the submission; the view model checks for images, shows progress
                    // and closes the screen on success.
                    viewModel.feedback();
                });
    }

    @Override
    protected void viewObserver() {

    }
}
