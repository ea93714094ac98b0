/*
 * Declares the bound NavigationItemViewModel of the item_index_navigation layout and static entry
 * points that inflate the layout or bind an existing view through ViewDataBinding. The layout
 * exposes no view fields, and the concrete subclass implements the setter and the binding.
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

import com.branozo.joytogether.ui.index.NavigationItemViewModel;

public abstract class ItemIndexNavigationBinding extends ViewDataBinding {
    /**
     * Returned by getNavigationItemViewModel; the subclass's setter stores it and schedules a
     * rebind.
     */
    @Bindable
    protected NavigationItemViewModel mNavigationItemViewModel;

    /**
     * Only the observable slot count is passed on, since no views are handed to this class.
     */
    protected ItemIndexNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNavigationItemViewModel(@Nullable NavigationItemViewModel navigationItemViewModel);

    @Nullable
    public NavigationItemViewModel getNavigationItemViewModel() {
        return mNavigationItemViewModel;
    }

    @NonNull
    public static ItemIndexNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemIndexNavigationBinding)ViewDataBinding.inflateInternal(inflater, com.branozo.joytogether.R.layout.item_index_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIndexNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached (no parent, attachToRoot false), so the caller must add the root view
        // to a hierarchy.
        return (ItemIndexNavigationBinding)ViewDataBinding.inflateInternal(inflater, com.branozo.joytogether.R.layout.item_index_navigation, null, false, bindingComponent);
    }
    @NonNull
    public static ItemIndexNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexNavigationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view under the item_index_navigation layout id and
        // casts it to this type.
        return (ItemIndexNavigationBinding)bind(bindingComponent, view, com.branozo.joytogether.R.layout.item_index_navigation);
    }
}
