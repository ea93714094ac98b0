/*
 * First step of account log-off. It shows the notice screen with an agreement line whose link
 * opens the user agreement. LogOffAccountViewModel tracks the consent box and moves on to
 * LogOffVerifyFgt.
 */
package com.branozo.joytogether.ui.mine.settings.logoff;

import android.os.Bundle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtLogOffAccountBinding;
import com.branozo.joytogether.ui.mine.settings.agreement.AgreementFgt;

public class LogOffAccountFgt extends BaseFgt<FgtLogOffAccountBinding, LogOffAccountViewModel> {

    /**
     * Size in dp; it is converted to pixels before setFontSize, so that method's sp flag is passed
     * as false.
     */
    private int agreementSize = 14;

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("注销账户");
        // Builds "已阅读并同意" in grey, followed by "《用户协议》" as an underlined clickable span in the
        // main color; create() then writes the text into binding.agreement.
        SpanUtils.with(binding.agreement)
                .append("已阅读并同意")
                .setFontSize(ConvertUtils.dp2px(agreementSize), false)
                .setForegroundColor(0xFF999999)
                .append("《用户协议》")
                .setFontSize(ConvertUtils.dp2px(agreementSize), false)
                .setClickSpan(ColorUtils.getColor(R.color.clr_main), true, (view) -> {
                    Bundle bundle = new Bundle();
                    // Cate type 2 is the user agreement.
                    bundle.putInt("BUNDLE_KEY_CATE_TYPE", 2);
                    startFragment(AgreementFgt.class, bundle);
                })
                .create();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_log_off_account;
    }

    @Override
    protected void viewObserver() {

    }

    @Override
    public int getVariableId() {
        return BR.logOffAccountViewModel;
    }
}
