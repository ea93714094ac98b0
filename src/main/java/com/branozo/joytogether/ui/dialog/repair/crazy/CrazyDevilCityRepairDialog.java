/*
 * Shows a centred confirmation dialog for reporting a fault in one room with a fixed reason. The
 * dialog builds its own view model from the fragment arguments, then sizes its window on every
 * resume.
 */
package com.branozo.joytogether.ui.dialog.repair.crazy;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.base.BaseDialogFragment;
import com.branozo.joytogether.R;
import com.branozo.joytogether.databinding.DialogCdcRepairBinding;

public class CrazyDevilCityRepairDialog extends BaseDialogFragment<DialogCdcRepairBinding, CrazyDevilCityRepairViewModel> {
    @Override
    protected boolean isMiddleDialog() {
        return true;
    }

    @Override
    protected CrazyDevilCityRepairViewModel getViewModel() {
        // The arguments must carry the room id under BUNDLE_KEY_ROOM_ID, since the view model
        // reads it straight from this Bundle.
        return new CrazyDevilCityRepairViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    public void onResume() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Width is chosen before super.onResume, and height always wraps content. Landscape
        // 2400x1080 gives 756 pixels (70% of the height); portrait 1080x2400 gives 864 (80% of the
        // width).
        if (screenWidth > screenHeight) {
            params.width = (int) (screenHeight * 0.7f);
        } else {
            params.width = (int) (screenWidth * 0.8f);
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置dialog宽度
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cdc_repair;
    }

    @Override
    public int getVariableId() {
        return BR.crazyDevilCityRepairViewModel;
    }


    @Override
    protected void onFragmentCreated() {

    }

    @Override
    protected void viewObserver() {

    }

}
