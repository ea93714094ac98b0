/*
 * Shows the consent dialog and handles its four buttons. The two document links forward to
 * listeners given through the chained setters. Disagree closes the dialog and the activity that
 * hosts it. Agree records consent and starts the SDKs before it calls the agree listener. The
 * handlers read the listener fields only when tapped, so a setter takes effect if it runs any time
 * before the tap.
 */
package com.branozo.base.expand.agreement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.branozo.base.BranoZoApplication;
import com.branozo.base.expand.R;

/**
 * 描述:首次启动的用户协议与隐私政策弹窗。同意后保存同意状态并初始化第三方 SDK，再回调同意监听；不同意则退出
 */
public class AgreementDialog extends DialogFragment {
    private View.OnClickListener policyClickListener;
    private View.OnClickListener agreementClickListener;
    private View.OnClickListener agreeClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NO_TITLE, com.branozo.base.R.style.dialog_fullscreen_middle_style);
        // 只能通过同意或不同意关闭
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expand_dialog_agreement, container, false);
        view.findViewById(R.id.agreement_policy).setOnClickListener(v -> {
            // Each link is optional; with no listener, a tap does nothing.
            if (policyClickListener != null) policyClickListener.onClick(v);
        });
        view.findViewById(R.id.agreement_agreement).setOnClickListener(v -> {
            if (agreementClickListener != null) agreementClickListener.onClick(v);
        });
        view.findViewById(R.id.agreement_disagree).setOnClickListener(v -> {
            dismiss();
            // Because the dialog cannot be cancelled, this and agree are the only ways to close
            // it, and this one also closes the host activity.
            requireActivity().finish();
        });
        view.findViewById(R.id.agreement_agree).setOnClickListener(v -> {
            // 同意状态先保存，SDK 随后初始化，之后的页面才开始工作
            BranoZoApplication.getInstance().setConsentAgreement(true);
            BranoZoApplication.getInstance().initializationSDK();
            dismiss();
            // Runs after dismiss, so the listener sees consent already saved and the SDKs already
            // started.
            if (agreeClickListener != null) agreeClickListener.onClick(v);
        });
        return view;
    }

    /**
     * 隐私政策链接
     */
    public AgreementDialog setPolicyClickListener(View.OnClickListener listener) {
        this.policyClickListener = listener;
        return this;
    }

    /**
     * 用户协议链接
     */
    public AgreementDialog setAgreementClickListener(View.OnClickListener listener) {
        this.agreementClickListener = listener;
        return this;
    }

    /**
     * 同意
     */
    public AgreementDialog setAgreeClickListener(View.OnClickListener listener) {
        this.agreeClickListener = listener;
        return this;
    }
}
