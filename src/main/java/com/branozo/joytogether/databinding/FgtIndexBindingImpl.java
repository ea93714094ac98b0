/*
 * Keeps the home screen in step with an IndexViewModel. It covers the avatar image, VIP text, coin
 * count, nickname, sign-in days and a list of multi-type items. Each of six observables on the
 * view model owns one local slot and one flag bit: vip 0x1, items 0x2, nickname 0x4, coins 0x8,
 * avatar 0x10 and signDays 0x20. Replacing the view model sets 0x40, and the first full bind uses
 * 0x80. A change marks its bit and requests a rebind. executeBindings then tests each view's mask,
 * such as 0xc8 for coins, so only the views whose source changed are read and set.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers;
import com.branozo.base.binding.viewadapter.recyclerview.LineManagers;
import com.branozo.joytogether.R;

public class FgtIndexBindingImpl extends FgtIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The status bar and top container have ids but no bound values. Their ids are mapped to
        // array slots 7 and 8, so mapBindings can still find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.top, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final androidx.recyclerview.widget.RecyclerView mboundView6;

    public FgtIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots: indices 0 to 6 hold bound views and 7 to 8 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FgtIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 local fields are the observable slots 0 to 5 used by updateRegistration, each one
        // matching a case in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The tags of the bound views, from index 0 to 6, are set to null here and below. The
        // views at 7 and 8 are left as they are.
        this.head.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.nickname.setTag(null);
        this.signin.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to every mask in executeBindings (0xc1, 0xc2 and so on), so a
                // full invalidation rereads every value. It also applies the one-time list
                // decoration and layout manager.
                mDirtyFlags = 0x80L;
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
        // Only indexViewModel is accepted. Any other id makes the method return false.
        if (BR.indexViewModel == variableId) {
            setIndexViewModel((com.branozo.joytogether.ui.index.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexViewModel(@Nullable com.branozo.joytogether.ui.index.IndexViewModel IndexViewModel) {
        this.mIndexViewModel = IndexViewModel;
        synchronized(this) {
            // Bit 0x40 is also part of every per-field mask, so a new view model, or null,
            // refreshes all six views and re-registers every slot.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.indexViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument of each updateRegistration call, so each cast
        // matches the object that was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexViewModelVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIndexViewModelItems((androidx.databinding.ObservableList<com.branozo.base.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeIndexViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIndexViewModelCoins((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIndexViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIndexViewModelSignDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexViewModelVip(androidx.databinding.ObservableField<java.lang.String> IndexViewModelVip, int fieldId) {
        // Each handler below follows the same rule. Only a BR._all change sets the handler's own
        // bit and returns true, which schedules a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexViewModelItems(androidx.databinding.ObservableList<com.branozo.base.base.MultiItemViewModel> IndexViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexViewModelNickname(androidx.databinding.ObservableField<java.lang.String> IndexViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexViewModelCoins(androidx.databinding.ObservableInt IndexViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> IndexViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexViewModelSignDays(androidx.databinding.ObservableField<java.lang.String> IndexViewModelSignDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock. Bits raised while the views are
            // updated then start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexViewModelCoinsGet = 0;
        java.lang.String indexViewModelSignDaysGet = null;
        com.branozo.joytogether.ui.index.IndexViewModel indexViewModel = mIndexViewModel;
        ItemBinding indexViewModelItemBinding = null;
        java.lang.String indexViewModelAvatarGet = null;
        androidx.databinding.ObservableList<com.branozo.base.base.MultiItemViewModel> indexViewModelItems = null;
        java.lang.String indexViewModelVipGet = null;
        androidx.databinding.ObservableField<java.lang.String> indexViewModelVip = null;
        androidx.databinding.ObservableInt indexViewModelCoins = null;
        java.lang.String indexViewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> indexViewModelNickname = null;
        androidx.databinding.ObservableField<java.lang.String> indexViewModelAvatar = null;
        java.lang.String stringValueOfIndexViewModelCoinsGet = null;
        androidx.databinding.ObservableField<java.lang.String> indexViewModelSignDays = null;

        // 0xff covers all eight bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = vip bit 0x1 | view-model bit 0x40 | first-bind bit 0x80. The other masks are
            // built the same way around their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (indexViewModel != null) {
                        // read IndexViewModel.vip
                        indexViewModelVip = indexViewModel.vip;
                    }
                    // Runs even when vip is null. That drops the listener on the old field, so
                    // only the current view model's fields report changes.
                    updateRegistration(0, indexViewModelVip);


                    if (indexViewModelVip != null) {
                        // read IndexViewModel.vip.get()
                        indexViewModelVipGet = indexViewModelVip.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (indexViewModel != null) {
                        // read IndexViewModel.items
                        indexViewModelItems = indexViewModel.items;
                        // read IndexViewModel.itemBinding
                        indexViewModelItemBinding = indexViewModel.itemBinding;
                    }
                    updateRegistration(1, indexViewModelItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (indexViewModel != null) {
                        // read IndexViewModel.nickname
                        indexViewModelNickname = indexViewModel.nickname;
                    }
                    updateRegistration(2, indexViewModelNickname);


                    if (indexViewModelNickname != null) {
                        // read IndexViewModel.nickname.get()
                        indexViewModelNicknameGet = indexViewModelNickname.get();
                    }
            }
            // Example: coins set to 120 raises only 0x8. Only this block and the 0xc8 setter below
            // run, and the text becomes "120".
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (indexViewModel != null) {
                        // read IndexViewModel.coins
                        indexViewModelCoins = indexViewModel.coins;
                    }
                    updateRegistration(3, indexViewModelCoins);


                    // When coins or the view model is null, the int stays 0, and the text shows
                    // "0" instead of being emptied.
                    if (indexViewModelCoins != null) {
                        // read IndexViewModel.coins.get()
                        indexViewModelCoinsGet = indexViewModelCoins.get();
                    }


                    // read String.valueOf(IndexViewModel.coins.get())
                    stringValueOfIndexViewModelCoinsGet = java.lang.String.valueOf(indexViewModelCoinsGet);
            }
            // 0xd0 = avatar bit 0x10 | 0x40 | 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (indexViewModel != null) {
                        // read IndexViewModel.avatar
                        indexViewModelAvatar = indexViewModel.avatar;
                    }
                    updateRegistration(4, indexViewModelAvatar);


                    if (indexViewModelAvatar != null) {
                        // read IndexViewModel.avatar.get()
                        indexViewModelAvatarGet = indexViewModelAvatar.get();
                    }
            }
            // 0xe0 = signDays bit 0x20 | 0x40 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (indexViewModel != null) {
                        // read IndexViewModel.signDays
                        indexViewModelSignDays = indexViewModel.signDays;
                    }
                    updateRegistration(5, indexViewModelSignDays);


                    if (indexViewModelSignDays != null) {
                        // read IndexViewModel.signDays.get()
                        indexViewModelSignDaysGet = indexViewModelSignDays.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null avatar is passed as is, along with the default head mipmap, so setImageUrl
            // has a fallback image.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.head, indexViewModelAvatarGet, com.branozo.joytogether.R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The VIP value is shown in view 3. A null vip field or view model clears it to null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, indexViewModelVipGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfIndexViewModelCoinsGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // Both the list decoration and the linear layout manager are set only under the
                // first-bind bit 0x80. A new view model does not add them again.
                com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView6, LineManagers.both(10, 0));
                com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView6, LayoutManagers.linear(), null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The item binding and the items come from the same view-model read, so they
                // always change together.
                com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView6, indexViewModelItemBinding, indexViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, indexViewModelNicknameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // The sign-in view shows signDays, not a value from a field with a matching name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signin, indexViewModelSignDaysGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IndexViewModel.vip
        flag 1 (0x2L): IndexViewModel.items
        flag 2 (0x4L): IndexViewModel.nickname
        flag 3 (0x8L): IndexViewModel.coins
        flag 4 (0x10L): IndexViewModel.avatar
        flag 5 (0x20L): IndexViewModel.signDays
        flag 6 (0x40L): IndexViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
