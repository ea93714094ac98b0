// Stand-in for Tencent LiteAV's LiteavLog (used by PlayCgiRequestTask): writes to the Android log.
package com.tencent.liteav.base.util;

import android.util.Log;

public final class LiteavLog {

    private LiteavLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
