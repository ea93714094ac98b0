// Stand-in for Tencent LiteAV's player settings (used by PlayCgiRequestTask): c() gives the play-info hosts
// that HttpDNS found. The stand-in has no HttpDNS service, so it finds none.
package com.tencent.liteav.txcplayer.common;

import java.util.Collections;
import java.util.List;

public final class b {

    private b() {
    }

    public static List<String> c() {
        return Collections.emptyList();
    }
}
