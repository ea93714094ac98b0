/*
 * Binds one task list item to its item view model: an image, a title, a reward line, progress text
 * and an action button whose text, enabled state and click command follow the item. Setting the
 * model, or a whole-value change in any of its six observables, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the values whose bits are set, re-registers listeners on the observables it reads,
 * and writes the results to the views. Bit 0x80 means refresh everything and bit 0x40 means the
 * model itself changed, so both are part of every mask.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class ItemTaskPagerBindingImpl extends ItemTaskPagerBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds the six views from their
     * binding tags alone.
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
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView5;

    /**
     * Maps the tagged views under root into an array indexed 0 to 5 and hands it to the private
     * constructor.
     */
    public ItemTaskPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTaskPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 4 go to the parent as the image view and three text views; the 6 is the
        // number of observable slots, ids 0 to 5, that updateRegistration uses.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags were needed only for mapBindings to locate these views, so each one is reset to
        // null once the view is held in a field.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        this.reward.setTag(null);
        this.title.setTag(null);
        // Links this binding to root, then marks everything dirty so that the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-refresh bit 0x80. Every mask in
                // executeBindings includes that bit, so the next pass recomputes and writes every
                // view.
                mDirtyFlags = 0x80L;
        }
        // Only asks for a binding pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has values to push to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item view model id is accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell that it was ignored.
        if (BR.taskPagerItemViewModel == variableId) {
            setTaskPagerItemViewModel((com.branozo.joytogether.ui.task.TaskPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskPagerItemViewModel(@Nullable com.branozo.joytogether.ui.task.TaskPagerItemViewModel TaskPagerItemViewModel) {
        // The field is written before bit 0x40 is set, so the pass that bit triggers reads the new
        // model and registers that model's observables.
        this.mTaskPagerItemViewModel = TaskPagerItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the variable changed, then asks for a rebind.
        notifyPropertyChanged(BR.taskPagerItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 type, 1 title, 2 status, 3
        // image, 4 reward, 5 progress. A true result marks the change as needing a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskPagerItemViewModelViewModelType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTaskPagerItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTaskPagerItemViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTaskPagerItemViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTaskPagerItemViewModelReward((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTaskPagerItemViewModelProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskPagerItemViewModelViewModelType(androidx.databinding.ObservableInt TaskPagerItemViewModelViewModelType, int fieldId) {
        // Only a whole-value change, reported with BR._all, sets this slot's bit; any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskPagerItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> TaskPagerItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches two outputs through the 0xc4 mask: the button text and the button's enabled
     * state.
     */
    private boolean onChangeTaskPagerItemViewModelStatus(androidx.databinding.ObservableInt TaskPagerItemViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskPagerItemViewModelImage(androidx.databinding.ObservableField<java.lang.String> TaskPagerItemViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the reward text through the 0xd0 mask.
     */
    private boolean onChangeTaskPagerItemViewModelReward(androidx.databinding.ObservableInt TaskPagerItemViewModelReward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskPagerItemViewModelProgress(androidx.databinding.ObservableField<java.lang.String> TaskPagerItemViewModelProgress, int fieldId) {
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
        // Reads the pending bits and clears them in one locked step. A change that arrives while
        // this pass runs therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of false, 0 or null whenever the model or an observable is
        // null, and that default is what reaches the view.
        boolean visible = false;
        int taskPagerItemViewModelRewardGet = 0;
        com.branozo.base.binding.command.BindingCommand onReceiveClick = null;
        java.lang.String taskPagerItemViewModelProgressGet = null;
        java.lang.String taskPagerItemViewModelTitleGet = null;
        int taskPagerItemViewModelStatusGet = 0;
        java.lang.String taskPagerItemViewModelImageGet = null;
        boolean taskPagerItemViewModelStatusEqual2 = false;
        boolean taskPagerItemViewModelStatusEqual1 = false;
        com.branozo.joytogether.ui.task.TaskPagerViewModel viewModel = null;
        java.lang.String taskPagerItemViewModelRewardLabel = null;
        java.lang.String taskPagerItemViewModelStatusText = null;
        java.lang.String stringValueOfTaskPagerItemViewModelRewardGet = null;
        com.branozo.joytogether.ui.task.TaskPagerItemViewModel taskPagerItemViewModel = mTaskPagerItemViewModel;
        int taskPagerItemViewModelViewModelTypeGet = 0;
        androidx.databinding.ObservableInt taskPagerItemViewModelViewModelType = null;
        java.lang.String taskPagerItemViewModelRewardText = null;
        androidx.databinding.ObservableField<java.lang.String> taskPagerItemViewModelTitle = null;
        androidx.databinding.ObservableInt taskPagerItemViewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> taskPagerItemViewModelImage = null;
        androidx.databinding.ObservableInt taskPagerItemViewModelReward = null;
        androidx.databinding.ObservableField<java.lang.String> taskPagerItemViewModelProgress = null;

        // 0xff covers bits 0 to 7; all reading is skipped when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the full-refresh bit, the model bit and the type bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (taskPagerItemViewModel != null) {
                        // read TaskPagerItemViewModel.viewModel
                        viewModel = taskPagerItemViewModel.viewModel;
                    }


                    if (viewModel != null) {
                        // read TaskPagerItemViewModel.viewModel.type
                        taskPagerItemViewModelViewModelType = viewModel.type;
                    }
                    // Registers slot 0 on the type observable read just now, replacing any earlier
                    // registration in that slot, so later changes arrive in onFieldChange as slot
                    // 0.
                    updateRegistration(0, taskPagerItemViewModelViewModelType);


                    // Progress is visible for every type except 7. With no model, no inner
                    // viewModel or no type, the value stays 0, so the progress text is shown.
                    if (taskPagerItemViewModelViewModelType != null) {
                        // read TaskPagerItemViewModel.viewModel.type.get()
                        taskPagerItemViewModelViewModelTypeGet = taskPagerItemViewModelViewModelType.get();
                    }


                    // read taskPagerItemViewModel.viewModel.type.get() != 7
                    visible = (taskPagerItemViewModelViewModelTypeGet) != (7);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (taskPagerItemViewModel != null) {
                        // read TaskPagerItemViewModel.title
                        taskPagerItemViewModelTitle = taskPagerItemViewModel.title;
                    }
                    updateRegistration(1, taskPagerItemViewModelTitle);


                    if (taskPagerItemViewModelTitle != null) {
                        // read TaskPagerItemViewModel.title.get()
                        taskPagerItemViewModelTitleGet = taskPagerItemViewModelTitle.get();
                    }
            }
            // onReceiveClick is a plain field and not an observable, so it is re-read only when
            // the model is set or everything is invalidated (mask 0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (taskPagerItemViewModel != null) {
                        // read TaskPagerItemViewModel.onReceiveClick
                        onReceiveClick = taskPagerItemViewModel.onReceiveClick;
                    }
            }
            // Status 1 enables the button. Status 2 selects the first button text; every other
            // status, including the default 0, selects the second.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (taskPagerItemViewModel != null) {
                        // read TaskPagerItemViewModel.status
                        taskPagerItemViewModelStatus = taskPagerItemViewModel.status;
                    }
                    updateRegistration(2, taskPagerItemViewModelStatus);


                    if (taskPagerItemViewModelStatus != null) {
                        // read TaskPagerItemViewModel.status.get()
                        taskPagerItemViewModelStatusGet = taskPagerItemViewModelStatus.get();
                    }


                    // read TaskPagerItemViewModel.status.get() == 1
                    taskPagerItemViewModelStatusEqual1 = (taskPagerItemViewModelStatusGet) == (1);
                    // read TaskPagerItemViewModel.status.get() == 2
                    taskPagerItemViewModelStatusEqual2 = (taskPagerItemViewModelStatusGet) == (2);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(taskPagerItemViewModelStatusEqual2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        // read TaskPagerItemViewModel.status.get() == 2 ? "已领取" : "领取"
                        taskPagerItemViewModelStatusText = ((taskPagerItemViewModelStatusGet) == (2)) ? ("已领取") : ("领取");
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (taskPagerItemViewModel != null) {
                        // read TaskPagerItemViewModel.image
                        taskPagerItemViewModelImage = taskPagerItemViewModel.image;
                    }
                    updateRegistration(3, taskPagerItemViewModelImage);


                    if (taskPagerItemViewModelImage != null) {
                        // read TaskPagerItemViewModel.image.get()
                        taskPagerItemViewModelImageGet = taskPagerItemViewModelImage.get();
                    }
            }
            // The reward text joins the label, the number and the suffix. For example, reward 50
            // gives 奖励：50金币, and with no model the number shows as 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (taskPagerItemViewModel != null) {
                        // read TaskPagerItemViewModel.reward
                        taskPagerItemViewModelReward = taskPagerItemViewModel.reward;
                    }
                    updateRegistration(4, taskPagerItemViewModelReward);


                    if (taskPagerItemViewModelReward != null) {
                        // read TaskPagerItemViewModel.reward.get()
                        taskPagerItemViewModelRewardGet = taskPagerItemViewModelReward.get();
                    }


                    // read String.valueOf(TaskPagerItemViewModel.reward.get())
                    stringValueOfTaskPagerItemViewModelRewardGet = java.lang.String.valueOf(taskPagerItemViewModelRewardGet);


                    // read ("奖励：") + (String.valueOf(TaskPagerItemViewModel.reward.get()))
                    taskPagerItemViewModelRewardLabel = ("奖励：") + (stringValueOfTaskPagerItemViewModelRewardGet);
                    // read (("奖励：") + (String.valueOf(TaskPagerItemViewModel.reward.get()))) + ("金币")
                    taskPagerItemViewModelRewardText = (taskPagerItemViewModelRewardLabel) + ("金币");
            }
            // Progress text is passed through unchanged and may be null when the model or the
            // observable is missing.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (taskPagerItemViewModel != null) {
                        // read TaskPagerItemViewModel.progress
                        taskPagerItemViewModelProgress = taskPagerItemViewModel.progress;
                    }
                    updateRegistration(5, taskPagerItemViewModelProgress);


                    if (taskPagerItemViewModelProgress != null) {
                        // read TaskPagerItemViewModel.progress.get()
                        taskPagerItemViewModelProgressGet = taskPagerItemViewModelProgress.get();
                    }
            }
        }
        // A view is written only when its inputs are dirty; the image is handed to a shared
        // adapter with the item's URL and a default mipmap resource.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.image, taskPagerItemViewModelImageGet, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The button is enabled only when status equals 1.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.viewEnabledStatus(this.mboundView5, taskPagerItemViewModelStatusEqual1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskPagerItemViewModelStatusText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Binds the current command to the button's click, even when that command is null
            // because no model is set.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, onReceiveClick, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility and text of progress are driven by different masks, so a type change does
            // not rewrite the progress text.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.progress, visible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, taskPagerItemViewModelProgressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reward, taskPagerItemViewModelRewardText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, taskPagerItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TaskPagerItemViewModel.viewModel.type
        flag 1 (0x2L): TaskPagerItemViewModel.title
        flag 2 (0x4L): TaskPagerItemViewModel.status
        flag 3 (0x8L): TaskPagerItemViewModel.image
        flag 4 (0x10L): TaskPagerItemViewModel.reward
        flag 5 (0x20L): TaskPagerItemViewModel.progress
        flag 6 (0x40L): TaskPagerItemViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): TaskPagerItemViewModel.status.get() == 2 ? "已领取" : "领取"
        flag 9 (0x200L): TaskPagerItemViewModel.status.get() == 2 ? "已领取" : "领取"
    flag mapping end*/
}
