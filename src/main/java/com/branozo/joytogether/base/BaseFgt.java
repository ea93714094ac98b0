/*
 * Base fragment that reapplies its own screen orientation on every resume; subclasses change it by
 * overriding getScreenOrientation, which returns portrait unless overridden.
 */
package com.branozo.joytogether.base;

import android.content.pm.ActivityInfo;

import androidx.databinding.ViewDataBinding;

import com.branozo.base.base.BaseFragment;
import com.branozo.base.base.BaseViewModel;

/**
 * 应用内页面的基类。VM 必须是第二个类型参数：BaseFragment 据此反射创建 ViewModel
 */
public abstract class BaseFgt<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面都按本页的方向设置，横屏页返回后前一页恢复竖屏
        getBaseFragmentActivity().setRequestedOrientation(getScreenOrientation());
    }

    /**
     * 页面方向，默认竖屏
     */
    protected int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
