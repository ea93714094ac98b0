/*
 * Hosts the agreement detail page: the QMUI annotation makes AgreementFgt its first fragment, and
 * onCreate switches the status bar to light mode after the base setup.
 */
package com.branozo.joytogether.ui.mine.settings.agreement;

import android.os.Bundle;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.branozo.base.base.BaseActivity;

/**
 * 用户协议、隐私政策详情
 */

@DefaultFirstFragment(AgreementFgt.class)
public class AgreementAty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

}
