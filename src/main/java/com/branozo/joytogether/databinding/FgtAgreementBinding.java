/*
 * Declares the binding type for the fgt_agreement layout. It has no view fields, keeps the current
 * AgreementViewModel in a bindable field that its getter returns, and leaves the setter to a
 * subclass. The static inflate methods create an instance from the layout resource, and the bind
 * methods create one for a view that is already inflated. The overloads without a component use
 * the default DataBindingComponent.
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

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.settings.agreement.AgreementViewModel;

public abstract class FgtAgreementBinding extends ViewDataBinding {

    @Bindable
    protected AgreementViewModel mAgreementViewModel;

    /**
     * _localFieldCount is passed through for any observables the subclass registers.
     */
    protected FgtAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setAgreementViewModel(@Nullable AgreementViewModel viewModel);

    @Nullable
    public AgreementViewModel getAgreementViewModel() {
        return mAgreementViewModel;
    }

    @NonNull
    public static FgtAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component that is set in DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return ViewDataBinding.<FgtAgreementBinding>inflateInternal(inflater, R.layout.fgt_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static FgtAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FgtAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root view.
        return ViewDataBinding.<FgtAgreementBinding>inflateInternal(inflater, R.layout.fgt_agreement, null, false, component);
    }

    public static FgtAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FgtAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that a binding for fgt_agreement is created for this view.
        return (FgtAgreementBinding)bind(component, view, R.layout.fgt_agreement);
    }
}
