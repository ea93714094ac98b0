/*
 * Holds the consent state of the log-off notice. onAgreementClick flips isAgreement, and sure
 * shows a toast and stops until that flag is true, then opens the verification step.
 */
package com.branozo.joytogether.ui.mine.settings.logoff;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.branozo.base.base.BaseViewModel;
import com.branozo.base.binding.command.BindingCommand;

public class LogOffAccountViewModel extends BaseViewModel {

    public ObservableBoolean isAgreement = new ObservableBoolean();

    public LogOffAccountViewModel(Application application) {
        super(application);
    }

    public BindingCommand onAgreementClick = new BindingCommand(() -> {
        isAgreement.set(!isAgreement.get());
    });

    public BindingCommand sure = new BindingCommand(() -> {
        if (!isAgreement.get()) {
            showToast("请先阅读并同意《用户协议》");
            return;
        }
        startFragment(LogOffVerifyFgt.class);
    });
}
