package com.branozo.joytogether.testing;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * utilcodex keeps the first test's Application and its SharedPreferences in statics (no provider starts it under
 * Robolectric): this points it at the running test's Application and empties what an earlier test stored, and it
 * no longer counts the activities that earlier tests left started as the app's foreground.
 */
public final class FreshApp {

    private FreshApp() {
    }

    public static void reset() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        ReflectionHelpers.setField(ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(FreshApp.class.getClassLoader(), "com.blankj.utilcode.util.UtilsActivityLifecycleImpl"),
                "INSTANCE"), "mForegroundCount", 0);
    }
}
