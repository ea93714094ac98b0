/*
 * Binds the room settings dialog to a RoomSettingsViewModel with one two-way link: the switch
 * shows viewModel.isHasAudio, and toggling it writes the new state back through an inverse binding
 * listener. Two other views run the model's close and sure commands. Changes are kept as bits in
 * mDirtyFlags: 0x1 for the isHasAudio value, 0x2 for a new view model and 0x4 for a full rebind.
 * executeBindings applies them after requestRebind. The boolean is observed as local field 0.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.dialog.settings.RoomSettingsViewModel;

public class DialogRoomSettingsBindingImpl extends DialogRoomSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression: title at index 4 and text at index 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView3;
    // Writes the switch state back to viewModel.isHasAudio
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes. If either the view model or its isHasAudio
        // field is null, the new state is dropped. Setting the ObservableBoolean notifies this
        // binding through local field 0, which sets bit 0x1 and rebinds the switch with the value
        // it already shows.
        @Override
        public void onChange() {
            // Inverse of viewModel.isHasAudio.get()
            boolean viewModelIsHasAudioGet = mboundView2.isChecked();
            // viewModel
            RoomSettingsViewModel viewModel = mRoomSettingsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isHasAudio
            androidx.databinding.ObservableBoolean viewModelIsHasAudio = null;
            // viewModel.isHasAudio != null
            boolean viewModelIsHasAudioJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsHasAudio = viewModel.isHasAudio;

                viewModelIsHasAudioJavaLangObjectNull = (viewModelIsHasAudio) != (null);
                if (viewModelIsHasAudioJavaLangObjectNull) {

                    viewModelIsHasAudio.set(((boolean) (viewModelIsHasAudioGet)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first bind.
     */
    private long mDirtyFlags = -1L;

    public DialogRoomSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRoomSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 covers isHasAudio. Index 5 goes to text and index 4 to title, matching the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first full bind also attaches the inverse listener to the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask in executeBindings, so assigning it alone rebinds
                // every view.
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
        if (BR.roomSettingsViewModel == variableId) {
            setRoomSettingsViewModel((RoomSettingsViewModel) variable);
        }
        else {
            // Any other variable id is reported as not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomSettingsViewModel(@Nullable RoomSettingsViewModel RoomSettingsViewModel) {
        this.mRoomSettingsViewModel = RoomSettingsViewModel;
        synchronized(this) {
            // Bit 0x2 rebinds the commands and the switch state, but does not reattach the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomSettingsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isHasAudio boolean registered in executeBindings.
                return onChangeRoomSettingsViewModelIsHasAudio((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomSettingsViewModelIsHasAudio(androidx.databinding.ObservableBoolean RoomSettingsViewModelIsHasAudio, int fieldId) {
        // Only a BR._all notification sets bit 0x1; other field ids are ignored.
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
            // Copying and clearing under the lock keeps bits that are set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomSettingsViewModel roomSettingsViewModel = mRoomSettingsViewModel;
        ObservableBoolean roomSettingsViewModelIsHasAudio = null;
        boolean roomSettingsViewModelIsHasAudioGet = false;
        BindingCommand roomSettingsViewModelClose = null;
        BindingCommand roomSettingsViewModelSure = null;

        // Example: a toggle alone (0x1) rereads and re-registers isHasAudio and calls setChecked,
        // but leaves the click commands (mask 0x6) and the listener (mask 0x4) untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && roomSettingsViewModel != null) {
                roomSettingsViewModelSure = roomSettingsViewModel.sure;
                roomSettingsViewModelClose = roomSettingsViewModel.close;
            }

            if (roomSettingsViewModel != null) {
                roomSettingsViewModelIsHasAudio = roomSettingsViewModel.isHasAudio;
            }
            // Registering null when the model or its field is null drops the listener on any
            // earlier boolean.
            updateRegistration(0, roomSettingsViewModelIsHasAudio);

            // If the field is null, the switch is set unchecked because the default stays false.
            if (roomSettingsViewModelIsHasAudio != null) {
                roomSettingsViewModelIsHasAudioGet = roomSettingsViewModelIsHasAudio.get();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, roomSettingsViewModelClose, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, roomSettingsViewModelSure, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, roomSettingsViewModelIsHasAudioGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener object never changes, so attaching it on a full rebind is
            // enough; no plain OnCheckedChangeListener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
    }
}
