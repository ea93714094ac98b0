/*
 * Keeps a RadiusImageBanner in sync with the bannerItems list of one BannerItemViewModel. Setting
 * the view model or a change in the observed list sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the list from the
 * current view model, moves the change listener onto that list through registration slot 0, and
 * hands the list to the banner adapter. The bits are 0x1 for a list change, 0x2 for a new view
 * model and 0x4 for a full invalidation.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.branozo.base.BR;

public class ItemIndexBannerBindingImpl extends ItemIndexBannerBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no view that is
     * found by id alone; every view is found by its binding tag.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.branozo.joytogether.widget.RadiusImageBanner mboundView1;

    public ItemIndexBannerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the ConstraintLayout
        // root and slot 1 the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIndexBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used only for the bannerItems list.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.branozo.joytogether.widget.RadiusImageBanner) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone still passes the 0x7 mask in
                // executeBindings, so the next pass rebinds everything.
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
        boolean variableSet = true;
        if (BR.bannerItemViewModel == variableId) {
            setBannerItemViewModel((com.branozo.joytogether.ui.index.BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItemViewModel(@Nullable com.branozo.joytogether.ui.index.BannerItemViewModel BannerItemViewModel) {
        this.mBannerItemViewModel = BannerItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerItemViewModelBannerItems((androidx.databinding.ObservableList<com.branozo.base.widget.banner.BannerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerItemViewModelBannerItems(androidx.databinding.ObservableList<com.branozo.base.widget.banner.BannerItem> BannerItemViewModelBannerItems, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other field id returns false and
        // requests no rebind.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.index.BannerItemViewModel bannerItemViewModel = mBannerItemViewModel;
        androidx.databinding.ObservableList<com.branozo.base.widget.banner.BannerItem> javaLangObjectNullBannerItemViewModelBannerItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the list stays null, so updateRegistration(0, null) drops the
                // listener on any earlier list and the adapter receives null.
                if (bannerItemViewModel != null) {
                    // read bannerItemViewModel.bannerItems
                    javaLangObjectNullBannerItemViewModelBannerItems = bannerItemViewModel.bannerItems;
                }
                updateRegistration(0, javaLangObjectNullBannerItemViewModelBannerItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.branozo.base.binding.viewadapter.banner.ViewAdapter.setAdapter(this.mboundView1, javaLangObjectNullBannerItemViewModelBannerItems, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BannerItemViewModel.bannerItems
        flag 1 (0x2L): bannerItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
