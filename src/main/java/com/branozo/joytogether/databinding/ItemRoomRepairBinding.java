/*
 * Abstract binding for the room-repair item layout, holding the bindable RoomRepairItemViewModel
 * that the concrete subclass sets. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_room_repair, and uses DataBindingUtil's default component when none is given.
 * bind wraps a view that already exists by casting what ViewDataBinding.bind returns.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairItemViewModel;

public abstract class ItemRoomRepairBinding extends ViewDataBinding {
  @Bindable
  protected RoomRepairItemViewModel mRoomRepairItemViewModel;

  protected ItemRoomRepairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRoomRepairItemViewModel(
      @Nullable RoomRepairItemViewModel roomRepairItemViewModel);

  @Nullable
  public RoomRepairItemViewModel getRoomRepairItemViewModel() {
    return mRoomRepairItemViewModel;
  }

  @NonNull
  public static ItemRoomRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When the caller gives no component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomRepairBinding>inflateInternal(inflater, R.layout.item_room_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemRoomRepairBinding>inflateInternal(inflater, R.layout.item_room_repair, null, false, component);
  }

  public static ItemRoomRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomRepairBinding)bind(component, view, R.layout.item_room_repair);
  }
}
