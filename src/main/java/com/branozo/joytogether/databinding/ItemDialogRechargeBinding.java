/*
 * Declares the binding for the item_dialog_recharge layout, exposing its coins and money text
 * views and holding a RechargeItemViewModel under the property name rechargeDialogItemViewModel.
 * Its static inflate and bind methods create or attach the concrete binding for that layout. The
 * subclass implements the setter that marks the binding dirty, while the getter only returns the
 * stored field.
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
import com.branozo.joytogether.ui.dialog.recharge.RechargeItemViewModel;

public abstract class ItemDialogRechargeBinding extends ViewDataBinding {

    /**
     * Shows the coin count with its prefix, as built by the subclass.
     */
    @NonNull
    public final TextView coins;
    /**
     * Shows the price with its prefix, as built by the subclass.
     */
    @NonNull
    public final TextView money;

    /**
     * The property is named rechargeDialogItemViewModel, although its type is
     * RechargeItemViewModel; setVariable matches on the BR id of that name.
     */
    @Bindable
    protected RechargeItemViewModel mRechargeDialogItemViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches; coins and money are
     * views already found in the inflated layout.
     */
    protected ItemDialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView coins
        , TextView money
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coins = coins;
        this.money = money;
    }
    public abstract void setRechargeDialogItemViewModel(@Nullable RechargeItemViewModel RechargeDialogItemViewModel);

    @Nullable
    public RechargeItemViewModel getRechargeDialogItemViewModel() {
        return mRechargeDialogItemViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated item is added to
     * root.
     */
    @NonNull
    public static ItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_dialog_recharge through inflateInternal, which returns the binding
     * created for that layout.
     */
    @NonNull
    @Deprecated
    public static ItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogRechargeBinding>inflateInternal(inflater, R.layout.item_dialog_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the item is neither attached nor given a parent's layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ItemDialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogRechargeBinding>inflateInternal(inflater, R.layout.item_dialog_recharge, null, false, component);
    }
    @NonNull
    public static ItemDialogRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_dialog_recharge layout, because the binding is
     * looked up by that layout id.
     */
    @NonNull
    @Deprecated
    public static ItemDialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDialogRechargeBinding)bind(component, view, R.layout.item_dialog_recharge);
    }
}
