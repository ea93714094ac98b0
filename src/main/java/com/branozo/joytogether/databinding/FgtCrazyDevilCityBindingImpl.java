/*
 * Binds a game screen's layout to a CrazyDevilCityViewModel, turning its observable flags, seat
 * avatars, seat statuses and coin count into view visibility, text, images, enabled states and
 * click commands. Each change source owns one bit in mDirtyFlags. The observable handlers and the
 * view model setter set their bit under the instance lock and ask for a rebind, and
 * executeBindings later takes and clears the whole set in one step. executeBindings works in four
 * stages: it reads the view model, records as higher branch bits which side of each conditional
 * expression applies, evaluates the avatar and status tests those branches need, and then writes
 * only the views whose masks are dirty. The constructor must end with invalidateAll so that the
 * first pass binds everything.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.branozo.base.BR;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.binding.viewadapter.view.ViewAdapter;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.game.devilcity.CrazyDevilCityViewModel;

/**
 * Keeps views that carry expressions but no id as mboundView fields, each named after its slot in
 * the bindings array; views that have ids go to the superclass constructor instead.
 */
public class FgtCrazyDevilCityBindingImpl extends FgtCrazyDevilCityBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These seven ids are placed in bindings slots 35 to 41 and are found by id only. The
     * constructor passes them straight to the superclass and binds no expression to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video, 35);
        sViewsWithIds.put(R.id.server, 36);
        sViewsWithIds.put(R.id.anchor_1p, 37);
        sViewsWithIds.put(R.id.anchor_2p, 38);
        sViewsWithIds.put(R.id.anchor_3p, 39);
        sViewsWithIds.put(R.id.anchor_4p, 40);
        sViewsWithIds.put(R.id.anchor_direction, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 10/11 and 13/14 each pair an image with a text view, for avatars[2] and avatars[3].
     * Each pair is visible only while isShowSeat is true and that avatar is non-empty.
     */
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The slot 16 container's visibility follows isShowMenu alone.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    /**
     * Slots 20, 22, 24 and 26 are the play buttons for on1PPlayClick to on4PPlayClick. Their
     * enabled state and label come from statuses[0] to statuses[3].
     */
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView20;
    /**
     * Slots 21, 23, 25 and 27 show avatars[0] to avatars[3] only while not playing, and only when
     * the matching status is 1.
     */
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView21;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView22;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView23;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView24;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView25;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView26;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView27;
    /**
     * The slot 32 button is shown only while playing, and it repeats onThrowCoinsClick through the
     * continuous click adapter.
     */
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton mboundView32;
    /**
     * Slots 4/5 and 7/8 each pair an image with a text view, for avatars[0] and avatars[1]. Each
     * pair is visible only while isShowSeat is true and that avatar is non-empty.
     */
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree into a 42-element array, one element for each index from
     * 0 to 41. Tagged views are filled in by their index, and id-only views are found through
     * sViewsWithIds.
     */
    public FgtCrazyDevilCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FgtCrazyDevilCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding can register, which matches
        // onFieldChange cases 0 to 12. The other arguments are the superclass view fields in their
        // declared order, each cast from its bindings slot.
        super(bindingComponent, root, 13
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[31]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[17]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[34]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[28]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[2]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[19]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[30]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[36]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[18]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[29]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[35]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view, so no
        // view keeps its layout tag once it is bound.
        this.add.setTag(null);
        this.coin.setTag(null);
        this.down.setTag(null);
        this.exit.setTag(null);
        this.launch.setTag(null);
        this.left.setTag(null);
        // Slot 0 is the root layout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView32 = (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.menu.setTag(null);
        this.pit1p.setTag(null);
        this.pit2p.setTag(null);
        this.pit3p.setTag(null);
        this.pit4p.setTag(null);
        this.pitTotal.setTag(null);
        this.repair.setTag(null);
        this.right.setTag(null);
        this.sound.setTag(null);
        this.up.setTag(null);
        // Links this binding to the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // This call must come last: it marks every binding dirty only after all view fields are
        // assigned, so the first pass can write to all of them.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, because bit 0x4000 alone is part of every source
     * mask in executeBindings (0x7fff, 0x6000, 0x75ab and the rest), so every expression is
     * evaluated again. This also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, branch bits included. There are no included
     * bindings that would also need checking.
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
     * Only the view model id is recognized. Any other id leaves state untouched and returns false,
     * so the caller knows that variable is not part of this layout. A null value is accepted and
     * passed on to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.crazyDevilCityViewModel == variableId) {
            setCrazyDevilCityViewModel((com.branozo.joytogether.ui.game.devilcity.CrazyDevilCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCrazyDevilCityViewModel(@Nullable com.branozo.joytogether.ui.game.devilcity.CrazyDevilCityViewModel CrazyDevilCityViewModel) {
        // The reference is written outside the lock; only the flag update is synchronized. Bit
        // 0x2000 makes the next pass re-read the commands and every observable.
        this.mCrazyDevilCityViewModel = CrazyDevilCityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own property, and then schedules executeBindings.
        notifyPropertyChanged(BR.crazyDevilCityViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
     * dirty bit 1 shifted left by n. For example, a change to coins arrives as slot 9 and sets
     * 0x200. Unknown slots return false and trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCrazyDevilCityViewModelIsPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCrazyDevilCityViewModelAvatars3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCrazyDevilCityViewModelIsSoundOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCrazyDevilCityViewModelStatuses2((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCrazyDevilCityViewModelAvatars0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCrazyDevilCityViewModelAvatars1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCrazyDevilCityViewModelIsShowSeat((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCrazyDevilCityViewModelStatuses1((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeCrazyDevilCityViewModelStatuses3((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeCrazyDevilCityViewModelCoins((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeCrazyDevilCityViewModelStatuses0((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeCrazyDevilCityViewModelIsShowMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeCrazyDevilCityViewModelAvatars2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that an ObservableBoolean, ObservableInt or ObservableField
     * sends when its value is set. Returning true tells the base class to schedule a rebind. Each
     * handler below follows the same pattern with its own bit.
     */
    private boolean onChangeCrazyDevilCityViewModelIsPlaying(androidx.databinding.ObservableBoolean CrazyDevilCityViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelAvatars3(androidx.databinding.ObservableField<java.lang.String> CrazyDevilCityViewModelAvatars3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelIsSoundOn(androidx.databinding.ObservableBoolean CrazyDevilCityViewModelIsSoundOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelStatuses2(androidx.databinding.ObservableInt CrazyDevilCityViewModelStatuses2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelAvatars0(androidx.databinding.ObservableField<java.lang.String> CrazyDevilCityViewModelAvatars0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelAvatars1(androidx.databinding.ObservableField<java.lang.String> CrazyDevilCityViewModelAvatars1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelIsShowSeat(androidx.databinding.ObservableBoolean CrazyDevilCityViewModelIsShowSeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelStatuses1(androidx.databinding.ObservableInt CrazyDevilCityViewModelStatuses1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelStatuses3(androidx.databinding.ObservableInt CrazyDevilCityViewModelStatuses3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelCoins(androidx.databinding.ObservableInt CrazyDevilCityViewModelCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelStatuses0(androidx.databinding.ObservableInt CrazyDevilCityViewModelStatuses0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelIsShowMenu(androidx.databinding.ObservableBoolean CrazyDevilCityViewModelIsShowMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrazyDevilCityViewModelAvatars2(androidx.databinding.ObservableField<java.lang.String> CrazyDevilCityViewModelAvatars2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every value at its default: commands null, booleans false,
        // texts and URLs null, statuses 0, and the coin text "0".
        CrazyDevilCityViewModel viewModel = mCrazyDevilCityViewModel;
        ObservableField<String>[] avatars = null;
        ObservableInt[] statuses = null;
        ObservableField<String> avatarField0 = null;
        ObservableField<String> avatarField1 = null;
        ObservableField<String> avatarField2 = null;
        ObservableField<String> avatarField3 = null;
        ObservableInt statusField0 = null;
        ObservableInt statusField1 = null;
        ObservableInt statusField2 = null;
        ObservableInt statusField3 = null;
        String avatarUrl0 = null;
        String avatarUrl1 = null;
        String avatarUrl2 = null;
        String avatarUrl3 = null;
        int status0 = 0;
        int status1 = 0;
        int status2 = 0;
        int status3 = 0;
        boolean play1PEnabled = false;
        boolean play2PEnabled = false;
        boolean play3PEnabled = false;
        boolean play4PEnabled = false;
        String play1PText = null;
        String play2PText = null;
        String play3PText = null;
        String play4PText = null;
        boolean isPlaying = false;
        boolean notPlaying = false;
        boolean isShowSeat = false;
        boolean isShowMenu = false;
        int soundIcon = 0;
        String coinsText = null;
        BindingCommand onAddAttackClick = null;
        BindingCommand on4PPlayClick = null;
        BindingCommand onUpClick = null;
        BindingCommand on2PPlayClick = null;
        BindingCommand on3PPlayClick = null;
        BindingCommand on1PPlayClick = null;
        BindingCommand onRepairClick = null;
        BindingCommand onRechargeClick = null;
        BindingCommand onExitClick = null;
        BindingCommand onSeatClick = null;
        BindingCommand onThrowCoinsClick = null;
        BindingCommand onDownClick = null;
        BindingCommand onLeftClick = null;
        BindingCommand onLaunchClick = null;
        BindingCommand onSoundClick = null;
        BindingCommand onRightClick = null;
        BindingCommand onMenuClick = null;

        // Bits 0 to 14 are the source bits. When only branch bits are set, this first stage is
        // skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model was replaced or everything was invalidated (bits 13 and 14).
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                onAddAttackClick = viewModel.onAddAttackClick;
                on4PPlayClick = viewModel.on4PPlayClick;
                onUpClick = viewModel.onUpClick;
                on2PPlayClick = viewModel.on2PPlayClick;
                on3PPlayClick = viewModel.on3PPlayClick;
                on1PPlayClick = viewModel.on1PPlayClick;
                onRepairClick = viewModel.onRepairClick;
                onRechargeClick = viewModel.onRechargeClick;
                onExitClick = viewModel.onExitClick;
                onSeatClick = viewModel.onSeatClick;
                onThrowCoinsClick = viewModel.onThrowCoinsClick;
                onDownClick = viewModel.onDownClick;
                onLeftClick = viewModel.onLeftClick;
                onLaunchClick = viewModel.onLaunchClick;
                onSoundClick = viewModel.onSoundClick;
                onRightClick = viewModel.onRightClick;
                onMenuClick = viewModel.onMenuClick;
            }
            // The mask collects isPlaying itself and every source whose view expression is
            // combined with !isPlaying: avatars[1], avatars[2] and avatars[3], all four statuses,
            // the view model and invalidateAll.
            if ((dirtyFlags & 0x75abL) != 0) {
                // read viewModel.isPlaying
                ObservableBoolean isPlayingField = viewModel != null ? viewModel.isPlaying : null;
                // Registering under slot 0 makes later changes to this observable reach
                // onFieldChange as case 0. A null field removes any earlier registration for that
                // slot.
                updateRegistration(0, isPlayingField);
                if (isPlayingField != null) {
                    isPlaying = isPlayingField.get();
                }
                // With no field, isPlaying stays false and notPlaying is true, so the seat views
                // behave as if no game were running.
                notPlaying = !isPlaying;
                // remember which branch each expression depending on !isPlaying takes
                if ((dirtyFlags & 0x6401L) != 0) {
                    // Worked case: statuses[0] changes (0x400) while not playing, so 0x6401
                    // matches and bits 0x40000 and 0x100000000000 are added. The status stage then
                    // reads statuses[0] to compute showPlay1P and showAvatar0. While playing, only
                    // the opposite bits are added and that read is skipped.
                    dirtyFlags |= notPlaying ? (0x40000L | 0x100000000000L) : (0x20000L | 0x80000000000L);
                }
                // 0x6021 pairs isPlaying with avatars[1]; its branch bit decides whether the
                // avatar emptiness test for the on2PPlayClick button runs.
                if ((dirtyFlags & 0x6021L) != 0) {
                    dirtyFlags |= notPlaying ? 0x1000000L : 0x800000L;
                }
                // 0x6003 pairs isPlaying with avatars[3], for the on4PPlayClick button's
                // visibility.
                if ((dirtyFlags & 0x6003L) != 0) {
                    dirtyFlags |= notPlaying ? 0x10000000L : 0x8000000L;
                }
                // 0x6101 pairs isPlaying with statuses[3], for the slot 27 avatar image.
                if ((dirtyFlags & 0x6101L) != 0) {
                    dirtyFlags |= notPlaying ? 0x400000000L : 0x200000000L;
                }
                // 0x7001 pairs isPlaying with avatars[2], for the on3PPlayClick button's
                // visibility.
                if ((dirtyFlags & 0x7001L) != 0) {
                    dirtyFlags |= notPlaying ? 0x1000000000L : 0x800000000L;
                }
                // 0x6009 pairs isPlaying with statuses[2], for the slot 25 avatar image.
                if ((dirtyFlags & 0x6009L) != 0) {
                    dirtyFlags |= notPlaying ? 0x4000000000L : 0x2000000000L;
                }
                // 0x6081 pairs isPlaying with statuses[1], for the slot 23 avatar image.
                if ((dirtyFlags & 0x6081L) != 0) {
                    dirtyFlags |= notPlaying ? 0x10000000000L : 0x8000000000L;
                }
            }
            // The icon resource is chosen directly from isSoundOn, so a missing field shows the
            // sound-off icon.
            if ((dirtyFlags & 0x6004L) != 0) {
                // read viewModel.isSoundOn
                ObservableBoolean isSoundOnField = viewModel != null ? viewModel.isSoundOn : null;
                updateRegistration(2, isSoundOnField);
                boolean isSoundOn = false;
                if (isSoundOnField != null) {
                    isSoundOn = isSoundOnField.get();
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    dirtyFlags |= isSoundOn ? 0x10000L : 0x8000L;
                }
                soundIcon = isSoundOn ? R.mipmap.ic_cdc_sound_on : R.mipmap.ic_cdc_sound_off;
            }
            // The mask covers isShowSeat and the four avatars whose overlay visibility depends on
            // it.
            if ((dirtyFlags & 0x7072L) != 0) {
                // read viewModel.isShowSeat
                ObservableBoolean isShowSeatField = viewModel != null ? viewModel.isShowSeat : null;
                updateRegistration(6, isShowSeatField);
                if (isShowSeatField != null) {
                    isShowSeat = isShowSeatField.get();
                }
                if ((dirtyFlags & 0x6060L) != 0) {
                    // For example, a change to avatars[1] (0x20) while the overlay is shown adds
                    // 0x400000. That bit later makes the avatar stage test avatars[1] for
                    // emptiness.
                    dirtyFlags |= isShowSeat ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x6050L) != 0) {
                    dirtyFlags |= isShowSeat ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x6042L) != 0) {
                    dirtyFlags |= isShowSeat ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x7040L) != 0) {
                    dirtyFlags |= isShowSeat ? 0x1000000000000L : 0x800000000000L;
                }
            }
            // Reads avatars when any of the four avatar bits, bit 13 or bit 14 is set.
            if ((dirtyFlags & 0x7032L) != 0) {
                // read viewModel.avatars
                avatars = viewModel != null ? viewModel.avatars : null;
                if ((dirtyFlags & 0x6002L) != 0) {
                    // getFromArray returns null for a null array or an index outside it, so an
                    // array shorter than four leaves that URL null.
                    avatarField3 = avatars != null ? getFromArray(avatars, 3) : null;
                    // Slot 1 holds avatars[3]: slot numbers follow the flag order, not the array
                    // index.
                    updateRegistration(1, avatarField3);
                    if (avatarField3 != null) {
                        avatarUrl3 = avatarField3.get();
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    avatarField0 = avatars != null ? getFromArray(avatars, 0) : null;
                    updateRegistration(4, avatarField0);
                    if (avatarField0 != null) {
                        avatarUrl0 = avatarField0.get();
                    }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    avatarField1 = avatars != null ? getFromArray(avatars, 1) : null;
                    updateRegistration(5, avatarField1);
                    if (avatarField1 != null) {
                        avatarUrl1 = avatarField1.get();
                    }
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                    avatarField2 = avatars != null ? getFromArray(avatars, 2) : null;
                    updateRegistration(12, avatarField2);
                    if (avatarField2 != null) {
                        avatarUrl2 = avatarField2.get();
                    }
                }
            }
            // Reads statuses when any of the four status bits, bit 13 or bit 14 is set. Each
            // seat's play button gets its enabled state and label here.
            if ((dirtyFlags & 0x6588L) != 0) {
                // read viewModel.statuses; status 2 means the seat is settling
                statuses = viewModel != null ? viewModel.statuses : null;
                if ((dirtyFlags & 0x6008L) != 0) {
                    statusField2 = statuses != null ? getFromArray(statuses, 2) : null;
                    updateRegistration(3, statusField2);
                    if (statusField2 != null) {
                        status2 = statusField2.get();
                    }
                    // Example: a status2 of 2 makes settling true, play3PEnabled false, and swaps
                    // the label. Any other value, including 0 when there is no field, keeps the
                    // button enabled with "PLAY".
                    boolean settling = status2 == 2;
                    play3PEnabled = status2 != 2;
                    if ((dirtyFlags & 0x6008L) != 0) {
                        dirtyFlags |= settling ? 0x100000L : 0x80000L;
                    }
                    // While settling, this literal text is shown as-is in place of "PLAY".
                    play3PText = settling ? "结算中" : "PLAY";
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    statusField1 = statuses != null ? getFromArray(statuses, 1) : null;
                    updateRegistration(7, statusField1);
                    if (statusField1 != null) {
                        status1 = statusField1.get();
                    }
                    play2PEnabled = status1 != 2;
                    boolean settling = status1 == 2;
                    if ((dirtyFlags & 0x6080L) != 0) {
                        dirtyFlags |= settling ? 0x100000000L : 0x80000000L;
                    }
                    play2PText = settling ? "结算中" : "PLAY";
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    statusField3 = statuses != null ? getFromArray(statuses, 3) : null;
                    updateRegistration(8, statusField3);
                    if (statusField3 != null) {
                        status3 = statusField3.get();
                    }
                    boolean settling = status3 == 2;
                    play4PEnabled = status3 != 2;
                    if ((dirtyFlags & 0x6100L) != 0) {
                        dirtyFlags |= settling ? 0x4000000L : 0x2000000L;
                    }
                    play4PText = settling ? "结算中" : "PLAY";
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    statusField0 = statuses != null ? getFromArray(statuses, 0) : null;
                    updateRegistration(10, statusField0);
                    if (statusField0 != null) {
                        status0 = statusField0.get();
                    }
                    boolean settling = status0 == 2;
                    play1PEnabled = status0 != 2;
                    if ((dirtyFlags & 0x6400L) != 0) {
                        dirtyFlags |= settling ? 0x400000000000L : 0x200000000000L;
                    }
                    play1PText = settling ? "结算中" : "PLAY";
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // read String.valueOf(viewModel.coins.get())
                ObservableInt coinsField = viewModel != null ? viewModel.coins : null;
                updateRegistration(9, coinsField);
                // A missing coins field shows "0" rather than an empty label.
                coinsText = String.valueOf(coinsField != null ? coinsField.get() : 0);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // read viewModel.isShowMenu
                ObservableBoolean isShowMenuField = viewModel != null ? viewModel.isShowMenu : null;
                updateRegistration(11, isShowMenuField);
                if (isShowMenuField != null) {
                    isShowMenu = isShowMenuField.get();
                }
            }
        }

        // avatar emptiness, only evaluated on the branches that need it
        boolean avatar0Present = false;
        boolean avatar1Empty = false;
        boolean avatar1Present = false;
        boolean avatar2Empty = false;
        boolean avatar2Present = false;
        boolean avatar3Empty = false;
        boolean avatar3Present = false;
        // The avatar stage runs only when an earlier branch needs an avatar emptiness test.
        // Examples are 0x400000 (overlay shown, for avatars[1]) and 0x1000000 (not playing, for
        // the on2PPlayClick button).
        if ((dirtyFlags & 0x1041051400000L) != 0) {
            if (viewModel != null) {
                // avatars is re-read here because the first stage may not have read it in this
                // pass.
                avatars = viewModel.avatars;
            }
            if ((dirtyFlags & 0x40010000000L) != 0) {
                // Falls back to the field from the first stage only when avatars is null. That
                // field came from the same array, so it is null too, and avatarUrl3 keeps whatever
                // the first stage read.
                ObservableField<String> field = avatars != null ? getFromArray(avatars, 3) : avatarField3;
                updateRegistration(1, field);
                if (field != null) {
                    avatarUrl3 = field.get();
                }
                // StringUtils.isEmpty is true for null or a zero-length string, so an unset avatar
                // counts as empty.
                avatar3Empty = StringUtils.isEmpty(avatarUrl3);
                // avatar3Present is computed only on the overlay branch; the not-playing branch
                // needs only avatar3Empty.
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    avatar3Present = !avatar3Empty;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                ObservableField<String> field = avatars != null ? getFromArray(avatars, 0) : avatarField0;
                updateRegistration(4, field);
                if (field != null) {
                    avatarUrl0 = field.get();
                }
                avatar0Present = !StringUtils.isEmpty(avatarUrl0);
            }
            if ((dirtyFlags & 0x1400000L) != 0) {
                ObservableField<String> field = avatars != null ? getFromArray(avatars, 1) : avatarField1;
                updateRegistration(5, field);
                if (field != null) {
                    avatarUrl1 = field.get();
                }
                avatar1Empty = StringUtils.isEmpty(avatarUrl1);
                if ((dirtyFlags & 0x400000L) != 0) {
                    avatar1Present = !avatar1Empty;
                }
            }
            if ((dirtyFlags & 0x1001000000000L) != 0) {
                ObservableField<String> field = avatars != null ? getFromArray(avatars, 2) : avatarField2;
                updateRegistration(12, field);
                if (field != null) {
                    avatarUrl2 = field.get();
                }
                avatar2Empty = StringUtils.isEmpty(avatarUrl2);
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    avatar2Present = !avatar2Empty;
                }
            }
        }

        // seat statuses: 0 free, 1 shows the player's avatar
        boolean showAvatar0 = false;
        boolean showAvatar1 = false;
        boolean showAvatar2 = false;
        boolean showAvatar3 = false;
        boolean showPlay1P = false;
        // Reads statuses only for the not-playing branches that show a seat avatar or the
        // on1PPlayClick button.
        if ((dirtyFlags & 0x114400040000L) != 0) {
            if (viewModel != null) {
                statuses = viewModel.statuses;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                ObservableInt field = statuses != null ? getFromArray(statuses, 2) : statusField2;
                updateRegistration(3, field);
                // Only status 1 shows the avatar. A status of 0, 2 or any other value hides it.
                showAvatar2 = (field != null ? field.get() : status2) == 1;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                ObservableInt field = statuses != null ? getFromArray(statuses, 1) : statusField1;
                updateRegistration(7, field);
                showAvatar1 = (field != null ? field.get() : status1) == 1;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                ObservableInt field = statuses != null ? getFromArray(statuses, 3) : statusField3;
                updateRegistration(8, field);
                showAvatar3 = (field != null ? field.get() : status3) == 1;
            }
            if ((dirtyFlags & 0x100000040000L) != 0) {
                ObservableInt field = statuses != null ? getFromArray(statuses, 0) : statusField0;
                updateRegistration(10, field);
                if (field != null) {
                    status0 = field.get();
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    showAvatar0 = status0 == 1;
                }
                // The on1PPlayClick button is shown only on the not-playing branch and only when
                // its status is 0. A status of 1 or 2 hides it.
                showPlay1P = (dirtyFlags & 0x40000L) != 0 && status0 == 0;
            }
        }

        // Each derived value is forced false when its mask did not fire in this pass or its
        // condition is off. Example: while playing, notPlaying is false, so showPlay1P and
        // showAvatar0 are both false and the slot 20 button and slot 21 image are hidden. The
        // saved masks are reused below to decide which views to write.
        long play1PFlags = dirtyFlags & 0x6401L;
        if (play1PFlags == 0 || !notPlaying) {
            showPlay1P = false;
            showAvatar0 = false;
        }
        // The overlay values for avatars[0] to avatars[3] need isShowSeat as well as a non-empty
        // avatar.
        long seatAvatar1Flags = dirtyFlags & 0x6060L;
        if (seatAvatar1Flags == 0 || !isShowSeat) {
            avatar1Present = false;
        }
        long play2PFlags = dirtyFlags & 0x6021L;
        // Buttons two to four are visible while not playing only when their avatar is empty. The
        // first button depends on statuses[0] instead.
        if (play2PFlags == 0 || !notPlaying) {
            avatar1Empty = false;
        }
        long play4PFlags = dirtyFlags & 0x6003L;
        if (play4PFlags == 0 || !notPlaying) {
            avatar3Empty = false;
        }
        long seatAvatar0Flags = dirtyFlags & 0x6050L;
        if (seatAvatar0Flags == 0 || !isShowSeat) {
            avatar0Present = false;
        }
        long avatar3Flags = dirtyFlags & 0x6101L;
        if (avatar3Flags == 0 || !notPlaying) {
            showAvatar3 = false;
        }
        long play3PFlags = dirtyFlags & 0x7001L;
        if (play3PFlags == 0 || !notPlaying) {
            avatar2Empty = false;
        }
        long avatar2Flags = dirtyFlags & 0x6009L;
        if (avatar2Flags == 0 || !notPlaying) {
            showAvatar2 = false;
        }
        long avatar1Flags = dirtyFlags & 0x6081L;
        if (avatar1Flags == 0 || !notPlaying) {
            showAvatar1 = false;
        }
        long seatAvatar3Flags = dirtyFlags & 0x6042L;
        if (seatAvatar3Flags == 0 || !isShowSeat) {
            avatar3Present = false;
        }
        long seatAvatar2Flags = dirtyFlags & 0x7040L;
        if (seatAvatar2Flags == 0 || !isShowSeat) {
            avatar2Present = false;
        }

        // The movement, attack and launch controls and the slot 32 button are shown only while a
        // game is running, the reverse of the seat views.
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewAdapter.isVisible(this.add, isPlaying);
            ViewAdapter.isVisible(this.down, isPlaying);
            ViewAdapter.isVisible(this.launch, isPlaying);
            ViewAdapter.isVisible(this.left, isPlaying);
            ViewAdapter.isVisible(this.mboundView32, isPlaying);
            ViewAdapter.isVisible(this.right, isPlaying);
            ViewAdapter.isVisible(this.up, isPlaying);
        }
        // Hold-to-repeat controls are wired through the continuous click adapter, and single taps
        // through onClickCommand. When the view model is null, a null command is passed to both.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.branozo.joytogether.widget.ViewAdapter.setContinuousClickAdapter(this.add, onAddAttackClick);
            ViewAdapter.onClickCommand(this.coin, onRechargeClick, false);
            com.branozo.joytogether.widget.ViewAdapter.setContinuousClickAdapter(this.down, onDownClick);
            ViewAdapter.onClickCommand(this.exit, onExitClick, false);
            com.branozo.joytogether.widget.ViewAdapter.setContinuousClickAdapter(this.launch, onLaunchClick);
            com.branozo.joytogether.widget.ViewAdapter.setContinuousClickAdapter(this.left, onLeftClick);
            ViewAdapter.onClickCommand(this.mboundView20, on1PPlayClick, false);
            ViewAdapter.onClickCommand(this.mboundView22, on2PPlayClick, false);
            ViewAdapter.onClickCommand(this.mboundView24, on3PPlayClick, false);
            ViewAdapter.onClickCommand(this.mboundView26, on4PPlayClick, false);
            com.branozo.joytogether.widget.ViewAdapter.setContinuousClickAdapter(this.mboundView32, onThrowCoinsClick);
            ViewAdapter.onClickCommand(this.menu, onMenuClick, false);
            ViewAdapter.onClickCommand(this.pitTotal, onSeatClick, false);
            ViewAdapter.onClickCommand(this.repair, onRepairClick, false);
            com.branozo.joytogether.widget.ViewAdapter.setContinuousClickAdapter(this.right, onRightClick);
            ViewAdapter.onClickCommand(this.sound, onSoundClick, false);
            com.branozo.joytogether.widget.ViewAdapter.setContinuousClickAdapter(this.up, onUpClick);
        }
        // The coin label is rewritten only when coins, the view model or invalidateAll is dirty.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.coin, coinsText);
        }
        // The avatars[2] overlay pair is written whenever its mask fired, even if the value ended
        // up false.
        if (seatAvatar2Flags != 0) {
            ViewAdapter.isVisible(this.mboundView10, avatar2Present);
            ViewAdapter.isVisible(this.mboundView11, avatar2Present);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The same URL feeds both the overlay image and the seat image, with ic_default_head
            // passed as the default resource.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView10, avatarUrl2, R.mipmap.ic_default_head);
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView25, avatarUrl2, R.mipmap.ic_default_head);
        }
        if (seatAvatar3Flags != 0) {
            ViewAdapter.isVisible(this.mboundView13, avatar3Present);
            ViewAdapter.isVisible(this.mboundView14, avatar3Present);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView13, avatarUrl3, R.mipmap.ic_default_head);
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView27, avatarUrl3, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewAdapter.isVisible(this.mboundView16, isShowMenu);
        }
        // The enabled state and label come from the status test, while the button's visibility is
        // set separately below from a different condition.
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewAdapter.viewEnabledStatus(this.mboundView20, play1PEnabled);
            TextViewBindingAdapter.setText(this.mboundView20, play1PText);
        }
        // The slot 20 button and slot 21 image are written together because both depend on mask
        // 0x6401.
        if (play1PFlags != 0) {
            ViewAdapter.isVisible(this.mboundView20, showPlay1P);
            ViewAdapter.isVisible(this.mboundView21, showAvatar0);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView21, avatarUrl0, R.mipmap.ic_default_head);
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView4, avatarUrl0, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewAdapter.viewEnabledStatus(this.mboundView22, play2PEnabled);
            TextViewBindingAdapter.setText(this.mboundView22, play2PText);
        }
        // The on2PPlayClick button is visible only while not playing and only when avatars[1] is
        // empty.
        if (play2PFlags != 0) {
            ViewAdapter.isVisible(this.mboundView22, avatar1Empty);
        }
        // The slot 23 image shows avatars[1] only while not playing and only when statuses[1] is
        // 1.
        if (avatar1Flags != 0) {
            ViewAdapter.isVisible(this.mboundView23, showAvatar1);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView23, avatarUrl1, R.mipmap.ic_default_head);
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView7, avatarUrl1, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewAdapter.viewEnabledStatus(this.mboundView24, play3PEnabled);
            TextViewBindingAdapter.setText(this.mboundView24, play3PText);
        }
        // The on3PPlayClick button is visible only while not playing and only when avatars[2] is
        // empty.
        if (play3PFlags != 0) {
            ViewAdapter.isVisible(this.mboundView24, avatar2Empty);
        }
        if (avatar2Flags != 0) {
            ViewAdapter.isVisible(this.mboundView25, showAvatar2);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewAdapter.viewEnabledStatus(this.mboundView26, play4PEnabled);
            TextViewBindingAdapter.setText(this.mboundView26, play4PText);
        }
        // The on4PPlayClick button is visible only while not playing and only when avatars[3] is
        // empty.
        if (play4PFlags != 0) {
            ViewAdapter.isVisible(this.mboundView26, avatar3Empty);
        }
        if (avatar3Flags != 0) {
            ViewAdapter.isVisible(this.mboundView27, showAvatar3);
        }
        if (seatAvatar0Flags != 0) {
            ViewAdapter.isVisible(this.mboundView4, avatar0Present);
            ViewAdapter.isVisible(this.mboundView5, avatar0Present);
        }
        if (seatAvatar1Flags != 0) {
            ViewAdapter.isVisible(this.mboundView7, avatar1Present);
            ViewAdapter.isVisible(this.mboundView8, avatar1Present);
        }
        // The four seat views follow isShowSeat directly, whatever the value of isPlaying.
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewAdapter.isVisible(this.pit1p, isShowSeat);
            ViewAdapter.isVisible(this.pit2p, isShowSeat);
            ViewAdapter.isVisible(this.pit3p, isShowSeat);
            ViewAdapter.isVisible(this.pit4p, isShowSeat);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // soundIcon was already resolved from isSoundOn in the first stage, so only the
            // resource id is applied here.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageRes(this.sound, soundIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPlaying
        flag 1 (0x2L): viewModel.avatars[3]
        flag 2 (0x4L): viewModel.isSoundOn
        flag 3 (0x8L): viewModel.statuses[2]
        flag 4 (0x10L): viewModel.avatars[0]
        flag 5 (0x20L): viewModel.avatars[1]
        flag 6 (0x40L): viewModel.isShowSeat
        flag 7 (0x80L): viewModel.statuses[1]
        flag 8 (0x100L): viewModel.statuses[3]
        flag 9 (0x200L): viewModel.coins
        flag 10 (0x400L): viewModel.statuses[0]
        flag 11 (0x800L): viewModel.isShowMenu
        flag 12 (0x1000L): viewModel.avatars[2]
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidateAll
        flags 15 and up: branches taken by the conditional expressions
    flag mapping end*/
}
