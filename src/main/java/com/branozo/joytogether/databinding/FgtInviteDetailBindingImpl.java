/*
 * Keeps the invite detail screen's views in step with an InviteDetailViewModel. It writes the
 * total amount and invitee count into two text views. It fills a list, switching between the list
 * and an empty placeholder. It also wires refresh and load-more commands onto the refresh layout.
 * Changes only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits and updates just the affected views. Observable fields are registered under local ids 0
 * to 2 during executeBindings, so they report changes only after a bind has read them.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class FgtInviteDetailBindingImpl extends FgtInviteDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.ranking_head, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * The bit meanings are listed in the flag mapping at the end; invalidateAll in the constructor
     * replaces this start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FgtInviteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: tagged views 0 to 4 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgtInviteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used in onFieldChange; slot 0 is the root itself,
        // which here is the refresh layout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, including the one-time list setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18, 0x10) includes 0x10, so
                // this one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inviteDetailViewModel == variableId) {
            setInviteDetailViewModel((com.branozo.joytogether.ui.invite.detail.InviteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteDetailViewModel(@Nullable com.branozo.joytogether.ui.invite.detail.InviteDetailViewModel InviteDetailViewModel) {
        this.mInviteDetailViewModel = InviteDetailViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only setup block. Replacing the view model
            // re-reads all values and commands, but keeps the line and layout managers already
            // set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inviteDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInviteDetailViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.invite.detail.InviteDetailItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInviteDetailViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInviteDetailViewModelInviteeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInviteDetailViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.invite.detail.InviteDetailItemViewModel> InviteDetailViewModelItems, int fieldId) {
        // Only BR._all counts as a change; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteDetailViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> InviteDetailViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInviteDetailViewModelInviteeCount(androidx.databinding.ObservableField<java.lang.String> InviteDetailViewModelInviteeCount, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a change during binding raises fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteDetailViewModelTotalAmountGet = null;
        boolean inviteDetailViewModelItemsIsEmptyNot = false;
        java.lang.String inviteDetailViewModelInviteeCountGet = null;
        com.branozo.base.binding.ItemBinding inviteDetailViewModelItemBinding = null;
        com.branozo.base.binding.command.BindingCommand inviteDetailViewModelOnRefreshCommand = null;
        boolean inviteDetailViewModelItemsIsEmpty = false;
        androidx.databinding.ObservableList<com.branozo.joytogether.ui.invite.detail.InviteDetailItemViewModel> inviteDetailViewModelItems = null;
        com.branozo.base.binding.command.BindingCommand inviteDetailViewModelOnLoadMoreCommand = null;
        androidx.databinding.ObservableField<java.lang.String> inviteDetailViewModelTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.String> inviteDetailViewModelInviteeCount = null;
        com.branozo.joytogether.ui.invite.detail.InviteDetailViewModel inviteDetailViewModel = mInviteDetailViewModel;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    if (inviteDetailViewModel != null) {
                        // read inviteDetailViewModel.items
                        inviteDetailViewModelItems = inviteDetailViewModel.items;
                        // read inviteDetailViewModel.itemBinding
                        inviteDetailViewModelItemBinding = inviteDetailViewModel.itemBinding;
                    }
                    // Observes the list just read under slot 0, so later list changes reach
                    // onFieldChange.
                    updateRegistration(0, inviteDetailViewModelItems);


                    // A null list leaves isEmpty false, so the list shows and the placeholder
                    // stays hidden.
                    if (inviteDetailViewModelItems != null) {
                        // read inviteDetailViewModel.items.isEmpty()
                        inviteDetailViewModelItemsIsEmpty = inviteDetailViewModelItems.isEmpty();
                    }


                    // read !inviteDetailViewModel.items.isEmpty()
                    inviteDetailViewModelItemsIsEmptyNot = !inviteDetailViewModelItemsIsEmpty;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (inviteDetailViewModel != null) {
                        // read inviteDetailViewModel.totalAmount
                        inviteDetailViewModelTotalAmount = inviteDetailViewModel.totalAmount;
                    }
                    // A null totalAmount field or value leaves the first text view's text null.
                    updateRegistration(1, inviteDetailViewModelTotalAmount);


                    if (inviteDetailViewModelTotalAmount != null) {
                        // read inviteDetailViewModel.totalAmount.get()
                        inviteDetailViewModelTotalAmountGet = inviteDetailViewModelTotalAmount.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (inviteDetailViewModel != null) {
                        // read inviteDetailViewModel.inviteeCount
                        inviteDetailViewModelInviteeCount = inviteDetailViewModel.inviteeCount;
                    }
                    updateRegistration(2, inviteDetailViewModelInviteeCount);


                    if (inviteDetailViewModelInviteeCount != null) {
                        // read inviteDetailViewModel.inviteeCount.get()
                        inviteDetailViewModelInviteeCountGet = inviteDetailViewModelInviteeCount.get();
                    }
            }
            // The refresh and load-more commands are plain fields, so they are re-read only when
            // the view model changes or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (inviteDetailViewModel != null) {
                        // read inviteDetailViewModel.onRefreshCommand
                        inviteDetailViewModelOnRefreshCommand = inviteDetailViewModel.onRefreshCommand;
                        // read inviteDetailViewModel.onLoadMoreCommand
                        inviteDetailViewModelOnLoadMoreCommand = inviteDetailViewModel.onLoadMoreCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inviteDetailViewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inviteDetailViewModelInviteeCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list and the placeholder get opposite visibility from the same isEmpty read.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, inviteDetailViewModelItemsIsEmptyNot);
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView3, inviteDetailViewModelItemBinding, inviteDetailViewModelItems, null, null, null);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, inviteDetailViewModelItemsIsEmpty);
        }
        // Runs only on full invalidation, giving the list its divider line and a linear layout
        // manager once.
        if ((dirtyFlags & 0x10L) != 0) {

            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, com.branozo.base.binding.viewadapter.recyclerview.LineManagers.both(1, 14540253));
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.linear(), null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands are bound to the same refresh layout, one for pulling to refresh and
            // one for loading more.
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, inviteDetailViewModelOnLoadMoreCommand);
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, inviteDetailViewModelOnRefreshCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inviteDetailViewModel.items
        flag 1 (0x2L): inviteDetailViewModel.totalAmount
        flag 2 (0x4L): inviteDetailViewModel.inviteeCount
        flag 3 (0x8L): inviteDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
