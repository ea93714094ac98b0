/*
 * Binds a MessageListViewModel to a refreshable list. The RecyclerView gets its adapter from the
 * model's items and itemBinding. A FrameLayout receives the empty-list visibility, and the
 * SmartRefreshLayout receives the refresh and load-more commands. mDirtyFlags holds three bits:
 * items changed (0x1), model replaced (0x2) and full invalidation (0x4). The setter, the list
 * callback and invalidateAll set these bits, and executeBindings consumes them together. The
 * layout and line managers depend only on 0x4, so a list change does not reapply them.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers;
import com.branozo.base.binding.viewadapter.recyclerview.LineManagers;

public class FgtMessageListBindingImpl extends FgtMessageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because there are no included layouts and no id-only views; all three views
    // come from mapBindings.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  @NonNull
  private final android.widget.FrameLayout mboundView2;

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FgtMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the number of bound views: the refresh root at index 0, the RecyclerView at 1 and
    // the FrameLayout at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FgtMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed, the items ObservableList in slot 0. The refresh root is passed
    // up to fill the public field.
    super(bindingComponent, root, 1
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit. Every mask below includes 0x4, so this bit alone
        // rebinds all views, including the one-time managers.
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
    // Only messageListViewModel is a variable of this layout; any other id returns false.
    if (BR.messageListViewModel == variableId) {
      setMessageListViewModel((com.branozo.joytogether.ui.message.list.MessageListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageListViewModel(@Nullable com.branozo.joytogether.ui.message.list.MessageListViewModel MessageListViewModel) {
    this.mMessageListViewModel = MessageListViewModel;
    synchronized(this) {
      // Bit 0x2 covers every value read straight from the model: items, itemBinding and both
      // commands.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.messageListViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMessageListViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.message.list.MessageListItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageListViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.message.list.MessageListItemViewModel> MessageListViewModelItems, int fieldId) {
    // Only BR._all marks the items dirty; any other id is ignored and returns false.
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
      // Takes a snapshot and clears the flags under the lock, so changes made during the bind set
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.branozo.joytogether.ui.message.list.MessageListViewModel messageListViewModel = mMessageListViewModel;
    ItemBinding messageListViewModelItemBinding = null;
    com.branozo.base.binding.command.BindingCommand messageListViewModelOnRefreshCommand = null;
    androidx.databinding.ObservableList<com.branozo.joytogether.ui.message.list.MessageListItemViewModel> messageListViewModelItems = null;
    com.branozo.base.binding.command.BindingCommand messageListViewModelOnLoadMoreCommand = null;
    boolean messageListViewModelItemsIsEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {



                if (messageListViewModel != null) {
                    // read messageListViewModel.items
                    messageListViewModelItems = messageListViewModel.items;
                    // read messageListViewModel.itemBinding
                    messageListViewModelItemBinding = messageListViewModel.itemBinding;
                }
                // Slot 0 follows whichever list the current model holds, so replacing the model
                // moves the listener to the new list.
                updateRegistration(0, messageListViewModelItems);


                // With a null model or null list the flag stays false, so isVisible receives false
                // rather than true.
                if (messageListViewModelItems != null) {
                    // read messageListViewModel.items.isEmpty()
                    messageListViewModelItemsIsEmpty = messageListViewModelItems.isEmpty();
                }
        // The commands are read only when the model is replaced or fully invalidated. With 0x1
        // alone they are neither read nor applied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (messageListViewModel != null) {
                    // read messageListViewModel.onLoadMoreCommand
                    messageListViewModelOnLoadMoreCommand = messageListViewModel.onLoadMoreCommand;
                    // read messageListViewModel.onRefreshCommand
                    messageListViewModelOnRefreshCommand = messageListViewModel.onRefreshCommand;
                }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // These are fixed settings that do not depend on the model, so only the full-invalidation
        // bit applies them.
        com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, LineManagers.both(10, 0));
        com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear(), null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on any bit, so each list change passes items and itemBinding to setAdapter again
        // and recomputes the empty flag. Example: a model replaced with an empty list gives
        // dirtyFlags 0x2, so setAdapter gets the empty list and isVisible gets true.
        com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView1, messageListViewModelItemBinding, messageListViewModelItems, null, null, null);
        com.branozo.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, messageListViewModelItemsIsEmpty);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Example: after a list change alone, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the
        // commands already on refresh stay in place.
        com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, messageListViewModelOnLoadMoreCommand);
        com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, messageListViewModelOnRefreshCommand);
    }
  }
  /* flag mapping
        flag 0 (0x1L): messageListViewModel.items
        flag 1 (0x2L): messageListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
