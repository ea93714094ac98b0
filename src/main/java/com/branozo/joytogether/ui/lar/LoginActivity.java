/*
 * Login host activity: the annotation makes LoginFgt its first fragment, and onCreate switches the
 * status bar to light mode after the base setup.
 */
package com.branozo.joytogether.ui.lar;

import android.os.Bundle;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.branozo.base.base.BaseActivity;
import com.branozo.joytogether.ui.lar.login.LoginFgt;

@DefaultFirstFragment(LoginFgt.class)
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
