/*
 * Shows the settings screen. It titles the top bar and binds the fgt_settings layout to a
 * SettingsViewModel through its settingsViewModel data-binding variable, and that ViewModel
 * handles every action.
 */
package com.branozo.joytogether.ui.mine.settings;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtSettingsBinding;

/**
 * 更多设置
 */

public class SettingsFgt extends BaseFgt<FgtSettingsBinding, SettingsViewModel> {

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("设置");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_settings;
    }

    @Override
    protected void viewObserver() {

    }

    @Override
    public int getVariableId() {
        return BR.settingsViewModel;
    }
}
