/*
 * Keeps the invite reward screen's views in step with an InviteRewardViewModel by tracking what
 * has changed in the bits of mDirtyFlags. Setting the view model, or a change reported by any of
 * its four observable fields, sets a bit and requests a rebind. executeBindings then takes and
 * clears the bits, re-reads only the fields whose bits are set, re-registers listeners on those
 * observables and pushes their values into the views. mDirtyFlags is read and written only inside
 * synchronized(this), because changes may be reported on a thread other than the one that binds.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.invite.reward.InviteRewardViewModel;

public class FgtInviteRewardBindingImpl extends FgtInviteRewardBinding  {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no binding expression are found through this map: text goes to slot
   * 6 and divider to slot 7 of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 6);
    sViewsWithIds.put(R.id.divider, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Shows the codeImage drawable; it sits at slot 5 and has no public field.
   */
  @NonNull
  private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView5;

  /**
   * 8 is the size of the bindings array, covering slots 0 through 7: bound views use 0 to 5 and
   * the id-only views use 6 and 7.
   */
  public FgtInviteRewardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slot layout: 0 root, 1 head, 2 code, 3 copy, 4 explain, 5 code image, 6 text, 7 divider. The
   * casts depend on the layout's view types at those positions.
   */
  private FgtInviteRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[2]
        , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that mapBindings used to find these views, so the binding data does not stay
    // behind on them.
    this.code.setTag(null);
    this.copy.setTag(null);
    this.explain.setTag(null);
    this.head.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root so a later bind on the same root can find it.
    setRootTag(root);
    // Schedules the first bind so the views show model values, or nulls if no model is set yet.
    invalidateAll();
  }

  /**
   * Only bit 0x20 is set, yet every view is refreshed because each mask in executeBindings
   * includes it: for example 0x20 & 0x31 = 0x20, which is non-zero.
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
   * Returns false and changes nothing for any variable id other than inviteRewardViewModel; a
   * value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.inviteRewardViewModel == variableId) {
      setInviteRewardViewModel((InviteRewardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is in every mask, so a new model causes all four fields to be re-read and their
   * listeners moved from the old model's observables to the new ones.
   */
  @Override
  public void setInviteRewardViewModel(@Nullable InviteRewardViewModel InviteRewardViewModel) {
    this.mInviteRewardViewModel = InviteRewardViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Tells listeners of the @Bindable property before the rebind runs.
    notifyPropertyChanged(BR.inviteRewardViewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration. Returning true tells the base class that
   * a bit was set and a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInviteRewardViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeInviteRewardViewModelCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeInviteRewardViewModelCodeImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 3 :
        return onChangeInviteRewardViewModelRule((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all, which ObservableField.set reports) sets a bit; any other
   * field id is ignored and false is returned.
   */
  private boolean onChangeInviteRewardViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> InviteRewardViewModelAvatar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteRewardViewModelCodeText(androidx.databinding.ObservableField<java.lang.String> InviteRewardViewModelCodeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteRewardViewModelCodeImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> InviteRewardViewModelCodeImage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteRewardViewModelRule(androidx.databinding.ObservableField<java.lang.String> InviteRewardViewModelRule, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are copied and cleared under the lock, so a change that arrives while this runs sets
   * a fresh bit and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String inviteRewardViewModelAvatarGet = null;
    com.branozo.base.binding.command.BindingCommand inviteRewardViewModelCopyOnClickCommand = null;
    com.branozo.joytogether.ui.invite.reward.InviteRewardViewModel inviteRewardViewModel = mInviteRewardViewModel;
    java.lang.String inviteRewardViewModelCodeTextGet = null;
    android.graphics.drawable.Drawable inviteRewardViewModelCodeImageGet = null;
    java.lang.String inviteRewardViewModelRuleGet = null;
    androidx.databinding.ObservableField<java.lang.String> inviteRewardViewModelAvatar = null;
    androidx.databinding.ObservableField<java.lang.String> inviteRewardViewModelCodeText = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> inviteRewardViewModelCodeImage = null;
    androidx.databinding.ObservableField<java.lang.String> inviteRewardViewModelRule = null;

    // 0x3f covers all six bits, so values are read when anything is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 combines avatar (0x1), view model (0x10) and invalidate (0x20). A change to only
      // codeText (0x2) skips this block and leaves the head image unchanged.
      if ((dirtyFlags & 0x31L) != 0) {

        if (inviteRewardViewModel != null) {
          // read inviteRewardViewModel.avatar
          inviteRewardViewModelAvatar = inviteRewardViewModel.avatar;
        }
        // Registering null for slot 0 removes the old listener, and registering a new field moves
        // it there, so slot 0 always follows the current model's avatar.
        updateRegistration(0, inviteRewardViewModelAvatar);

        if (inviteRewardViewModelAvatar != null) {
          inviteRewardViewModelAvatarGet = inviteRewardViewModelAvatar.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (inviteRewardViewModel != null) {
          // read inviteRewardViewModel.codeText
          inviteRewardViewModelCodeText = inviteRewardViewModel.codeText;
        }
        updateRegistration(1, inviteRewardViewModelCodeText);

        if (inviteRewardViewModelCodeText != null) {
          inviteRewardViewModelCodeTextGet = inviteRewardViewModelCodeText.get();
        }
      }
      // copy is a plain field with no listener, so it is read again only when the model is
      // replaced or all is invalidated (0x30).
      if ((dirtyFlags & 0x30L) != 0) {

        if (inviteRewardViewModel != null) {
          // read inviteRewardViewModel.copy
          inviteRewardViewModelCopyOnClickCommand = inviteRewardViewModel.copy;
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (inviteRewardViewModel != null) {
          // read inviteRewardViewModel.codeImage
          inviteRewardViewModelCodeImage = inviteRewardViewModel.codeImage;
        }
        updateRegistration(2, inviteRewardViewModelCodeImage);

        if (inviteRewardViewModelCodeImage != null) {
          inviteRewardViewModelCodeImageGet = inviteRewardViewModelCodeImage.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (inviteRewardViewModel != null) {
          // read inviteRewardViewModel.rule
          inviteRewardViewModelRule = inviteRewardViewModel.rule;
        }
        updateRegistration(3, inviteRewardViewModelRule);

        if (inviteRewardViewModelRule != null) {
          inviteRewardViewModelRuleGet = inviteRewardViewModelRule.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x32L) != 0) {

      // Gets null when there is no view model or its codeText is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, inviteRewardViewModelCodeTextGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // Mask 0x30 means the click command is rebound only on a model change or invalidate; a null
      // command is passed through when no model is set.
      com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.copy, inviteRewardViewModelCopyOnClickCommand, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explain, inviteRewardViewModelRuleGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // R.mipmap.ic_default_head is handed to the adapter with the URL, which may be null when
      // there is no model or avatar.
      com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.head, inviteRewardViewModelAvatarGet, R.mipmap.ic_default_head);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Runs only when codeImage, the model, or invalidate is dirty (0x34); the drawable may be
      // null.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, inviteRewardViewModelCodeImageGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inviteRewardViewModel.avatar
      flag 1 (0x2L): inviteRewardViewModel.codeText
      flag 2 (0x4L): inviteRewardViewModel.codeImage
      flag 3 (0x8L): inviteRewardViewModel.rule
      flag 4 (0x10L): inviteRewardViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
