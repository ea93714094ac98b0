/*
 * Binds the views of a coin pusher screen to a CoinPusherViewModel. The constructor takes the 26
 * views that mapBindings finds. After that, changes reach the views through one shared bit mask,
 * mDirtyFlags: replacing the view model or changing any of its 18 observable fields sets a bit and
 * schedules a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the values whose bits are set, and pushes them into the views. Each observable read is
 * paired with updateRegistration, so a listener slot number, its case in onFieldChange and its bit
 * always match the flag mapping at the end of the class.
 */
package com.branozo.joytogether.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.binding.viewadapter.view.ViewAdapter;
import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.game.pusher.CoinPusherViewModel;

/**
 * Concrete binding for the screen. The superclass receives 17 of the views through the constructor
 * and holds mCoinPusherViewModel. This class keeps the remaining bound views as private fields,
 * because they are reached only through the bindings array.
 */
public class FgtCoinPusherBindingImpl extends FgtCoinPusherBinding  {

    /**
     * Null because the layout has no nested included bindings, so mapBindings has no child
     * bindings to create and hasPendingBindings has none to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array for views that are found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 23, 24 and 25, the top of the array, which is why the public
        // constructor asks mapBindings for 26 slots (0 to 25).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 23);
        sViewsWithIds.put(R.id.status_bar, 24);
        sViewsWithIds.put(R.id.status, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Container whose visibility follows isChatVisible in executeBindings; it is shown and hidden
     * together with the label change on chatControl.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat chatContainer;
    /**
     * Shows the notice string; a null notice, or a null view model, leaves the text cleared.
     */
    @NonNull
    private final android.widget.TextView noticeView;
    /**
     * Its text is picked from BUTTON_TEXT by the current deviceStatus. It is visible only while
     * isStartedGame is false, and its click runs onButtonClick.
     */
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView buttonView;
    /**
     * Throw button that is visible only while a game is started; its click runs throwCoins1 with
     * the third onClickCommand argument set to true.
     */
    @NonNull
    private final android.widget.TextView throwCoin1;
    /**
     * Same behaviour as throwCoin1, but its click runs throwCoins5.
     */
    @NonNull
    private final android.widget.TextView throwCoin5;
    /**
     * Its text always carries the winIntegral value, but it is visible only when a game is started
     * and winIntegral is above 0.
     */
    @NonNull
    private final android.widget.TextView winView;
    /**
     * Fed the raw remainingTime int through the app's setQMUIProgressBarAdapter and visible only
     * while a game is started.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIProgressBar progressView;
    /**
     * Its text is the STATUS_TEXT entry indexed by deviceStatus, looked up in the same step as the
     * button text.
     */
    @NonNull
    private final android.widget.TextView statusView;

