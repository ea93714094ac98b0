/*
 * Binds the feedback screen to a FeedbackViewModel. The edit text is bound both ways to
 * viewModel.content, and the PictureAdderView is given viewModel.onDataChange. Setting the model
 * or a change in the content field sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears them and updates only the views whose masks match. The bits are: 0x1
 * content field, 0x2 view model reference, and 0x4 first-time setup.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.branozo.base.BR;

public class FgtFeedbackBindingImpl extends FgtFeedbackBinding  {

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
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final com.branozo.base.widget.pictureadder.PictureAdderView mboundView2;

    /**
     * Runs on each edit reported by the text watcher and copies the edit text's string into
     * viewModel.content. Nothing is stored when the view model or its content field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.branozo.joytogether.ui.mine.feedback.FeedbackViewModel viewModel = mFeedbackViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // If the value changes, the field notifies slot 0, which sets bit 0x1 and
                    // leads to a pass that applies the same text through setText.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private  FgtFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, which tracks viewModel.content.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.branozo.base.widget.pictureadder.PictureAdderView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public FgtFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapped: the root, the edit text and the picture adder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the masks 0x7, 0x6 and 0x4. The first pass therefore sets the text,
                // hands over the data-change command and attaches the watcher.
                mDirtyFlags = 0x4L;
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
        // Only feedbackViewModel is accepted. Other ids return false.
        if (BR.feedbackViewModel == variableId) {
            setFeedbackViewModel((com.branozo.joytogether.ui.mine.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable com.branozo.joytogether.ui.mine.feedback.FeedbackViewModel FeedbackViewModel) {
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            // 0x2 falls within both 0x7 and 0x6, so a new model re-reads the content and the
            // onDataChange command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.feedbackViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackViewModelContent(androidx.databinding.ObservableField<java.lang.String> FeedbackViewModelContent, int fieldId) {
        // Only a BR._all notification from the content field sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes made during binding set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.branozo.joytogether.ui.mine.feedback.FeedbackViewModel viewModel = mFeedbackViewModel;
        // viewModel.onDataChange
        com.branozo.base.binding.command.BindingCommand viewModelOnDataChange = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel.content
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // For example, a content change alone gives 0x1. Then 0x1 & 0x7 is nonzero, so the text is
        // re-read, but 0x1 & 0x6 is zero, so onDataChange is not handed over again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
            // Registers slot 0 with the current content field, null included, so notifications
            // follow the current view model.
            updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            // The command depends only on the view model reference or on setup, not on the content
            // field.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onDataChange
                    viewModelOnDataChange = viewModel.onDataChange;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This uses the same 0x7 mask as the read above, so the text is applied whenever it
            // was re-read; it is null if the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only at setup (0x4). It installs the inverse listener with no before, on or
            // after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes viewModel.onDataChange, or null if there is no model, whenever the model
            // reference changes or at setup.
            com.branozo.base.binding.viewadapter.adderview.ViewAdapter.onDataChange(this.mboundView2, viewModelOnDataChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
