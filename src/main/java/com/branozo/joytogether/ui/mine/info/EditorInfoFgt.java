/*
 * Profile-editing screen bound to EditorInfoViewModel; the nickname is saved when the keyboard's
 * done action fires on the nickname field.
 */
package com.branozo.joytogether.ui.mine.info;

import android.view.inputmethod.EditorInfo;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtEditorInfoBinding;

public class EditorInfoFgt extends BaseFgt<FgtEditorInfoBinding, EditorInfoViewModel> {
    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("编辑资料");
    }

    @Override
    protected void viewObserver() {
        binding.nickname.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A null url makes editorInfo send only the nickname. Returning true consumes the
                // done action; any other action is left to the default handling.
                viewModel.editorInfo(null, viewModel.nickname.get());
                return true;
            }
            return false;
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_editor_info;
    }

    @Override
    public int getVariableId() {
        return BR.editorInfoViewModel;
    }
}
