/*
 * Binds one GameItemViewModel to a layout holding an image view and the name TextView. The image
 * observable sets the drawable, the name observable sets the text, and onItemClick becomes the
 * image view's click command. Four dirty bits decide what executeBindings redoes: 0x1 image
 * changed, 0x2 name changed, 0x4 view model replaced, 0x8 full invalidation. Observable changes
 * and the setter set bits and request a rebind. executeBindings clears the bits under the lock,
 * re-reads only the masked values, keeps the listeners in slots 0 and 1 on the current
 * observables, and then writes to the views.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branozo.base.BR;
import com.branozo.joytogether.ui.index.GameItemViewModel;

public class ItemIndexGameBindingImpl extends ItemIndexGameBinding {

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
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;

    public ItemIndexGameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: slot 0 is the root, slot 1 the name TextView handed to the base
        // class, and slot 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndexGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the image observable and 1 for the name observable,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask used in executeBindings (0xc, 0xd, 0xe), so all three view
                // updates run.
                mDirtyFlags = 0x8L;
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
        if (BR.gameItemViewModel == variableId) {
            setGameItemViewModel((GameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameItemViewModel(@Nullable GameItemViewModel GameItemViewModel) {
        this.mGameItemViewModel = GameItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gameItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameItemViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeGameItemViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameItemViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> GameItemViewModelImage, int fieldId) {
        // Only BR._all counts as a change; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelName(androidx.databinding.ObservableField<java.lang.String> GameItemViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock, so changes arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameItemViewModel gameItemViewModel = mGameItemViewModel;
        java.lang.String gameItemViewModelNameGet = null;
        android.graphics.drawable.Drawable gameItemViewModelImageGet = null;
        com.branozo.base.binding.command.BindingCommand gameItemViewModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> gameItemViewModelName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> gameItemViewModelImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x4|0x8. The click command is a plain field, so it is re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (gameItemViewModel != null) {
                    // read GameItemViewModel.onItemClick
                    gameItemViewModelOnItemClick = gameItemViewModel.onItemClick;
                }
            }
            // 0xd is 0x1|0x4|0x8. For example, a name change leaves bits 0x2; 0x2 & 0xd is 0, so
            // the image and its registration are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (gameItemViewModel != null) {
                    // read GameItemViewModel.image
                    gameItemViewModelImage = gameItemViewModel.image;
                }
                // Registers before reading get(). With a null view model this passes null, drops
                // the listener on the old image observable, and leaves the drawable null.
                updateRegistration(0, gameItemViewModelImage);


                if (gameItemViewModelImage != null) {
                    // read GameItemViewModel.image.get()
                    gameItemViewModelImageGet = gameItemViewModelImage.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (gameItemViewModel != null) {
                    // read GameItemViewModel.name
                    gameItemViewModelName = gameItemViewModel.name;
                }
                updateRegistration(1, gameItemViewModelName);


                if (gameItemViewModelName != null) {
                    // read GameItemViewModel.name.get()
                    gameItemViewModelNameGet = gameItemViewModelName.get();
                }
            }
        }
        // These are the same masks as the reads above, so each view is written only when its value
        // was re-read; a null value from a missing view model is still written.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, gameItemViewModelImageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, gameItemViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, gameItemViewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameItemViewModel.image
        flag 1 (0x2L): gameItemViewModel.name
        flag 2 (0x4L): gameItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
