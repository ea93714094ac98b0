/*
 * Keeps an editor-info screen (root layout, avatar image view, nickname edit text) in step with an
 * EditorInfoViewModel. Setting the view model, or a change in its avatar or nickname observable
 * field, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values to the views. Text typed into the nickname field
 * flows back through nicknameandroidTextAttrChanged into viewModel.nickname, so the nickname is
 * bound both ways. The bits are: 0x1 avatar field, 0x2 nickname field, 0x4 view model reference,
 * and 0x8 first-time setup.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.branozo.base.BR;

public class FgtEditorInfoBindingImpl extends FgtEditorInfoBinding  {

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
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;

    /**
     * This is the reverse half of the two-way nickname binding. The text watcher calls it on each
     * edit; it reads the edit text's current string and writes it into viewModel.nickname. If the
     * view model or that field is null, the typed text is simply not stored.
     */
    private InverseBindingListener nicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickname);
            // localize variables for thread safety
            // viewModel.nickname
            androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.branozo.joytogether.ui.mine.info.EditorInfoViewModel viewModel = mEditorInfoViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // When this changes the field's value, the field notifies its callbacks. That
                    // reaches onFieldChange through slot 1 and sets bit 0x2, so the next pass runs
                    // setText with the stored string.
                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private  FgtEditorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 for the avatar field
        // and slot 1 for the nickname field, matching updateRegistration and onFieldChange.
        // bindings[2] becomes the superclass's nickname view.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // Runs invalidateAll after all view references are set, so the first executeBindings has
        // every view available.
        invalidateAll();
    }
    public FgtEditorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views mapped from the layout, indices 0 to 2 of the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x8. Every mask in executeBindings
                // includes 0x8 (0xd, 0xc, 0xe, 0x8), so the first pass reads and applies every
                // value and attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the editorInfoViewModel id is accepted. Any other id returns false and changes
        // nothing.
        if (BR.editorInfoViewModel == variableId) {
            setEditorInfoViewModel((com.branozo.joytogether.ui.mine.info.EditorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditorInfoViewModel(@Nullable com.branozo.joytogether.ui.mine.info.EditorInfoViewModel EditorInfoViewModel) {
        this.mEditorInfoViewModel = EditorInfoViewModel;
        synchronized(this) {
            // 0x4 is part of the masks 0xd, 0xc and 0xe, so a new view model re-reads the avatar,
            // the click command and the nickname together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editorInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the avatar and 1 is the
        // nickname. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEditorInfoViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditorInfoViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditorInfoViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> EditorInfoViewModelAvatar, int fieldId) {
        // Only a BR._all notification dirties the avatar. Other property ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditorInfoViewModelNickname(androidx.databinding.ObservableField<java.lang.String> EditorInfoViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change arriving
        // mid-binding therefore sets fresh bits for another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.branozo.joytogether.ui.mine.info.EditorInfoViewModel viewModel = mEditorInfoViewModel;
        // viewModel.onAvatarClick
        com.branozo.base.binding.command.BindingCommand viewModelOnAvatarClick = null;
        // viewModel.avatar.get()
        java.lang.String viewModelAvatarGet = null;
        // viewModel.avatar
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        // viewModel.nickname.get()
        java.lang.String viewModelNicknameGet = null;
        // viewModel.nickname
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is avatar (0x1), view model (0x4) and setup (0x8). For example, if only the
            // avatar field changes, the flags are 0x1. Then 0x1 & 0xd is nonzero, so the image is
            // reloaded, while 0x1 & 0xc and 0x1 & 0xe are zero, so the click command and the
            // nickname are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                // This registers slot 0 again with the current field, even a null one. The
                // listener therefore follows whichever avatar field the current view model holds.
                updateRegistration(0, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // The click command depends only on the view model reference or on setup, not on any
            // observable field.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onAvatarClick
                    viewModelOnAvatarClick = viewModel.onAvatarClick;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Slot 1 is registered again the same way, so nickname notifications follow the
                // current view model's field.
                updateRegistration(1, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelAvatarGet stays null when the view model or its avatar field is null, and
            // that null is what the adapter receives.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mboundView1, viewModelAvatarGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAvatarClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNicknameGet);
        }
        // Runs only when bit 0x8 is set, which only invalidateAll does. It installs just the
        // inverse listener, with null before, on and after callbacks.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
