/*
 * Keeps the integral exchange screen's views in step with an IntegralExchangeViewModel. View model
 * values go out to two text views, the edit box, the exchange button, the list and its empty
 * placeholder, and the refresh layout. Text typed into the edit box is written back into the view
 * model's coins field. Each change only sets bits in mDirtyFlags and requests a rebind. A rebind
 * comes from setting the view model, an observed field reporting through onFieldChange, or
 * invalidateAll. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. The observable fields are registered under local ids 0 to 3 inside
 * executeBindings, so a field reports changes only after a bind has read it.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.exchange.IntegralExchangeViewModel;

public class FgtIntegralExchangeBindingImpl extends FgtIntegralExchangeBinding  {

    /**
     * Null means the layout has no included sub-layouts to wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id rather than
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text1 lands in slot 8, which the constructor passes to the parent as its second view;
        // slots 0 to 7 are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.text1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of IntegralExchangeViewModel.coins.get()
            //         is IntegralExchangeViewModel.coins.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // integralExchangeViewModel
            IntegralExchangeViewModel integralExchangeViewModel = mIntegralExchangeViewModel;
            // integralExchangeViewModel.coins != null
            boolean integralExchangeViewModelCoinsJavaLangObjectNull = false;
            // integralExchangeViewModel.coins
            androidx.databinding.ObservableField<java.lang.String> integralExchangeViewModelCoins = null;
            // integralExchangeViewModel != null
            boolean integralExchangeViewModelJavaLangObjectNull = false;



            // Both null checks must pass before writing, because the view model can be cleared
            // with a null setter call while the watcher stays attached.
            integralExchangeViewModelJavaLangObjectNull = (integralExchangeViewModel) != (null);
            if (integralExchangeViewModelJavaLangObjectNull) {



                integralExchangeViewModelCoins = integralExchangeViewModel.coins;

                integralExchangeViewModelCoinsJavaLangObjectNull = (integralExchangeViewModelCoins) != (null);
                if (integralExchangeViewModelCoinsJavaLangObjectNull) {




                    integralExchangeViewModelCoins.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bit layout is listed in the flag mapping at the end of the class; the constructor's
     * invalidateAll replaces this start value with 0x20 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    public FgtIntegralExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 9 slots: 0 to 7 by tag and 8 by the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FgtIntegralExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching ids 0 to 3 in onFieldChange; slot 5
        // becomes the refresh layout and slot 8 the text1 view.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings (0x30, 0x38,
                // 0x31, 0x32, 0x34, 0x20) includes it. For example 0x20 & 0x31 is nonzero, so a
                // full invalidation refreshes every view and also runs the one-time setup block.
                mDirtyFlags = 0x20L;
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
        if (BR.integralExchangeViewModel == variableId) {
            setIntegralExchangeViewModel((com.branozo.joytogether.ui.mine.exchange.IntegralExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralExchangeViewModel(@Nullable com.branozo.joytogether.ui.mine.exchange.IntegralExchangeViewModel IntegralExchangeViewModel) {
        // Bit 0x10 is in every mask except the 0x20-only block. A new view model therefore
        // re-reads all fields and commands, but does not re-attach the text watcher or the layout
        // manager.
        this.mIntegralExchangeViewModel = IntegralExchangeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on the binding itself that the variable changed, apart from the view
        // refresh requested next.
        notifyPropertyChanged(BR.integralExchangeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntegralExchangeViewModelIntegral((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIntegralExchangeViewModelCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIntegralExchangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIntegralExchangeViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.exchange.IntegralExchangeItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntegralExchangeViewModelIntegral(androidx.databinding.ObservableInt IntegralExchangeViewModelIntegral, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralExchangeViewModelCoins(androidx.databinding.ObservableField<java.lang.String> IntegralExchangeViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralExchangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> IntegralExchangeViewModelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegralExchangeViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.exchange.IntegralExchangeItemViewModel> IntegralExchangeViewModelItems, int fieldId) {
        // The list reports its changes here as well; under BR._all it sets bit 0x8, which
        // refreshes both the list adapter and the two visibility switches.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set raises new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfIntegralExchangeViewModelIntegralGet = null;
        androidx.databinding.ObservableInt integralExchangeViewModelIntegral = null;
        java.lang.String integralExchangeViewModelTipsGet = null;
        com.branozo.base.binding.command.BindingCommand integralExchangeViewModelOnLoadMoreCommand = null;
        boolean integralExchangeViewModelItemsIsEmptyNot = false;
        boolean integralExchangeViewModelItemsIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> integralExchangeViewModelCoins = null;
        com.branozo.base.binding.command.BindingCommand integralExchangeViewModelOnExchangeCommand = null;
        java.lang.String integralExchangeViewModelCoinsGet = null;
        com.branozo.base.binding.command.BindingCommand integralExchangeViewModelOnRefreshCommand = null;
        androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.exchange.IntegralExchangeItemViewModel> integralExchangeViewModelItems = null;
        com.branozo.base.binding.ItemBinding integralExchangeViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> integralExchangeViewModelTips = null;
        com.branozo.joytogether.ui.mine.exchange.IntegralExchangeViewModel integralExchangeViewModel = mIntegralExchangeViewModel;
        int integralExchangeViewModelIntegralGet = 0;

        // 0x3f is all six bits; with none set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are plain fields, not observed, so they are re-read only when the view
            // model is replaced or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (integralExchangeViewModel != null) {
                        // read integralExchangeViewModel.onLoadMoreCommand
                        integralExchangeViewModelOnLoadMoreCommand = integralExchangeViewModel.onLoadMoreCommand;
                        // read integralExchangeViewModel.onExchangeCommand
                        integralExchangeViewModelOnExchangeCommand = integralExchangeViewModel.onExchangeCommand;
                        // read integralExchangeViewModel.onRefreshCommand
                        integralExchangeViewModelOnRefreshCommand = integralExchangeViewModel.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (integralExchangeViewModel != null) {
                        // read integralExchangeViewModel.itemBinding
                        integralExchangeViewModelItemBinding = integralExchangeViewModel.itemBinding;
                        // read integralExchangeViewModel.items
                        integralExchangeViewModelItems = integralExchangeViewModel.items;
                    }
                    // Observes the items list read just now under slot 3, so its later changes
                    // reach onFieldChange.
                    updateRegistration(3, integralExchangeViewModelItems);


                    // When items is null, isEmpty stays false and its negation is true, so the
                    // list is shown and the placeholder hidden.
                    if (integralExchangeViewModelItems != null) {
                        // read (integralExchangeViewModel.items.isEmpty())
                        integralExchangeViewModelItemsIsEmpty = integralExchangeViewModelItems.isEmpty();
                    }


                    // read !(integralExchangeViewModel.items.isEmpty())
                    integralExchangeViewModelItemsIsEmptyNot = !integralExchangeViewModelItemsIsEmpty;
            }
            // A null integral leaves the int at 0, so String.valueOf shows "0" instead of leaving
            // the text unset.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (integralExchangeViewModel != null) {
                        // read integralExchangeViewModel.integral
                        integralExchangeViewModelIntegral = integralExchangeViewModel.integral;
                    }
                    updateRegistration(0, integralExchangeViewModelIntegral);


                    if (integralExchangeViewModelIntegral != null) {
                        // read integralExchangeViewModel.integral.get()
                        integralExchangeViewModelIntegralGet = integralExchangeViewModelIntegral.get();
                    }


                    // read (integralExchangeViewModel.integral.get())
                    stringValueOfIntegralExchangeViewModelIntegralGet = (java.lang.String.valueOf(integralExchangeViewModelIntegralGet));
            }
            // A null coins field or value leaves the text null for the edit box.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (integralExchangeViewModel != null) {
                        // read integralExchangeViewModel.coins
                        integralExchangeViewModelCoins = integralExchangeViewModel.coins;
                    }
                    updateRegistration(1, integralExchangeViewModelCoins);


                    if (integralExchangeViewModelCoins != null) {
                        // read integralExchangeViewModel.coins.get()
                        integralExchangeViewModelCoinsGet = integralExchangeViewModelCoins.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (integralExchangeViewModel != null) {
                        // read integralExchangeViewModel.tips
                        integralExchangeViewModelTips = integralExchangeViewModel.tips;
                    }
                    updateRegistration(2, integralExchangeViewModelTips);


                    if (integralExchangeViewModelTips != null) {
                        // read integralExchangeViewModel.tips.get()
                        integralExchangeViewModelTipsGet = integralExchangeViewModelTips.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfIntegralExchangeViewModelIntegralGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, integralExchangeViewModelTipsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the contents already match, which
            // stops the inverse listener's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, integralExchangeViewModelCoinsGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation and attaches the inverse listener as the edit box's
            // after-text hook; the other three hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView6, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.linear(), null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The button, load-more and refresh commands are rebound together whenever the view
            // model changes.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, integralExchangeViewModelOnExchangeCommand, false);
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, integralExchangeViewModelOnLoadMoreCommand);
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, integralExchangeViewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The list and the placeholder FrameLayout get opposite visibility from the same
            // isEmpty read; the adapter receives the view model's item binding and list.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, integralExchangeViewModelItemsIsEmptyNot);
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView6, integralExchangeViewModelItemBinding, integralExchangeViewModelItems, null, null, null);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, integralExchangeViewModelItemsIsEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): integralExchangeViewModel.integral
        flag 1 (0x2L): integralExchangeViewModel.coins
        flag 2 (0x4L): integralExchangeViewModel.tips
        flag 3 (0x8L): integralExchangeViewModel.items
        flag 4 (0x10L): integralExchangeViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
