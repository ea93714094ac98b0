/*
 * Defines the binding type for the fgt_task_pager layout, giving callers direct access to the
 * pull-to-refresh container and the statistics text view, and storing the bindable
 * TaskPagerViewModel. The static inflate and bind methods are the entry points. Each one without a
 * component argument passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which
 * does the work with this layout's id. How assigning the model takes effect is left to the
 * subclass's setTaskPagerViewModel.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.task.TaskPagerViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FgtTaskPagerBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView statistics;
    @Bindable
    protected TaskPagerViewModel mTaskPagerViewModel;

    protected FgtTaskPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SmartRefreshLayout refresh, TextView statistics) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.statistics = statistics;
    }

    public abstract void setTaskPagerViewModel(@Nullable TaskPagerViewModel taskPagerViewModel);

    @Nullable
    public TaskPagerViewModel getTaskPagerViewModel() {
        return mTaskPagerViewModel;
    }

    @NonNull
    public static FgtTaskPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtTaskPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root supplies layout parameters but the
        // views are not added to it, as with LayoutInflater.
        return (FgtTaskPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fgt_task_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FgtTaskPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtTaskPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no container supplies layout parameters, and the caller attaches
        // getRoot() itself.
        return (FgtTaskPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fgt_task_pager, null, false, component);
    }

    @NonNull
    public static FgtTaskPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtTaskPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from fgt_task_pager, this returns its binding rather than
        // inflating again.
        return (FgtTaskPagerBinding) bind(component, view, R.layout.fgt_task_pager);
    }
}
