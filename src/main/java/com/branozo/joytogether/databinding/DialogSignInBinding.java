/*
 * Declares the binding type for the dialog_sign_in layout. It exposes no view fields, keeps the
 * current SignInViewModel in a bindable field that its getter returns, and leaves the setter to a
 * subclass. The static inflate and bind methods build an instance from the layout resource or from
 * an existing view. They use the default DataBindingComponent when none is given.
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
import com.branozo.joytogether.ui.dialog.sign.SignInViewModel;

public abstract class DialogSignInBinding extends ViewDataBinding {

    @Bindable
    protected SignInViewModel mSignInViewModel;

    /**
     * _localFieldCount is passed through for the observables that the subclass registers.
     */
    protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Implementations store the model, set its dirty bit and schedule executeBindings; null is
     * accepted.
     */
    public abstract void setSignInViewModel(@Nullable SignInViewModel viewModel);

    @Nullable
    public SignInViewModel getSignInViewModel() {
        return mSignInViewModel;
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form inflates into root and adds the view to it only if attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root view.
        return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
    }

    public static DialogSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that a binding for dialog_sign_in is created for this view.
        return (DialogSignInBinding)bind(component, view, R.layout.dialog_sign_in);
    }
}
