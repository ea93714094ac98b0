/*
 * Binds a coins record view model to a pull-to-refresh list screen. It fills a RecyclerView from
 * the model's observable items, and a FrameLayout's visibility follows whether that list is empty.
 * Setters and list listeners only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and reapplies only the views tied to
 * them. The list is watched through local field slot 0, so onFieldChange is how item edits reach
 * the flags.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.branozo.base.BR;

public class FgtCoinsRecordBindingImpl extends FgtCoinsRecordBinding  {

    /**
     * Both tables are null because there are no included layouts and no views fetched by id alone;
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings fills three slots from root: 0 is the refresh layout, 1 the RecyclerView and 2
     * the FrameLayout.
     */
    public FgtCoinsRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FgtCoinsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for a full pass, since every mask tested in
                // executeBindings (0x7, 0x6, 0x4) contains 0x4.
                mDirtyFlags = 0x4L;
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
        // Any id other than coinsRecordViewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.coinsRecordViewModel == variableId) {
            setCoinsRecordViewModel((com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoinsRecordViewModel(@Nullable com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordViewModel CoinsRecordViewModel) {
        this.mCoinsRecordViewModel = CoinsRecordViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings re-read the items, item binding and both refresh
            // commands from the new model, but does not reset the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coinsRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list registered by updateRegistration(0, ...); any other
                // slot reports no change.
                return onChangeCoinsRecordViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinsRecordViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordItemViewModel> CoinsRecordViewModelItems, int fieldId) {
        // Only BR._all marks the list dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordViewModel coinsRecordViewModel = mCoinsRecordViewModel;
        androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.bill.coins.CoinsRecordItemViewModel> coinsRecordViewModelItems = null;
        com.branozo.base.binding.command.BindingCommand coinsRecordViewModelOnLoadMoreCommand = null;
        com.branozo.base.binding.command.BindingCommand coinsRecordViewModelOnRefreshCommand = null;
        boolean coinsRecordViewModelItemsIsEmpty = false;
        com.branozo.base.binding.ItemBinding coinsRecordViewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the list and item binding stay null and the empty flag stays
                // false, so the adapter gets nulls and the FrameLayout is passed false.
                if (coinsRecordViewModel != null) {
                    // read coinsRecordViewModel.items
                    coinsRecordViewModelItems = coinsRecordViewModel.items;
                    // read coinsRecordViewModel.itemBinding
                    coinsRecordViewModelItemBinding = coinsRecordViewModel.itemBinding;
                }
                // Moves the slot 0 listener onto the current list, or drops it when the list is
                // null, so later item edits reach onFieldChange.
                updateRegistration(0, coinsRecordViewModelItems);


                if (coinsRecordViewModelItems != null) {
                    // read coinsRecordViewModel.items.isEmpty()
                    coinsRecordViewModelItemsIsEmpty = coinsRecordViewModelItems.isEmpty();
                }
                // Example: an item change sets flags 0x1; 0x1 & 0x7 is nonzero but 0x1 & 0x6 is
                // zero, so the commands are not re-read and the refresh layout keeps its handlers.
                if((dirtyFlags & 0x6L) != 0) {
                    if(coinsRecordViewModel != null) {
                        // read coinsRecordViewModel.onLoadMoreCommand
                        coinsRecordViewModelOnLoadMoreCommand = coinsRecordViewModel.onLoadMoreCommand;
                        // read coinsRecordViewModel.onRefreshCommand
                        coinsRecordViewModelOnRefreshCommand = coinsRecordViewModel.onRefreshCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView1, coinsRecordViewModelItemBinding, coinsRecordViewModelItems, null, null, null);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, coinsRecordViewModelItemsIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A linear layout manager is set only when bit 2 is present, so item or model changes
            // never replace it.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.linear(), null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, coinsRecordViewModelOnLoadMoreCommand);
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, coinsRecordViewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinsRecordViewModel.items
        flag 1 (0x2L): coinsRecordViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
