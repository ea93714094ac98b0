/*
 * Binds the log-off verification screen to a LogOffVerifyViewModel. The mobile string is shown in
 * a text view, the code field is bound both ways with a PasswordView, and the button in slot 3
 * runs the sure command. mobile and code are watched as local fields 0 and 1; their set() calls
 * reach onFieldChange, which marks bits 0x1 and 0x2. executeBindings then reads and writes only
 * the values whose masks overlap the pending bits. Bit 0x4 marks a replaced view model, and 0x8 a
 * full invalidate, which alone attaches the text watcher.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branozo.base.BR;

public class FgtLogoffVerifyBindingImpl extends FgtLogoffVerifyBinding  {

  /**
   * Null means no included-layout table and no id-to-slot table for mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * Each mboundView number is its slot in the bindings array.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.branozo.joytogether.widget.PasswordView mboundView2;
  @NonNull
  private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView3;

  /**
   * 4 binding slots, indices 0 to 3, one per bound view.
   */
  public FgtLogoffVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The 2 is the count of observable fields this binding watches, mobile and code, matching local
   * ids 0 and 1.
   */
  private FgtLogoffVerifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.branozo.joytogether.widget.PasswordView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces pending bits with 0x8 alone. Each mask in executeBindings (0xd, 0xe, 0xc, 0x8)
   * contains it, so the first pass after construction fills every view and attaches the watcher.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Any set bit, including the all-ones start value, means a rebind is pending.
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
   * Only BR.logOffVerifyViewModel is handled; any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.logOffVerifyViewModel == variableId) {
      setLogOffVerifyViewModel((com.branozo.joytogether.ui.mine.settings.logoff.LogOffVerifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new or null view model makes mobile, code and sure
   * be reread and moves both observer registrations.
   */
  public void setLogOffVerifyViewModel(
      @Nullable com.branozo.joytogether.ui.mine.settings.logoff.LogOffVerifyViewModel LogOffVerifyViewModel) {
    this.mLogOffVerifyViewModel = LogOffVerifyViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.logOffVerifyViewModel);
    super.requestRebind();
  }

  /**
   * Ids follow updateRegistration in executeBindings: 0 mobile, 1 code; others return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLogOffVerifyViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLogOffVerifyViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks a bit only for BR._all, the id a whole-value set() reports; other ids are ignored.
   */
  private boolean onChangeLogOffVerifyViewModelMobile(
      androidx.databinding.ObservableField<java.lang.String> LogOffVerifyViewModelMobile,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLogOffVerifyViewModelCode(
      androidx.databinding.ObservableField<java.lang.String> LogOffVerifyViewModelCode,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Masks combine a field bit with 0x4 and 0x8: 0xd = 0x1 | 0x4 | 0x8 for mobile, 0xe uses 0x2 in
   * place of 0x1 for code, and 0xc for sure has no field bit because sure is not observed.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes made during binding schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String logOffVerifyViewModelCodeGet = null;
    com.branozo.base.binding.command.BindingCommand logOffVerifyViewModelSure = null;
    com.branozo.joytogether.ui.mine.settings.logoff.LogOffVerifyViewModel logOffVerifyViewModel = mLogOffVerifyViewModel;
    java.lang.String logOffVerifyViewModelMobileGet = null;
    androidx.databinding.ObservableField<java.lang.String> logOffVerifyViewModelCode = null;
    androidx.databinding.ObservableField<java.lang.String> logOffVerifyViewModelMobile = null;

    if ((dirtyFlags & 0xfL) != 0) {



      if ((dirtyFlags & 0xdL) != 0) {

          if (logOffVerifyViewModel != null) {
              // read logOffVerifyViewModel.mobile
              logOffVerifyViewModelMobile = logOffVerifyViewModel.mobile;
          }
          // Moves the local id 0 observer onto mobile; null from a missing view model drops it.
          updateRegistration(0, logOffVerifyViewModelMobile);


          if (logOffVerifyViewModelMobile != null) {
              // read logOffVerifyViewModel.mobile.get()
              logOffVerifyViewModelMobileGet = logOffVerifyViewModelMobile.get();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (logOffVerifyViewModel != null) {
              // read logOffVerifyViewModel.code
              logOffVerifyViewModelCode = logOffVerifyViewModel.code;
          }
          // Local id 1 watches code, the field the inverse listener writes to.
          updateRegistration(1, logOffVerifyViewModelCode);


          if (logOffVerifyViewModelCode != null) {
              // read logOffVerifyViewModel.code.get()
              logOffVerifyViewModelCodeGet = logOffVerifyViewModelCode.get();
          }
      }
      // With a null view model the command stays null and is passed on as null.
      if ((dirtyFlags & 0xcL) != 0) {

          if (logOffVerifyViewModel != null) {
              // read logOffVerifyViewModel.sure
              logOffVerifyViewModelSure = logOffVerifyViewModel.sure;
          }
      }
    }
    // Example: code.set() alone marks 0x2, which misses 0xd, so the mobile text is not rewritten.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, logOffVerifyViewModelMobileGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logOffVerifyViewModelCodeGet);
    }
    // Attached only on a full invalidate; the listener reads mLogOffVerifyViewModel when it fires,
    // so a replaced view model needs no new watcher.
    if ((dirtyFlags & 0x8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
    // The button in slot 3 runs sure when clicked.
    if ((dirtyFlags & 0xcL) != 0) {

      com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, logOffVerifyViewModelSure, false);
    }
  }
  /**
   * Fired by the watcher on mboundView2 as the text changes. It writes the text into code, whose
   * set() comes back through onFieldChange(1) as bit 0x2.
   */
  private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of logOffVerifyViewModel.code.get()
      //         is logOffVerifyViewModel.code.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      // logOffVerifyViewModel
      com.branozo.joytogether.ui.mine.settings.logoff.LogOffVerifyViewModel logOffVerifyViewModel = mLogOffVerifyViewModel;
      // logOffVerifyViewModel.code
      androidx.databinding.ObservableField<java.lang.String> logOffVerifyViewModelCode = null;
      // logOffVerifyViewModel.code != null
      boolean logOffVerifyViewModelCodeJavaLangObjectNull = false;
      // logOffVerifyViewModel != null
      boolean logOffVerifyViewModelJavaLangObjectNull = false;



      // A missing view model or code field drops the typed text.
      logOffVerifyViewModelJavaLangObjectNull = (logOffVerifyViewModel) != (null);
      if (logOffVerifyViewModelJavaLangObjectNull) {

        logOffVerifyViewModelCode = logOffVerifyViewModel.code;
        logOffVerifyViewModelCodeJavaLangObjectNull = (logOffVerifyViewModelCode) != (null);
        if (logOffVerifyViewModelCodeJavaLangObjectNull) {




            logOffVerifyViewModelCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LogOffVerifyViewModel.mobile
      flag 1 (0x2L): LogOffVerifyViewModel.code
      flag 2 (0x4L): LogOffVerifyViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
