/*
 * Shows the task screen as a tab strip above a ViewPager2, with one tab and one page for each task
 * type. When the view model's taskTypeEvent delivers the type list, the same list is used to build
 * the tabs and then the pager adapter. Because both follow the list order, tab i and page i always
 * refer to the same entry. Each page is a TaskPagerFgt, which learns its task type through its
 * fragment arguments.
 */
package com.branozo.joytogether.ui.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.base.BaseFgt;
import com.branozo.joytogether.data.entity.TaskTypeEntity;
import com.branozo.joytogether.databinding.FgtTaskBinding;

import java.util.List;

public class TaskFgt extends BaseFgt<FgtTaskBinding, TaskViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_task;
    }

    // data-binding variable id of the view model
    @Override
    public int getVariableId() {
        return BR.taskViewModel;
    }

    @Override
    protected void onFragmentCreated() {
        topBar.setTitle("任务福利");
    }

    @Override
    protected void viewObserver() {
        // Both steps read the same list in the same order, so the tab order matches the page
        // order.
        viewModel.taskTypeEvent.observe(this, taskTypeEntities -> {
            initTab(taskTypeEntities);
            initPagers(taskTypeEntities);
        });
    }

    private void initTab(List<TaskTypeEntity> taskTypeEntities) {
        QMUITabBuilder tabBuilder = binding.tabSegment.tabBuilder();
        for (TaskTypeEntity entity : taskTypeEntities) {
            // One builder is reused for every tab. Each build call makes a new tab carrying the
            // text set just before it.
            QMUITab qmuiTab = tabBuilder.setAllowIconDrawOutside(true)
                    .setText(entity.title)
                    .build(getContext());
            binding.tabSegment.addTab(qmuiTab);
        }
        binding.tabSegment.setIndicator(new QMUITabIndicator(ResourceUtils.getDrawable(R.drawable.shape_tab_indicator), false, false));
    }

    private void initPagers(List<TaskTypeEntity> taskTypeEntities) {
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                TaskPagerFgt fragment = new TaskPagerFgt();
                Bundle bundle = new Bundle();
                // The position indexes the same list that produced the tabs. The type is stored
                // under the key that TaskPagerViewModel reads in its constructor.
                bundle.putInt(TaskPagerViewModel.BUNDLE_KEY_TASK_TYPE, taskTypeEntities.get(position).type);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The page count follows the list size, so an empty list gives no pages.
                return taskTypeEntities.size();
            }
        };
        // ViewPager2 creates and keeps one page on each side of the current page.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // The tabs were added before this call, and linking them to the pager makes tab clicks and
        // swipes move together.
        binding.tabSegment.setupWithViewPager(binding.viewPager);
    }

}
