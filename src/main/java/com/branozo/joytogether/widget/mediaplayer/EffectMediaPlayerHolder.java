/*
 * Plays short one-shot sound effects from raw resources. Each loadMedia call builds a new
 * MediaPlayer through initializeMediaPlayer, points it at the resource, applies the app volume
 * switch and prepares it asynchronously. The prepared listener then starts it, and the completion
 * listener releases it. Only the newest player is kept in mMediaPlayer, so isPlaying, play, pause,
 * setVolume and release act on that one, and they do nothing after it has finished and been
 * cleared.
 */
package com.branozo.joytogether.widget.mediaplayer;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.config.AppSettings;

import java.io.IOException;

/**
 * 用于播放音效的播放器
 */
public class EffectMediaPlayerHolder {
    /**
     * Volatile for the double-checked locking in instance(), so other threads see a fully
     * constructed holder.
     */
    private static volatile EffectMediaPlayerHolder instance;
    private MediaPlayer mMediaPlayer;
    /**
     * Kept only so that reset() can load the same effect again.
     */
    private int musicRawId;

    public static EffectMediaPlayerHolder instance() {
        if (instance == null) {
            synchronized (EffectMediaPlayerHolder.class) {
                if (instance == null) {
                    instance = new EffectMediaPlayerHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Called on every load, so each effect gets a new player. The prepared listener starts that
     * player once async prepare completes, and it is released once its effect has played.
     */
    private void initializeMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        //设置播放器音频资源的准备回调函数。
        mMediaPlayer.setOnPreparedListener(mp -> {
            //可以开始播放
            mp.start();
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mp.release();
            // The field is cleared only if it still points at the finishing player, so an effect
            // loaded in the meantime keeps its reference.
            if (mMediaPlayer == mp) mMediaPlayer = null;
        });
    }

    public void loadMedia(int resid) {
        // Opened outside the try block, so a missing resource escapes as an unchecked exception
        // instead of reaching the IOException handler.
        AssetFileDescriptor songAssetFileDescriptor = BranoZoApplication.getInstance().getResources().openRawResourceFd(resid);
        musicRawId = resid;
        initializeMediaPlayer();
        try {
            // The player was just created by initializeMediaPlayer, so this call only confirms the
            // idle state that setDataSource needs.
            mMediaPlayer.reset();
            //从给定的AssetFileDescriptor的偏移量开始，设置播放源为给定的现有文件，其长度为长度字节。这个函数很有用，当多个媒体文件被串接到一个单一的平面文件，因此需要一个偏移量和长度定义的范围。FileDescriptor必须是有效的，直到代码完成。这个方法不应该在播放时调用。当传递播放源中的文件时，应该调用一次MediaPlayer—except的prepare()或prepareAsync()方法。
            mMediaPlayer.setDataSource(songAssetFileDescriptor.getFileDescriptor(),
                    songAssetFileDescriptor.getStartOffset(),
                    songAssetFileDescriptor.getLength());
            songAssetFileDescriptor.close();
            // Full volume when the app volume switch is on, zero when it is off; looping is never
            // turned on here, so the completion listener fires when the effect ends.
            float volume = AppSettings.isVolumeSwitch()?1.0f:0.0f;
            mMediaPlayer.setVolume(volume, volume);//设置音量
            //异步的准备播放音频。prepareAsync()方法执行后，MediaPlayer就进入到了Preparing状态。它会在调用该方法的同时让播放源Prepared化，异步的不会阻塞当前线程，然后等到播放源Prepared完毕后OnPreparedListener的 onPrepared()方法。所以需要将播放逻辑放在onPrepared()方法里面。
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭、释放资源
     */
    public void release() {
        // Stops the current effect early; after stop() and release() the field is cleared, so
        // later calls do nothing.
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
     * Replays the last effect by loading it again. Does nothing after release() or once the effect
     * has played.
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

}
