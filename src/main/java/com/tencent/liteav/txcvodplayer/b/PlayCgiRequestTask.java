/*
 * Runs one play-info request as a Runnable. It builds a getplayinfo v4 HTTPS URL from the app id
 * and file id held in hostState, opens a connection and reads the whole response body as text. It
 * then passes the body, with the response headers, to callback.a(String, Map). run() keeps trying
 * until a response is read or the hostState.a() check returns false, and in that second case it
 * calls callback.a() with no arguments. createConnection takes the host either from c.g or from
 * the list in hostState.e at the index in hostState.f, so that list and index carry over between
 * attempts. When a psign is present, the c.b values in hostState.d are loaded from storage or
 * generated and then added to the query.
 */
package com.tencent.liteav.txcvodplayer.b;

import android.text.TextUtils;

import com.tencent.liteav.base.Log;
import com.tencent.liteav.base.util.HttpDnsUtil;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.txcvodplayer.hlsencoder.TXCHLSEncoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

final class PlayCgiRequestTask implements Runnable {
    /**
     * Last URL built by createConnection, kept for the warning logs in run().
     */
    private String requestUrl;
    /**
     * Set to true after a successful read and to false after an SSL peer failure, so the next
     * attempt falls back to plain url.openConnection().
     */
    private boolean useHttpDns;
    final a owner;
    final a.b callback;
    final c hostState;

    @Override
    public final void run() {
        BufferedReader reader = null;
        // Stays true after any caught IOException, so the loop tries again unless the
        // hostState.a() check in the finally block stops it.
        boolean retry = true;

        while (retry) {
            try {
                URLConnection connection = this.createConnection();
                // Returning here still runs the finally block while retry is true, so
                // hostState.a() is checked and a false result calls callback.a() before the task
                // ends.
                if (connection == null) {
                    return;
                }

                // Both timeouts are 15000 ms, so a stalled host fails with an IOException and goes
                // down the retry path.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                if (inputStream == null) {
                    if (this.callback != null) {
                        this.callback.a();
                    }
                    return;
                }

                reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line terminators, so a newline is added back after each line.
                    sb.append(line).append("\n");
                }

                this.useHttpDns = true;
                if (this.callback != null) {
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    Map headers = a.access$5700(headerFields);
                    this.callback.a(sb.toString(), headers);
                }
                // Only a fully read response clears retry; every caught exception leaves it true.
                retry = false;
            } catch (SSLPeerUnverifiedException e) {
                LiteavLog.w("TXCHttpURLClient", "playcgi get failed SSLPeerUnverifiedException. url: " + this.requestUrl + "error: " + Log.getStackTraceString(e));
                // retry without the custom HttpDNS connection
                this.useHttpDns = false;
            } catch (IOException e) {
                LiteavLog.w("TXCHttpURLClient", "playcgi get failed. url: " + this.requestUrl + " error: " + Log.getStackTraceString(e));
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }

