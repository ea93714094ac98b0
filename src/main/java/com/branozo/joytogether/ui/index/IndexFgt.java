/*
 * Hosts the index screen. It hides the shared top bar, sizes the status-bar spacer and binds
 * IndexViewModel to the layout under its indexViewModel variable. It opens a sign-in dialog each
 * time the view model fires its sign-in event.
 */
package com.branozo.joytogether.ui.index;

import android.os.Bundle;
import android.view.View;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtIndexBinding;
import com.branozo.joytogether.ui.dialog.sign.SignInDialog;

import me.jessyan.autosize.utils.ScreenUtils;

public class IndexFgt extends BaseFgt<FgtIndexBinding, IndexViewModel> {

    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);
        // The spacer takes the device status bar height because the top bar that would otherwise
        // sit there is hidden.
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    }

    @Override
    protected void viewObserver() {
        // Each event's entity reaches the dialog only through its arguments bundle.
        viewModel.showSignInDialogEvent.observe(this, signInEntity -> {
            SignInDialog dialog = new SignInDialog();

            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_SIGN_IN", signInEntity);

            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "");
        });
    }

    @Override
    public int getVariableId() {
        return BR.indexViewModel;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }
}
