/*
 * Binds the task pager layout to a TaskPagerViewModel. The refresh layout receives refresh and
 * load-more commands, the statistics text view follows an observable string, and a RecyclerView
 * gets its adapter from the model's item binding and observable item list. Changes are recorded as
 * bits in mDirtyFlags (0x1 statistics, 0x2 items, 0x4 new view model, 0x8 full invalidate).
 * executeBindings takes and zeroes those bits under the lock, then updates only the views whose
 * mask intersects them.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.ui.task.TaskPagerViewModel;

public class FgtTaskPagerBindingImpl extends FgtTaskPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FgtTaskPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the SmartRefreshLayout root, 1 the statistics text view and 2
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FgtTaskPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for statistics and 1 for items, matching onFieldChange.
        super(bindingComponent, root, 2
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        this.statistics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies masks 0xc, 0xd and 0xe as well as 0x8, so a full invalidate
            // rebuilds every view, including the RecyclerView setup guarded by 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.taskPagerViewModel == variableId) {
            setTaskPagerViewModel((TaskPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskPagerViewModel(@Nullable TaskPagerViewModel TaskPagerViewModel) {
        this.mTaskPagerViewModel = TaskPagerViewModel;
        synchronized (this) {
            // 0x4 refreshes statistics, commands and adapter through masks 0xd, 0xc and 0xe. It
            // does not touch the 0x8-only setup, so the line and layout managers stay as
            // installed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskPagerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTaskPagerViewModelStatistics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTaskPagerViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.task.TaskPagerItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaskPagerViewModelStatistics(androidx.databinding.ObservableField<java.lang.String> TaskPagerViewModelStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskPagerViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.task.TaskPagerItemViewModel> TaskPagerViewModelItems, int fieldId) {
        // Only a notification carrying BR._all marks the items bit. Other field ids return false
        // and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a notification landing mid-bind sets bits for
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // taskPagerViewModel.statistics.get()
        java.lang.String taskPagerViewModelStatisticsGet = null;
        // taskPagerViewModel.statistics
        androidx.databinding.ObservableField<java.lang.String> taskPagerViewModelStatistics = null;
        // taskPagerViewModel.itemBinding
        com.branozo.base.binding.ItemBinding<com.branozo.joytogether.ui.task.TaskPagerItemViewModel> taskPagerViewModelItemBinding = null;
        // taskPagerViewModel.items
        androidx.databinding.ObservableList<com.branozo.joytogether.ui.task.TaskPagerItemViewModel> taskPagerViewModelItems = null;
        // taskPagerViewModel.onLoadMoreCommand
        com.branozo.base.binding.command.BindingCommand onLoadMoreCommand = null;
        // taskPagerViewModel.onRefreshCommand
        com.branozo.base.binding.command.BindingCommand onRefreshCommand = null;
        // taskPagerViewModel
        TaskPagerViewModel taskPagerViewModel = mTaskPagerViewModel;


        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (taskPagerViewModel != null) {
                    // read taskPagerViewModel.statistics
                    taskPagerViewModelStatistics = taskPagerViewModel.statistics;
                }
                // Moves the slot 0 observer to the current statistics field. With a null model the
                // registration is cleared and the text becomes null.
                updateRegistration(0, taskPagerViewModelStatistics);

                if (taskPagerViewModelStatistics != null) {
                    // read taskPagerViewModel.statistics.get()
                    taskPagerViewModelStatisticsGet = taskPagerViewModelStatistics.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (taskPagerViewModel != null) {
                    // read taskPagerViewModel.onLoadMoreCommand
                    onLoadMoreCommand = taskPagerViewModel.onLoadMoreCommand;
                    // read taskPagerViewModel.onRefreshCommand
                    onRefreshCommand = taskPagerViewModel.onRefreshCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (taskPagerViewModel != null) {
                    // read taskPagerViewModel.itemBinding
                    taskPagerViewModelItemBinding = taskPagerViewModel.itemBinding;
                    // read taskPagerViewModel.items
                    taskPagerViewModelItems = taskPagerViewModel.items;
                }
                // Only the list is observed; itemBinding is read as a plain field, so replacing it
                // is picked up only through bit 0x4 or 0x8.
                updateRegistration(1, taskPagerViewModelItems);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Decoration and a linear layout manager depend on no model value, so they are set
            // only under 0x8: once from the constructor and again on each later invalidateAll.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.branozo.base.binding.viewadapter.recyclerview.LineManagers.both(1, 3355443));
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.linear(), (null));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: an items-only change gives flags 0x2. Since 0x2 & 0xe is nonzero, the
            // adapter call runs again with the item binding and list just read, while 0x2 & 0xc
            // and 0x2 & 0xd are zero, leaving the commands and statistics alone.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView2, taskPagerViewModelItemBinding, taskPagerViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, onLoadMoreCommand);
            // With no view model, both commands passed here are null.
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, onRefreshCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statistics, taskPagerViewModelStatisticsGet);
        }
    }
}
