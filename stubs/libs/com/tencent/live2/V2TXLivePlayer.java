// Stand-in for Tencent LiteAV's V2TXLivePlayer: a live stream player (see impl.V2TXLivePlayerImpl).
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {

    public abstract void setObserver(V2TXLivePlayerObserver observer);

    public abstract void setRenderView(TXCloudVideoView view);

    public abstract void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    /** the least and most seconds of stream kept ahead */
    public abstract void setCacheParams(float minTime, float maxTime);

    public abstract void startLivePlay(String url);

    public abstract void stopPlay();

    public abstract void pauseVideo();

    public abstract void resumeVideo();

    public abstract void pauseAudio();

    /** 0 to 100 */
    public abstract void setPlayoutVolume(int volume);
}
