/*
 * Shows one page of the task screen. The page builds its own TaskPagerViewModel from its fragment
 * arguments and hides the shared top bar. It also ends the refresh layout's refresh or load-more
 * state when the view model signals.
 */
package com.branozo.joytogether.ui.task;

import android.view.View;

import com.branozo.base.BR;
import com.branozo.base.BranoZoApplication;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.databinding.FgtTaskPagerBinding;

public class TaskPagerFgt extends BaseFgt<FgtTaskPagerBinding, TaskPagerViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_task_pager;
    }

    // data-binding variable id of the view model
    @Override
    public int getVariableId() {
        return BR.taskPagerViewModel;
    }

    @Override
    protected TaskPagerViewModel getViewModel() {
        // The view model is built by hand so the arguments, which carry the task type set by
        // TaskFgt, reach its constructor.
        return new TaskPagerViewModel(BranoZoApplication.getInstance(), getArguments());
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setVisibility(View.GONE);
    }

    @Override
    protected void viewObserver() {
        // Both events are single-shot signals with no payload. They only end the matching
        // animation.
        viewModel.onRefreshFinish.observe(this, v -> binding.refresh.finishRefresh());
        viewModel.onLoadMoreFinish.observe(this, v -> binding.refresh.finishLoadMore());
    }

}
