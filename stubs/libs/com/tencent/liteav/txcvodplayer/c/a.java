// Stand-in for Tencent LiteAV's play-info storage (used by PlayCgiRequestTask): the server host and the
// overlay keys of each file that earlier answers left. The stand-in keeps them in memory, in two stores:
// b, the current one, and a_4, the fallback.
package com.tencent.liteav.txcvodplayer.c;

import android.os.Bundle;

public final class a {
    private static final a INSTANCE = new a();
    private static final String KEY_SERVER_HOST = "server_host";

    public final Bundle b = new Bundle();
    public final Bundle a_4 = new Bundle();

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    /** the key a file's overlay key is stored under */
    public static String a(int appId, String fileId) {
        return appId + "_" + fileId;
    }

    /** the play-info host the server named last, or null */
    public String b() {
        return b.getString(KEY_SERVER_HOST);
    }
}
