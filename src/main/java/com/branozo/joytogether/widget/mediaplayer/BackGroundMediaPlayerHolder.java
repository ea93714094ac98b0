/*
 * Plays one raw audio resource as looping background music through a single shared MediaPlayer.
 * loadMedia opens the resource, passes it to the player and starts asynchronous preparation. The
 * prepared listener installed by initializeMediaPlayer then calls play(), so playback starts
 * without the caller calling play. The player and the last loaded resource id are kept between
 * calls, which lets reset() reload the same track and isIdenticalMusic() compare a requested track
 * with it. After release() the player is null, so every control method does nothing until
 * loadMedia runs again.
 */
package com.branozo.joytogether.widget.mediaplayer;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.config.AppSettings;

import java.io.IOException;

/**
 * 用于播放背景音乐的播放器
 */
public class BackGroundMediaPlayerHolder {
    /**
     * Volatile so that the double-checked locking in instance() cannot give another thread a
     * partly built holder.
     */
    private static volatile BackGroundMediaPlayerHolder instance;
    private MediaPlayer mMediaPlayer;
    /**
     * Last id passed to loadMedia; it stays set after release(), but reset() only reuses it while
     * a player exists.
     */
    private int musicRawId;

    public static BackGroundMediaPlayerHolder instance() {
        if (instance == null) {
            synchronized (BackGroundMediaPlayerHolder.class) {
                if (instance == null) {
                    instance = new BackGroundMediaPlayerHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the player only when none exists, so repeated loads reuse one instance and its
     * listener.
     */
    private void initializeMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            //设置播放器音频资源的准备回调函数。
            mMediaPlayer.setOnPreparedListener(mp -> {
                //可以开始播放
                play();
            });
        }
    }

    public void loadMedia(int resid) {
        // Opened before the try block, so a missing resource throws out of loadMedia instead of
        // reaching the IOException handler.
        AssetFileDescriptor songAssetFileDescriptor = BranoZoApplication.getInstance().getResources().openRawResourceFd(resid);
        musicRawId = resid;
        initializeMediaPlayer();
        try {
            // A reused player may be playing or prepared, and reset() returns it to the idle state
            // that setDataSource needs.
            mMediaPlayer.reset();
            //从给定的AssetFileDescriptor的偏移量开始，设置播放源为给定的现有文件，其长度为长度字节。这个函数很有用，
            // 当多个媒体文件被串接到一个单一的平面文件，因此需要一个偏移量和长度定义的范围。FileDescriptor必须是有效的，直到
            // 代码完成。这个方法不应该在播放时调用。当传递播放源中的文件时，
            // 应该调用一次MediaPlayer—except的prepare()或prepareAsync()方法。
            mMediaPlayer.setDataSource(songAssetFileDescriptor.getFileDescriptor(),
                    songAssetFileDescriptor.getStartOffset(),
                    songAssetFileDescriptor.getLength());
            songAssetFileDescriptor.close();
            mMediaPlayer.setLooping(true);//循环播放
            // 1.0 when the app volume switch is on and 0.0 when it is off, so muted music still
            // plays, only silently.
            float volume = AppSettings.isVolumeSwitch()?1.0f:0.0f;
            mMediaPlayer.setVolume(volume, volume);//设置音量
            //异步的准备播放音频。prepareAsync()方法执行后，MediaPlayer就进入到了Preparing状态。
            // 它会在调用该方法的同时让播放源Prepared化，
            // 异步的不会阻塞当前线程，然后等到播放源Prepared完毕后OnPreparedListener的 onPrepared()方法。
            // 所以需要将播放逻辑放在onPrepared()方法里面。
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭、释放资源
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }else return false;
    }

    public void play() {
        if (mMediaPlayer != null) {
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
        }
    }

    /**
     * Reloads the stored track, which starts it again from the beginning once preparation
     * finishes.
     */
    public void reset() {
        if (mMediaPlayer != null) {
            loadMedia(musicRawId);
        }
    }

    public void pause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
    }

    /**
     * 设置音量
     *
     * @param volume 范围为0-1
     */
    public void setVolume(float volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * 判断两个音乐是否是同一个
     *
     * @param musicRawId 音乐的raw资源id
     */
    public boolean isIdenticalMusic(int musicRawId) {
        return this.musicRawId == musicRawId;
    }
}
