/*
 * Keeps one ranking row in sync with a RankingItemViewModel. It shows the rank and score as text,
 * the nickname, and an avatar URL with a default head image. A like icon is enabled when not liked
 * and selected when liked, and it carries the onLikeClick command. Five observable fields plus the
 * model itself and invalidateAll map to seven bits of mDirtyFlags. The setter and the change
 * handlers set bits and request a rebind. executeBindings then copies and clears the bits and
 * recomputes only the values whose mask matches.
 */
package com.branozo.joytogether.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.ranking.RankingItemViewModel;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view carries a binding expression, so none needs id-only mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView5;

    /**
     * mapBindings returns the 6 views by their layout tags, in slots 0 to 5, and the private
     * constructor casts them.
     */
    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: ranking, avatar, nickname, integral and isLike, matching ids 0 to 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each tag was only needed by mapBindings, so it is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        setRootTag(root);
        // Forces a first pass that fills every view.
        invalidateAll();
    }

    /**
     * Sets only 0x40. Every update mask (0x61, 0x60, 0x62, 0x64, 0x68, 0x70) includes 0x40, so the
     * next pass refreshes all six targets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings zeroes the flags.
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
     * Accepts only BR.rankingItemViewModel and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rankingItemViewModel == variableId) {
            setRankingItemViewModel((RankingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in every update mask, so a new or null model refreshes everything and moves
     * all five field listeners onto the new model.
     */
    public void setRankingItemViewModel(@Nullable RankingItemViewModel RankingItemViewModel) {
        this.mRankingItemViewModel = RankingItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rankingItemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot from updateRegistration: 0 ranking, 1 avatar, 2 nickname, 3
     * integral, 4 isLike. Unknown slots return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankingItemViewModelRanking((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRankingItemViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankingItemViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRankingItemViewModelIntegral((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeRankingItemViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an observable sends from set(), marks the ranking bit 0x1.
     */
    private boolean onChangeRankingItemViewModelRanking(androidx.databinding.ObservableInt RankingItemViewModelRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking avatar bit 0x2.
     */
    private boolean onChangeRankingItemViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> RankingItemViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking nickname bit 0x4.
     */
    private boolean onChangeRankingItemViewModelNickname(androidx.databinding.ObservableField<java.lang.String> RankingItemViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking integral bit 0x8.
     */
    private boolean onChangeRankingItemViewModelIntegral(androidx.databinding.ObservableInt RankingItemViewModelIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking isLike bit 0x10.
     */
    private boolean onChangeRankingItemViewModelIsLike(androidx.databinding.ObservableBoolean RankingItemViewModelIsLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and zeroed under the lock, so changes during the pass are kept for
     * the next one. For example, a score-only change (0x8) passes 0x7f and 0x68 but fails 0x61,
     * 0x60, 0x62, 0x64 and 0x70, so only the score TextView is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Primitive defaults matter: with no model or field, rank shows "0", score shows "0分", and
        // isLike reads as false.
        int rankingItemViewModelIntegralGet = 0;
        com.branozo.joytogether.ui.ranking.RankingItemViewModel rankingItemViewModel = mRankingItemViewModel;
        java.lang.String rankingItemViewModelIntegralText = null;
        androidx.databinding.ObservableInt rankingItemViewModelRanking = null;
        com.branozo.base.binding.command.BindingCommand rankingItemViewModelOnLikeClick = null;
        java.lang.String rankingItemViewModelAvatarGet = null;
        int rankingItemViewModelRankingGet = 0;
        androidx.databinding.ObservableInt rankingItemViewModelIntegral = null;
        java.lang.String rankingItemViewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankingItemViewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> rankingItemViewModelNickname = null;
        boolean rankingItemViewModelIsLikeNot = false;
        java.lang.String stringValueOfRankingItemViewModelRankingGet = null;
        androidx.databinding.ObservableBoolean rankingItemViewModelIsLike = null;
        boolean rankingItemViewModelIsLikeGet = false;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                if (rankingItemViewModel != null) {
                    // 		read rankingItemViewModel.ranking
                    rankingItemViewModelRanking = rankingItemViewModel.ranking;
                }
                // Registering after the read makes the listener follow the field the current model
                // holds; a null field unregisters slot 0.
                updateRegistration(0, rankingItemViewModelRanking);


                if (rankingItemViewModelRanking != null) {
                    // 		read rankingItemViewModel.ranking.get()
                    rankingItemViewModelRankingGet = rankingItemViewModelRanking.get();
                }


                // read String.valueOf(rankingItemViewModel.ranking.get())
                stringValueOfRankingItemViewModelRankingGet = java.lang.String.valueOf(rankingItemViewModelRankingGet);
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // onLikeClick is not observable and is re-read only on a model change or
                    // invalidateAll.
                    if (rankingItemViewModel != null) {
                        // 		read rankingItemViewModel.onLikeClick
                        rankingItemViewModelOnLikeClick = rankingItemViewModel.onLikeClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (rankingItemViewModel != null) {
                    // 		read rankingItemViewModel.avatar
                    rankingItemViewModelAvatar = rankingItemViewModel.avatar;
                }
                updateRegistration(1, rankingItemViewModelAvatar);


                if (rankingItemViewModelAvatar != null) {
                    // 		read rankingItemViewModel.avatar.get()
                    rankingItemViewModelAvatarGet = rankingItemViewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (rankingItemViewModel != null) {
                    // 		read rankingItemViewModel.nickname
                    rankingItemViewModelNickname = rankingItemViewModel.nickname;
                }
                updateRegistration(2, rankingItemViewModelNickname);


                if (rankingItemViewModelNickname != null) {
                    // 		read rankingItemViewModel.nickname.get()
                    rankingItemViewModelNicknameGet = rankingItemViewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (rankingItemViewModel != null) {
                    // 		read rankingItemViewModel.integral
                    rankingItemViewModelIntegral = rankingItemViewModel.integral;
                }
                // A null integral field unregisters slot 3 and leaves the value at 0.
                updateRegistration(3, rankingItemViewModelIntegral);


                if (rankingItemViewModelIntegral != null) {
                    // 		read rankingItemViewModel.integral.get()
                    rankingItemViewModelIntegralGet = rankingItemViewModelIntegral.get();
                }


                // read String.valueOf(rankingItemViewModel.integral.get())
                rankingItemViewModelIntegralText = java.lang.String.valueOf(rankingItemViewModelIntegralGet);


                // read String.valueOf(rankingItemViewModel.integral.get()) + "分"
                rankingItemViewModelIntegralText = rankingItemViewModelIntegralText + "分";
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (rankingItemViewModel != null) {
                    // 		read rankingItemViewModel.isLike
                    rankingItemViewModelIsLike = rankingItemViewModel.isLike;
                }
                // A null isLike field unregisters slot 4 and leaves the value false.
                updateRegistration(4, rankingItemViewModelIsLike);


                if (rankingItemViewModelIsLike != null) {
                    // 		read rankingItemViewModel.isLike.get()
                    rankingItemViewModelIsLikeGet = rankingItemViewModelIsLike.get();
                }


                // read !rankingItemViewModel.isLike.get()
                rankingItemViewModelIsLikeNot = !rankingItemViewModelIsLikeGet;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfRankingItemViewModelRankingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The avatar image uses R.mipmap.ic_default_head as the adapter's third argument.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView2, rankingItemViewModelAvatarGet, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankingItemViewModelNicknameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rankingItemViewModelIntegralText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both states come from the same isLike read, so they always change together: liked
            // means disabled and selected.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.viewEnabledStatus(this.mboundView5, rankingItemViewModelIsLikeNot);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.viewSelectedStatus(this.mboundView5, rankingItemViewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null model passes a null command.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, rankingItemViewModelOnLikeClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingItemViewModel.ranking
        flag 1 (0x2L): rankingItemViewModel.avatar
        flag 2 (0x4L): rankingItemViewModel.nickname
        flag 3 (0x8L): rankingItemViewModel.integral
        flag 4 (0x10L): rankingItemViewModel.isLike
        flag 5 (0x20L): rankingItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
