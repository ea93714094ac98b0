/*
 * Binds one recharge option in a dialog to a RechargeItemViewModel: a coin count and a price, both
 * integers turned into prefixed strings, plus a title and a click command on the inner container.
 * Setting the model, or a change in the observed coins, title or money field, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the mask and clears it,
 * rereads only the affected values, rebuilds their strings and writes them to the views. The click
 * command is a plain field, so it is refreshed only when the model is set or everything is
 * invalidated.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branozo.base.BR;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.binding.viewadapter.view.ViewAdapter;
import com.branozo.joytogether.ui.dialog.recharge.RechargeItemViewModel;

public class ItemDialogRechargeBindingImpl extends ItemDialogRechargeBinding  {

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
    private final ConstraintLayout mboundView0;
    /**
     * The inner container that receives the item's click command.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * The title text view.
     */
    @NonNull
    private final TextView mboundView4;

    public ItemDialogRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: 0 is the root, 1 the clickable container, 2 coins, 3 money and 4 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDialogRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 coins, 1 title, 2 money.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.coins.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.money.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is in every tested mask (0x18, 0x19, 0x1a and 0x1c), so setting it alone rewrites
     * all texts and reapplies the click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns false for any id other than rechargeDialogItemViewModel; a null model is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rechargeDialogItemViewModel == variableId) {
            setRechargeDialogItemViewModel((RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the model reference and is in every mask, so a new model rereads coins, title
     * and money, the click command, and the listener registrations.
     */
    public void setRechargeDialogItemViewModel(@Nullable RechargeItemViewModel RechargeDialogItemViewModel) {
        this.mRechargeDialogItemViewModel = RechargeDialogItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rechargeDialogItemViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number given to updateRegistration; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeDialogItemViewModelCoins((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRechargeDialogItemViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRechargeDialogItemViewModelMoney((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt notifies with BR._all when set, so a coins change marks bit 0x1 alone.
     */
    private boolean onChangeRechargeDialogItemViewModelCoins(ObservableInt RechargeDialogItemViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeDialogItemViewModelTitle(ObservableField<java.lang.String> RechargeDialogItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeDialogItemViewModelMoney(ObservableInt RechargeDialogItemViewModelMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only money changes, the mask is 0x4. Only the test against 0x1c passes, so money
     * is reread, its prefixed string is rebuilt, and only the money view is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the view writes sets a new bit
        // and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rechargeDialogItemViewModelTitleGet = null;
        java.lang.String rechargeDialogItemViewModelMoneyText = null;
        // If the model or its coins field is null, this default of 0 is still turned into the
        // prefixed text, so the coins view shows 0 rather than being blanked.
        int rechargeDialogItemViewModelCoinsGet = 0;
        java.lang.String rechargeDialogItemViewModelCoinsText = null;
        // The money value defaults to 0 in the same way, so the price text is built from 0 when no
        // model is set.
        int rechargeDialogItemViewModelMoneyGet = 0;
        BindingCommand rechargeDialogItemViewModelOnItemClickJavaLangObjectNull = null;
        com.branozo.joytogether.ui.dialog.recharge.RechargeItemViewModel rechargeDialogItemViewModel = mRechargeDialogItemViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // onItemClick has no slot of its own and is reread only under 0x18, which covers the
            // model bit and the invalidate bit.
            if ((dirtyFlags & 0x18L) != 0) {
                    // read RechargeDialogItemViewModel != null ? RechargeDialogItemViewModel.onItemClick : null
                    rechargeDialogItemViewModelOnItemClickJavaLangObjectNull = (rechargeDialogItemViewModel != null) ? rechargeDialogItemViewModel.onItemClick : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read RechargeDialogItemViewModel != null ? RechargeDialogItemViewModel.coins : null
                    ObservableInt rechargeDialogItemViewModelCoins = (rechargeDialogItemViewModel != null) ? rechargeDialogItemViewModel.coins : null;
                    // Moves slot 0's listener to the current coins field, or drops it when the
                    // model or field is null.
                    updateRegistration(0, rechargeDialogItemViewModelCoins);
                    if (rechargeDialogItemViewModelCoins != null) {
                        rechargeDialogItemViewModelCoinsGet = rechargeDialogItemViewModelCoins.get();
                    }


                    // coin count prefixed with a multiplication sign
                    rechargeDialogItemViewModelCoinsText = " \u00d7 " + rechargeDialogItemViewModelCoinsGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read RechargeDialogItemViewModel != null ? RechargeDialogItemViewModel.title : null
                    ObservableField<java.lang.String> rechargeDialogItemViewModelTitle = (rechargeDialogItemViewModel != null) ? rechargeDialogItemViewModel.title : null;
                    // Slot 1 follows the title field; unlike the numbers, the title text stays
                    // null without a model.
                    updateRegistration(1, rechargeDialogItemViewModelTitle);
                    if (rechargeDialogItemViewModelTitle != null) {
                        rechargeDialogItemViewModelTitleGet = rechargeDialogItemViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read RechargeDialogItemViewModel != null ? RechargeDialogItemViewModel.money : null
                    ObservableInt rechargeDialogItemViewModelMoney = (rechargeDialogItemViewModel != null) ? rechargeDialogItemViewModel.money : null;
                    // Slot 2 follows the money field of the current model.
                    updateRegistration(2, rechargeDialogItemViewModelMoney);
                    if (rechargeDialogItemViewModelMoney != null) {
                        rechargeDialogItemViewModelMoneyGet = rechargeDialogItemViewModelMoney.get();
                    }


                    // amount prefixed with the fullwidth currency sign
                    rechargeDialogItemViewModelMoneyText = "\uffe5" + rechargeDialogItemViewModelMoneyGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.coins, rechargeDialogItemViewModelCoinsText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no model, a null command is passed for the container.
            ViewAdapter.onClickCommand(this.mboundView1, rechargeDialogItemViewModelOnItemClickJavaLangObjectNull, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, rechargeDialogItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.money, rechargeDialogItemViewModelMoneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RechargeDialogItemViewModel.coins
        flag 1 (0x2L): RechargeDialogItemViewModel.title
        flag 2 (0x4L): RechargeDialogItemViewModel.money
        flag 3 (0x8L): RechargeDialogItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
