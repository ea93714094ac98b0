/*
 * Binds a settings screen's eight views to a SettingsViewModel: a switch mirrors the volume flag
 * in both directions, five views send clicks to the model's commands, and a text view shows the
 * version string. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and pushes only
 * the affected values to the views. Bit 0x1 marks a version change, 0x2 a volume change, 0x4 a new
 * view model and 0x8 a full invalidate, and each view update is guarded by a mask of the bits it
 * depends on.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.ui.mine.settings.SettingsViewModel;

public class FgtSettingsBindingImpl extends FgtSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView7;
    /**
     * Copies the switch's checked state back into the model, the reverse direction of the
     * setChecked call in executeBindings. It is installed there under bit 0x8, and it does nothing
     * while there is no view model or no volume field.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into settingsViewModel.volume
            boolean checked = mboundView1.isChecked();
            SettingsViewModel settingsViewModel = mSettingsViewModel;
            if (settingsViewModel != null) {
                androidx.databinding.ObservableBoolean settingsViewModelVolume = settingsViewModel.volume;
                if (settingsViewModelVolume != null) {
                    settingsViewModelVolume.set(checked);
                }
            }
        }
    };
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x8.
     * Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FgtSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of bound views. The returned array holds one slot per view, and the
        // private constructor reads them as indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FgtSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots: slot 0 for version and slot 1 for
        // volume. These match the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone passes every mask tested in executeBindings (0xf,
            // 0xc, 0xd, 0xe and 0x8), so the next pass refreshes every view and reattaches the
            // switch listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the settings view model id is accepted, and on any other id nothing changes and
        // false is returned. A value of another type under that id fails the cast with
        // ClassCastException.
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable SettingsViewModel SettingsViewModel) {
        // Bit 0x4 falls inside masks 0xc, 0xd and 0xe, so a new model refreshes the commands, the
        // version text and the switch. Passing null resets them to null commands, null text and an
        // unchecked switch.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is version and 1 is volume. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelVolume((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsViewModelVersion(androidx.databinding.ObservableField<java.lang.String> SettingsViewModelVersion, int fieldId) {
        // Only a notification carrying BR._all marks the version bit. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelVolume(androidx.databinding.ObservableBoolean SettingsViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // settingsViewModel.volume.get()
        boolean settingsViewModelVolumeGet = false;
        // settingsViewModel.version.get()
        java.lang.String settingsViewModelVersionGet = null;
        // settingsViewModel.logOffAccount
        com.branozo.base.binding.command.BindingCommand settingsViewModelLogOffAccount = null;
        // settingsViewModel.update
        com.branozo.base.binding.command.BindingCommand settingsViewModelUpdate = null;
        // settingsViewModel
        SettingsViewModel settingsViewModel = mSettingsViewModel;
        // settingsViewModel.serviceAgreement
        com.branozo.base.binding.command.BindingCommand settingsViewModelServiceAgreement = null;
        // settingsViewModel.version
        androidx.databinding.ObservableField<java.lang.String> settingsViewModelVersion = null;
        // settingsViewModel.logout
        com.branozo.base.binding.command.BindingCommand settingsViewModelLogout = null;
        // settingsViewModel.volume
        androidx.databinding.ObservableBoolean settingsViewModelVolume = null;
        // settingsViewModel.privateAgreement
        com.branozo.base.binding.command.BindingCommand settingsViewModelPrivateAgreement = null;




        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are re-read only when the view model itself was replaced (0x4) or on a full
            // invalidate (0x8). They are plain fields with no registration, so reassigning one
            // inside the model goes unseen until then.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (settingsViewModel != null) {
                        // read settingsViewModel.logout
                        settingsViewModelLogout = settingsViewModel.logout;
                        // read settingsViewModel.privateAgreement
                        settingsViewModelPrivateAgreement = settingsViewModel.privateAgreement;
                        // read settingsViewModel.update
                        settingsViewModelUpdate = settingsViewModel.update;
                        // read settingsViewModel.serviceAgreement
                        settingsViewModelServiceAgreement = settingsViewModel.serviceAgreement;
                        // read settingsViewModel.logOffAccount
                        settingsViewModelLogOffAccount = settingsViewModel.logOffAccount;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                        if (settingsViewModel != null) {
                            // read settingsViewModel.version
                            settingsViewModelVersion = settingsViewModel.version;
                        }
                        // Re-registering on each pass moves the slot 0 observer to the current
                        // version field, or clears it when the model or field is null. This lets
                        // later set calls on that field reach onFieldChange.
                        updateRegistration(0, settingsViewModelVersion);


                        if (settingsViewModelVersion != null) {
                            // read settingsViewModel.version.get()
                            settingsViewModelVersionGet = settingsViewModelVersion.get();
                        }
            }
            // Example: a volume-only change leaves the flags at 0x2. Since 0x2 & 0xe is nonzero,
            // the switch is re-read and set, while 0x2 & 0xd and 0x2 & 0xc are both zero, so the
            // version text and the click commands are untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (settingsViewModel != null) {
                            // read settingsViewModel.volume
                            settingsViewModelVolume = settingsViewModel.volume;
                        }
                        updateRegistration(1, settingsViewModelVolume);


                        if (settingsViewModelVolume != null) {
                            // read settingsViewModel.volume.get()
                            settingsViewModelVolumeGet = settingsViewModelVolume.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no volume field, settingsViewModelVolumeGet keeps its default false
            // and the switch is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, settingsViewModelVolumeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The null second argument means no plain checked-change listener is added; only the
            // inverse listener feeds changes back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (null), mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each of the five click views gets the command read under mask 0xc. With no view
            // model, every command is null.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, settingsViewModelServiceAgreement, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, settingsViewModelPrivateAgreement, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, settingsViewModelLogOffAccount, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, settingsViewModelUpdate, false);
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, settingsViewModelLogout, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when the model, its version field or that field's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, settingsViewModelVersionGet);
        }
    }
}
