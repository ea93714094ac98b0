/*
 * Shows one agreement text, taking its title and content from AgreementViewModel.
 */
package com.branozo.joytogether.ui.mine.settings.agreement;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtAgreementBinding;

public class AgreementFgt extends BaseFgt<FgtAgreementBinding, AgreementViewModel> {

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle(viewModel.title);
    }

    /**
     * Builds the ViewModel by hand so the fragment's arguments, which carry BUNDLE_KEY_CATE_TYPE,
     * reach its constructor; the top-bar title set in onFragmentCreated is the one that
     * constructor picks.
     */
    @Override
    protected AgreementViewModel getViewModel() {
        return new AgreementViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_agreement;
    }

    @Override
    protected void viewObserver() {

    }

    @Override
    public int getVariableId() {
        return BR.agreementViewModel;
    }
}
