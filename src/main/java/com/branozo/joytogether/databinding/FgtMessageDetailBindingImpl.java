/*
 * Pushes the content string of a MessageDetailViewModel into a QMUIWebView as HTML. Three bits in
 * mDirtyFlags record what changed: the content field (0x1), the view model itself (0x2) and a full
 * invalidation (0x4). The setter, the field callback and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock, re-registers the
 * observable and calls loadHtml. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.branozo.base.BR;

public class FgtMessageDetailBindingImpl extends FgtMessageDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-only views, so both lookups passed to mapBindings
    // are null.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.qmuiteam.qmui.widget.webview.QMUIWebView mboundView1;

  /**
   * Starts with every bit set, so any check made before invalidateAll runs already sees pending
   * work.
   */
  private long mDirtyFlags = -1L;

  public FgtMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the number of bound views: the root ConstraintLayout at index 0 and the web view at
    // index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FgtMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, namely the content ObservableField, which is
    // registered in slot 0.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qmuiteam.qmui.widget.webview.QMUIWebView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit; executeBindings masks with 0x7, so this bit alone
        // reloads the HTML.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit means executeBindings has not yet consumed the latest change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the messageDetailViewModel id belongs to this layout; any other id returns false.
    if (BR.messageDetailViewModel == variableId) {
      setMessageDetailViewModel((com.branozo.joytogether.ui.message.detail.MessageDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageDetailViewModel(@Nullable com.branozo.joytogether.ui.message.detail.MessageDetailViewModel MessageDetailViewModel) {
    this.mMessageDetailViewModel = MessageDetailViewModel;
    synchronized(this) {
      // Bit 0x2 marks the model as replaced, so the next pass reads content from the new model, or
      // passes null when the model is null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.messageDetailViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the content field that executeBindings registers.
        case 0 :
            return onChangeMessageDetailViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageDetailViewModelContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelContent, int fieldId) {
    // Only BR._all marks the content dirty; any other property id is ignored and returns false.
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
      // Takes a snapshot and clears the flags under the lock, so a change arriving during the bind
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.branozo.joytogether.ui.message.detail.MessageDetailViewModel messageDetailViewModel = mMessageDetailViewModel;
    java.lang.String messageDetailViewModelContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelContent = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (messageDetailViewModel != null) {
                    // read messageDetailViewModel.content
                    messageDetailViewModelContent = messageDetailViewModel.content;
                }
                // Re-registers slot 0 against the field just read, so replacing the model moves
                // the listener to the new model's field.
                updateRegistration(0, messageDetailViewModelContent);


                if (messageDetailViewModelContent != null) {
                    // read messageDetailViewModel.content.get()
                    messageDetailViewModelContentGet = messageDetailViewModelContent.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Any of the three bits reloads the page. With a null model or null content, loadHtml
        // receives a null string.
        com.branozo.base.binding.viewadapter.webview.ViewAdapter.loadHtml(this.mboundView1, messageDetailViewModelContentGet);
    }
  }
  /* flag mapping
        flag 0 (0x1L): messageDetailViewModel.content
        flag 1 (0x2L): messageDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
