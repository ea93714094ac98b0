/*
 * Shows the daily sign-in screen and adds a "签到" text button to the top bar that calls the view
 * model's signIn. signInEvent carries whether the user may still sign in, and it sets the button's
 * enabled state and its label.
 */
package com.branozo.joytogether.ui.sign;

import android.widget.Button;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtDailySignBinding;

public class DailySignInFgt extends BaseFgt<FgtDailySignBinding, DailySignInViewModel> {

    Button rightTextButton;

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("每日签到");
        // The button is kept in a field because the signInEvent observer updates it later, so
        // onFragmentCreated must create it before that event is delivered.
        rightTextButton = topBar.addRightTextButton("签到", 2);
        rightTextButton.setOnClickListener(v -> viewModel.signIn());
    }

    @Override
    protected void viewObserver() {
        viewModel.onRefreshFinish.observe(this, v -> binding.refresh.finishRefresh());
        viewModel.onLoadMoreFinish.observe(this, v -> binding.refresh.finishLoadMore());
        viewModel.signInEvent.observe(this, canSignIn -> {
            rightTextButton.setEnabled(canSignIn);
            rightTextButton.setText(canSignIn ? "签到" : "已签到");
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_daily_sign;
    }

    @Override
    public int getVariableId() {
        return BR.dailySignInViewModel;
    }
}
