/*
 * Declares the name view and the bound GameItemViewModel of the item_index_game layout, plus
 * static entry points that inflate the layout or bind an existing view. Each entry point ends in
 * ViewDataBinding and casts the result to this type, whose concrete subclass does the binding.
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

import com.branozo.joytogether.ui.index.GameItemViewModel;

public abstract class ItemIndexGameBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    /**
     * Holds the view model last passed to setGameItemViewModel. The subclass's setter also
     * schedules a rebind, so writing the field directly would not refresh the views.
     */
    @Bindable
    protected GameItemViewModel mGameItemViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; name is the TextView
     * already found in the inflated tree.
     */
    protected ItemIndexGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    public abstract void setGameItemViewModel(@Nullable GameItemViewModel gameItemViewModel);

    @Nullable
    public GameItemViewModel getGameItemViewModel() {
        return mGameItemViewModel;
    }

    @NonNull
    public static ItemIndexGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemIndexGameBinding)ViewDataBinding.inflateInternal(inflater, com.branozo.joytogether.R.layout.item_index_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIndexGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemIndexGameBinding)ViewDataBinding.inflateInternal(inflater, com.branozo.joytogether.R.layout.item_index_game, null, false, bindingComponent);
    }
    @NonNull
    public static ItemIndexGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIndexGameBinding)bind(bindingComponent, view, com.branozo.joytogether.R.layout.item_index_game);
    }
}
