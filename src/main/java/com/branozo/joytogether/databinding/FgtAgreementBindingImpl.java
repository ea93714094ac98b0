/*
 * Binds a constraint layout holding a QMUIWebView to an AgreementViewModel, so that the view
 * model's content string is loaded into the web view as HTML. Setting the view model, or a change
 * to its content field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the flags under the object lock, re-registers the content field for change
 * callbacks, reads its current string and passes it to loadHtml. Any set bit, whether from either
 * source or a full invalidation, leads to the same single update.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.branozo.base.BR;

public class FgtAgreementBindingImpl extends FgtAgreementBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.webview.QMUIWebView mboundView1;

    public FgtAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a two-slot array: slot 0 is the root layout
        // and slot 1 is the web view, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FgtAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; it is slot 0, used for agreementViewModel.content in
        // both updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.webview.QMUIWebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass loads the current content, or hands null to the
        // web view if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 stands for a full rebind, and the 0x7 test
                // in executeBindings accepts it like any other bit.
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.agreementViewModel == variableId) {
            setAgreementViewModel((com.branozo.joytogether.ui.mine.settings.agreement.AgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementViewModel(@Nullable com.branozo.joytogether.ui.mine.settings.agreement.AgreementViewModel AgreementViewModel) {
        this.mAgreementViewModel = AgreementViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; the content field it holds is looked up afresh in
            // executeBindings, which moves the registration to that field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agreementViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreementViewModelContent(androidx.databinding.ObservableField<java.lang.String> AgreementViewModelContent, int fieldId) {
        // ObservableField.set reports its change with BR._all, so this is the path a new content
        // string takes; notifications for any other field id are ignored and return false.
        if (fieldId == com.branozo.base.BR._all) {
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
            // Copying and zeroing inside the lock means a change arriving during the update sets a
            // new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agreementViewModelContentGet = null;
        com.branozo.joytogether.ui.mine.settings.agreement.AgreementViewModel agreementViewModel = mAgreementViewModel;

        // Every flag leads here: with a null view model or a null content field,
        // agreementViewModelContentGet stays null and that null is what loadHtml receives.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read agreementViewModel.content
                    androidx.databinding.ObservableField<java.lang.String> agreementViewModelContent = null;


                    if (agreementViewModel != null) {


                        agreementViewModelContent = agreementViewModel.content;
                    }
                    // a null field clears the previous registration
                    updateRegistration(0, agreementViewModelContent);


                    if (agreementViewModelContent != null) {
                        // read agreementViewModel.content.get()
                        agreementViewModelContentGet = agreementViewModelContent.get();
                    }
        }
        // The same 0x7 mask as above, so the HTML is reloaded whenever the content was read.
        if ((dirtyFlags & 0x7L) != 0) {
            com.branozo.base.binding.viewadapter.webview.ViewAdapter.loadHtml(this.mboundView1, agreementViewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreementViewModel.content
        flag 1 (0x2L): agreementViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
