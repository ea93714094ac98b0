/*
 * Keeps the log off screen in step with a LogOffAccountViewModel by tracking what has changed in
 * three bits of mDirtyFlags. A new view model sets 0x2, a change to its observable isAgreement
 * sets 0x1, and invalidateAll sets 0x4. Each then leads to executeBindings, which takes and clears
 * the bits under synchronized(this). It sets the agreement view's selected state on every pass,
 * but rebinds the two click commands only when the model is replaced or all is invalidated.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.settings.logoff.LogOffAccountViewModel;

public class FgtLogOffAccountBindingImpl extends FgtLogOffAccountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * text and text1 have ids but no binding expressions, so they are found by id and placed in
   * slots 3 and 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 3);
    sViewsWithIds.put(R.id.text1, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slot 2 view that receives the model's sure command as its click handler.
   */
  @NonNull
  private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView2;

  /**
   * 5 is the size of the bindings array: slots 0 to 2 hold bound views and slots 3 and 4 hold the
   * id-only views.
   */
  public FgtLogOffAccountBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot layout: 0 root, 1 agreement, 2 confirm view, 3 text, 4 text1. The 1 passed to super
   * reserves the one listener slot used for isAgreement.
   */
  private FgtLogOffAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to find the bound views.
    this.agreement.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4 is in both masks used by executeBindings, 0x7 and 0x6, so every binding runs again.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Returns false and changes nothing for any variable id other than logOffAccountViewModel.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.logOffAccountViewModel == variableId) {
      setLogOffAccountViewModel((LogOffAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * 0x2 is in both masks, so a new model rebinds the selected state and both click commands and
   * moves the isAgreement listener.
   */
  @Override
  public void setLogOffAccountViewModel(@Nullable LogOffAccountViewModel LogOffAccountViewModel) {
    this.mLogOffAccountViewModel = LogOffAccountViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.logOffAccountViewModel);
    super.requestRebind();
  }

  /**
   * Slot 0 is the only registered observable; any other slot id returns false, so no rebind
   * follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLogOffAccountViewModelIsAgreement((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, reported by ObservableBoolean.set, sets bit 0x1.
   */
  private boolean onChangeLogOffAccountViewModelIsAgreement(androidx.databinding.ObservableBoolean LogOffAccountViewModelIsAgreement, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are copied and cleared under the lock, so a change during binding sets a new bit and
   * triggers another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean logOffAccountViewModelIsAgreementGet = false;
    com.branozo.base.binding.command.BindingCommand logOffAccountViewModelSureOnClickCommand = null;
    com.branozo.base.binding.command.BindingCommand logOffAccountViewModelOnAgreementClickOnClickCommand = null;
    com.branozo.joytogether.ui.mine.settings.logoff.LogOffAccountViewModel logOffAccountViewModel = mLogOffAccountViewModel;
    androidx.databinding.ObservableBoolean logOffAccountViewModelIsAgreement = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // Commands are plain fields with no listener. When only isAgreement changes, dirtyFlags is
      // 0x1 and 0x1 & 0x6 = 0, so they are not reassigned.
      if ((dirtyFlags & 0x6L) != 0) {

        if (logOffAccountViewModel != null) {
          // read logOffAccountViewModel.sure
          logOffAccountViewModelSureOnClickCommand = logOffAccountViewModel.sure;
        }
        if (logOffAccountViewModel != null) {
          // read logOffAccountViewModel.onAgreementClick
          logOffAccountViewModelOnAgreementClickOnClickCommand = logOffAccountViewModel.onAgreementClick;
        }
      }
      // Read on every pass that has any bit set, because the selected-state binding below uses
      // mask 0x7.
      if (logOffAccountViewModel != null) {
        // read logOffAccountViewModel.isAgreement
        logOffAccountViewModelIsAgreement = logOffAccountViewModel.isAgreement;
      }
      // Moves the slot 0 listener to the current model's isAgreement, or removes it when there is
      // no model.
      updateRegistration(0, logOffAccountViewModelIsAgreement);


      // Stays false when there is no model, so the agreement view is then shown as not selected.
      if (logOffAccountViewModelIsAgreement != null) {
        // read logOffAccountViewModel.isAgreement.get()
        logOffAccountViewModelIsAgreementGet = logOffAccountViewModelIsAgreement.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Mask 0x7 means the selected state is set again on every pass, whichever bit caused it.
      com.branozo.base.binding.viewadapter.view.ViewAdapter.viewSelectedStatus(this.agreement, logOffAccountViewModelIsAgreementGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Both views get their commands only under 0x6; with no model, null commands are passed.
      com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.agreement, logOffAccountViewModelOnAgreementClickOnClickCommand, false);
      com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, logOffAccountViewModelSureOnClickCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): logOffAccountViewModel.isAgreement
      flag 1 (0x2L): logOffAccountViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
