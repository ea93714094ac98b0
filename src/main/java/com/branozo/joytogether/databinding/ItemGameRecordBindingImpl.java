/*
 * Updates the four game-record text views from a GameRecordItemViewModel through a bitmask of
 * dirty flags. Setting the model, calling invalidateAll or changing the model's date, coins, title
 * or integral field sets a bit and requests a rebind. Later, executeBindings takes and clears the
 * bits under the object lock and re-reads the fields those bits select. It then re-registers
 * listeners on them and writes the strings into the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for
 * date, coins, title and integral, 0x10 for the model and 0x20 for a full refresh.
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
import com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel;

public class ItemGameRecordBindingImpl extends ItemGameRecordBinding {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views to
     * resolve.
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
     * mapBindings gathers the five tagged views by binding index: 0 is the root, 1 title, 2 date,
     * 3 coins and 4 integral.
     */
    public ItemGameRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGameRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, one for each observable registered in executeBindings: 0
        // date, 1 coins, 2 title and 3 integral.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.coins.setTag(null);
        this.date.setTag(null);
        this.integral.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding once the per-view tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask in executeBindings, so this single bit forces all four
                // views to be re-read and rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false; a model of the wrong type
        // fails the cast with ClassCastException.
        if (BR.gameRecordItemViewModel == variableId) {
            setGameRecordItemViewModel((com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameRecordItemViewModel(@Nullable com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel GameRecordItemViewModel) {
        this.mGameRecordItemViewModel = GameRecordItemViewModel;
        synchronized(this) {
            // 0x10 is in every field mask, so swapping the model, even to null, re-reads all four
            // fields and moves the listeners to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gameRecordItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls; returning true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGameRecordItemViewModelDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGameRecordItemViewModelCoins((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGameRecordItemViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGameRecordItemViewModelIntegral((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameRecordItemViewModelDate(ObservableField<String> GameRecordItemViewModelDate, int fieldId) {
        // Only whole-value notifications mark the date dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameRecordItemViewModelCoins(ObservableField<String> GameRecordItemViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameRecordItemViewModelTitle(ObservableField<String> GameRecordItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameRecordItemViewModelIntegral(ObservableField<String> GameRecordItemViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a change raised while the views are
        // being written sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel gameRecordItemViewModel = mGameRecordItemViewModel;
        java.lang.String gameRecordItemViewModelDateGet = null;
        java.lang.String gameRecordItemViewModelTitleGet = null;
        java.lang.String gameRecordItemViewModelIntegralGet = null;
        ObservableField<String> gameRecordItemViewModelIntegral = null;
        java.lang.String gameRecordItemViewModelCoinsGet = null;
        ObservableField<String> gameRecordItemViewModelTitle = null;
        ObservableField<String> gameRecordItemViewModelCoins = null;
        ObservableField<String> gameRecordItemViewModelDate = null;

        // 0x3f covers every bit used here; if none is set, no field is read and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a coins change gives dirtyFlags 0x2. Then 0x2 & 0x31 is zero, so date is
            // skipped, and 0x2 & 0x32 is nonzero, so only coins is re-read and written.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (gameRecordItemViewModel != null) {
                        // read gameRecordItemViewModel.date
                        gameRecordItemViewModelDate = gameRecordItemViewModel.date;
                    }
                    // Registering null when there is no model removes the listener left on a
                    // previous model's date field.
                    updateRegistration(0, gameRecordItemViewModelDate);


                    if (gameRecordItemViewModelDate != null) {
                        // read gameRecordItemViewModel.date.get()
                        gameRecordItemViewModelDateGet = gameRecordItemViewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (gameRecordItemViewModel != null) {
                        // read gameRecordItemViewModel.coins
                        gameRecordItemViewModelCoins = gameRecordItemViewModel.coins;
                    }
                    updateRegistration(1, gameRecordItemViewModelCoins);


                    if (gameRecordItemViewModelCoins != null) {
                        // read gameRecordItemViewModel.coins.get()
                        gameRecordItemViewModelCoinsGet = gameRecordItemViewModelCoins.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (gameRecordItemViewModel != null) {
                        // read gameRecordItemViewModel.title
                        gameRecordItemViewModelTitle = gameRecordItemViewModel.title;
                    }
                    updateRegistration(2, gameRecordItemViewModelTitle);


                    if (gameRecordItemViewModelTitle != null) {
                        // read gameRecordItemViewModel.title.get()
                        gameRecordItemViewModelTitleGet = gameRecordItemViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (gameRecordItemViewModel != null) {
                        // read gameRecordItemViewModel.integral
                        gameRecordItemViewModelIntegral = gameRecordItemViewModel.integral;
                    }
                    updateRegistration(3, gameRecordItemViewModelIntegral);


                    if (gameRecordItemViewModelIntegral != null) {
                        // read gameRecordItemViewModel.integral.get()
                        gameRecordItemViewModelIntegralGet = gameRecordItemViewModelIntegral.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // A null value, whether from no model or from an empty field, is passed to the adapter
            // as it is.
            TextViewBindingAdapter.setText(this.coins, gameRecordItemViewModelCoinsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.date, gameRecordItemViewModelDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.integral, gameRecordItemViewModelIntegralGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.title, gameRecordItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
