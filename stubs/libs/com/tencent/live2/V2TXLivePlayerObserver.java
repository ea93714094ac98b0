// Stand-in for Tencent LiteAV's V2TXLivePlayerObserver: what a live player tells about its stream, on the
// main thread.
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {

    /** the stream is being opened, or waits for data */
    public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
    }

    /** the stream's data arrives; firstPlay on the first time after startLivePlay */
    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
    }
}