    /**
     * mapBindings walks the inflated root and places each tagged or id-listed view at its fixed
     * index in a 26-element array. The private constructor then reads every view from that array
     * by index.
     */
    public FgtCoinPusherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FgtCoinPusherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of observable listener slots, matching localFieldId 0
        // to 17 in onFieldChange and flag bits 0 to 17. The array indexes after it must stay in
        // step with the layout's binding tags.
        super(bindingComponent, root, 18
            , (ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[23]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free again once binding is set up.
        this.back.setTag(null);
        this.chatControl.setTag(null);
        this.coinInfo.setTag(null);
        this.date.setTag(null);
        this.full.setTag(null);
        this.jp1.setTag(null);
        this.jp2.setTag(null);
        this.jp3.setTag(null);
        this.mary.setTag(null);
        // The root layout and the other private views are cast from their fixed array slots; a
        // layout change that moves a view to another index would break these casts.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.chatContainer.setTag(null);
        this.noticeView = (android.widget.TextView) bindings[15];
        this.noticeView.setTag(null);
        this.buttonView = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[16];
        this.buttonView.setTag(null);
        this.throwCoin1 = (android.widget.TextView) bindings[18];
        this.throwCoin1.setTag(null);
        this.throwCoin5 = (android.widget.TextView) bindings[19];
        this.throwCoin5.setTag(null);
        this.winView = (android.widget.TextView) bindings[21];
        this.winView.setTag(null);
        this.progressView = (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[22];
        this.progressView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.pile.setTag(null);
        this.repair.setTag(null);
        this.roomName.setTag(null);
        this.settings.setTag(null);
        this.throwCoin3.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last so the first executeBindings pass recomputes every value, whether or not a
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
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
        // 4 is the id of the coinPusherViewModel variable
        if (BR.coinPusherViewModel == variableId) {
            setCoinPusherViewModel((CoinPusherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinPusherViewModel(@Nullable CoinPusherViewModel CoinPusherViewModel) {
        this.mCoinPusherViewModel = CoinPusherViewModel;
        synchronized(this) {
            // Flag 18 marks the whole view model as new, which makes every block re-read its
            // fields and click commands from the new instance.
            mDirtyFlags |= 0x40000L;
        }
        // Informs observers of this binding's own properties, then requests a rebind so the views
        // catch up on the next pass.
        notifyPropertyChanged(BR.coinPusherViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinPusherViewModelArrow((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeCoinPusherViewModelMultiple((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCoinPusherViewModelTotalIntegral((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCoinPusherViewModelWinIntegral((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCoinPusherViewModelIsStartedGame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCoinPusherViewModelJp1((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeCoinPusherViewModelJpAll((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeCoinPusherViewModelIsChatVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCoinPusherViewModelCoinNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeCoinPusherViewModelRoomTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCoinPusherViewModelPile((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeCoinPusherViewModelMary((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeCoinPusherViewModelJp3((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeCoinPusherViewModelDeviceStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeCoinPusherViewModelJp2((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeCoinPusherViewModelRemainingTime((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeCoinPusherViewModelNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeCoinPusherViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, since the observable fields here signal a new value with that id.
     * Any other id is ignored and returns false, so no rebind follows. The handlers below follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeCoinPusherViewModelArrow(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> CoinPusherViewModelArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is one of the three bits behind the coinInfo label, together with 0x4
     * (totalIntegral) and 0x100 (coinNumber).
     */
    private boolean onChangeCoinPusherViewModelMultiple(androidx.databinding.ObservableInt CoinPusherViewModelMultiple, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelTotalIntegral(androidx.databinding.ObservableInt CoinPusherViewModelTotalIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the winView text and is also part of mask 0xc0018, which decides winView
     * visibility.
     */
    private boolean onChangeCoinPusherViewModelWinIntegral(androidx.databinding.ObservableInt CoinPusherViewModelWinIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 switches the visibility of the in-game views against buttonView and decides whether
     * winIntegral is checked for winView.
     */
    private boolean onChangeCoinPusherViewModelIsStartedGame(androidx.databinding.ObservableBoolean CoinPusherViewModelIsStartedGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelJp1(androidx.databinding.ObservableInt CoinPusherViewModelJp1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelJpAll(androidx.databinding.ObservableInt CoinPusherViewModelJpAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the chatControl label and the chatContainer visibility together.
     */
    private boolean onChangeCoinPusherViewModelIsChatVisible(androidx.databinding.ObservableBoolean CoinPusherViewModelIsChatVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelCoinNumber(androidx.databinding.ObservableInt CoinPusherViewModelCoinNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelRoomTitle(androidx.databinding.ObservableField<java.lang.String> CoinPusherViewModelRoomTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelPile(androidx.databinding.ObservableInt CoinPusherViewModelPile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelMary(androidx.databinding.ObservableInt CoinPusherViewModelMary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelJp3(androidx.databinding.ObservableInt CoinPusherViewModelJp3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-indexes both text arrays, so statusView and buttonView always change together.
     */
    private boolean onChangeCoinPusherViewModelDeviceStatus(androidx.databinding.ObservableInt CoinPusherViewModelDeviceStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelJp2(androidx.databinding.ObservableInt CoinPusherViewModelJp2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 only refreshes progressView.
     */
    private boolean onChangeCoinPusherViewModelRemainingTime(androidx.databinding.ObservableInt CoinPusherViewModelRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelNotice(androidx.databinding.ObservableField<java.lang.String> CoinPusherViewModelNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinPusherViewModelDate(androidx.databinding.ObservableField<java.lang.String> CoinPusherViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a change that arrives during this
        // pass sets a fresh bit and causes a later rebind, instead of being lost when the bits are
        // cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass works against one instance even if the
        // setter is called meanwhile.
        CoinPusherViewModel coinPusherViewModel = mCoinPusherViewModel;
        // These defaults are what views receive when the view model or one of its fields is null:
        // null commands and texts, 0 for numbers and false for flags.
        BindingCommand coinPusherViewModelOnChatClick = null;
        BindingCommand coinPusherViewModelBack = null;
        BindingCommand coinPusherViewModelThrowCoins5 = null;
        BindingCommand coinPusherViewModelThrowCoins1 = null;
        BindingCommand coinPusherViewModelOnRepairClick = null;
        BindingCommand coinPusherViewModelOnButtonClick = null;
        BindingCommand coinPusherViewModelOnSettingsClick = null;
        BindingCommand coinPusherViewModelThrowCoins3 = null;
        Drawable coinPusherViewModelArrowGet = null;
        java.lang.String coinInfoText = null;
        ObservableInt coinPusherViewModelWinIntegral = null;
        int coinPusherViewModelWinIntegralGet = 0;
        java.lang.String winViewText = null;
        boolean coinPusherViewModelIsStartedGameGet = false;
        boolean coinPusherViewModelIsStartedGameNot = false;
        java.lang.String coinPusherViewModelSTATUSTEXTDeviceStatus = null;
        java.lang.String coinPusherViewModelBUTTONTEXTDeviceStatus = null;
        boolean coinPusherViewModelJp1GT0 = false;
        java.lang.String stringValueOfCoinPusherViewModelJp1 = null;
        boolean coinPusherViewModelJpAllGT0 = false;
        java.lang.String stringValueOfCoinPusherViewModelJpAll = null;
        boolean coinPusherViewModelIsChatVisibleGet = false;
        java.lang.String chatControlText = null;
        java.lang.String coinPusherViewModelRoomTitleGet = null;
        boolean coinPusherViewModelPileGT0 = false;
        java.lang.String stringValueOfCoinPusherViewModelPile = null;
        boolean coinPusherViewModelMaryGT0 = false;
        java.lang.String stringValueOfCoinPusherViewModelMary = null;
        boolean coinPusherViewModelJp3GT0 = false;
        java.lang.String stringValueOfCoinPusherViewModelJp3 = null;
        boolean coinPusherViewModelJp2GT0 = false;
        java.lang.String stringValueOfCoinPusherViewModelJp2 = null;
        int coinPusherViewModelRemainingTimeGet = 0;
        java.lang.String coinPusherViewModelNoticeGet = null;
        java.lang.String coinPusherViewModelDateGet = null;
        boolean coinPusherViewModelWinIntegralGT0 = false;
        boolean coinPusherViewModelIsStartedGameAndWinIntegralGT0 = false;

        // 0xfffff covers flags 0 to 19, that is any field change, a new view model or
        // invalidateAll. Only the derived bits 20 to 23 lie outside it.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // The commands are plain fields rather than observables, so they are re-read only when
            // the view model is replaced or everything is invalidated (flags 18 and 19).
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.onChatClick
                        coinPusherViewModelOnChatClick = coinPusherViewModel.onChatClick;
                        // read coinPusherViewModel.back
                        coinPusherViewModelBack = coinPusherViewModel.back;
                        // read coinPusherViewModel.throwCoins5
                        coinPusherViewModelThrowCoins5 = coinPusherViewModel.throwCoins5;
                        // read coinPusherViewModel.throwCoins1
                        coinPusherViewModelThrowCoins1 = coinPusherViewModel.throwCoins1;
                        // read coinPusherViewModel.onRepairClick
                        coinPusherViewModelOnRepairClick = coinPusherViewModel.onRepairClick;
                        // read coinPusherViewModel.onButtonClick
                        coinPusherViewModelOnButtonClick = coinPusherViewModel.onButtonClick;
                        // read coinPusherViewModel.onSettingsClick
                        coinPusherViewModelOnSettingsClick = coinPusherViewModel.onSettingsClick;
                        // read coinPusherViewModel.throwCoins3
                        coinPusherViewModelThrowCoins3 = coinPusherViewModel.throwCoins3;
                    }
            }
            // Mask 0xc0001 is the arrow bit plus flags 18 and 19; every later mask is built the
            // same way from its field bit.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    ObservableField<Drawable> coinPusherViewModelArrow = null;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.arrow
                        coinPusherViewModelArrow = coinPusherViewModel.arrow;
                    }
                    // Moves listener slot 0 onto the arrow field of the current view model,
                    // dropping the old one. With a null view model it only drops it, so a
                    // discarded view model no longer triggers rebinds.
                    updateRegistration(0, coinPusherViewModelArrow);


                    if (coinPusherViewModelArrow != null) {
                        // read coinPusherViewModel.arrow.get()
                        coinPusherViewModelArrowGet = coinPusherViewModelArrow.get();
                    }
            }
            // 0xc0106 joins the multiple (0x2), totalIntegral (0x4) and coinNumber (0x100) bits,
            // so a change to any of them rebuilds the single coinInfo label from all three. For
            // example, multiple 2, coinNumber 50 and totalIntegral 300 put 2, 50 and 300 into the
            // label in that order.
            if ((dirtyFlags & 0xc0106L) != 0) {
                    ObservableInt coinPusherViewModelMultiple = null;
                    ObservableInt coinPusherViewModelTotalIntegral = null;
                    ObservableInt coinPusherViewModelCoinNumber = null;
                    int coinPusherViewModelMultipleGet = 0;
                    int coinPusherViewModelTotalIntegralGet = 0;
                    int coinPusherViewModelCoinNumberGet = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.multiple
                        coinPusherViewModelMultiple = coinPusherViewModel.multiple;
                        // read coinPusherViewModel.totalIntegral
                        coinPusherViewModelTotalIntegral = coinPusherViewModel.totalIntegral;
                        // read coinPusherViewModel.coinNumber
                        coinPusherViewModelCoinNumber = coinPusherViewModel.coinNumber;
                    }
                    // Slots 1, 2 and 8 must match cases 1, 2 and 8 of onFieldChange, or a change
                    // would raise the wrong bit.
                    updateRegistration(1, coinPusherViewModelMultiple);
                    updateRegistration(2, coinPusherViewModelTotalIntegral);
                    updateRegistration(8, coinPusherViewModelCoinNumber);


                    if (coinPusherViewModelMultiple != null) {
                        // read coinPusherViewModel.multiple.get()
                        coinPusherViewModelMultipleGet = coinPusherViewModelMultiple.get();
                    }
                    if (coinPusherViewModelTotalIntegral != null) {
                        // read coinPusherViewModel.totalIntegral.get()
                        coinPusherViewModelTotalIntegralGet = coinPusherViewModelTotalIntegral.get();
                    }
                    if (coinPusherViewModelCoinNumber != null) {
                        // read coinPusherViewModel.coinNumber.get()
                        coinPusherViewModelCoinNumberGet = coinPusherViewModelCoinNumber.get();
                    }


                    // read "倍数：" + multiple + "   币余额：" + coinNumber + "   积分：" + totalIntegral
                    coinInfoText = "倍数：" + coinPusherViewModelMultipleGet + "   币余额：" + coinPusherViewModelCoinNumberGet + "   积分：" + coinPusherViewModelTotalIntegralGet;
            }
            // The winView label is rebuilt from winIntegral; a value of 30 gives the fixed prefix,
            // 30, then the fixed suffix. A null field gives 0.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.winIntegral
                        coinPusherViewModelWinIntegral = coinPusherViewModel.winIntegral;
                    }
                    updateRegistration(3, coinPusherViewModelWinIntegral);


                    if (coinPusherViewModelWinIntegral != null) {
                        // read coinPusherViewModel.winIntegral.get()
                        coinPusherViewModelWinIntegralGet = coinPusherViewModelWinIntegral.get();
                    }


                    // read "赢了" + coinPusherViewModel.winIntegral.get() + "分"
                    winViewText = "赢了" + coinPusherViewModelWinIntegralGet + "分";
            }
            // Mask 0xc0018 includes the winIntegral bit as well as isStartedGame, because winView
            // visibility depends on both values.
            if ((dirtyFlags & 0xc0018L) != 0) {
                    ObservableBoolean coinPusherViewModelIsStartedGame = null;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.isStartedGame
                        coinPusherViewModelIsStartedGame = coinPusherViewModel.isStartedGame;
                    }
                    updateRegistration(4, coinPusherViewModelIsStartedGame);


                    if (coinPusherViewModelIsStartedGame != null) {
                        // read coinPusherViewModel.isStartedGame.get()
                        coinPusherViewModelIsStartedGameGet = coinPusherViewModelIsStartedGame.get();
                    }
                    if ((dirtyFlags & 0xc0018L) != 0) {
                        // Bits 22 and 23 are set only on the local copy for this pass and are
                        // never stored in mDirtyFlags. Bit 23 tells the step after this block to
                        // evaluate winIntegral > 0.
                        if(coinPusherViewModelIsStartedGameGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // Unlike the surrounding block, 0xc0010 leaves out the winIntegral bit, so the
                    // inverse is computed only when isStartedGame or the view model changed, which
                    // is the same mask that guards its use on buttonView.
                    if ((dirtyFlags & 0xc0010L) != 0) {

                            // read !coinPusherViewModel.isStartedGame.get()
                            coinPusherViewModelIsStartedGameNot = !coinPusherViewModelIsStartedGameGet;
                    }
            }
            // Both text arrays and the index are read again together, so the two texts always come
            // from one deviceStatus value.
            if ((dirtyFlags & 0xc2000L) != 0) {
                    ObservableInt coinPusherViewModelDeviceStatus = null;
                    java.lang.String[] coinPusherViewModelSTATUSTEXT = null;
                    java.lang.String[] coinPusherViewModelBUTTONTEXT = null;
                    int coinPusherViewModelDeviceStatusGet = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.STATUS_TEXT
                        coinPusherViewModelSTATUSTEXT = coinPusherViewModel.STATUS_TEXT;
                        // read coinPusherViewModel.BUTTON_TEXT
                        coinPusherViewModelBUTTONTEXT = coinPusherViewModel.BUTTON_TEXT;
                        // read coinPusherViewModel.deviceStatus
                        coinPusherViewModelDeviceStatus = coinPusherViewModel.deviceStatus;
                    }
                    updateRegistration(13, coinPusherViewModelDeviceStatus);


                    if (coinPusherViewModelDeviceStatus != null) {
                        // read coinPusherViewModel.deviceStatus.get()
                        coinPusherViewModelDeviceStatusGet = coinPusherViewModelDeviceStatus.get();
                    }


                    // getFromArray yields null rather than throwing when the index falls outside
                    // the array. With deviceStatus 2, both texts are element 2 of their arrays;
                    // with an index past the end, the view text is cleared.
                    if (coinPusherViewModelSTATUSTEXT != null) {
                        // read coinPusherViewModel.STATUS_TEXT[coinPusherViewModel.deviceStatus.get()]
                        coinPusherViewModelSTATUSTEXTDeviceStatus = getFromArray(coinPusherViewModelSTATUSTEXT, coinPusherViewModelDeviceStatusGet);
                    }
                    if (coinPusherViewModelBUTTONTEXT != null) {
                        // read coinPusherViewModel.BUTTON_TEXT[coinPusherViewModel.deviceStatus.get()]
                        coinPusherViewModelBUTTONTEXTDeviceStatus = getFromArray(coinPusherViewModelBUTTONTEXT, coinPusherViewModelDeviceStatusGet);
                    }
            }
            // The jp_1 count both sets the text and gates visibility. A value of 15 shows "15",
            // while 0 or a negative value still sets its string but hides the view.
            if ((dirtyFlags & 0xc0020L) != 0) {
                    ObservableInt coinPusherViewModelJp1 = null;
                    int coinPusherViewModelJp1Get = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.jp_1
                        coinPusherViewModelJp1 = coinPusherViewModel.jp_1;
                    }
                    updateRegistration(5, coinPusherViewModelJp1);


                    if (coinPusherViewModelJp1 != null) {
                        // read coinPusherViewModel.jp_1.get()
                        coinPusherViewModelJp1Get = coinPusherViewModelJp1.get();
                    }


                    // read coinPusherViewModel.jp_1.get() > 0
                    coinPusherViewModelJp1GT0 = coinPusherViewModelJp1Get > 0;
                    // read String.valueOf(coinPusherViewModel.jp_1.get())
                    stringValueOfCoinPusherViewModelJp1 = String.valueOf(coinPusherViewModelJp1Get);
            }
            // Same rule for jp_all, whose results go to the full view.
            if ((dirtyFlags & 0xc0040L) != 0) {
                    ObservableInt coinPusherViewModelJpAll = null;
                    int coinPusherViewModelJpAllGet = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.jp_all
                        coinPusherViewModelJpAll = coinPusherViewModel.jp_all;
                    }
                    updateRegistration(6, coinPusherViewModelJpAll);


                    if (coinPusherViewModelJpAll != null) {
                        // read coinPusherViewModel.jp_all.get()
                        coinPusherViewModelJpAllGet = coinPusherViewModelJpAll.get();
                    }


                    // read coinPusherViewModel.jp_all.get() > 0
                    coinPusherViewModelJpAllGT0 = coinPusherViewModelJpAllGet > 0;
                    // read String.valueOf(coinPusherViewModel.jp_all.get())
                    stringValueOfCoinPusherViewModelJpAll = String.valueOf(coinPusherViewModelJpAllGet);
            }
            // Bits 20 and 21 mirror the boolean for this pass only. The label is one of two fixed
            // strings, chosen by the same boolean that shows or hides chatContainer.
            if ((dirtyFlags & 0xc0080L) != 0) {
                    ObservableBoolean coinPusherViewModelIsChatVisible = null;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.isChatVisible
                        coinPusherViewModelIsChatVisible = coinPusherViewModel.isChatVisible;
                    }
                    updateRegistration(7, coinPusherViewModelIsChatVisible);


                    if (coinPusherViewModelIsChatVisible != null) {
                        // read coinPusherViewModel.isChatVisible.get()
                        coinPusherViewModelIsChatVisibleGet = coinPusherViewModelIsChatVisible.get();
                    }
                    if ((dirtyFlags & 0xc0080L) != 0) {
                        if(coinPusherViewModelIsChatVisibleGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read coinPusherViewModel.isChatVisible.get() ? "收起聊天" : "展开聊天"
                    chatControlText = coinPusherViewModelIsChatVisibleGet ? "收起聊天" : "展开聊天";
            }
            // roomTitle is passed through as is, so a null title clears roomName.
            if ((dirtyFlags & 0xc0200L) != 0) {
                    ObservableField<String> coinPusherViewModelRoomTitle = null;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.roomTitle
                        coinPusherViewModelRoomTitle = coinPusherViewModel.roomTitle;
                    }
                    updateRegistration(9, coinPusherViewModelRoomTitle);


                    if (coinPusherViewModelRoomTitle != null) {
                        // read coinPusherViewModel.roomTitle.get()
                        coinPusherViewModelRoomTitleGet = coinPusherViewModelRoomTitle.get();
                    }
            }
            // The pile count uses the same rule as the jp counters: the text is always its value,
            // and the view is shown only above 0.
            if ((dirtyFlags & 0xc0400L) != 0) {
                    ObservableInt coinPusherViewModelPile = null;
                    int coinPusherViewModelPileGet = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.pile
                        coinPusherViewModelPile = coinPusherViewModel.pile;
                    }
                    updateRegistration(10, coinPusherViewModelPile);


                    if (coinPusherViewModelPile != null) {
                        // read coinPusherViewModel.pile.get()
                        coinPusherViewModelPileGet = coinPusherViewModelPile.get();
                    }


                    // read String.valueOf(coinPusherViewModel.pile.get())
                    stringValueOfCoinPusherViewModelPile = String.valueOf(coinPusherViewModelPileGet);
                    // read coinPusherViewModel.pile.get() > 0
                    coinPusherViewModelPileGT0 = coinPusherViewModelPileGet > 0;
            }
            // mary uses the same greater-than-zero visibility rule.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    ObservableInt coinPusherViewModelMary = null;
                    int coinPusherViewModelMaryGet = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.mary
                        coinPusherViewModelMary = coinPusherViewModel.mary;
                    }
                    updateRegistration(11, coinPusherViewModelMary);


                    if (coinPusherViewModelMary != null) {
                        // read coinPusherViewModel.mary.get()
                        coinPusherViewModelMaryGet = coinPusherViewModelMary.get();
                    }


                    // read coinPusherViewModel.mary.get() > 0
                    coinPusherViewModelMaryGT0 = coinPusherViewModelMaryGet > 0;
                    // read String.valueOf(coinPusherViewModel.mary.get())
                    stringValueOfCoinPusherViewModelMary = String.valueOf(coinPusherViewModelMaryGet);
            }
            // jp_3 uses the same greater-than-zero visibility rule.
            if ((dirtyFlags & 0xc1000L) != 0) {
                    ObservableInt coinPusherViewModelJp3 = null;
                    int coinPusherViewModelJp3Get = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.jp_3
                        coinPusherViewModelJp3 = coinPusherViewModel.jp_3;
                    }
                    updateRegistration(12, coinPusherViewModelJp3);


                    if (coinPusherViewModelJp3 != null) {
                        // read coinPusherViewModel.jp_3.get()
                        coinPusherViewModelJp3Get = coinPusherViewModelJp3.get();
                    }


                    // read coinPusherViewModel.jp_3.get() > 0
                    coinPusherViewModelJp3GT0 = coinPusherViewModelJp3Get > 0;
                    // read String.valueOf(coinPusherViewModel.jp_3.get())
                    stringValueOfCoinPusherViewModelJp3 = String.valueOf(coinPusherViewModelJp3Get);
            }
            // jp_2 uses the same greater-than-zero visibility rule.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    ObservableInt coinPusherViewModelJp2 = null;
                    int coinPusherViewModelJp2Get = 0;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.jp_2
                        coinPusherViewModelJp2 = coinPusherViewModel.jp_2;
                    }
                    updateRegistration(14, coinPusherViewModelJp2);


                    if (coinPusherViewModelJp2 != null) {
                        // read coinPusherViewModel.jp_2.get()
                        coinPusherViewModelJp2Get = coinPusherViewModelJp2.get();
                    }


                    // read String.valueOf(coinPusherViewModel.jp_2.get())
                    stringValueOfCoinPusherViewModelJp2 = String.valueOf(coinPusherViewModelJp2Get);
                    // read coinPusherViewModel.jp_2.get() > 0
                    coinPusherViewModelJp2GT0 = coinPusherViewModelJp2Get > 0;
            }
            // remainingTime is kept as a raw int; any scaling is left to the progress bar adapter.
            if ((dirtyFlags & 0xc8000L) != 0) {
                    ObservableInt coinPusherViewModelRemainingTime = null;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.remainingTime
                        coinPusherViewModelRemainingTime = coinPusherViewModel.remainingTime;
                    }
                    updateRegistration(15, coinPusherViewModelRemainingTime);


                    if (coinPusherViewModelRemainingTime != null) {
                        // read coinPusherViewModel.remainingTime.get()
                        coinPusherViewModelRemainingTimeGet = coinPusherViewModelRemainingTime.get();
                    }
            }
            // 0xd0000 is the notice bit (0x10000) with flags 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    ObservableField<String> coinPusherViewModelNotice = null;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.notice
                        coinPusherViewModelNotice = coinPusherViewModel.notice;
                    }
                    updateRegistration(16, coinPusherViewModelNotice);


                    if (coinPusherViewModelNotice != null) {
                        // read coinPusherViewModel.notice.get()
                        coinPusherViewModelNoticeGet = coinPusherViewModelNotice.get();
                    }
            }
            // 0xe0000 is the date bit (0x20000) with flags 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    ObservableField<String> coinPusherViewModelDate = null;

                    if (coinPusherViewModel != null) {
                        // read coinPusherViewModel.date
                        coinPusherViewModelDate = coinPusherViewModel.date;
                    }
                    updateRegistration(17, coinPusherViewModelDate);


                    if (coinPusherViewModelDate != null) {
                        // read coinPusherViewModel.date.get()
                        coinPusherViewModelDateGet = coinPusherViewModelDate.get();
                    }
            }
        }
        // Runs only when isStartedGame was true in this pass. winIntegral is read and registered
        // again here because the earlier winIntegral block may have been skipped, for example when
        // only isStartedGame changed, leaving its locals at their defaults.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (coinPusherViewModel != null) {
                    // read coinPusherViewModel.winIntegral
                    coinPusherViewModelWinIntegral = coinPusherViewModel.winIntegral;
                }
                updateRegistration(3, coinPusherViewModelWinIntegral);


                if (coinPusherViewModelWinIntegral != null) {
                    // read coinPusherViewModel.winIntegral.get()
                    coinPusherViewModelWinIntegralGet = coinPusherViewModelWinIntegral.get();
                }
                // read coinPusherViewModel.winIntegral.get() > 0
                coinPusherViewModelWinIntegralGT0 = coinPusherViewModelWinIntegralGet > 0;
        }

        // A stopped game always yields false. For example, started with winIntegral 30 gives true,
        // started with 0 gives false, and not started with 30 also gives false.
        if ((dirtyFlags & 0xc0018L) != 0) {

                // read coinPusherViewModel.isStartedGame.get() ? coinPusherViewModel.winIntegral.get() > 0 : false
                coinPusherViewModelIsStartedGameAndWinIntegralGT0 = coinPusherViewModelIsStartedGameGet ? coinPusherViewModelWinIntegralGT0 : false;
        }
        // Click commands are reattached only under flags 18 and 19. The three throw views pass
        // true as the last argument and the other views pass false; that argument is interpreted
        // by ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0xc0000L) != 0) {

                ViewAdapter.onClickCommand(this.back, coinPusherViewModelBack, false);
                ViewAdapter.onClickCommand(this.chatControl, coinPusherViewModelOnChatClick, false);
                ViewAdapter.onClickCommand(this.buttonView, coinPusherViewModelOnButtonClick, false);
                ViewAdapter.onClickCommand(this.throwCoin1, coinPusherViewModelThrowCoins1, true);
                ViewAdapter.onClickCommand(this.throwCoin5, coinPusherViewModelThrowCoins5, true);
                ViewAdapter.onClickCommand(this.repair, coinPusherViewModelOnRepairClick, false);
                ViewAdapter.onClickCommand(this.settings, coinPusherViewModelOnSettingsClick, false);
                ViewAdapter.onClickCommand(this.throwCoin3, coinPusherViewModelThrowCoins3, true);
        }
        // The arrow drawable is placed at the end of chatControl's text and is cleared when the
        // field or the view model is null.
        if ((dirtyFlags & 0xc0001L) != 0) {

                TextViewBindingAdapter.setDrawableEnd(this.chatControl, coinPusherViewModelArrowGet);
        }
        // The label and the container visibility share one mask, so they always switch in the same
        // pass.
        if ((dirtyFlags & 0xc0080L) != 0) {

                TextViewBindingAdapter.setText(this.chatControl, chatControlText);
                ViewAdapter.isVisible(this.chatContainer, coinPusherViewModelIsChatVisibleGet);
        }
        // A started game shows coinInfo, the three throw views and progressView and hides
        // buttonView; a stopped game does the reverse.
        if ((dirtyFlags & 0xc0010L) != 0) {

                ViewAdapter.isVisible(this.coinInfo, coinPusherViewModelIsStartedGameGet);
                ViewAdapter.isVisible(this.buttonView, coinPusherViewModelIsStartedGameNot);
                ViewAdapter.isVisible(this.throwCoin1, coinPusherViewModelIsStartedGameGet);
                ViewAdapter.isVisible(this.throwCoin5, coinPusherViewModelIsStartedGameGet);
                ViewAdapter.isVisible(this.progressView, coinPusherViewModelIsStartedGameGet);
                ViewAdapter.isVisible(this.throwCoin3, coinPusherViewModelIsStartedGameGet);
        }
        // Uses the same mask that built coinInfoText, so the label is set only in a pass that
        // computed it.
        if ((dirtyFlags & 0xc0106L) != 0) {

                TextViewBindingAdapter.setText(this.coinInfo, coinInfoText);
        }
        // A null date clears the date view.
        if ((dirtyFlags & 0xe0000L) != 0) {

                TextViewBindingAdapter.setText(this.date, coinPusherViewModelDateGet);
        }
        // Visibility and text of full come from the same jp_all read.
        if ((dirtyFlags & 0xc0040L) != 0) {

                ViewAdapter.isVisible(this.full, coinPusherViewModelJpAllGT0);
                TextViewBindingAdapter.setText(this.full, stringValueOfCoinPusherViewModelJpAll);
        }
        // Visibility and text of jp1 come from the same jp_1 read.
        if ((dirtyFlags & 0xc0020L) != 0) {

                ViewAdapter.isVisible(this.jp1, coinPusherViewModelJp1GT0);
                TextViewBindingAdapter.setText(this.jp1, stringValueOfCoinPusherViewModelJp1);
        }
        // Visibility and text of jp2 come from the same jp_2 read.
        if ((dirtyFlags & 0xc4000L) != 0) {

                ViewAdapter.isVisible(this.jp2, coinPusherViewModelJp2GT0);
                TextViewBindingAdapter.setText(this.jp2, stringValueOfCoinPusherViewModelJp2);
        }
        // Visibility and text of jp3 come from the same jp_3 read.
        if ((dirtyFlags & 0xc1000L) != 0) {

                ViewAdapter.isVisible(this.jp3, coinPusherViewModelJp3GT0);
                TextViewBindingAdapter.setText(this.jp3, stringValueOfCoinPusherViewModelJp3);
        }
        // Visibility and text of mary come from the same read.
        if ((dirtyFlags & 0xc0800L) != 0) {

                ViewAdapter.isVisible(this.mary, coinPusherViewModelMaryGT0);
                TextViewBindingAdapter.setText(this.mary, stringValueOfCoinPusherViewModelMary);
        }
        // A null notice clears noticeView.
        if ((dirtyFlags & 0xd0000L) != 0) {

                TextViewBindingAdapter.setText(this.noticeView, coinPusherViewModelNoticeGet);
        }
        // Both texts come from a single deviceStatus index and may be null when the index is
        // outside an array.
        if ((dirtyFlags & 0xc2000L) != 0) {

                TextViewBindingAdapter.setText(this.buttonView, coinPusherViewModelBUTTONTEXTDeviceStatus);
                TextViewBindingAdapter.setText(this.statusView, coinPusherViewModelSTATUSTEXTDeviceStatus);
        }
        // Uses the combined value, so winView can only become visible while a game is started.
        if ((dirtyFlags & 0xc0018L) != 0) {

                ViewAdapter.isVisible(this.winView, coinPusherViewModelIsStartedGameAndWinIntegralGT0);
        }
        // The text is refreshed on winIntegral changes even while winView is hidden, so it is
        // already current when it becomes visible.
        if ((dirtyFlags & 0xc0008L) != 0) {

                TextViewBindingAdapter.setText(this.winView, winViewText);
        }
        // With a null view model the adapter receives 0.
        if ((dirtyFlags & 0xc8000L) != 0) {

                com.branozo.joytogether.widget.ViewAdapter.setQMUIProgressBarAdapter(this.progressView, coinPusherViewModelRemainingTimeGet);
        }
        // Visibility and text of pile come from the same pile read.
        if ((dirtyFlags & 0xc0400L) != 0) {

                ViewAdapter.isVisible(this.pile, coinPusherViewModelPileGT0);
                TextViewBindingAdapter.setText(this.pile, stringValueOfCoinPusherViewModelPile);
        }
        // Pushes the room title last; like every setter here it runs only when its own mask
        // matched in this pass.
        if ((dirtyFlags & 0xc0200L) != 0) {

                TextViewBindingAdapter.setText(this.roomName, coinPusherViewModelRoomTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinPusherViewModel.arrow
        flag 1 (0x2L): coinPusherViewModel.multiple
        flag 2 (0x4L): coinPusherViewModel.totalIntegral
        flag 3 (0x8L): coinPusherViewModel.winIntegral
        flag 4 (0x10L): coinPusherViewModel.isStartedGame
        flag 5 (0x20L): coinPusherViewModel.jp_1
        flag 6 (0x40L): coinPusherViewModel.jp_all
        flag 7 (0x80L): coinPusherViewModel.isChatVisible
        flag 8 (0x100L): coinPusherViewModel.coinNumber
        flag 9 (0x200L): coinPusherViewModel.roomTitle
        flag 10 (0x400L): coinPusherViewModel.pile
        flag 11 (0x800L): coinPusherViewModel.mary
        flag 12 (0x1000L): coinPusherViewModel.jp_3
        flag 13 (0x2000L): coinPusherViewModel.deviceStatus
        flag 14 (0x4000L): coinPusherViewModel.jp_2
        flag 15 (0x8000L): coinPusherViewModel.remainingTime
        flag 16 (0x10000L): coinPusherViewModel.notice
        flag 17 (0x20000L): coinPusherViewModel.date
        flag 18 (0x40000L): coinPusherViewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): !coinPusherViewModel.isChatVisible.get()
        flag 21 (0x200000L): coinPusherViewModel.isChatVisible.get()
        flag 22 (0x400000L): !coinPusherViewModel.isStartedGame.get()
        flag 23 (0x800000L): coinPusherViewModel.isStartedGame.get() ? coinPusherViewModel.winIntegral.get() > 0 : false
    flag mapping end*/
}
