/*
 * Shows the daily sign-in view model as a dialog whose window has a fully transparent background
 * and fills the whole screen, so only the layout draws the visible panel; the view model is built
 * from the fragment arguments.
 */
package com.branozo.joytogether.ui.dialog.sign;

import android.graphics.drawable.ColorDrawable;

import android.view.ViewGroup;
import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.base.BaseDialogFragment;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.DialogSignInBinding;

public class SignInDialog extends BaseDialogFragment<DialogSignInBinding, SignInViewModel> {

    @Override
    protected void onFragmentCreated() {
        // 0x00000000 is ARGB with zero alpha, so the default dialog frame is not drawn behind the
        // layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected SignInViewModel getViewModel() {
        return new SignInViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    public int getVariableId() {
        return BR.signInViewModel;
    }

    @Override
    protected void viewObserver() {

    }

    @Override
    protected boolean isMiddleDialog() {
        return true;
    }
}
