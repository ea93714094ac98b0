/*
 * Keeps the title, date and coins text views of one coins-record row in step with a
 * CoinsRecordItemViewModel. Setting the model, or a change in any of its three observed fields,
 * ORs a bit into the shared mask mDirtyFlags and asks for a rebind. executeBindings later takes a
 * snapshot of that mask and clears it. It then rereads only the fields whose bits are set, moves
 * the change listeners onto them, and writes the strings into the views. Every read and write of
 * the mask happens under the instance lock.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branozo.base.BR;
import com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordItemViewModel;

public class ItemCoinsRecordBindingImpl extends ItemCoinsRecordBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * found only by id; every bound view comes from its tagged position.
     */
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
     * The root is scanned into an array of 4 views: index 0 is the root ConstraintLayout, 1 the
     * title, 2 the date and 3 the coins view, matching the casts in the private constructor.
     */
    public ItemCoinsRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoinsRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed field slots, which must match localFieldId 0 to 2 in
        // onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that were used to find these views while mapping, so the views keep no
        // binding markers.
        this.coins.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with a single bit and schedules the first bind, so
        // all three views are filled once.
        invalidateAll();
    }

    /**
     * Bit 0x10 belongs to no field, but each mask tested in executeBindings (0x19, 0x1a and 0x1c)
     * contains it, so setting it alone forces all three views to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is waiting for executeBindings, which is the only place the mask
     * is reset to 0.
     */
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
     * Returns false for any id other than coinsRecordItemViewModel so the caller can tell the
     * variable does not belong to this layout; a null value is accepted and blanks the row on the
     * next bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coinsRecordItemViewModel == variableId) {
            setCoinsRecordItemViewModel((CoinsRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the model reference and is part of all three field masks, so swapping the
     * model rereads title, date and coins and moves the listeners to the new model's fields.
     */
    public void setCoinsRecordItemViewModel(@Nullable CoinsRecordItemViewModel CoinsRecordItemViewModel) {
        this.mCoinsRecordItemViewModel = CoinsRecordItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coinsRecordItemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for title, 1 for date, 2 for coins.
     * Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinsRecordItemViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoinsRecordItemViewModelDate((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCoinsRecordItemViewModelCoins((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the id ObservableField uses when its value is set, marks bit
     * 0x1; any other property id returns false and triggers no rebind.
     */
    private boolean onChangeCoinsRecordItemViewModelTitle(ObservableField<java.lang.String> CoinsRecordItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinsRecordItemViewModelDate(ObservableField<java.lang.String> CoinsRecordItemViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinsRecordItemViewModelCoins(ObservableField<java.lang.String> CoinsRecordItemViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the model's date field changes, the mask is 0x2. Because 0x2 & 0x1a is
     * nonzero, the date is reread and written, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the
     * title and coins views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinsRecordItemViewModelTitleGet = null;
        java.lang.String coinsRecordItemViewModelCoinsGet = null;
        com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordItemViewModel coinsRecordItemViewModel = mCoinsRecordItemViewModel;
        java.lang.String coinsRecordItemViewModelDateGet = null;

        // 0x1f is the union of all five bits, so a zero mask skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read coinsRecordItemViewModel != null ? coinsRecordItemViewModel.title : null
                    ObservableField<java.lang.String> coinsRecordItemViewModelTitle = coinsRecordItemViewModel != null ? coinsRecordItemViewModel.title : null;
                    // Points slot 0's listener at the current title field, or drops it when the
                    // model or field is null, so a replaced model's title no longer marks this row
                    // dirty.
                    updateRegistration(0, coinsRecordItemViewModelTitle);
                    // With a null model or field the string stays null, and null is what the title
                    // view receives.
                    if (coinsRecordItemViewModelTitle != null) {
                        coinsRecordItemViewModelTitleGet = coinsRecordItemViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read coinsRecordItemViewModel != null ? coinsRecordItemViewModel.date : null
                    ObservableField<java.lang.String> coinsRecordItemViewModelDate = coinsRecordItemViewModel != null ? coinsRecordItemViewModel.date : null;
                    // Slot 1 follows the date field in the same way slot 0 follows the title.
                    updateRegistration(1, coinsRecordItemViewModelDate);
                    if (coinsRecordItemViewModelDate != null) {
                        coinsRecordItemViewModelDateGet = coinsRecordItemViewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read coinsRecordItemViewModel != null ? coinsRecordItemViewModel.coins : null
                    ObservableField<java.lang.String> coinsRecordItemViewModelCoins = coinsRecordItemViewModel != null ? coinsRecordItemViewModel.coins : null;
                    // Slot 2 follows the coins field; like the others, its string stays null when
                    // the model is absent.
                    updateRegistration(2, coinsRecordItemViewModelCoins);
                    if (coinsRecordItemViewModelCoins != null) {
                        coinsRecordItemViewModelCoinsGet = coinsRecordItemViewModelCoins.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.coins, coinsRecordItemViewModelCoinsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.date, coinsRecordItemViewModelDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.title, coinsRecordItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CoinsRecordItemViewModel.title
        flag 1 (0x2L): CoinsRecordItemViewModel.date
        flag 2 (0x4L): CoinsRecordItemViewModel.coins
        flag 3 (0x8L): CoinsRecordItemViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
