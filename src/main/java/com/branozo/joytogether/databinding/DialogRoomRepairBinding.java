/*
 * Connects the dialog_room_repair layout to a RoomRepairViewModel. It exposes a RecyclerView of
 * repair reasons and a title text view. All static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_room_repair, using
 * DataBindingUtil's default component unless the caller supplies one. A concrete subclass passes
 * in both views through the protected constructor and implements the setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.dialog.repair.pusher.RoomRepairViewModel;

public abstract class DialogRoomRepairBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView repairReason;

  @NonNull
  public final TextView title;

  @Bindable
  protected RoomRepairViewModel mRoomRepairViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in. Both
   * view fields are final once constructed.
   */
  protected DialogRoomRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView repairReason, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repairReason = repairReason;
    this.title = title;
  }

  /**
   * Declared abstract: each concrete subclass decides how setting the model triggers a rebind.
   */
  public abstract void setRoomRepairViewModel(@Nullable RoomRepairViewModel roomRepairViewModel);

  @Nullable
  public RoomRepairViewModel getRoomRepairViewModel() {
    return mRoomRepairViewModel;
  }

  @NonNull
  public static DialogRoomRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_room_repair, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRoomRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. Otherwise root only supplies the layout
    // parameters.
    return ViewDataBinding.<DialogRoomRepairBinding>inflateInternal(inflater, R.layout.dialog_room_repair, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_room_repair, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRoomRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomRepairBinding>inflateInternal(inflater, R.layout.dialog_room_repair, null, false, component);
  }

  public static DialogRoomRepairBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_room_repair layout, since the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRoomRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomRepairBinding)bind(component, view, R.layout.dialog_room_repair);
  }
}
