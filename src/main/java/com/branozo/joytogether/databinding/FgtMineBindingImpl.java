/*
 * Connects a MineViewModel to a profile screen: five text views show integral, vip, id, nickname
 * and coins, one image view shows the avatar, and ten views get click commands. Pending work is
 * tracked in the long mDirtyFlags under the object's lock. setMineViewModel sets bit 0x40, each
 * observable field's change handler sets its own bit from 0x1 to 0x20, and invalidateAll sets
 * 0x80. executeBindings, reached after requestRebind, takes and clears the mask, re-reads only the
 * groups whose bits are set, moves observer registrations to the fields it just read, and then
 * writes those values to the views.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branozo.base.BR;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.MineViewModel;

public class FgtMineBindingImpl extends FgtMineBinding {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views with these ids fixed slots 16 to 23 in the array that mapBindings
        // builds; the constructor hands most of them to the base class, and none of them appears
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.balance, 18);
        sViewsWithIds.put(R.id.current_ranking_text, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.total_ranking_text, 21);
        sViewsWithIds.put(R.id.navigation1, 22);
        sViewsWithIds.put(R.id.navigation2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views held only by this class and bound only to click commands: slots 7 to 11 are
     * LinearLayoutCompat rows and slots 12 to 15 are TextViews, each cast from the mapped array in
     * the private constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;

    /**
     * mapBindings walks the view tree under root into an array of 24 slots, which covers the
     * highest index used, 23; the private constructor then picks views out of that array by index.
     */
    public FgtMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FgtMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding uses, matching registration slots 0 to
        // 5 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // Every view that takes a bound value or command, slots 0 to 15, has its tag cleared here;
        // the id-only views in slots 16 to 23 are left alone.
        this.currentRanking.setTag(null);
        this.head.setTag(null);
        this.id.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname.setTag(null);
        this.totalRanking.setTag(null);
        this.vip.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the field's initial all-ones value with just 0x80, which still makes the first
        // executeBindings run every group.
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it; that is enough because every group mask in
     * executeBindings contains 0x80, e.g. 0x80 & 0xc1 = 0x80, so all reads and view writes run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use, so a bit set by a change handler or
     * setter is seen; any nonzero bit means a bind is pending.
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
     * Only BR.mineViewModel is accepted; any other id returns false and changes nothing, while a
     * matching id with an object that is not a MineViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineViewModel == variableId) {
            setMineViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x40 is raised, so the bind that follows reads the new one.
     * Because 0x40 is in every group mask, all fields and commands are re-read. A null model is
     * allowed: the texts become null, integral and coins show "0", and the id shows the prefix
     * followed by 0.
     */
    @Override
    public void setMineViewModel(@Nullable MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mineViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, 0 for
     * integral through 5 for coins. Any other slot returns false, so no bit is set and no rebind
     * is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelIntegral((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMineViewModelVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineViewModelId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMineViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMineViewModelCoins((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, which is the id an ObservableInt or
     * ObservableField reports from set(). The other five handlers work the same way with bits 0x2
     * to 0x20. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeMineViewModelIntegral(androidx.databinding.ObservableInt MineViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelVip(androidx.databinding.ObservableField<java.lang.String> MineViewModelVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelId(androidx.databinding.ObservableInt MineViewModelId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> MineViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelNickname(androidx.databinding.ObservableField<java.lang.String> MineViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelCoins(androidx.databinding.ObservableInt MineViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed in one locked step, so a change that arrives while this method
     * runs sets a fresh bit and leads to another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every group below uses the same instance even if
        // setMineViewModel runs during the bind.
        MineViewModel mineViewModel = this.mMineViewModel;
        androidx.databinding.ObservableInt mineViewModelIntegral = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelAvatar = null;
        java.lang.String plusIdInMineViewModelIdGet = null;
        androidx.databinding.ObservableInt mineViewModelCoins = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelVip = null;
        androidx.databinding.ObservableInt mineViewModelId = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelNickname = null;
        int mineViewModelIntegralGet = 0;
        int mineViewModelCoinsGet = 0;
        int mineViewModelIdGet = 0;
        BindingCommand mineViewModelOnTaskRewardClick = null;
        BindingCommand mineViewModelOnBindInviteCodeClick = null;
        BindingCommand mineViewModelOnInviteRewardClick = null;
        BindingCommand mineViewModelOnMessageCenterClick = null;
        BindingCommand mineViewModelOnSettingsClick = null;
        BindingCommand mineViewModelOnAvatarClick = null;
        java.lang.String stringValueOfMineViewModelCoinsGet = null;
        BindingCommand mineViewModelOnMineBillClick = null;
        BindingCommand mineViewModelOnDailySignInClick = null;
        BindingCommand mineViewModelOnIntegralExchangeClick = null;
        BindingCommand mineViewModelOnFeedbackClick = null;
        java.lang.String stringValueOfMineViewModelIntegralGet = null;
        java.lang.String mineViewModelAvatarGet = null;
        java.lang.String mineViewModelVipGet = null;
        java.lang.String mineViewModelNicknameGet = null;

        // 0xff spans all eight flags; when none is set, every read below is skipped, and the view
        // writes after this block are skipped too because their masks fall inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 means the integral bit plus model replacement (0x40) plus full invalidation
            // (0x80). If only coins changed, the mask is 0x20 and 0x20 & 0xc1 = 0, so integral is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.integral
                    mineViewModelIntegral = mineViewModel.integral;
                }
                // Moves slot 0's observer to the field read now, which can be null when the model
                // is null, so later changes to the old field no longer mark this binding.
                updateRegistration(0, mineViewModelIntegral);

                // With no field the value stays 0, so the view shows "0" rather than staying
                // empty.
                if (mineViewModelIntegral != null) {
                    // read mineViewModel.integral.get()
                    mineViewModelIntegralGet = mineViewModelIntegral.get();
                }

                // read String.valueOf(mineViewModel.integral.get())
                stringValueOfMineViewModelIntegralGet = String.valueOf(mineViewModelIntegralGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.vip
                    mineViewModelVip = mineViewModel.vip;
                }
                updateRegistration(1, mineViewModelVip);

                if (mineViewModelVip != null) {
                    // read mineViewModel.vip.get()
                    mineViewModelVipGet = mineViewModelVip.get();
                }
            }
            // The commands are plain fields, not observables, so only a new model or full
            // invalidation (0xc0) re-reads them. Reassigning a command inside the same model does
            // not reach the views until setMineViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (mineViewModel != null) {
                    mineViewModelOnBindInviteCodeClick = mineViewModel.onBindInviteCodeClick;
                    mineViewModelOnSettingsClick = mineViewModel.onSettingsClick;
                    mineViewModelOnMineBillClick = mineViewModel.onMineBillClick;
                    mineViewModelOnTaskRewardClick = mineViewModel.onTaskRewardClick;
                    mineViewModelOnMessageCenterClick = mineViewModel.onMessageCenterClick;
                    mineViewModelOnInviteRewardClick = mineViewModel.onInviteRewardClick;
                    mineViewModelOnAvatarClick = mineViewModel.onAvatarClick;
                    mineViewModelOnFeedbackClick = mineViewModel.onFeedbackClick;
                    mineViewModelOnDailySignInClick = mineViewModel.onDailySignInClick;
                    mineViewModelOnIntegralExchangeClick = mineViewModel.onIntegralExchangeClick;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.id
                    mineViewModelId = mineViewModel.id;
                }
                updateRegistration(2, mineViewModelId);

                if (mineViewModelId != null) {
                    // read mineViewModel.id.get()
                    mineViewModelIdGet = mineViewModelId.get();
                }

                // Builds the label from the "ID" prefix, a full-width colon and the number, so id
                // 1234 gives "ID：1234" and a missing field gives "ID：0".
                plusIdInMineViewModelIdGet = "ID\uff1a" + mineViewModelIdGet;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.avatar
                    mineViewModelAvatar = mineViewModel.avatar;
                }
                updateRegistration(3, mineViewModelAvatar);

                if (mineViewModelAvatar != null) {
                    // read mineViewModel.avatar.get()
                    mineViewModelAvatarGet = mineViewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.nickname
                    mineViewModelNickname = mineViewModel.nickname;
                }
                updateRegistration(4, mineViewModelNickname);

                if (mineViewModelNickname != null) {
                    // read mineViewModel.nickname.get()
                    mineViewModelNicknameGet = mineViewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.coins
                    mineViewModelCoins = mineViewModel.coins;
                }
                updateRegistration(5, mineViewModelCoins);

                if (mineViewModelCoins != null) {
                    // read mineViewModel.coins.get()
                    mineViewModelCoinsGet = mineViewModelCoins.get();
                }

                // read String.valueOf(mineViewModel.coins.get())
                stringValueOfMineViewModelCoinsGet = String.valueOf(mineViewModelCoinsGet);
            }
        }
        // All writes come after all reads, and each write uses the same mask as the read that
        // produced its value, so a view is only touched when its value was just re-read.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentRanking, stringValueOfMineViewModelIntegralGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The URL may be null when the model or avatar field is missing; it is passed to the
            // base image adapter together with the default head mipmap resource.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.head, mineViewModelAvatarGet, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All ten commands share the 0xc0 group and are passed the same false third argument;
            // with a null model each of them is passed as null.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.head, mineViewModelOnAvatarClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, mineViewModelOnDailySignInClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, mineViewModelOnMessageCenterClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, mineViewModelOnMineBillClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, mineViewModelOnBindInviteCodeClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, mineViewModelOnFeedbackClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, mineViewModelOnSettingsClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, mineViewModelOnTaskRewardClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, mineViewModelOnIntegralExchangeClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, mineViewModelOnInviteRewardClick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, plusIdInMineViewModelIdGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, mineViewModelNicknameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRanking, stringValueOfMineViewModelCoinsGet);
        }
        // vip is written last but belongs to the same 0xc2 group as its read, so it changes only
        // when the vip field, the model or full invalidation marks it.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vip, mineViewModelVipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.integral
        flag 1 (0x2L): mineViewModel.vip
        flag 2 (0x4L): mineViewModel.id
        flag 3 (0x8L): mineViewModel.avatar
        flag 4 (0x10L): mineViewModel.nickname
        flag 5 (0x20L): mineViewModel.coins
        flag 6 (0x40L): mineViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