                // After a failed attempt the loop goes on only while hostState.a() returns true;
                // otherwise callback.a() is called once and the loop ends.
                if (retry && !this.hostState.a()) {
                    LiteavLog.w("TXCHttpURLClient", "http retry request failed, no switch host!");
                    if (this.callback != null) {
                        this.callback.a();
                    }
                    retry = false;
                }
            }
        }

    }

    PlayCgiRequestTask(a owner, a.b callback, c hostState) {
        this.owner = owner;
        this.callback = callback;
        this.hostState = hostState;
        // The first attempt tries the custom HttpDNS connection.
        this.useHttpDns = true;
    }

    private URLConnection createConnection() throws IOException {
        String psign = null;
        // A non-empty c.g is used as the host directly, and the host list below is skipped.
        String hostDomain = c.g;
        String requestUrlStr;
        if (TextUtils.isEmpty(hostDomain)) {
            // An existing non-empty list means an earlier attempt has already run, so the index
            // moves on to the next host. With three hosts, f goes 0, 1, 2, and the fourth call
            // reaches 3 and returns null.
            if (this.hostState.e != null && this.hostState.e.size() != 0) {
                ++this.hostState.f;
                if (this.hostState.f == this.hostState.e.size()) {
                    requestUrlStr = "";
                    this.requestUrl = requestUrlStr;
                    if (TextUtils.isEmpty(requestUrlStr)) {
                        LiteavLog.w("TXCHttpURLClient", "requestUrlStr is empty!");
                        return null;
                    }
                }
            } else {
                // The list is built in order: entries from common.b.c(), then the non-empty string
                // from c.a.a().b(), then each c.a_4 entry not already present, so default hosts
                // are added only once.
                this.hostState.e = new ArrayList<>();
                List<String> httpdns = com.tencent.liteav.txcplayer.common.b.c();
                if (httpdns != null && httpdns.size() > 0) {
                    this.hostState.e.addAll(httpdns);
                }

                String serverHost = com.tencent.liteav.txcvodplayer.c.a.a().b();
                if (!TextUtils.isEmpty(serverHost)) {
                    this.hostState.e.add(serverHost);
                }

                String[] defaultHosts = c.a_4;

                for (String defaultHost : defaultHosts) {
                    if (!this.hostState.e.contains(defaultHost)) {
                        this.hostState.e.add(defaultHost);
                    }
                }

                // Starting at index 0 means the first attempt uses the first entry of the list.
                this.hostState.f = 0;
            }

            hostDomain = this.hostState.e.get(this.hostState.f);
        }

        // 协议 + hosts + 接口版本 + getplayinfo + appId + fileId+subversion+psign
        String baseUrl = String.format(
                Locale.ROOT,
                "%s/%d/%s",
                "https://" + hostDomain + "/getplayinfo/v4",
                this.hostState.b.getAppId(),
                this.hostState.b.getFileId());
        // Without a psign the URL is just host, /getplayinfo/v4, app id and file id; for app 100
        // and file f1 the path is /getplayinfo/v4/100/f1.
        if (this.hostState.b.getPSign() != null) {
            psign = this.hostState.b.getPSign();
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append("subversion=1&");
            String option = "";

            if (!TextUtils.isEmpty(option)) {
                queryBuilder.append("pcfg=" + option + "&");
            }

            if (!TextUtils.isEmpty(psign)) {
                queryBuilder.append("psign=" + psign + "&");
            }
            c.b keyInfo;
            int appid = this.hostState
                    .b
                    .getAppId();
            String fileId = this.hostState
                    .b
                    .getFileId();

            com.tencent.liteav.txcvodplayer.c.a storage = com.tencent.liteav.txcvodplayer.c.a.a();
            if (!TextUtils.isEmpty(fileId)) {
                // The key is derived from appid and fileId. It is looked up first in storage.b
                // and, if that is empty, in storage.a_4, and fromPrimary records which one
                // answered because the two value layouts keep the extra fields at different
                // positions.
                String storageKey = com.tencent.liteav.txcvodplayer.c.a.a(appid, fileId);
                String primaryValue = storage.b.getString(storageKey);
                String storedValue = primaryValue;
                boolean fromPrimary = true;
                if (TextUtils.isEmpty(primaryValue)) {
                    storedValue = storage.a_4.getString(storageKey);
                    fromPrimary = false;
                }

                if (TextUtils.isEmpty(storedValue)) {
                    keyInfo = null;
                } else {
                    // Parts 0 and 1 always go through TXCHLSEncoder.b with a key built from appid,
                    // "default" and fileId. Fields c and d come from parts 2 and 3 of a primary
                    // value with at least four parts, or from parts 4 and 5 of a secondary value
                    // with at least six; a primary "p_q_r_s" gives c = "r" and d = "s".
                    String[] parts = storedValue.split("_");
                    if (parts != null && parts.length >= 2) {
                        keyInfo = new c.b();
                        String scope = "default";
                        String encoderKey = TXCHLSEncoder.a(appid, scope, fileId, 0);
                        keyInfo.a = TXCHLSEncoder.b(encoderKey, parts[0]);
                        keyInfo.b = TXCHLSEncoder.b(encoderKey, parts[1]);
                        if (fromPrimary) {
                            if (parts.length >= 4) {
                                keyInfo.c = parts[2];
                                keyInfo.d = parts[3];
                            }
                        } else if (parts.length >= 6) {
                            keyInfo.c = parts[4];
                            keyInfo.d = parts[5];
                        }

                        LiteavLog.i("PlayInfoProtocolV4Storage", "get key and iv from storage");
                    } else {
                        keyInfo = null;
                    }
                }
            } else {
                LiteavLog.w("PlayInfoProtocolV4Storage", "get fileId is empty");
                keyInfo = null;
            }

            this.hostState.d = keyInfo;
            // When storage gives nothing, or gives an empty a, a new c.b takes fresh a and b
            // values from TXCHLSEncoder.a().
            if (this.hostState.d == null || TextUtils.isEmpty(this.hostState.d.a)) {
                this.hostState.d = new c.b();
                this.hostState.d.a = TXCHLSEncoder.a();
                this.hostState.d.b = TXCHLSEncoder.a();
            }

            LiteavLog.i("TXCPlayInfoProtocolV4", "V4 protocol send request fileId : " + this
                    .hostState
                    .b
                    .getFileId());
            // c and d are derived from a and b only when c is empty, so stored c and d values are
            // reused as they are.
            if (TextUtils.isEmpty(this.hostState.d.c)) {
                this.hostState.d.c = TXCHLSEncoder.a(this.hostState.d.a);
                this.hostState.d.d = TXCHLSEncoder.a(this.hostState.d.b);
            }

            option = "";
            // The three parameters below are appended only when both c and d are non-empty, and
            // keyId is always 1.
            if (!TextUtils.isEmpty(this.hostState.d.c) && !TextUtils.isEmpty(this.hostState.d.d)) {
                option = "1";
            }

            String query;
            if (!TextUtils.isEmpty(option)) {
                queryBuilder.append("cipheredOverlayKey=").append(this.hostState.d.c).append("&");
                queryBuilder.append("cipheredOverlayIv=").append(this.hostState.d.d).append("&");
                queryBuilder.append("keyId=").append(option).append("&");
            }

            query = "";

            if (!TextUtils.isEmpty(query)) {
                queryBuilder.append("context=" + query + "&");
            }

            // Drops the trailing '&' left by the last appended parameter; a query holding only
            // "subversion=1&" becomes "subversion=1".
            if (queryBuilder.length() > 1) {
                queryBuilder.deleteCharAt(queryBuilder.length() - 1);
            }

            query = queryBuilder.toString();
            StringBuilder sb = new StringBuilder();
            if (TextUtils.isEmpty(query)) {
                requestUrlStr = baseUrl;
            } else {
                sb.append(baseUrl);
                sb.append("?").append(query);
                requestUrlStr = sb.toString();
            }
        } else {
            requestUrlStr = baseUrl;
        }

        LiteavLog.d("TXCPlayInfoProtocolV4", "request url: " + requestUrlStr);

        this.requestUrl = requestUrlStr;
        if (!TextUtils.isEmpty(requestUrlStr)) {
            URL url = new URL(this.requestUrl);
            // The custom HttpDNS connection is tried first; if it throws, the error is logged and
            // the same URL is opened with url.openConnection().
            if (this.useHttpDns) {
                try {
                    return HttpDnsUtil.createConnectionUseCustomHttpDNS(this.requestUrl, url.getHost());
                } catch (Exception e) {
                    LiteavLog.w("TXCHttpURLClient", "createConnectionUseCustomHttpDNS failed. error: " + Log.getStackTraceString(e));
                }
            }

            return url.openConnection();
        }
        LiteavLog.w("TXCHttpURLClient", "requestUrlStr is empty!");
        return null;
    }
}
