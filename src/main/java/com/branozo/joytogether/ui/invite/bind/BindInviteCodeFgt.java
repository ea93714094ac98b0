/*
 * Screen for binding an invite code. It shows the view model's fields through data binding. When
 * the view model fires its scan event, it asks for camera permission and opens a QR scanner. The
 * scanned text comes back through onActivityResult and goes to the view model's bindInviteCode, so
 * scanning and typing a code both end in the same request.
 */
package com.branozo.joytogether.ui.invite.bind;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtBindInviteCodeBinding;
import com.xuexiang.xqrcode.XQRCode;

public class BindInviteCodeFgt extends BaseFgt<FgtBindInviteCodeBinding, BindInviteCodeViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_bind_invite_code;
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("绑定邀请码");
    }

    @Override
    protected void viewObserver() {
        viewModel.startXQRCodeEvent.observe(this, v ->
                PermissionUtils.permission(Manifest.permission.CAMERA)
                        .callback((isAllGranted, granted, deniedForever, denied) -> {
                            // Scanning starts only when every requested permission is granted;
                            // 0x1234 is the request code that onActivityResult matches below.
                            if (isAllGranted) XQRCode.startScan(BindInviteCodeFgt.this, 0x1234);
                        })
                        .request());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理二维码扫描结果
        if (requestCode == 0x1234) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getStringExtra("result_data");
                viewModel.bindInviteCode(result);
            }
        }
    }

    @Override
    public int getVariableId() {
        return BR.bindInviteCodeViewModel;
    }
}
