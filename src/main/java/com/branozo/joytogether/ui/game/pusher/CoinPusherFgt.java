/*
 * Hosts the coin-pusher game screen. It keeps the display on, hides the top bar, plays the room's
 * live video stream with its audio paused, and swaps the background music. The view model supplies
 * the stream URL and room id, and it raises one-shot events that this fragment turns into
 * settings, repair, recharge and pay dialogs. Player video pauses and resumes with the fragment
 * lifecycle. On destroy the fragment stops the stream, switches back to the default music and
 * releases the effect player.
 */
package com.branozo.joytogether.ui.game.pusher;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtCoinPusherBinding;
import com.branozo.joytogether.ui.dialog.pay.PayDialog;
import com.branozo.joytogether.ui.dialog.recharge.RechargeDialog;
import com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairDialog;
import com.branozo.joytogether.ui.dialog.settings.RoomSettingsDialog;
import com.branozo.joytogether.widget.mediaplayer.BackGroundMediaPlayerHolder;
import com.branozo.joytogether.widget.mediaplayer.EffectMediaPlayerHolder;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;

import me.jessyan.autosize.utils.ScreenUtils;

public class CoinPusherFgt extends BaseFgt<FgtCoinPusherBinding, CoinPusherViewModel> {
    V2TXLivePlayerImpl livePlayer;
    LivePlayerObserver livePlayerObserver;

    @Override
    protected boolean canHandleSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_coin_pusher;
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return BR.coinPusherViewModel;
    }

    @Override
    protected void onFragmentCreated() {
        // Prevents the screen from sleeping while the game is on screen.
        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        topBar.setVisibility(View.GONE);
        // Sizes the spacer view to the system status bar height so content starts below it.
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        initPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player exists only after initPlayer, so resume and pause skip it when it is null.
        if (livePlayer != null) {
            livePlayer.resumeVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (livePlayer != null) {
            livePlayer.pauseVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (livePlayerObserver != null) {
            livePlayerObserver = null;
        }
        if (livePlayer != null) {
            // The player is stopped before the reference is dropped so the stream does not keep
            // running.
            livePlayer.pauseVideo();
            livePlayer.stopPlay();
            livePlayer = null;
        }
        // Restores the normal background track that initPlayer replaced.
        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_music);
        EffectMediaPlayerHolder.instance().release();
    }

    @Override
    protected CoinPusherViewModel getViewModel() {
        return new CoinPusherViewModel(BranoZoApplication.getInstance(), new CoinPusherModel(), getArguments());
    }

    @Override
    protected void viewObserver() {
        // Each event builds a new dialog instance shown through the child fragment manager.
        viewModel.showSettingsDialog.observe(this, unused -> new RoomSettingsDialog().show(getChildFragmentManager(), ""));
        viewModel.showRepairDialog.observe(this, unused -> {
            RoomRepairDialog roomRepairDialog = new RoomRepairDialog();
            Bundle           bundle           = new Bundle();
            // The repair dialog receives the room id under the same bundle key the view models
            // read.
            bundle.putInt("BUNDLE_KEY_ROOM_ID", viewModel.roomId);
            roomRepairDialog.setArguments(bundle);
            roomRepairDialog.show(getChildFragmentManager(), "");
        });
        viewModel.showRechargeDialog.observe(this, unused -> new RechargeDialog().show(getChildFragmentManager(), ""));
        viewModel.showPayDialog.observe(this, payEntity -> {
            PayDialog payDialog = new PayDialog();
            Bundle    bundle    = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_COINS_SPEC", payEntity);
            payDialog.setArguments(bundle);
            payDialog.show(getChildFragmentManager(), "");
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handed to the view model's back command and consumed by returning true.
            viewModel.back.execute();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initPlayer() {
        // The guard keeps a second call from creating another player.
        if (livePlayer == null) {
            livePlayer = new V2TXLivePlayerImpl(getContext());
            livePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
            livePlayer.setRenderView(binding.video);
            if (livePlayerObserver == null) {
                livePlayerObserver = new LivePlayerObserver();
            }
            // One observer instance is created and attached to this player.
            livePlayer.setObserver(livePlayerObserver);
            // The URL comes from the view model, which reads it from the fragment arguments.
            livePlayer.startLivePlay(viewModel.liveUrl);
            // Equal minimum and maximum cache times fix the player's buffer at one second.
            livePlayer.setCacheParams(1f, 1f);
            // Only the stream's video is used; its sound stays paused.
            livePlayer.pauseAudio();
            BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_default_music);
        }
    }

    private class LivePlayerObserver extends V2TXLivePlayerObserver {

        @Override
        public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
            // Player callbacks are posted to the UI thread before touching the progress view.
            ThreadUtils.runOnUiThread(() -> showProgress());
        }

        @Override
        public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
            ThreadUtils.runOnUiThread(() -> removeProgress());
        }
    }
}
