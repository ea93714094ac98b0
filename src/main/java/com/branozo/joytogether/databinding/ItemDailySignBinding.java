/*
 * Declares the binding for the item_daily_sign layout, which exposes its title text view and holds
 * a DailySignInItemViewModel variable. Its static inflate and bind methods create a concrete
 * binding for that layout or attach one to an existing view. Setting the variable and marking the
 * binding dirty is left to the subclass, while the getter only returns the stored field.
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
import com.branozo.joytogether.ui.sign.DailySignInItemViewModel;

public abstract class ItemDailySignBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass setter, which then calls notifyPropertyChanged with this property's
     * BR id so that observers of the binding are told.
     */
    @Bindable
    protected DailySignInItemViewModel mDailySignInItemViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches; title is a view already
     * taken from the inflated layout.
     */
    protected ItemDailySignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setDailySignInItemViewModel(@Nullable DailySignInItemViewModel DailySignInItemViewModel);

    @Nullable
    public DailySignInItemViewModel getDailySignInItemViewModel() {
        return mDailySignInItemViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated row is added to
     * root.
     */
    @NonNull
    public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates R.layout.item_daily_sign and returns the binding created for that
     * layout, typed as this class.
     */
    @NonNull
    @Deprecated
    public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDailySignBinding>inflateInternal(inflater, R.layout.item_daily_sign, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    @Deprecated
    public static ItemDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDailySignBinding>inflateInternal(inflater, R.layout.item_daily_sign, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_daily_sign layout, because the binding is
     * chosen by that layout id.
     */
    @NonNull
    public static ItemDailySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailySignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDailySignBinding)bind(component, view, R.layout.item_daily_sign);
    }
}
