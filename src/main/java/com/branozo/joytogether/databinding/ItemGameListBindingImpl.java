/*
 * Keeps the game-list row views in step with a GameListItemViewModel through a bitmask of dirty
 * flags. Setting the model, calling invalidateAll or changing one of the model's six observable
 * fields sets a bit and asks for a rebind. Later, executeBindings takes and clears the bits under
 * the object lock and re-reads only the fields whose mask is hit. It then re-registers listeners
 * on those fields and pushes their values to the views. Bits 0x1 to 0x20 track hot, subtitle,
 * title, status, textColor and url, 0x40 tracks the model itself and 0x80 a full refresh.
 */
package com.branozo.joytogether.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branozo.base.BR;
import com.branozo.base.binding.command.BindingCommand;
import com.branozo.base.binding.viewadapter.view.ViewAdapter;
import com.branozo.joytogether.ui.game.GameListItemViewModel;

public class ItemGameListBindingImpl extends ItemGameListBinding {

    /**
     * Both stay null because the layout declares no included layouts and no extra id-only views
     * for mapBindings to resolve.
     */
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
    private final ConstraintLayout mboundView0;
    /**
     * This is the unnamed text view at binding index 4. It has no public field, and the only value
     * written to it is the hot visibility flag.
     */
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings collects the seven tagged views into an array by binding index: 0 is the root, 1
     * image, 2 title, 3 subtitle, 4 the unnamed text view, 5 hot and 6 status.
     */
    public ItemGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the six observable ids registered in executeBindings: 0 hot,
        // 1 subtitle, 2 title, 3 status, 4 textColor and 5 url.
        super(bindingComponent, root, 6
            , (TextView) bindings[5]
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The per-view binding tags are cleared once the views are mapped, and setRootTag then
        // ties the root view to this binding.
        this.hot.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.status.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show empty values until a model is set and
        // the model's state afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 alone hits every mask in executeBindings,
                // so the per-field bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with every bit set and invalidateAll leaves 0x80.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so a caller can tell that this layout does not
        // take that variable; a model of the wrong type still throws ClassCastException on the
        // cast.
        boolean variableSet = true;
        if (BR.gameListItemViewModel == variableId) {
            setGameListItemViewModel((com.branozo.joytogether.ui.game.GameListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameListItemViewModel(@Nullable com.branozo.joytogether.ui.game.GameListItemViewModel GameListItemViewModel) {
        this.mGameListItemViewModel = GameListItemViewModel;
        synchronized(this) {
            // 0x40 is part of every mask, so a new model, or null, refreshes all views and moves
            // the listener registrations to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.gameListItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one passed to updateRegistration; returning true tells the
        // base class the change needs a rebind, and false drops it.
        switch (localFieldId) {
            case 0 :
                return onChangeGameListItemViewModelHot((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGameListItemViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGameListItemViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGameListItemViewModelStatus((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGameListItemViewModelTextColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeGameListItemViewModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameListItemViewModelHot(ObservableField<String> GameListItemViewModelHot, int fieldId) {
        // Only a whole-value change (BR._all) marks hot dirty, and ObservableField.set reports its
        // changes this way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameListItemViewModelSubtitle(ObservableField<String> GameListItemViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameListItemViewModelTitle(ObservableField<String> GameListItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameListItemViewModelStatus(ObservableField<String> GameListItemViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameListItemViewModelTextColor(ObservableInt GameListItemViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A url change sets 0x20, which only the image mask 0xe0 covers, so a new url reloads the
     * image and leaves the texts alone.
     */
    private boolean onChangeGameListItemViewModelUrl(ObservableField<String> GameListItemViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading the flags and zeroing them in one locked step means a field change during
        // binding sets a fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gameListItemViewModelTextColorGet = 0;
        java.lang.String gameListItemViewModelHotGet = null;
        BindingCommand gameListItemViewModelOnItemClick = null;
        GameListItemViewModel gameListItemViewModel = mGameListItemViewModel;
        boolean gameListItemViewModelHotNotEquals0 = false;
        java.lang.String gameListItemViewModelSubtitleGet = null;
        java.lang.String gameListItemViewModelStatusGet = null;
        ObservableField<String> gameListItemViewModelHot = null;
        java.lang.String gameListItemViewModelTitleGet = null;
        ObservableInt gameListItemViewModelTextColor = null;
        ObservableField<String> gameListItemViewModelUrl = null;
        ObservableField<String> gameListItemViewModelSubtitle = null;
        ObservableField<String> gameListItemViewModelStatus = null;
        java.lang.String gameListItemViewModelUrlGet = null;
        ObservableField<String> gameListItemViewModelTitle = null;

        // 0xff covers every bit this binding uses; if none is set the reads are skipped, and since
        // each view update below has its own guard, nothing is written either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after hot's ObservableField is set, dirtyFlags is 0x1. Then 0x1 & 0xc1 is
            // nonzero, so this block and the matching hot update run, while 0x1 & 0xe0 is zero, so
            // the image is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (gameListItemViewModel != null) {
                        // read gameListItemViewModel.hot
                        gameListItemViewModelHot = gameListItemViewModel.hot;
                    }
                    // Registering even when the value is null drops the listener on a previous
                    // model's field, so the old model's changes no longer reach these views.
                    updateRegistration(0, gameListItemViewModelHot);
                    if (gameListItemViewModelHot != null) {
                        // read gameListItemViewModel.hot.get()
                        gameListItemViewModelHotGet = gameListItemViewModelHot.get();
                    }


                    // read !(gameListItemViewModel.hot.get().equals("0")), a null value counts as not "0"
                    gameListItemViewModelHotNotEquals0 = !(gameListItemViewModelHotGet != null && gameListItemViewModelHotGet.equals("0"));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (gameListItemViewModel != null) {
                        // read gameListItemViewModel.url
                        gameListItemViewModelUrl = gameListItemViewModel.url;
                    }
                    updateRegistration(5, gameListItemViewModelUrl);


                    if (gameListItemViewModelUrl != null) {
                        // read gameListItemViewModel.url.get()
                        gameListItemViewModelUrlGet = gameListItemViewModelUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (gameListItemViewModel != null) {
                        // read gameListItemViewModel.status
                        gameListItemViewModelStatus = gameListItemViewModel.status;
                    }
                    updateRegistration(3, gameListItemViewModelStatus);


                    if (gameListItemViewModelStatus != null) {
                        // read gameListItemViewModel.status.get()
                        gameListItemViewModelStatusGet = gameListItemViewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (gameListItemViewModel != null) {
                        // read gameListItemViewModel.textColor
                        gameListItemViewModelTextColor = gameListItemViewModel.textColor;
                    }
                    // textColor is an ObservableInt, so when there is no model the value stays 0
                    // and setTextColor below receives a fully transparent color.
                    updateRegistration(4, gameListItemViewModelTextColor);


                    if (gameListItemViewModelTextColor != null) {
                        // read gameListItemViewModel.textColor.get()
                        gameListItemViewModelTextColorGet = gameListItemViewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (gameListItemViewModel != null) {
                        // read gameListItemViewModel.title
                        gameListItemViewModelTitle = gameListItemViewModel.title;
                    }
                    updateRegistration(2, gameListItemViewModelTitle);


                    if (gameListItemViewModelTitle != null) {
                        // read gameListItemViewModel.title.get()
                        gameListItemViewModelTitleGet = gameListItemViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (gameListItemViewModel != null) {
                        // read gameListItemViewModel.subtitle
                        gameListItemViewModelSubtitle = gameListItemViewModel.subtitle;
                    }
                    updateRegistration(1, gameListItemViewModelSubtitle);


                    if (gameListItemViewModelSubtitle != null) {
                        // read gameListItemViewModel.subtitle.get()
                        gameListItemViewModelSubtitleGet = gameListItemViewModelSubtitle.get();
                    }
            }
            // onItemClick is a plain field, not an observable, so it is re-read only when the
            // model changes or on a full refresh; replacing it on the same model does not reach
            // the row.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (gameListItemViewModel != null) {
                        // read gameListItemViewModel.onItemClick
                        gameListItemViewModelOnItemClick = gameListItemViewModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // The same flag goes to hot and to the unnamed view at index 4, so both follow whether
            // hot reads "0".
            ViewAdapter.isVisible(this.hot, gameListItemViewModelHotNotEquals0);
            TextViewBindingAdapter.setText(this.hot, gameListItemViewModelHotGet);
            ViewAdapter.isVisible(this.mboundView4, gameListItemViewModelHotNotEquals0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // When there is no model or no url value, a null url is passed to the adapter as it
            // is.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.image, gameListItemViewModelUrlGet, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The command is bound to the root ConstraintLayout rather than to a child view, and a
            // null command is passed when there is no model.
            ViewAdapter.onClickCommand(this.mboundView0, gameListItemViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.status, gameListItemViewModelStatusGet);
        }
        // The status text and the status color use separate bits (0x8 and 0x10), so a color change
        // alone leaves the status text untouched.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.status.setTextColor(gameListItemViewModelTextColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, gameListItemViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.title, gameListItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
