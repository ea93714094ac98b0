/*
 * Drives a daily sign-in row from a DailySignInItemViewModel: a title view, a reward text view,
 * and a button that takes its text, enabled state and click command from the model. Setting the
 * model, or a change in any of its four observed fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes a snapshot of the mask and clears it, rereads only the changed
 * parts and pushes them to the views. The click command is a plain field, so it is reread only
 * when the model itself is set or everything is invalidated.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.branozo.base.BR;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.binding.viewadapter.view.ViewAdapter;
import com.branozo.joytogether.ui.sign.DailySignInItemViewModel;

public class ItemDailySignBindingImpl extends ItemDailySignBinding  {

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
    private final ConstraintLayout mboundView0;
    /**
     * The reward text view, filled from the model's reward field.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * The sign-in button; it receives the button text, the enabled state and the click command.
     */
    @NonNull
    private final QMUIAlphaTextView mboundView3;

    public ItemDailySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: 0 is the root, 1 the title, 2 the reward and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDailySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 buttonText, 1 isEnable, 2 reward, 3 title.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (QMUIAlphaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the invalidate bit and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34 and 0x38), so
     * setting it alone rewrites every view and reapplies the click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than dailySignInItemViewModel; a null model is accepted and
     * empties the row on the next bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dailySignInItemViewModel == variableId) {
            setDailySignInItemViewModel((DailySignInItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks the model reference and is in every field mask, so a new model rereads all
     * four fields, the click command, and the listener registrations.
     */
    public void setDailySignInItemViewModel(@Nullable DailySignInItemViewModel DailySignInItemViewModel) {
        this.mDailySignInItemViewModel = DailySignInItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dailySignInItemViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number used in updateRegistration; an unknown slot returns false and
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDailySignInItemViewModelButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDailySignInItemViewModelIsEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDailySignInItemViewModelReward((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDailySignInItemViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDailySignInItemViewModelButtonText(ObservableField<java.lang.String> DailySignInItemViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean also notifies with BR._all when set, so a change in the enabled state
     * marks bit 0x2 alone.
     */
    private boolean onChangeDailySignInItemViewModelIsEnable(ObservableBoolean DailySignInItemViewModelIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignInItemViewModelReward(ObservableField<java.lang.String> DailySignInItemViewModelReward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailySignInItemViewModelTitle(ObservableField<java.lang.String> DailySignInItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if isEnable flips on the same model, the mask is 0x2. Only the test against 0x32
     * passes, so viewEnabledStatus is called again and the button's text, click command, reward
     * and title are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change during the view writes sets a
        // new bit and is handled in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dailySignInItemViewModelButtonTextGet = null;
        // When the model or its isEnable field is null, this default of false is what
        // viewEnabledStatus receives.
        boolean dailySignInItemViewModelIsEnableGet = false;
        java.lang.String dailySignInItemViewModelTitleGet = null;
        BindingCommand dailySignInItemViewModelOnSignInClickJavaLangObjectNull = null;
        com.branozo.joytogether.ui.sign.DailySignInItemViewModel dailySignInItemViewModel = mDailySignInItemViewModel;
        java.lang.String dailySignInItemViewModelRewardGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // onSignInClick has no slot and no bit of its own, only 0x10 and 0x20. Assigning a new
            // command to the same model therefore reaches the button only after the model is set
            // again or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read DailySignInItemViewModel != null ? DailySignInItemViewModel.onSignInClick : null
                    dailySignInItemViewModelOnSignInClickJavaLangObjectNull = (dailySignInItemViewModel != null) ? dailySignInItemViewModel.onSignInClick : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read DailySignInItemViewModel != null ? DailySignInItemViewModel.buttonText : null
                    ObservableField<java.lang.String> dailySignInItemViewModelButtonText = (dailySignInItemViewModel != null) ? dailySignInItemViewModel.buttonText : null;
                    // Moves slot 0's listener to the current buttonText field, or drops it when
                    // the model or field is null.
                    updateRegistration(0, dailySignInItemViewModelButtonText);
                    if (dailySignInItemViewModelButtonText != null) {
                        dailySignInItemViewModelButtonTextGet = dailySignInItemViewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read DailySignInItemViewModel != null ? DailySignInItemViewModel.isEnable : null
                    ObservableBoolean dailySignInItemViewModelIsEnable = (dailySignInItemViewModel != null) ? dailySignInItemViewModel.isEnable : null;
                    // Slot 1 follows the isEnable field of the current model.
                    updateRegistration(1, dailySignInItemViewModelIsEnable);
                    if (dailySignInItemViewModelIsEnable != null) {
                        dailySignInItemViewModelIsEnableGet = dailySignInItemViewModelIsEnable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read DailySignInItemViewModel != null ? DailySignInItemViewModel.reward : null
                    ObservableField<java.lang.String> dailySignInItemViewModelReward = (dailySignInItemViewModel != null) ? dailySignInItemViewModel.reward : null;
                    // Slot 2 follows the reward field; its string stays null without a model.
                    updateRegistration(2, dailySignInItemViewModelReward);
                    if (dailySignInItemViewModelReward != null) {
                        dailySignInItemViewModelRewardGet = dailySignInItemViewModelReward.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read DailySignInItemViewModel != null ? DailySignInItemViewModel.title : null
                    ObservableField<java.lang.String> dailySignInItemViewModelTitle = (dailySignInItemViewModel != null) ? dailySignInItemViewModel.title : null;
                    // Slot 3 follows the title field, in the same way as the other slots.
                    updateRegistration(3, dailySignInItemViewModelTitle);
                    if (dailySignInItemViewModelTitle != null) {
                        dailySignInItemViewModelTitleGet = dailySignInItemViewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dailySignInItemViewModelRewardGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewAdapter.viewEnabledStatus(this.mboundView3, dailySignInItemViewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dailySignInItemViewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no model, a null command is passed here.
            ViewAdapter.onClickCommand(this.mboundView3, dailySignInItemViewModelOnSignInClickJavaLangObjectNull, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title view receives null text when the model or its title field is null.
            TextViewBindingAdapter.setText(this.title, dailySignInItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DailySignInItemViewModel.buttonText
        flag 1 (0x2L): DailySignInItemViewModel.isEnable
        flag 2 (0x4L): DailySignInItemViewModel.reward
        flag 3 (0x8L): DailySignInItemViewModel.title
        flag 4 (0x10L): DailySignInItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
