/*
 * Fills three text views from an InviteDetailItemViewModel: the date goes into the first, the
 * account into the second and the amount, turned into a string, into the third. Changes arrive
 * through the setter, which replaces the model, or through listeners on the account, amount and
 * date observables, and each sets a bit in mDirtyFlags. executeBindings consumes the mask,
 * re-registers listeners on the current observables and rewrites only the affected views. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;

public class ItemInviteDetailBindingImpl extends ItemInviteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemInviteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are expected: the root LinearLayoutCompat at index 0 and the text views
        // at 1 to 3. The abstract type exposes none of them, so they are held only in private
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInviteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 account, 1 amount and 2 date, the ids shared by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask (0x19, 0x1a, 0x1c), so this single bit refreshes
                // all three views.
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
        if (BR.inviteDetailItemViewModel == variableId) {
            setInviteDetailItemViewModel((com.branozo.joytogether.ui.invite.detail.InviteDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteDetailItemViewModel(@Nullable com.branozo.joytogether.ui.invite.detail.InviteDetailItemViewModel InviteDetailItemViewModel) {
        this.mInviteDetailItemViewModel = InviteDetailItemViewModel;
        synchronized(this) {
            // 0x8 marks a new model. Because it is in every view mask, it rebinds all three views
            // and moves the listeners onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inviteDetailItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInviteDetailItemViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // amount is an ObservableInt, unlike the two ObservableField slots, so slot 1 must
                // keep that type for this cast to hold.
                return onChangeInviteDetailItemViewModelAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInviteDetailItemViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteDetailItemViewModelAccount(androidx.databinding.ObservableField<java.lang.String> InviteDetailItemViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteDetailItemViewModelAmount(androidx.databinding.ObservableInt InviteDetailItemViewModelAmount, int fieldId) {
        // ObservableInt announces a set with BR._all, so only that id counts as a change; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteDetailItemViewModelDate(androidx.databinding.ObservableField<java.lang.String> InviteDetailItemViewModelDate, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means changes made during this
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteDetailItemViewModelAccountGet = null;
        java.lang.String inviteDetailItemViewModelDateGet = null;
        java.lang.String stringValueOfInviteDetailItemViewModelAmountGet = null;
        com.branozo.joytogether.ui.invite.detail.InviteDetailItemViewModel inviteDetailItemViewModel = mInviteDetailItemViewModel;
        // Defaults to 0, so a null model or amount field still yields "0" from String.valueOf in
        // the third view, not empty text.
        int inviteDetailItemViewModelAmountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> inviteDetailItemViewModelAccount = null;
        androidx.databinding.ObservableInt inviteDetailItemViewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> inviteDetailItemViewModelDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a date change alone sets 0x4. Only 0x4 & 0x1c is non-zero, so only
            // mboundView1 is rewritten, and the account and amount views keep their text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (inviteDetailItemViewModel != null) {
                        // read inviteDetailItemViewModel.account
                        inviteDetailItemViewModelAccount = inviteDetailItemViewModel.account;
                    }
                    // Registering a null field drops the listener on the old model's observable so
                    // its changes no longer mark this binding dirty.
                    updateRegistration(0, inviteDetailItemViewModelAccount);


                    if (inviteDetailItemViewModelAccount != null) {
                        // read inviteDetailItemViewModel.account.get()
                        inviteDetailItemViewModelAccountGet = inviteDetailItemViewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (inviteDetailItemViewModel != null) {
                        // read inviteDetailItemViewModel.amount
                        inviteDetailItemViewModelAmount = inviteDetailItemViewModel.amount;
                    }
                    updateRegistration(1, inviteDetailItemViewModelAmount);


                    if (inviteDetailItemViewModelAmount != null) {
                        // read inviteDetailItemViewModel.amount.get()
                        inviteDetailItemViewModelAmountGet = inviteDetailItemViewModelAmount.get();
                    }
                // read String.valueOf(inviteDetailItemViewModel.amount.get())
                stringValueOfInviteDetailItemViewModelAmountGet = java.lang.String.valueOf(inviteDetailItemViewModelAmountGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (inviteDetailItemViewModel != null) {
                        // read inviteDetailItemViewModel.date
                        inviteDetailItemViewModelDate = inviteDetailItemViewModel.date;
                    }
                    updateRegistration(2, inviteDetailItemViewModelDate);


                    if (inviteDetailItemViewModelDate != null) {
                        // read inviteDetailItemViewModel.date.get()
                        inviteDetailItemViewModelDateGet = inviteDetailItemViewModelDate.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // View order differs from slot order: mboundView1 shows the date, mboundView2 the
            // account and mboundView3 the amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inviteDetailItemViewModelDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inviteDetailItemViewModelAccountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfInviteDetailItemViewModelAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
