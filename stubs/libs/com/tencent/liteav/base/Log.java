// Stand-in for Tencent LiteAV's Log helper (used by PlayCgiRequestTask).
package com.tencent.liteav.base;

public final class Log {

    private Log() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }
}
