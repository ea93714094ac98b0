// Stand-in for Tencent LiteAV's TXCHLSEncoder (native in the SDK; used by PlayCgiRequestTask): the overlay
// key and iv that a play-info request carries. The SDK ciphers them with the service's key, which the
// stand-in doesn't have: it keeps stored values as they are and sends keys base64url-encoded.
package com.tencent.liteav.txcvodplayer.hlsencoder;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class TXCHLSEncoder {
    private static final SecureRandom RANDOM = new SecureRandom();

    private TXCHLSEncoder() {
    }

    /** the key a file's stored values are read with */
    public static String a(int appId, String scope, String fileId, int version) {
        return appId + "_" + scope + "_" + fileId + "_" + version;
    }

    /** a stored value read back with that key */
    public static String b(String key, String value) {
        return value;
    }

    /** a fresh random 128-bit key or iv, in hex */
    public static String a() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte one : bytes) {
            hex.append(String.format("%02x", one));
        }
        return hex.toString();
    }

    /** a key or iv in the form it is sent */
    public static String a(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
