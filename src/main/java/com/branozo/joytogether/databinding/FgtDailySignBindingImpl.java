/*
 * Binds a daily sign-in view model to its screen. The avatar URL goes into the head image and the
 * nickname and sign-day strings into text views. An observable item list fills a RecyclerView,
 * with a FrameLayout shown in its place when the list is empty, and load-more and refresh commands
 * go onto the refresh layout. The list and three ObservableFields sit in local field slots 0 to 3;
 * their listeners and the model setter only set bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under the lock and touches only views whose masks match, each
 * combining one observable bit with bit 4 (new model) and bit 5 (full invalidation).
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class FgtDailySignBindingImpl extends FgtDailySignBinding  {

    /**
     * sIncludes is null since there are no included layouts; sViewsWithIds lists views found by id
     * alone rather than by a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The info container has no bindings, so it is located by R.id.info and stored in slot 6,
        // after the six tagged views.
        sViewsWithIds.put(R.id.info, 6);
    }
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FgtDailySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 refresh, 1 head, 2 nickname, 3 signDays, 4 RecyclerView, 5 FrameLayout, 6
        // info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FgtDailySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots cover the items list and the nickname, signDays and avatar fields
        // registered in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Only tagged views have their tags cleared; info, found by id, is left as it is.
        this.head.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nickname.setTag(null);
        this.refresh.setTag(null);
        this.signDays.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone runs every block, since each mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30, 0x20) contains 0x20; it is also the only bit that resets the
                // divider and layout manager.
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
        // Any variable id other than dailySignInViewModel is rejected with false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.dailySignInViewModel == variableId) {
            setDailySignInViewModel((com.branozo.joytogether.ui.sign.DailySignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDailySignInViewModel(@Nullable com.branozo.joytogether.ui.sign.DailySignInViewModel DailySignInViewModel) {
        this.mDailySignInViewModel = DailySignInViewModel;
        synchronized(this) {
            // Bit 4 makes every model-dependent block re-read its field from the new model and
            // re-register the observables, but leaves the divider and layout manager alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dailySignInViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls in executeBindings, and each handler
        // sets the bit with the same index (0x1, 0x2, 0x4, 0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeDailySignInViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.sign.DailySignInItemViewModel>) object, fieldId);
            case 1 :
                return onChangeDailySignInViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDailySignInViewModelSignDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDailySignInViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDailySignInViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.sign.DailySignInItemViewModel> DailySignInViewModelItems, int fieldId) {
        // Only BR._all counts; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignInViewModelNickname(androidx.databinding.ObservableField<java.lang.String> DailySignInViewModelNickname, int fieldId) {
        // Bit 1 alone re-runs only the 0x32 blocks, which re-read the nickname and set its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignInViewModelSignDays(androidx.databinding.ObservableField<java.lang.String> DailySignInViewModelSignDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignInViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> DailySignInViewModelAvatar, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set while binding runs are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.sign.DailySignInViewModel dailySignInViewModel = mDailySignInViewModel;
        java.lang.String dailySignInViewModelNicknameGet = null;
        java.lang.String dailySignInViewModelSignDaysGet = null;
        androidx.databinding.ObservableList<com.branozo.joytogether.ui.sign.DailySignInItemViewModel> dailySignInViewModelItems = null;
        java.lang.String dailySignInViewModelAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> dailySignInViewModelNickname = null;
        androidx.databinding.ObservableField<java.lang.String> dailySignInViewModelSignDays = null;
        androidx.databinding.ObservableField<java.lang.String> dailySignInViewModelAvatar = null;
        com.branozo.base.binding.command.BindingCommand dailySignInViewModelOnLoadMoreCommand = null;
        com.branozo.base.binding.command.BindingCommand dailySignInViewModelOnRefreshCommand = null;
        boolean dailySignInViewModelItemsIsEmptyNot = false;
        com.branozo.base.binding.ItemBinding dailySignInViewModelItemBinding = null;
        boolean dailySignInViewModelItemsIsEmpty = false;

        // Example: an item change sets 0x1, and 0x1 & 0x31 is nonzero, so the list, item binding
        // and empty state are recomputed while the text, avatar and command blocks, whose masks
        // lack bit 0, are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (dailySignInViewModel != null) {
                    // read dailySignInViewModel.items
                    dailySignInViewModelItems = dailySignInViewModel.items;
                    // read dailySignInViewModel.itemBinding
                    dailySignInViewModelItemBinding = dailySignInViewModel.itemBinding;
                }
                // Points slot 0's listener at the current list, or drops it when there is none.
                updateRegistration(0, dailySignInViewModelItems);


                // IsEmpty holds the real isEmpty(), and IsEmptyNot is its negation. With no
                // list, IsEmpty is false and IsEmptyNot is true.
                if (dailySignInViewModelItems != null) {
                    // read dailySignInViewModel.items.isEmpty()
                    dailySignInViewModelItemsIsEmpty = dailySignInViewModelItems.isEmpty();
                }


                // read dailySignInViewModelItems.isEmpty() ? false : true
                dailySignInViewModelItemsIsEmptyNot = (dailySignInViewModelItemsIsEmpty) ? false : true;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (dailySignInViewModel != null) {
                    // read dailySignInViewModel.nickname
                    dailySignInViewModelNickname = dailySignInViewModel.nickname;
                }
                // Each field is registered before get(), so later set calls on it reach
                // onFieldChange.
                updateRegistration(1, dailySignInViewModelNickname);


                if (dailySignInViewModelNickname != null) {
                    // read dailySignInViewModel.nickname.get()
                    dailySignInViewModelNicknameGet = dailySignInViewModelNickname.get();
                }
        }
        // With a null model or field the sign-day text stays null and is passed to setText as
        // such.
        if ((dirtyFlags & 0x34L) != 0) {

                if (dailySignInViewModel != null) {
                    // read dailySignInViewModel.signDays
                    dailySignInViewModelSignDays = dailySignInViewModel.signDays;
                }
                updateRegistration(2, dailySignInViewModelSignDays);


                if (dailySignInViewModelSignDays != null) {
                    // read dailySignInViewModel.signDays.get()
                    dailySignInViewModelSignDaysGet = dailySignInViewModelSignDays.get();
                }
        }
        // Example: flags 0x8 re-read the avatar and reload the head image, since 0x8 & 0x38 is
        // nonzero, while 0x8 & 0x31 is zero, so the list is untouched.
        if ((dirtyFlags & 0x38L) != 0) {

                if (dailySignInViewModel != null) {
                    // read dailySignInViewModel.avatar
                    dailySignInViewModelAvatar = dailySignInViewModel.avatar;
                }
                updateRegistration(3, dailySignInViewModelAvatar);


                if (dailySignInViewModelAvatar != null) {
                    // read dailySignInViewModel.avatar.get()
                    dailySignInViewModelAvatarGet = dailySignInViewModelAvatar.get();
                }
        }
        // The commands depend only on the model reference, not on any observable, so they are read
        // only for bits 4 and 5.
        if ((dirtyFlags & 0x30L) != 0) {

                if (dailySignInViewModel != null) {
                    // read dailySignInViewModel.onLoadMoreCommand
                    dailySignInViewModelOnLoadMoreCommand = dailySignInViewModel.onLoadMoreCommand;
                    // read dailySignInViewModel.onRefreshCommand
                    dailySignInViewModelOnRefreshCommand = dailySignInViewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The default head resource goes alongside the URL, which is null when the model or
            // avatar field is missing.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.head, dailySignInViewModelAvatarGet, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The RecyclerView gets the negated empty state and the FrameLayout the plain one, so
            // exactly one of them is passed true.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, dailySignInViewModelItemsIsEmptyNot);
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView4, dailySignInViewModelItemBinding, dailySignInViewModelItems, null, null, null);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, dailySignInViewModelItemsIsEmpty);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Divider and linear layout manager are set only on full invalidation; model or item
            // changes never replace them.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView4, com.branozo.base.binding.viewadapter.recyclerview.LineManagers.horizontal(1));
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.linear(), null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dailySignInViewModelNicknameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, dailySignInViewModelOnLoadMoreCommand);
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, dailySignInViewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signDays, dailySignInViewModelSignDaysGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailySignInViewModel.items
        flag 1 (0x2L): dailySignInViewModel.nickname
        flag 2 (0x4L): dailySignInViewModel.signDays
        flag 3 (0x8L): dailySignInViewModel.avatar
        flag 4 (0x10L): dailySignInViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
