/*
 * Keeps one message-list row in sync with a MessageListItemViewModel. The content, date and title
 * strings go into TextViews, the image string goes to an image adapter, and the model's
 * onItemClick command is attached to the row's root ConstraintLayout. Setting the model, a change
 * in one of its four ObservableFields, or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits and refreshes only the views they
 * touch.
 */
package com.branozo.joytogether.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branozo.base.BR;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.message.list.MessageListItemViewModel;

public class ItemMessageListBindingImpl extends ItemMessageListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The detail view goes into slot 5 of the 6-slot bindings array.
        sViewsWithIds.put(R.id.detail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy and returns the 6 views in slots fixed by the layout's
     * tags and sViewsWithIds; the private constructor then casts each slot.
     */
    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, which matches slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (TextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are held.
        this.content.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass that fills every view, even before a model is set.
        invalidateAll();
    }

    /**
     * Replaces all bits with the lone 0x20 bit. Every update mask in executeBindings (0x31, 0x38,
     * 0x32, 0x30, 0x34) contains 0x20, so the next pass rewrites all five targets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until executeBindings clears the flags.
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
     * Only BR.messageListItemViewModel is accepted; any other id returns false and changes
     * nothing. A wrong object type for that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.messageListItemViewModel == variableId) {
            setMessageListItemViewModel((MessageListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every update mask, so a new model, or null, refreshes all views and moves the
     * four field listeners onto the new model's fields.
     */
    public void setMessageListItemViewModel(@Nullable MessageListItemViewModel MessageListItemViewModel) {
        this.mMessageListItemViewModel = MessageListItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.messageListItemViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 content, 1 image, 2 title, 3 date. A
     * true result requests a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageListItemViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageListItemViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageListItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMessageListItemViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which an ObservableField sends on set(), marks the content bit
     * 0x1; other field ids are ignored.
     */
    private boolean onChangeMessageListItemViewModelContent(androidx.databinding.ObservableField<java.lang.String> MessageListItemViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as content, marking the image bit 0x2.
     */
    private boolean onChangeMessageListItemViewModelImage(androidx.databinding.ObservableField<java.lang.String> MessageListItemViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking the title bit 0x4.
     */
    private boolean onChangeMessageListItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MessageListItemViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking the date bit 0x8.
     */
    private boolean onChangeMessageListItemViewModelDate(androidx.databinding.ObservableField<java.lang.String> MessageListItemViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change arriving during the pass sets
     * fresh bits for the next pass. For example, a title-only change (0x4) passes 0x3f and 0x34
     * but fails 0x31, 0x38, 0x32 and 0x30, so only the title TextView is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branozo.joytogether.ui.message.list.MessageListItemViewModel messageListItemViewModel = mMessageListItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> messageListItemViewModelContent = null;
        java.lang.String messageListItemViewModelContentGet = null;
        com.branozo.base.binding.command.BindingCommand messageListItemViewModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> messageListItemViewModelImage = null;
        java.lang.String messageListItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageListItemViewModelTitle = null;
        java.lang.String messageListItemViewModelDateGet = null;
        java.lang.String messageListItemViewModelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageListItemViewModelDate = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {


                // With a null model the field stays null, so slot 0 is unregistered and the text
                // becomes null.
                if (messageListItemViewModel != null) {
                    // 		read messageListItemViewModel.content
                    messageListItemViewModelContent = messageListItemViewModel.content;
                }
                // Registering after reading the field keeps the listener on whichever
                // ObservableField the current model holds.
                updateRegistration(0, messageListItemViewModelContent);


                if (messageListItemViewModelContent != null) {
                    // 		read messageListItemViewModel.content.get()
                    messageListItemViewModelContentGet = messageListItemViewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (messageListItemViewModel != null) {
                    // 		read messageListItemViewModel.date
                    messageListItemViewModelDate = messageListItemViewModel.date;
                }
                updateRegistration(3, messageListItemViewModelDate);


                if (messageListItemViewModelDate != null) {
                    // 		read messageListItemViewModel.date.get()
                    messageListItemViewModelDateGet = messageListItemViewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (messageListItemViewModel != null) {
                    // 		read messageListItemViewModel.image
                    messageListItemViewModelImage = messageListItemViewModel.image;
                }
                updateRegistration(1, messageListItemViewModelImage);


                if (messageListItemViewModelImage != null) {
                    // 		read messageListItemViewModel.image.get()
                    messageListItemViewModelImageGet = messageListItemViewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (messageListItemViewModel != null) {
                    // 		read messageListItemViewModel.title
                    messageListItemViewModelTitle = messageListItemViewModel.title;
                }
                updateRegistration(2, messageListItemViewModelTitle);


                if (messageListItemViewModelTitle != null) {
                    // 		read messageListItemViewModel.title.get()
                    messageListItemViewModelTitleGet = messageListItemViewModelTitle.get();
                }
            }
            // onItemClick is not observable, so it is re-read only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (messageListItemViewModel != null) {
                        // 		read messageListItemViewModel.onItemClick
                        messageListItemViewModelOnItemClick = messageListItemViewModel.onItemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageListItemViewModelContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, messageListItemViewModelDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The third argument here is 0, while the ranking row passes a default-head mipmap.
            com.branozo.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.image, messageListItemViewModelImageGet, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches the command to the whole row; a null model passes a null command.
            com.branozo.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, messageListItemViewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageListItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageListItemViewModel.content
        flag 1 (0x2L): messageListItemViewModel.image
        flag 2 (0x4L): messageListItemViewModel.title
        flag 3 (0x8L): messageListItemViewModel.date
        flag 4 (0x10L): messageListItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
