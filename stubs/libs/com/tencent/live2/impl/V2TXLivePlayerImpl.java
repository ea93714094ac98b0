// Stand-in for Tencent LiteAV's live player (a renderer): it opens the stream URL off the main thread and
// reads it, telling the observer onVideoLoading once the stream is open and onVideoPlaying once its data
// arrives; a stream that can't be opened gets no callback. No video or audio is drawn or played: the
// render settings, the audio pause and the volume are only recorded; while the video is paused it
// reports no playing, and resumeVideo reports it again.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private V2TXLiveDef.V2TXLiveFillMode fillMode;
    private float minCacheTime;
    private float maxCacheTime;
    private boolean videoPaused;
    private boolean audioPaused;
    private int volume = 100;
    /** the stream being played, or null */
    private volatile Stream stream;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public void setRenderView(TXCloudVideoView view) {
        renderView = view;
    }

    @Override
    public void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        fillMode = mode;
    }

    @Override
    public void setCacheParams(float minTime, float maxTime) {
        minCacheTime = minTime;
        maxCacheTime = maxTime;
    }

    @Override
    public void startLivePlay(String url) {
        stopPlay();
        Stream next = new Stream(url);
        stream = next;
        new Thread(next, "V2TXLivePlayer").start();
    }

    @Override
    public void stopPlay() {
        Stream current = stream;
        stream = null;
        if (current != null) {
            current.close();
        }
    }

    @Override
    public void pauseVideo() {
        videoPaused = true;
    }

    @Override
    public void resumeVideo() {
        videoPaused = false;
        Stream current = stream;
        if (current != null && current.hasData) {
            mainHandler.post(() -> reportPlaying(current));
        }
    }

    @Override
    public void pauseAudio() {
        audioPaused = true;
    }

    @Override
    public void setPlayoutVolume(int volume) {
        this.volume = volume;
    }

    // main thread
    private void reportPlaying(Stream from) {
        if (stream != from || videoPaused || observer == null) {
            return;
        }
        observer.onVideoPlaying(this, !from.played, new Bundle());
        from.played = true;
    }

    private final class Stream implements Runnable {
        private final String url;
        private volatile URLConnection connection;
        private volatile boolean closed;
        /** main thread: data has arrived / playing has been reported */
        private boolean hasData;
        private boolean played;

        Stream(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            try {
                connection = new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                InputStream input = connection.getInputStream();
                if (closed) {
                    input.close();
                    return;
                }
                mainHandler.post(() -> {
                    if (stream == this && observer != null) {
                        observer.onVideoLoading(V2TXLivePlayerImpl.this, new Bundle());
                    }
                });
                byte[] buffer = new byte[8192];
                boolean first = true;
                while (!closed && input.read(buffer) != -1) {
                    if (first) {
                        first = false;
                        mainHandler.post(() -> {
                            hasData = true;
                            reportPlaying(this);
                        });
                    }
                }
                input.close();
            } catch (IOException e) {
                // the stream can't be opened, broke off, or was stopped
            }
        }

        void close() {
            closed = true;
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
