// Stand-in for Tencent LiteAV's state of one play-info request (used by PlayCgiRequestTask): the file asked
// about, the hosts to try and the one being tried, and the overlay key sent.
package com.tencent.liteav.txcvodplayer.b;

import com.tencent.rtmp.TXPlayInfoParams;

import java.util.List;

final class c {
    /** a host that, when set, is the only one asked */
    static String g;
    /** the default play-info hosts, tried after the HttpDNS ones and the stored server host */
    static String[] a_4 = {"playvideo.example"};

    final TXPlayInfoParams b;
    /** the overlay key sent */
    b d;
    /** the hosts to try, built on the first attempt, and the index of the one being tried */
    List<String> e;
    int f;

    c(TXPlayInfoParams params) {
        this.b = params;
    }

    /** after a failed attempt: whether a host is left to try */
    boolean a() {
        return e != null && f + 1 < e.size();
    }

    static final class b {
        /** key and iv */
        String a;
        String b;
        /** the forms of them that are sent */
        String c;
        String d;
    }
}
