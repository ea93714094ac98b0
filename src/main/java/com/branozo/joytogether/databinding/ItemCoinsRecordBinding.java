/*
 * Provides the binding type for one coins record row, exposing its coins, date and title text
 * views and the bindable CoinsRecordItemViewModel the row displays. Rows are created through the
 * static inflate methods, which run the item_coins_record layout through inflateInternal, or
 * attached to an existing view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The setter is
 * abstract, so how a newly assigned model refreshes the row is left to the concrete binding.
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
import com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordItemViewModel;

public abstract class ItemCoinsRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView coins;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView title;
    @Bindable
    protected CoinsRecordItemViewModel mCoinsRecordItemViewModel;

    protected ItemCoinsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView coins, TextView date, TextView title) {
        // The three view references are final, so each binding stays tied to the views of the
        // layout it was created for.
        super(_bindingComponent, _root, _localFieldCount);
        this.coins = coins;
        this.date = date;
        this.title = title;
    }

    public abstract void setCoinsRecordItemViewModel(@Nullable CoinsRecordItemViewModel coinsRecordItemViewModel);

    @Nullable
    public CoinsRecordItemViewModel getCoinsRecordItemViewModel() {
        return mCoinsRecordItemViewModel;
    }

    @NonNull
    public static ItemCoinsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoinsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, the row takes root's layout parameters
        // without being added to it, following LayoutInflater.
        return (ItemCoinsRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coins_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoinsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoinsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and no attach, so the caller
        // places getRoot() itself.
        return (ItemCoinsRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coins_record, null, false, component);
    }

    @NonNull
    public static ItemCoinsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCoinsRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the row binding for a view already inflated from item_coins_record instead of
        // inflating a new one.
        return (ItemCoinsRecordBinding) bind(component, view, R.layout.item_coins_record);
    }
}
