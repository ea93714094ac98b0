/*
 * Declares the binding type for the fgt_task layout. It exposes the tab segment and view pager as
 * final fields set once by the constructor, holds the bindable TaskViewModel, and offers static
 * factories that either inflate the layout or attach to a view already inflated from it. Factories
 * without a component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent().
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.task.TaskViewModel;

public abstract class FgtTaskBinding extends ViewDataBinding {
    @NonNull
    public final QMUITabSegment2 tabSegment;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected TaskViewModel mTaskViewModel;

    protected FgtTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             QMUITabSegment2 tabSegment, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    /**
     * Whether assigning the model schedules a rebind is up to the implementation; the getter only
     * returns the stored field.
     */
    public abstract void setTaskViewModel(@Nullable TaskViewModel taskViewModel);

    @Nullable
    public TaskViewModel getTaskViewModel() {
        return mTaskViewModel;
    }

    @NonNull
    public static FgtTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the LayoutInflater meaning: when it is true and root is non-null, the
        // inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FgtTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fgt_task, root, attachToRoot, component);
    }

    @NonNull
    public static FgtTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (FgtTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fgt_task, null, false, component);
    }

    @NonNull
    public static FgtTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view that already exists, checked against the fgt_task
        // layout, instead of inflating a new one.
        return (FgtTaskBinding) bind(component, view, R.layout.fgt_task);
    }
}
