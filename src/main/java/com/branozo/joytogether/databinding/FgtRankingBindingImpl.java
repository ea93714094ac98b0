/*
 * Binds the ranking screen layout to a RankingViewModel: it fills the nickname, score, avatar, vip
 * and ranking-type views, shows either the item list or an empty-state frame, and wires two click
 * targets plus the refresh and load-more commands. All state flows through one long, mDirtyFlags.
 * Setters and observable callbacks set bits in it, and executeBindings reads and clears it on the
 * next binding pass. Each of the six observable fields has one bit and a registration slot with
 * the same index, so a change to one observable re-runs only the view updates that read it. Bit
 * 0x40 marks a new view model and 0x80 a full rebind.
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
import com.branozo.joytogether.ui.ranking.RankingItemViewModel;

public class FgtRankingBindingImpl extends FgtRankingBinding {

    /**
     * Null because the layout has no included layouts that carry their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 21 of the bindings array, so mapBindings can place views that
     * are found by id; slots 0 to 10 hold the views that are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.current_ranking_text, 15);
        sViewsWithIds.put(R.id.current_ranking, 16);
        sViewsWithIds.put(R.id.total_ranking_text, 17);
        sViewsWithIds.put(R.id.total_ranking, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.integral_text, 20);
        sViewsWithIds.put(R.id.ranking_head, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows items.isEmpty(); mboundView9, the list, always gets the opposite
     * value in the same pass.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 and mboundView6 only receive click commands and never receive data.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    /**
     * Bits 0x1 to 0x20 are the observables registered in slots 0 to 5, 0x40 is a new view model
     * and 0x80 is a full rebind. The initial all-ones value is replaced in the constructor by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FgtRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 22 slots, 0 to 21, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FgtRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots, and it matches cases 0 to 5 in
        // onFieldChange. Each cast hands one mapped view to a named field of the base class.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[19]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the tags that mapBindings used to find these views once each view is stored in a
        // field.
        this.head.setTag(null);
        this.integral.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname.setTag(null);
        this.refresh.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass. No view shows model data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: every mask in executeBindings includes 0x80, so this one
            // bit makes every block run. It also overwrites the initial -1.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits set while a pass is scheduled but not yet run, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the rankingViewModel id is accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (BR.rankingViewModel == variableId) {
            setRankingViewModel((com.branozo.joytogether.ui.ranking.RankingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRankingViewModel(@Nullable com.branozo.joytogether.ui.ranking.RankingViewModel RankingViewModel) {
        this.mRankingViewModel = RankingViewModel;
        synchronized (this) {
            // Every mask except the plain 0x80 check includes 0x40, so a new model refreshes all
            // views but leaves the layout manager as it was.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on the binding itself, apart from the view refresh that requestRebind
        // schedules.
        notifyPropertyChanged(BR.rankingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration for the observable, and
        // the argument is cast to that slot's type. Returning true asks for a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRankingViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRankingViewModelIntegral((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeRankingViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRankingViewModelVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeRankingViewModelItems((ObservableList<RankingItemViewModel>) object, fieldId);
            case 5:
                return onChangeRankingViewModelRankingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, the id sent when a whole observable changes. For example,
     * nickname.set(...) arrives here with slot 0, sets 0x1, and the next pass then runs only the
     * 0xc1 blocks. The five handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeRankingViewModelNickname(androidx.databinding.ObservableField<java.lang.String> RankingViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankingViewModelIntegral(androidx.databinding.ObservableInt RankingViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankingViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> RankingViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankingViewModelVip(androidx.databinding.ObservableField<java.lang.String> RankingViewModelVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the list contents lands here as slot 4 and sets 0x10. That reruns the 0xd0
     * block, which refreshes the empty and non-empty visibility and the adapter.
     */
    private boolean onChangeRankingViewModelItems(ObservableList<RankingItemViewModel> RankingViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankingViewModelRankingType(androidx.databinding.ObservableField<java.lang.String> RankingViewModelRankingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock. Changes that arrive while this pass
            // runs set fresh bits and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankingViewModelAvatarGet = null;
        java.lang.String rankingViewModelNicknameGet = null;
        com.branozo.base.binding.command.BindingCommand onLoadMoreCommand = null;
        int rankingViewModelIntegralGet = 0;
        java.lang.String rankingViewModelVipGet = null;
        java.lang.String rankingViewModelRankingTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankingViewModelNickname = null;
        androidx.databinding.ObservableInt rankingViewModelIntegral = null;
        com.branozo.base.binding.command.BindingCommand onYearRankingClick = null;
        androidx.databinding.ObservableField<java.lang.String> rankingViewModelAvatar = null;
        ObservableList<RankingItemViewModel> rankingViewModelItems = null;
        com.branozo.base.binding.ItemBinding rankingViewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> rankingViewModelVip = null;
        androidx.databinding.ObservableField<java.lang.String> rankingViewModelRankingType = null;
        java.lang.String stringValueOfRankingViewModelIntegralGet = null;
        // The model is read once into a local so every block in this pass uses the same instance.
        com.branozo.joytogether.ui.ranking.RankingViewModel rankingViewModel = mRankingViewModel;
        com.branozo.base.binding.command.BindingCommand onRefreshCommand = null;
        boolean rankingViewModelItemsIsEmpty = false;
        boolean rankingViewModelItemsIsNotEmpty = false;
        com.branozo.base.binding.command.BindingCommand onDayRankingClick = null;

        // This outer 0xff test wraps only the command block and the nickname block; every later
        // block tests its own mask.
        if ((dirtyFlags & 0xffL) != 0) {
            // The commands are plain fields, not observables, so they are re-read only for a new
            // model or a full rebind and are never registered.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (rankingViewModel != null) {
                    // read rankingViewModel.onYearRankingClick
                    onYearRankingClick = rankingViewModel.onYearRankingClick;
                    // read rankingViewModel.onLoadMoreCommand
                    onLoadMoreCommand = rankingViewModel.onLoadMoreCommand;
                    // read rankingViewModel.onDayRankingClick
                    onDayRankingClick = rankingViewModel.onDayRankingClick;
                    // read rankingViewModel.onRefreshCommand
                    onRefreshCommand = rankingViewModel.onRefreshCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (rankingViewModel != null) {
                    // read rankingViewModel.nickname
                    rankingViewModelNickname = rankingViewModel.nickname;
                }
                // Moves slot 0's listener to the current nickname observable; a null value drops
                // the previous registration, so a replaced model stops driving this view.
                updateRegistration(0, rankingViewModelNickname);

                if (rankingViewModelNickname != null) {
                    // read rankingViewModel.nickname.get()
                    rankingViewModelNicknameGet = rankingViewModelNickname.get();
                }
            }
        }
        // Runs for 0x2, 0x40 or 0x80. A null model or a null integral leaves the int at 0, so the
        // text becomes "0" instead of empty.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (rankingViewModel != null) {
                    // read rankingViewModel.integral
                    rankingViewModelIntegral = rankingViewModel.integral;
                }
                updateRegistration(1, rankingViewModelIntegral);


                if (rankingViewModelIntegral != null) {
                    // read rankingViewModel.integral.get()
                    rankingViewModelIntegralGet = rankingViewModelIntegral.get();
                }


                // read String.valueOf(rankingViewModel.integral != null ? rankingViewModel.integral.get() : 0)
                stringValueOfRankingViewModelIntegralGet = java.lang.String.valueOf(rankingViewModelIntegralGet);
        }
        // Runs for 0x10, 0x40 or 0x80. When items is null, isEmpty stays false, so the empty frame
        // is hidden and the list is shown.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (rankingViewModel != null) {
                    // read rankingViewModel.itemBinding
                    rankingViewModelItemBinding = rankingViewModel.itemBinding;
                    // read rankingViewModel.items
                    rankingViewModelItems = rankingViewModel.items;
                }
                updateRegistration(4, rankingViewModelItems);




                if (rankingViewModelItems != null) {
                    // read rankingViewModel.items.isEmpty()
                    rankingViewModelItemsIsEmpty = rankingViewModelItems.isEmpty();
                }
                // read !rankingViewModel.items.isEmpty()
                rankingViewModelItemsIsNotEmpty = !rankingViewModelItemsIsEmpty;
        }
        // Runs for 0x4, 0x40 or 0x80; the resulting URL is null when the model or the avatar
        // observable is null.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (rankingViewModel != null) {
                    // read rankingViewModel.avatar
                    rankingViewModelAvatar = rankingViewModel.avatar;
                }
                updateRegistration(2, rankingViewModelAvatar);


                if (rankingViewModelAvatar != null) {
                    // read rankingViewModel.avatar.get()
                    rankingViewModelAvatarGet = rankingViewModelAvatar.get();
                }
        }
        // Runs for 0x8, 0x40 or 0x80; a null model or null vip observable leaves the text null.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (rankingViewModel != null) {
                    // read rankingViewModel.vip
                    rankingViewModelVip = rankingViewModel.vip;
                }
                updateRegistration(3, rankingViewModelVip);


                if (rankingViewModelVip != null) {
                    // read rankingViewModel.vip.get()
                    rankingViewModelVipGet = rankingViewModelVip.get();
                }
        }
        // Runs for 0x20, 0x40 or 0x80 and supplies the text for mboundView8.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (rankingViewModel != null) {
                    // read rankingViewModel.rankingType
                    rankingViewModelRankingType = rankingViewModel.rankingType;
                }
                updateRegistration(5, rankingViewModelRankingType);


                if (rankingViewModelRankingType != null) {
                    // read rankingViewModel.rankingType.get()
                    rankingViewModelRankingTypeGet = rankingViewModelRankingType.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The mipmap id is passed as the fallback image alongside the URL, which may be null.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.head, rankingViewModelAvatarGet, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integral, stringValueOfRankingViewModelIntegralGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The two views take opposite visibilities from one pair of booleans, so at most one
            // of them is visible after a pass.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, rankingViewModelItemsIsEmpty);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, rankingViewModelItemsIsNotEmpty);
            // Rebuilds or updates the list adapter from the item layout binding and the observable
            // list. The three trailing nulls leave the other adapter parameters unset.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView9, rankingViewModelItemBinding, rankingViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rankingViewModelVipGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // mboundView5 receives the day command and mboundView6 the year command. A null model
            // passes null commands to the adapter.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, onDayRankingClick, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, onYearRankingClick, false);
            // Both the load-more and refresh commands go to the same refresh layout.
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, onLoadMoreCommand);
            com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, onRefreshCommand);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rankingViewModelRankingTypeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full rebind (0x80) sets the linear layout manager, so it is installed once
            // after construction and not again when the model changes.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView9, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.linear(), null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Tested last, but its value was computed in the first block of this pass under the
            // same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, rankingViewModelNicknameGet);
        }
    }
}
