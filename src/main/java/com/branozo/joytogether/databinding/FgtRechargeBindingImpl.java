/*
 * Binds the recharge layout to a RechargeViewModel, showing its coin count as text and its items
 * in a RecyclerView. Changes reach the views through mDirtyFlags. Bit 0x1 is the coins observable
 * in slot 0, 0x2 is the items list in slot 1, 0x4 is a new view model and 0x8 is a full rebind.
 * Setters and observable callbacks set bits, and executeBindings takes and clears them, then
 * updates only the views whose masks match.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.recharge.RechargeItemViewModel;

public class FgtRechargeBindingImpl extends FgtRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts with their own bindings. Slots 3 to 5
        // below are views found by id, and slots 0 to 2 are found through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.text1, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * The initial all-ones value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FgtRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, 0 to 5, cover the three tagged views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FgtRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots match cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags once the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in both the 0xd and 0xe masks and in its own check, so one bit refreshes
            // every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than rechargeViewModel.
        if (BR.rechargeViewModel == variableId) {
            setRechargeViewModel((com.branozo.joytogether.ui.recharge.RechargeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRechargeViewModel(@Nullable com.branozo.joytogether.ui.recharge.RechargeViewModel RechargeViewModel) {
        this.mRechargeViewModel = RechargeViewModel;
        synchronized (this) {
            // 0x4 is in the 0xd and 0xe masks but not in the plain 0x8 check, so a new model
            // leaves the line and layout managers untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rechargeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRechargeViewModelCoins((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeRechargeViewModelItems((ObservableList<RechargeItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRechargeViewModelCoins(androidx.databinding.ObservableInt RechargeViewModelCoins, int fieldId) {
        // For example, coins.set(...) arrives here as slot 0 with BR._all, sets 0x1, and the next
        // pass reruns only the 0xd blocks, which update the text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRechargeViewModelItems(ObservableList<RechargeItemViewModel> RechargeViewModelItems, int fieldId) {
        // A change to the items list contents sets 0x2; the 0xe blocks then hand the list to the
        // adapter again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock so bits set during the pass trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rechargeViewModelCoinsJavaLangString = null;
        androidx.databinding.ObservableInt rechargeViewModelCoins = null;
        com.branozo.base.binding.ItemBinding rechargeViewModelItemBinding = null;
        int rechargeViewModelCoinsInt = 0;
        com.branozo.joytogether.ui.recharge.RechargeViewModel rechargeViewModel = mRechargeViewModel;
        ObservableList<RechargeItemViewModel> rechargeViewModelItems = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (rechargeViewModel != null) {
                    // read rechargeViewModel.coins
                    rechargeViewModelCoins = rechargeViewModel.coins;
                }
                // Keeps slot 0 listening to the current coins observable; null drops the old
                // listener.
                updateRegistration(0, rechargeViewModelCoins);

                if (rechargeViewModelCoins != null) {
                    // read rechargeViewModel.coins.get()
                    rechargeViewModelCoinsInt = rechargeViewModelCoins.get();
                }

                // read String.valueOf(rechargeViewModel.coins != null ? rechargeViewModel.coins.get() : 0)
                rechargeViewModelCoinsJavaLangString = java.lang.String.valueOf(rechargeViewModelCoinsInt);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (rechargeViewModel != null) {
                    // read rechargeViewModel.items
                    rechargeViewModelItems = rechargeViewModel.items;
                    // read rechargeViewModel.itemBinding
                    rechargeViewModelItemBinding = rechargeViewModel.itemBinding;
                }
                // The itemBinding field is read but not registered, so only a new model or a full
                // rebind picks up a replaced itemBinding.
                updateRegistration(1, rechargeViewModelItems);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rechargeViewModelCoinsJavaLangString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, so the decoration and the grid layout manager are
            // installed once and are not added again on later passes.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.branozo.base.binding.viewadapter.recyclerview.LineManagers.both(10, 0));
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.grid(3), null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model, both the item binding and the list passed here are null.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView2, rechargeViewModelItemBinding, rechargeViewModelItems, null, null, null);
        }
    }
}
