/*
 * Hosts the user profile page bound to MineViewModel. It hides the shared top bar and sizes a
 * status-bar spacer view so the page content starts below the system status bar.
 */
package com.branozo.joytogether.ui.mine;

import android.view.View;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtMineBinding;

import me.jessyan.autosize.utils.ScreenUtils;

public class MineFgt extends BaseFgt<FgtMineBinding,MineViewModel> {
    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);

        // Writes the height straight into the spacer's existing layout params, so the spacer
        // matches this device's status bar.
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    }

    @Override
    protected void viewObserver() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_mine;
    }

    @Override
    public int getVariableId() {
        return BR.mineViewModel;
    }
}
