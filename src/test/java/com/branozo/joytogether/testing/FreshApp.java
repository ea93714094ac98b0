package com.branozo.joytogether.testing;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

/**
 * utilcodex keeps the first test's Application and its SharedPreferences in statics (no provider starts it under
 * Robolectric): this points it at the running test's Application and empties what an earlier test stored.
 */
public final class FreshApp {

    private FreshApp() {
    }

    public static void reset() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
    }
}
