/*
 * Binds a game-record screen, a pull-to-refresh layout holding an empty-state frame and a list, to
 * a GameRecordViewModel. Setting the view model or a change in its items list sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads the view model and pushes values
 * to the views. Bit 0x1 tracks the items list, 0x2 the view model and 0x4 the first full bind.
 * Each group of views is refreshed only when one of its bits is set.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.base.binding.ItemBinding;
import com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers;
import com.branozo.base.binding.viewadapter.view.ViewAdapter;

public class FgtGameRecordBindingImpl extends FgtGameRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: there are no included layouts and no views located by id alone, so
        // every view comes from the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final FrameLayout mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * mapBindings walks the root view and fills an array of 3 slots: index 0 is the refresh
     * layout, 1 the frame and 2 the list.
     */
    public FgtGameRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FgtGameRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, which
        // executeBindings uses for the items list.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (FrameLayout) bindings[1];
        // Once the views have been mapped into fields, their tags are set to null here and below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Schedules the first bind. It replaces the all-ones starting value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but 0x4 falls inside both the 0x7 and 0x6 masks, so every
                // branch of executeBindings runs, including the one-time layout manager setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag set until executeBindings copies the flags and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted. Any other id is left alone, and the method
        // reports false.
        if (BR.gameRecordViewModel == variableId) {
            setGameRecordViewModel((com.branozo.joytogether.ui.mine.bill.game.GameRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameRecordViewModel(@Nullable com.branozo.joytogether.ui.mine.bill.game.GameRecordViewModel GameRecordViewModel) {
        // The field is assigned before the flag is raised, so the bind that follows reads the new
        // view model.
        this.mGameRecordViewModel = GameRecordViewModel;
        synchronized(this) {
            // Bit 0x2 covers everything read from the view model (list, item binding and
            // commands), but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameRecordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, items) in executeBindings, so the
        // object is always the items list.
        switch (localFieldId) {
            case 0 :
                return onChangeGameRecordViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameRecordViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel> GameRecordViewModelItems, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class
        // to schedule a rebind, and any other field id is ignored.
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
            // Copies the flags and resets them under the lock. A change that arrives while the
            // views are being updated raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.mine.bill.game.GameRecordViewModel gameRecordViewModel = mGameRecordViewModel;
        androidx.databinding.ObservableList<com.branozo.joytogether.ui.mine.bill.game.GameRecordItemViewModel> gameRecordViewModelItems = null;
        boolean gameRecordViewModelItemsIsEmpty = false;
        ItemBinding gameRecordViewModelItemBinding = null;
        com.branozo.base.binding.command.BindingCommand gameRecordViewModelOnLoadMoreCommand = null;
        com.branozo.base.binding.command.BindingCommand gameRecordViewModelOnRefreshCommand = null;

        // Example: a list change sets only 0x1. Here 0x1 & 0x7 is nonzero, so items and isEmpty
        // are read again, but 0x1 & 0x6 is zero, so the commands are neither read nor reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (gameRecordViewModel != null) {
                    // read gameRecordViewModel.items
                    gameRecordViewModelItems = gameRecordViewModel.items;
                    // read gameRecordViewModel.itemBinding
                    gameRecordViewModelItemBinding = gameRecordViewModel.itemBinding;
                }
                // Called even when the list is null. Pointing slot 0 at the current list, or at
                // nothing, means only that list's changes reach onFieldChange.
                updateRegistration(0, gameRecordViewModelItems);


                // With no list, gameRecordViewModelItemsIsEmpty stays false.
                if (gameRecordViewModelItems != null) {
                    // read gameRecordViewModel.items.isEmpty()
                    gameRecordViewModelItemsIsEmpty = gameRecordViewModelItems.isEmpty();
                }
            // The commands are reread only when the view model changes or on the first bind. A
            // list change alone leaves them untouched.
            if((dirtyFlags & 0x6L) != 0) {

                    if (gameRecordViewModel != null) {
                        // read gameRecordViewModel.onLoadMoreCommand
                        gameRecordViewModelOnLoadMoreCommand = gameRecordViewModel.onLoadMoreCommand;
                        // read gameRecordViewModel.onRefreshCommand
                        gameRecordViewModelOnRefreshCommand = gameRecordViewModel.onRefreshCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives true exactly when the list exists and is empty, so the frame follows the
            // list's emptiness. A null view model or list passes false.
            ViewAdapter.isVisible(this.mboundView1, gameRecordViewModelItemsIsEmpty);
            // Hands the list view the item binding and the items together. Both come from the same
            // view model read, so they always match.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView2, gameRecordViewModelItemBinding, gameRecordViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The linear layout manager is set only under bit 0x4, the first full bind, not on
                // later view-model or list changes.
                com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linear(), null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Attaches the load-more and refresh commands to the refresh layout. These values
                // stay null when the view model is null.
                com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onLoadMoreCommand(this.refresh, gameRecordViewModelOnLoadMoreCommand);
                com.branozo.base.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshCommand(this.refresh, gameRecordViewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameRecordViewModel.items
        flag 1 (0x2L): gameRecordViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
