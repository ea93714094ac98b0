/*
 * Binds one recharge list item to a RechargeItemViewModel: two TextViews get the money and coin
 * texts, a third TextView gets the title, and the inner container gets the click command. Setting
 * the view model, or a change in its money, coins or title observable, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags under the lock. It reads
 * only the values whose bits are set and writes each to its view. Registration slots 0, 1 and 2
 * follow money, coins and title, so replacing the view model moves the listeners to the new
 * observables.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.branozo.base.BR;

public class ItemRechargeBindingImpl extends ItemRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds only the views tagged for binding; this
        // layout has no included layouts and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-slot array, indexes 0 to 4, which the private
        // constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapping is done, because the tag served only to
        // find the view during mapBindings.
        this.coins.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.money.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, since the rebind it requests writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) stands for no variable but is part of every mask in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c). For example 0x10 & 0x19 is nonzero, so
                // the money text, coins text, title and click command are all refreshed.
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

    /**
     * Only the recharge view model id is accepted, and null passes the cast. Any other id returns
     * false so the caller knows this binding ignored it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rechargeItemViewModel == variableId) {
            setRechargeItemViewModel((com.branozo.joytogether.ui.recharge.RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeItemViewModel(@Nullable com.branozo.joytogether.ui.recharge.RechargeItemViewModel RechargeItemViewModel) {
        this.mRechargeItemViewModel = RechargeItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in every executeBindings mask, so a new view model, including null,
            // refreshes all four bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rechargeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 is money, 1 is coins
        // and 2 is title. An unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeItemViewModelMoney((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRechargeItemViewModelCoins((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRechargeItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeItemViewModelMoney(androidx.databinding.ObservableInt RechargeItemViewModelMoney, int fieldId) {
        // Only a BR._all notification marks the money bit; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemViewModelCoins(androidx.databinding.ObservableInt RechargeItemViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> RechargeItemViewModelTitle, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int rechargeItemViewModelMoneyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> rechargeItemViewModelTitle = null;
        androidx.databinding.ObservableInt rechargeItemViewModelCoins = null;
        int rechargeItemViewModelCoinsGet = 0;
        com.branozo.base.binding.command.BindingCommand rechargeItemViewModelOnItemClick = null;
        java.lang.String rechargeItemViewModelTitleGet = null;
        androidx.databinding.ObservableInt rechargeItemViewModelMoney = null;
        com.branozo.joytogether.ui.recharge.RechargeItemViewModel rechargeItemViewModel = mRechargeItemViewModel;
        java.lang.String rechargeItemViewModelMoneyText = null;
        java.lang.String rechargeItemViewModelCoinsText = null;

        // 0x1f covers all five flags; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // onItemClick is a plain field, not an observable, so only a new view model (0x8) or a
            // full invalidate (0x10) causes it to be re-read.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (rechargeItemViewModel != null) {
                        // read rechargeItemViewModel.onItemClick
                        rechargeItemViewModelOnItemClick = rechargeItemViewModel.onItemClick;
                    }
            }
            // Example: money.set(...) fires, the flags become 0x1, and 0x1 & 0x19 is nonzero. Only
            // this block and the money setText run, while coins and title are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (rechargeItemViewModel != null) {
                        // read rechargeItemViewModel.money
                        rechargeItemViewModelMoney = rechargeItemViewModel.money;
                    }
                    // With a null view model, null is registered, which drops the listener from
                    // the old money observable.
                    updateRegistration(0, rechargeItemViewModelMoney);


                    // If either the view model or its money is null, the value stays 0, so the
                    // text becomes the fixed prefix followed by "0".
                    if (rechargeItemViewModelMoney != null) {
                        // read rechargeItemViewModel.money.get()
                        rechargeItemViewModelMoneyGet = rechargeItemViewModelMoney.get();
                    }


                    // read ("\uffe5") + (rechargeItemViewModel.money.get())
                    rechargeItemViewModelMoneyText = ("\uffe5") + (rechargeItemViewModelMoneyGet);
            }
            // Same pattern as money with bit 0x2; a coins value of 120 produces the text "×120".
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (rechargeItemViewModel != null) {
                        // read rechargeItemViewModel.coins
                        rechargeItemViewModelCoins = rechargeItemViewModel.coins;
                    }
                    updateRegistration(1, rechargeItemViewModelCoins);


                    if (rechargeItemViewModelCoins != null) {
                        // read rechargeItemViewModel.coins.get()
                        rechargeItemViewModelCoinsGet = rechargeItemViewModelCoins.get();
                    }


                    // read ("×") + (rechargeItemViewModel.coins.get())
                    rechargeItemViewModelCoinsText = ("×") + ((rechargeItemViewModelCoinsGet));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (rechargeItemViewModel != null) {
                        // read rechargeItemViewModel.title
                        rechargeItemViewModelTitle = rechargeItemViewModel.title;
                    }
                    // If the title observable or its value is null, rechargeItemViewModelTitleGet
                    // stays null and is passed to setText as null.
                    updateRegistration(2, rechargeItemViewModelTitle);


                    if (rechargeItemViewModelTitle != null) {
                        // read rechargeItemViewModel.title.get()
                        rechargeItemViewModelTitleGet = rechargeItemViewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each view write is guarded by the same mask that guarded its read, so a view is
            // never set from a value that was left at its default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coins, rechargeItemViewModelCoinsText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When the view model is null, a null command is handed to the adapter for the inner
            // container.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, rechargeItemViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rechargeItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, rechargeItemViewModelMoneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): rechargeItemViewModel.money
        flag 1 (0x2L): rechargeItemViewModel.coins
        flag 2 (0x4L): rechargeItemViewModel.title
        flag 3 (0x8L): rechargeItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
