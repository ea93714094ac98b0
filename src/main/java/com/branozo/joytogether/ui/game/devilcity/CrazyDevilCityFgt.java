/*
 * Plays a room's live stream full screen in landscape through a Tencent V2TXLivePlayer, while view
 * model events drive sound and open repair, recharge and pay dialogs. The player is created once
 * when the fragment is created, paused and resumed with the fragment, and stopped on destroy.
 * Background music is released when playback starts and reloaded on destroy. Back navigation
 * restores portrait and clears full screen before leaving.
 */
package com.branozo.joytogether.ui.game.devilcity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.config.AppSettings;
import com.branozo.joytogether.databinding.FgtCrazyDevilCityBinding;
import com.branozo.joytogether.ui.dialog.pay.PayDialog;
import com.branozo.joytogether.ui.dialog.recharge.RechargeDialog;
import com.branozo.joytogether.ui.dialog.repair.crazy.CrazyDevilCityRepairDialog;
import com.branozo.joytogether.widget.mediaplayer.BackGroundMediaPlayerHolder;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;

public class CrazyDevilCityFgt extends BaseFgt<FgtCrazyDevilCityBinding, CrazyDevilCityViewModel> {
    /**
     * Null until initPlayer runs; the lifecycle methods check it before use.
     */
    V2TXLivePlayer livePlayer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the full-screen flag is already in place when the base
        // setup runs.
        getBaseActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);
        initPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (livePlayer != null) {
            livePlayer.resumeVideo();
            // Volume is reapplied from the saved switch on each resume: 100 when on, 0 when off.
            livePlayer.setPlayoutVolume(AppSettings.isVolumeSwitch() ? 100 : 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (livePlayer != null) {
            livePlayer.pauseVideo();
            livePlayer.pauseAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (livePlayer != null) {
            livePlayer.pauseVideo();
            livePlayer.stopPlay();
        }
        // Restarts the background music that initPlayer released.
        BackGroundMediaPlayerHolder.instance().loadMedia(R.raw.bg_music);
    }

    @Override
    protected void onBackPressed() {
        // Orientation and full screen are undone before super.onBackPressed, so the previous
        // screen returns in portrait without the full-screen flag.
        getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onBackPressed();
    }

    @Override
    protected CrazyDevilCityViewModel getViewModel() {
        return new CrazyDevilCityViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected boolean canHandleSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_crazy_devil_city;
    }

    @Override
    protected int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public int getVariableId() {
        return BR.crazyDevilCityViewModel;
    }

    @Override
    protected void viewObserver() {
        // Each sound toggle sets the live volume and saves the choice, which onResume and
        // initPlayer read back.
        viewModel.soundEvent.observe(this, soundOn -> {
            livePlayer.setPlayoutVolume(soundOn ? 100 : 0);
            AppSettings.setVolumeSwitch(soundOn);
        });
        // Each event builds a new dialog on the child fragment manager with an empty tag, so
        // repeated events can stack dialogs.
        viewModel.showRepairEvent.observe(this, unused -> {
            CrazyDevilCityRepairDialog repairDialog = new CrazyDevilCityRepairDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_ROOM_ID", viewModel.roomId);
            repairDialog.setArguments(bundle);
            repairDialog.show(getChildFragmentManager(), "");
        });
        viewModel.showRechargeDialog.observe(this, unused -> {
            new RechargeDialog().show(getChildFragmentManager(), "");
        });
        viewModel.showPayDialog.observe(this, entity -> {
            PayDialog payDialog = new PayDialog();
            Bundle bundle = new Bundle();
            // The event's entity is passed through as the pay dialog's coins spec argument.
            bundle.putParcelable("BUNDLE_KEY_COINS_SPEC", entity);
            payDialog.setArguments(bundle);
            payDialog.show(getChildFragmentManager(), "");
        });
    }

    private void initPlayer() {
        // The null check stops a second call from creating another player or restarting the
        // stream.
        if (livePlayer == null) {
            livePlayer = new V2TXLivePlayerImpl(getContext());
            livePlayer.setObserver(new LivePlayerObserver());
            // ScaleFill stretches the video to fill binding.video, ignoring its aspect ratio.
            livePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
            livePlayer.setRenderView(binding.video);
            // Minimum and maximum cache are both set to 1, keeping buffering short for live play.
            livePlayer.setCacheParams(1, 1);
            livePlayer.startLivePlay(viewModel.liveUrl);
            livePlayer.setPlayoutVolume(AppSettings.isVolumeSwitch() ? 100 : 0);
            // Background music stops once the stream starts, so it does not play over the live
            // audio.
            BackGroundMediaPlayerHolder.instance().release();
        }
    }

    /**
     * Only onVideoPlaying does anything, writing a log entry; loading events are ignored.
     */
    private class LivePlayerObserver extends V2TXLivePlayerObserver {

        @Override
        public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {

        }

        @Override
        public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
            LogUtils.e(2222222);

        }
    }
}
