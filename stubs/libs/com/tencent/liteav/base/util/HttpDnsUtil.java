// Stand-in for Tencent LiteAV's HttpDnsUtil (used by PlayCgiRequestTask). The SDK resolves the host through
// its HttpDNS service; the stand-in has no such service and opens the URL as given, through the system's
// resolver.
package com.tencent.liteav.base.util;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class HttpDnsUtil {

    private HttpDnsUtil() {
    }

    public static URLConnection createConnectionUseCustomHttpDNS(String url, String host) throws IOException {
        return new URL(url).openConnection();
    }
}
