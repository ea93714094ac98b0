/*
 * Second log-off step. It titles the page and adds a top-bar text button that asks the ViewModel
 * to resend the code; the button's label then follows the countdown text from countdownEvent.
 */
package com.branozo.joytogether.ui.mine.settings.logoff;

import android.widget.Button;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtLogoffVerifyBinding;

public class LogOffVerifyFgt extends BaseFgt<FgtLogoffVerifyBinding, LogOffVerifyViewModel> {

    Button rightTextButton;

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("身份验证");
        rightTextButton = topBar.addRightTextButton("获取验证码", 4);
        rightTextButton.setOnClickListener(v -> {
            viewModel.sendSms();
        });
    }

    @Override
    protected void viewObserver() {
        // Each tick replaces the button label, for example with "重新获取42s", and the final event
        // restores "获取验证码".
        viewModel.countdownEvent.observe(this, s -> {
            rightTextButton.setText(s);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_logoff_verify;
    }

    @Override
    public int getVariableId() {
        return BR.logOffVerifyViewModel;
    }
}
