package com.branozo.joytogether.testing;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.branozo.base.BranoZoApplication;

/**
 * The app as the tests start it (robolectric.properties). Every test makes a new Application in the same JVM, while
 * utilcode keeps the first one and its preferences: it is pointed at this one before the app starts, as its file
 * provider does on a device, and each test starts as a fresh install.
 */
public class TestApplication extends BranoZoApplication {

    @Override
    public void onCreate() {
        Utils.init(this);
        SPUtils.getInstance().clear();
        super.onCreate();
    }
}
