/*
 * Declares the binding type for the dialog_room_settings layout. It holds the text and title
 * views, keeps the current RoomSettingsViewModel in a bindable field that its getter returns, and
 * leaves the setter to a subclass. The static inflate and bind methods create an instance either
 * from the layout resource or from a view that is already inflated. The overloads that take no
 * component use the default DataBindingComponent.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.dialog.settings.RoomSettingsViewModel;

public abstract class DialogRoomSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * The subclass setter writes this field, then marks it dirty and requests a rebind.
     */
    @Bindable
    protected RoomSettingsViewModel mRoomSettingsViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    protected DialogRoomSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView text, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.title = title;
    }

    /**
     * Implementations store the model, set its dirty bit and schedule executeBindings; null is
     * accepted.
     */
    public abstract void setRoomSettingsViewModel(@Nullable RoomSettingsViewModel viewModel);

    @Nullable
    public RoomSettingsViewModel getRoomSettingsViewModel() {
        return mRoomSettingsViewModel;
    }

    @NonNull
    public static DialogRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component that is set in DataBindingUtil, if there is one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return ViewDataBinding.<DialogRoomSettingsBinding>inflateInternal(inflater, R.layout.dialog_room_settings, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<DialogRoomSettingsBinding>inflateInternal(inflater, R.layout.dialog_room_settings, null, false, component);
    }

    public static DialogRoomSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRoomSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that a binding for dialog_room_settings is created for this
        // view.
        return (DialogRoomSettingsBinding)bind(component, view, R.layout.dialog_room_settings);
    }
}
