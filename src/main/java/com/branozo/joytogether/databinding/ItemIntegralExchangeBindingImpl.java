/*
 * Keeps the title, coins and date text views in step with the three ObservableField<String>
 * members of an IntegralExchangeItemViewModel. The bit mask mDirtyFlags records what changed, and
 * both the setter and the field-change callbacks set bits in it. executeBindings swaps the mask to
 * zero under the lock, re-registers listeners on the current fields and writes only the views
 * whose bits are set. invalidateAll runs at the end of construction and marks everything stale, so
 * the first pass fills every view.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;

public class ItemIntegralExchangeBindingImpl extends ItemIntegralExchangeBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntegralExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views into a four-slot array, with index 0 the
        // root layout and 1 to 3 the text views. There are no included layouts and no id-only
        // views because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntegralExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, one per watched field: 0 title, 1 coins and 2 date,
        // matching onFieldChange. Array slot 3 becomes coins, 2 becomes date and 1 becomes title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags carried the binding markers that mapBindings used; each is cleared once its
        // view is held in a field.
        this.coins.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and each view mask tested in executeBindings
                // (0x19, 0x1a, 0x1c) contains it, so this one bit updates all three views.
                // Assigning instead of OR-ing drops older bits, which the full refresh covers
                // anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.integralExchangeItemViewModel == variableId) {
            setIntegralExchangeItemViewModel((com.branozo.joytogether.ui.mine.exchange.IntegralExchangeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralExchangeItemViewModel(@Nullable com.branozo.joytogether.ui.mine.exchange.IntegralExchangeItemViewModel IntegralExchangeItemViewModel) {
        // Bit 0x8 marks the model reference itself. Every view mask includes it, so replacing or
        // clearing the model refreshes all three texts and moves the field listeners onto the new
        // model's fields.
        this.mIntegralExchangeItemViewModel = IntegralExchangeItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.integralExchangeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings; returning
        // true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIntegralExchangeItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIntegralExchangeItemViewModelCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIntegralExchangeItemViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntegralExchangeItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> IntegralExchangeItemViewModelTitle, int fieldId) {
        // ObservableField reports a value change with BR._all; any other field id is ignored and
        // reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralExchangeItemViewModelCoins(androidx.databinding.ObservableField<java.lang.String> IntegralExchangeItemViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralExchangeItemViewModelDate(androidx.databinding.ObservableField<java.lang.String> IntegralExchangeItemViewModelDate, int fieldId) {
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
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String integralExchangeItemViewModelTitleGet = null;
        com.branozo.joytogether.ui.mine.exchange.IntegralExchangeItemViewModel integralExchangeItemViewModel = mIntegralExchangeItemViewModel;
        java.lang.String integralExchangeItemViewModelCoinsGet = null;
        java.lang.String integralExchangeItemViewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> integralExchangeItemViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> integralExchangeItemViewModelCoins = null;
        androidx.databinding.ObservableField<java.lang.String> integralExchangeItemViewModelDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only the title field changes, the mask is 0x1. 0x1 & 0x19 is
            // non-zero, so title is read, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so coins and
            // date stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (integralExchangeItemViewModel != null) {
                        // read integralExchangeItemViewModel.title
                        integralExchangeItemViewModelTitle = integralExchangeItemViewModel.title;
                    }
                    // This registers even when the field is null, which drops any listener on a
                    // previous model's field so its changes stop reaching this binding.
                    updateRegistration(0, integralExchangeItemViewModelTitle);


                    // A null model or null field leaves the text null, and the view then shows
                    // empty text.
                    if (integralExchangeItemViewModelTitle != null) {
                        // read integralExchangeItemViewModel.title.get()
                        integralExchangeItemViewModelTitleGet = integralExchangeItemViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (integralExchangeItemViewModel != null) {
                        // read integralExchangeItemViewModel.coins
                        integralExchangeItemViewModelCoins = integralExchangeItemViewModel.coins;
                    }
                    updateRegistration(1, integralExchangeItemViewModelCoins);


                    if (integralExchangeItemViewModelCoins != null) {
                        // read integralExchangeItemViewModel.coins.get()
                        integralExchangeItemViewModelCoinsGet = integralExchangeItemViewModelCoins.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (integralExchangeItemViewModel != null) {
                        // read integralExchangeItemViewModel.date
                        integralExchangeItemViewModelDate = integralExchangeItemViewModel.date;
                    }
                    updateRegistration(2, integralExchangeItemViewModelDate);


                    if (integralExchangeItemViewModelDate != null) {
                        // read integralExchangeItemViewModel.date.get()
                        integralExchangeItemViewModelDateGet = integralExchangeItemViewModelDate.get();
                    }
            }
        }
        // The adapter's setText skips the write when the new text equals the current one.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coins, integralExchangeItemViewModelCoinsGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, integralExchangeItemViewModelDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, integralExchangeItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
