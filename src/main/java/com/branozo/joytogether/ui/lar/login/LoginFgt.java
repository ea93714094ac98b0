/*
 * Login screen: it hides the top bar and builds the agreement line as styled spans. The two
 * bracketed titles are tappable links that open AgreementFgt with a category type argument. Login
 * logic lives in the bound view model.
 */
package com.branozo.joytogether.ui.lar.login;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtLoginBinding;
import com.branozo.joytogether.ui.mine.settings.agreement.AgreementFgt;

public class LoginFgt extends BaseFgt<FgtLoginBinding, LoginViewModel> {
    /**
     * Font size in dp for every segment of the agreement text, converted to pixels for each
     * segment.
     */
    private int agreementSize = 14;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_login;
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);
        // Plain segments are grey and the links use the main color; passing false to setFontSize
        // means the size is in pixels, hence the dp2px conversion.
        SpanUtils.with(binding.loginAgreement)
                .append("已阅读并同意")
                .setFontSize(ConvertUtils.dp2px(agreementSize), false)
                .setForegroundColor(0xFF999999)
                .append("《用户协议》")
                .setFontSize(ConvertUtils.dp2px(agreementSize), false)
                .setClickSpan(ColorUtils.getColor(R.color.clr_main), true, view -> {
                    Bundle args = new Bundle();
                    // Category 2 is sent for the user agreement link and, below, 3 for the privacy
                    // policy link; both open the same fragment.
                    args.putInt("BUNDLE_KEY_CATE_TYPE", 2);
                    startFragment(AgreementFgt.class, args);
                })
                .append("和")
                .setFontSize(ConvertUtils.dp2px(agreementSize), false)
                .setForegroundColor(0xFF999999)
                .append("《隐私政策》")
                .setFontSize(ConvertUtils.dp2px(agreementSize), false)
                .setClickSpan(ColorUtils.getColor(R.color.clr_main), true, view -> {
                    Bundle args = new Bundle();
                    args.putInt("BUNDLE_KEY_CATE_TYPE", 3);
                    startFragment(AgreementFgt.class, args);
                })
                .create();
    }

    @Override
    protected void viewObserver() {
    }

    @Override
    public int getVariableId() {
        return BR.loginViewModel;
    }
}
