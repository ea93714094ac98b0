/*
 * Binds the game-list RecyclerView to a GameListViewModel: its items list and itemBinding go to
 * the recycler view adapter. Setting the model or a change in the registered items list sets bits
 * in mDirtyFlags and requests a rebind, and executeBindings applies only what the bits call for.
 * The bits are: 0x1 items list, 0x2 view model reference, and 0x4 first-time setup. Setup also
 * gives the recycler view its line and layout managers.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.branozo.base.BR;

public class FgtGameListBindingImpl extends FgtGameListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public  FgtGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapped: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private  FgtGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable slot, slot 0, which holds viewModel.items.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and 0x4 masks, so the first pass sets the managers and
                // the adapter.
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
        if (BR.gameListViewModel == variableId) {
            setGameListViewModel((com.branozo.joytogether.ui.game.GameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameListViewModel(@Nullable com.branozo.joytogether.ui.game.GameListViewModel GameListViewModel) {
        this.mGameListViewModel = GameListViewModel;
        synchronized(this) {
            // 0x2 falls within 0x7, so a new model re-reads items and itemBinding and resets the
            // adapter, but does not reapply the managers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the items list, is registered, so other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGameListViewModelItems((androidx.databinding.ObservableList<com.branozo.joytogether.ui.game.GameListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameListViewModelItems(androidx.databinding.ObservableList<com.branozo.joytogether.ui.game.GameListItemViewModel> GameListViewModelItems, int fieldId) {
        // A notification with BR._all sets bit 0x1. Other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so updates arriving during binding
            // trigger another pass.
            mDirtyFlags = 0;
        }
        // field androidx.databinding.ObservableList<com.branozo.joytogether.ui.game.GameListItemViewModel> gameListViewModelItems
        androidx.databinding.ObservableList<com.branozo.joytogether.ui.game.GameListItemViewModel> gameListViewModelItems = null;
        // field com.branozo.base.binding.ItemBinding gameListViewModelItemBinding
        com.branozo.base.binding.ItemBinding gameListViewModelItemBinding = null;
        // viewModel
        com.branozo.joytogether.ui.game.GameListViewModel viewModel = mGameListViewModel;

        if ((dirtyFlags & 0x7L) != 0) {





                // Both the items list and itemBinding are read together under any dirty bit, and
                // both stay null when there is no view model.
                if (viewModel != null) {
                    // read viewModel.items
                    gameListViewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    gameListViewModelItemBinding = viewModel.itemBinding;
                }
            // Registers slot 0 with the current list, null included, so list notifications follow
            // the current model.
            updateRegistration(0, gameListViewModelItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This block runs only at setup (0x4). A later model swap or list change never
            // reapplies the line or layout manager.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.branozo.base.binding.viewadapter.recyclerview.LineManagers.both(10, 0));
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, com.branozo.base.binding.viewadapter.recyclerview.LayoutManagers.grid(2) , null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a list notification gives 0x1. Then 0x1 & 0x7 is nonzero, so setAdapter
            // runs again with the current itemBinding and list, while 0x1 & 0x4 is zero, so the
            // managers are left as they are.
            com.branozo.base.binding.viewadapter.recyclerview.ViewAdapter.setAdapter(this.mboundView1, gameListViewModelItemBinding, gameListViewModelItems, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
