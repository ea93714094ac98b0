/*
 * Shows the ranking screen: hides the shared top bar, sizes a status-bar spacer, and connects
 * RankingViewModel signals to the pull-to-refresh layout and to two ranking text views. The view
 * model's dayRanking and yearRanking values reach those views through one shared property
 * callback, not through the layout binding.
 */
package com.branozo.joytogether.ui.ranking;

import android.view.View;

import androidx.databinding.Observable;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtRankingBinding;

import me.jessyan.autosize.utils.ScreenUtils;

public class RankingFgt  extends BaseFgt<FgtRankingBinding, RankingViewModel> {

    /**
     * 页面创建的一些操作
     */
    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);
        // The top bar is hidden, so this spacer is set to the system status bar height and the
        // content starts below the status bar.
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
    }

    /**
     * viewModel的事件监听
     */
    @Override
    protected void viewObserver() {
        // The view model calls these events after each request ends, and they stop the refresh
        // layout's refresh and load-more animations.
        viewModel.onRefreshFinish.observe(this, v -> binding.refresh.finishRefresh());
        viewModel.onLoadMoreFinish.observe(this, v -> binding.refresh.finishLoadMore());
        // 今日排名、年度排名
        Observable.OnPropertyChangedCallback ownRanking = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.currentRanking.setText(viewModel.dayRanking.get());
                binding.totalRanking.setText(viewModel.yearRanking.get());
            }
        };
        viewModel.dayRanking.addOnPropertyChangedCallback(ownRanking);
        viewModel.yearRanking.addOnPropertyChangedCallback(ownRanking);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_ranking;
    }

    @Override
    public int getVariableId() {
        return BR.rankingViewModel;
    }
}
