// Stand-in for Tencent LiteAV's VOD play-info protocol (V4), the caller of PlayCgiRequestTask: the player
// asks it for a file's play info, and it runs the request on a thread of its own, over the play-info hosts
// in turn, handing the answer or the failure to the callback.
package com.tencent.liteav.txcvodplayer.b;

import android.text.TextUtils;

import com.tencent.rtmp.TXPlayInfoParams;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a {

    /** what a play-info request ends with */
    public interface b {
        /** no host answered */
        void a();

        /** the answer's body and headers (name to value) */
        void a(String body, Map headers);
    }

    public void a(TXPlayInfoParams params, b callback) {
        new Thread(new PlayCgiRequestTask(this, callback, new c(params)), "PlayCgiRequest").start();
    }

    /** the response header fields as name to value, several values joined by ", " (the status line has no name) */
    static Map<String, String> access$5700(Map<String, List<String>> fields) {
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> field : fields.entrySet()) {
            if (field.getKey() != null) {
                headers.put(field.getKey(), TextUtils.join(", ", field.getValue()));
            }
        }
        return headers;
    }
}
