/*
 * Connects the invite-code layout to a BindInviteCodeViewModel in both directions. Four observable
 * fields of the view model (rule, avatar, code, isBind) each own a local slot and a dirty bit; the
 * view model itself has bit 0x10, and a full refresh has bit 0x20. Changes set bits, and
 * executeBindings reads only the groups whose bits are set and pushes them to the views. Text
 * typed into the code box flows back through an inverse listener into viewModel.code. isBind
 * decides which views are marked visible and what setEditTextAdapter receives, and the view
 * model's two commands become click handlers.
 */
package com.branozo.joytogether.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.branozo.base.BR;
import com.branozo.joytogether.R;

public class FgtBindInviteCodeBindingImpl extends FgtBindInviteCodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no binding expressions get the fixed indexes 7 to 9, after the root (0)
    // and the six tagged views (1 to 6), hence the size 10 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text, 7);
    sViewsWithIds.put(R.id.copy, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView3;

  @NonNull
  private final com.qmuiteam.qmui.alpha.QMUIAlphaTextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Registered on the code box by the 0x20 pass of executeBindings. On each text change it copies
   * the box's text into viewModel.code, and does nothing when the view model or its code field is
   * null.
   */
  private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.code
        //         is viewModel.code.set((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.branozo.joytogether.ui.invite.bind.BindInviteCodeViewModel viewModel = mBindInviteCodeViewModel;
        // viewModel.code
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.code != null
        boolean viewModelCodeJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelCode = viewModel.code;

            viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
            if (viewModelCodeJavaLangObjectNull) {




                // This set fires onChangeBindInviteCodeViewModelCode (bit 0x4), and the rebind
                // hands the same text back to setText. TextViewBindingAdapter.setText leaves the
                // view alone when the text is unchanged, which ends the round trip there.
                viewModelCode.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
};

  /**
   * Starts with all bits set, so the binding counts as pending until invalidateAll narrows the
   * flags to 0x20 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FgtBindInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FgtBindInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local slots (0 rule, 1 avatar, 2 code, 3 isBind), matching the cases in onFieldChange
    // and the updateRegistration calls.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.code.setTag(null);
    this.explain.setTag(null);
    this.head.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings runs every group, including the one-time text watcher
    // setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 alone satisfies every mask in executeBindings, since each of 0x31, 0x32, 0x34,
            // 0x38 and 0x30 includes it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bindInviteCodeViewModel == variableId) {
      setBindInviteCodeViewModel((com.branozo.joytogether.ui.invite.bind.BindInviteCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindInviteCodeViewModel(
      @Nullable com.branozo.joytogether.ui.invite.bind.BindInviteCodeViewModel BindInviteCodeViewModel) {
    this.mBindInviteCodeViewModel = BindInviteCodeViewModel;
    synchronized(this) {
        // Bit 0x10 is in every group mask, so a new view model re-reads all four fields and both
        // commands, and moves the registrations to the new fields.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.bindInviteCodeViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeBindInviteCodeViewModelRule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeBindInviteCodeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeBindInviteCodeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeBindInviteCodeViewModelIsBind((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBindInviteCodeViewModelRule(
      androidx.databinding.ObservableField<java.lang.String> BindInviteCodeViewModelRule,
      int fieldId) {
    // Only whole-field notifications (BR._all, which ObservableField.set uses) mark the bit; other
    // field ids return false.
    if (fieldId == com.branozo.base.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBindInviteCodeViewModelAvatar(
      androidx.databinding.ObservableField<java.lang.String> BindInviteCodeViewModelAvatar,
      int fieldId) {
    if (fieldId == com.branozo.base.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBindInviteCodeViewModelCode(
      androidx.databinding.ObservableField<java.lang.String> BindInviteCodeViewModelCode,
      int fieldId) {
    if (fieldId == com.branozo.base.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBindInviteCodeViewModelIsBind(
      androidx.databinding.ObservableInt BindInviteCodeViewModelIsBind, int fieldId) {
    if (fieldId == com.branozo.base.BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that lands mid-update sets a fresh bit and
      // triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.branozo.joytogether.ui.invite.bind.BindInviteCodeViewModel viewModel = mBindInviteCodeViewModel;
    com.branozo.base.binding.command.BindingCommand viewModelBind = null;
    int viewModelIsBindGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelRule = null;
    com.branozo.base.binding.command.BindingCommand viewModelXqrCode = null;
    java.lang.String viewModelRuleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
    java.lang.String viewModelAvatarGet = null;
    java.lang.String viewModelCodeGet = null;
    androidx.databinding.ObservableInt viewModelIsBind = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
    boolean viewModelIsBindEqual0 = false;
    boolean viewModelIsBindEqual1 = false;

    // Example: after rule.set only 0x1 is set, so 0x1 & 0x31 is non-zero and the explain text is
    // refreshed. The masks 0x32, 0x34, 0x38 and 0x30 all give zero, so the other views are left as
    // they are.
    if ((dirtyFlags & 0x31L) != 0) {



            if (viewModel != null) {


                viewModelRule = viewModel.rule;
            }
            updateRegistration(0, viewModelRule);


            if (viewModelRule != null) {
                // read viewModel.rule.get()
                viewModelRuleGet = viewModelRule.get();
            }
    }
    if ((dirtyFlags & 0x32L) != 0) {



            if (viewModel != null) {


                viewModelAvatar = viewModel.avatar;
            }
            updateRegistration(1, viewModelAvatar);


            if (viewModelAvatar != null) {
                // read viewModel.avatar.get()
                viewModelAvatarGet = viewModelAvatar.get();
            }
    }
    if ((dirtyFlags & 0x34L) != 0) {



            if (viewModel != null) {


                viewModelCode = viewModel.code;
            }
            updateRegistration(2, viewModelCode);


            if (viewModelCode != null) {
                // read viewModel.code.get()
                viewModelCodeGet = viewModelCode.get();
            }
    }
    // With no view model, or a null isBind, viewModelIsBindGet stays 0, which is then treated like
    // isBind == 0.
    if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
                // read viewModel.isBind
                viewModelIsBind = viewModel.isBind;
            }
            updateRegistration(3, viewModelIsBind);


            if (viewModelIsBind != null) {
                // read viewModel.isBind.get()
                viewModelIsBindGet = viewModelIsBind.get();
            }


        // read viewModel.isBind.get() == 0
        viewModelIsBindEqual0 = (viewModelIsBindGet) == (0);
        // read viewModel.isBind.get() == 1
        viewModelIsBindEqual1 = (viewModelIsBindGet) == (1);
    }
    // The two commands are plain fields, not observables, so they are re-read only when the view
    // model is replaced or everything is invalidated.
    if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // read viewModel.xqrCode
                viewModelXqrCode = viewModel.xqrCode;
                // read viewModel.bind
                viewModelBind = viewModel.bind;
            }
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // The code box, ImageFilterView 3 and alpha text view 4 get the isBind == 0 result, while
        // text view 5 gets the isBind == 1 result.
        com.branozo.joytogether.widget.ViewAdapter.setEditTextAdapter(this.code, viewModelIsBindEqual0);
        com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelIsBindEqual0);
        com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelIsBindEqual0);
        com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelIsBindEqual1);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Only the full-refresh bit installs the watcher, so it is attached once per invalidateAll
        // rather than on every text update.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explain, viewModelRuleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // A null avatar URL is passed on as is, together with the R.mipmap.ic_default_head
        // resource id.
        com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.head, viewModelAvatarGet, R.mipmap.ic_default_head);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // View 3 gets viewModel.xqrCode and view 4 gets viewModel.bind; both are null when no view
        // model is set.
        com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelXqrCode, false);
        com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelBind, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.rule
      flag 1 (0x2L): viewModel.avatar
      flag 2 (0x4L): viewModel.code
      flag 3 (0x8L): viewModel.isBind
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
