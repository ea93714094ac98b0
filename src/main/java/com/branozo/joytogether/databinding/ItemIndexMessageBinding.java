/*
 * Declares the two reachable views of the item_index_message layout, flag and nearbyFlipper, along
 * with the bound MessageItemViewModel and static entry points that inflate the layout or bind an
 * existing view through ViewDataBinding. The concrete subclass fills the view fields from the
 * inflated tree and implements the setter.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.ui.index.MessageItemViewModel;

public abstract class ItemIndexMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView flag;
    @NonNull
    public final ViewFlipper nearbyFlipper;
    /**
     * Read back by getMessageItemViewModel. The subclass's setter stores it and schedules a
     * rebind, so a direct write would not refresh the flipper.
     */
    @Bindable
    protected MessageItemViewModel mMessageItemViewModel;

    /**
     * The two view arguments are stored as given; the subclass passes them out of its mapped-views
     * array.
     */
    protected ItemIndexMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView flag
        , ViewFlipper nearbyFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
        this.nearbyFlipper = nearbyFlipper;
    }
    public abstract void setMessageItemViewModel(@Nullable MessageItemViewModel messageItemViewModel);

    @Nullable
    public MessageItemViewModel getMessageItemViewModel() {
        return mMessageItemViewModel;
    }

    @NonNull
    public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the given parent and attachToRoot through, together with the item_index_message
        // layout id.
        return (ItemIndexMessageBinding)ViewDataBinding.inflateInternal(inflater, com.branozo.joytogether.R.layout.item_index_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the layout is inflated detached, and the caller must
        // add the root view.
        return (ItemIndexMessageBinding)ViewDataBinding.inflateInternal(inflater, com.branozo.joytogether.R.layout.item_index_message, null, false, bindingComponent);
    }
    @NonNull
    public static ItemIndexMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIndexMessageBinding)bind(bindingComponent, view, com.branozo.joytogether.R.layout.item_index_message);
    }
}
