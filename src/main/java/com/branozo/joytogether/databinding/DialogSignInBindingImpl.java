/*
 * Binds the sign-in dialog to a SignInViewModel. Three text views show the model's coinBalance,
 * days and coins strings, and two plain views run its back and receive commands. Each string field
 * is registered as its own local observable (0, 1 and 2) with its own dirty bit (0x1, 0x2 and
 * 0x4). Bit 0x8 marks a new view model and 0x10 a full rebind. executeBindings tests a separate
 * mask for each view, so a change to one field rewrites only the view that shows it.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.ui.dialog.sign.SignInViewModel;

public class DialogSignInBindingImpl extends DialogSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone, so the bindings array holds only the six views that are
     * bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.branozo.joytogether.widget.StrokeTextView mboundView4;
    @NonNull
    private final com.branozo.joytogether.widget.StrokeTextView mboundView5;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public DialogSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 gives one slot each to coinBalance, days and coins.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.branozo.joytogether.widget.StrokeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.branozo.joytogether.widget.StrokeTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone rebinds all five
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.signInViewModel == variableId) {
            setSignInViewModel((SignInViewModel) variable);
        }
        else {
            // Any other variable id is reported as not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInViewModel(@Nullable SignInViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model rereads all three strings and both
            // commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.signInViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 for coinBalance, 1 for days, 2
        // for coins.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInViewModelCoinBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignInViewModelDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignInViewModelCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInViewModelCoinBalance(androidx.databinding.ObservableField<java.lang.String> SignInViewModelCoinBalance, int fieldId) {
        // In each of these handlers only a BR._all notification sets the field's bit; other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInViewModelDays(androidx.databinding.ObservableField<java.lang.String> SignInViewModelDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInViewModelCoins(androidx.databinding.ObservableField<java.lang.String> SignInViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that are set during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // signInViewModel.days
        androidx.databinding.ObservableField<java.lang.String> signInViewModelDays = null;
        // signInViewModel.coins.get()
        java.lang.String signInViewModelCoinsGet = null;
        // signInViewModel.coins
        androidx.databinding.ObservableField<java.lang.String> signInViewModelCoins = null;
        // signInViewModel
        SignInViewModel signInViewModel = mSignInViewModel;
        // signInViewModel.days.get()
        java.lang.String signInViewModelDaysGet = null;
        // signInViewModel.coinBalance.get()
        java.lang.String signInViewModelCoinBalanceGet = null;
        // signInViewModel.back
        com.branozo.base.binding.command.BindingCommand signInViewModelBack = null;
        // signInViewModel.receive
        com.branozo.base.binding.command.BindingCommand signInViewModelReceive = null;
        // signInViewModel.coinBalance
        androidx.databinding.ObservableField<java.lang.String> signInViewModelCoinBalance = null;

        // 0x1f is every bit, so the read section runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines full rebind (0x10), new model (0x8) and coinBalance (0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (signInViewModel != null) {
                        signInViewModelCoinBalance = signInViewModel.coinBalance;
                    }
                    // Registering null when the model is null drops the listener on any earlier
                    // coinBalance field.
                    updateRegistration(0, signInViewModelCoinBalance);


                    if (signInViewModelCoinBalance != null) {
                        // read signInViewModel.coinBalance.get()
                        signInViewModelCoinBalanceGet = signInViewModelCoinBalance.get();
                    }
            }
            // 0x18: the commands depend only on the model, not on any of the three strings.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (signInViewModel != null) {
                        // read signInViewModel.back
                        signInViewModelBack = signInViewModel.back;
                        // read signInViewModel.receive
                        signInViewModelReceive = signInViewModel.receive;
                    }
            }
            // Example: when only days changes, dirtyFlags is 0x2 and 0x2 & 0x1a is nonzero, so
            // only this block and the setText on mboundView4 run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (signInViewModel != null) {
                        signInViewModelDays = signInViewModel.days;
                    }
                    updateRegistration(1, signInViewModelDays);


                    if (signInViewModelDays != null) {
                        // read signInViewModel.days.get()
                        signInViewModelDaysGet = signInViewModelDays.get();
                    }
            }
            // 0x1c combines full rebind, new model and coins (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (signInViewModel != null) {
                        signInViewModelCoins = signInViewModel.coins;
                    }
                    updateRegistration(2, signInViewModelCoins);


                    if (signInViewModelCoins != null) {
                        // read signInViewModel.coins.get()
                        signInViewModelCoinsGet = signInViewModelCoins.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or field leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, signInViewModelCoinBalanceGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null model binds null commands to both views.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, signInViewModelBack, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, signInViewModelReceive, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signInViewModelDaysGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // mboundView5 shows coins; this runs under the same 0x1c mask that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, signInViewModelCoinsGet);
        }
    }
}
