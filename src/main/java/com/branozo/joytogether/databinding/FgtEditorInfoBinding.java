/*
 * Holds the nickname AppCompatEditText of the fgt_editor_info layout and a bindable
 * EditorInfoViewModel that a subclass sets. The static inflate and bind overloads pass that layout
 * id to ViewDataBinding. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.info.EditorInfoViewModel;

public abstract class FgtEditorInfoBinding extends ViewDataBinding {
  public final AppCompatEditText nickname;

  @Bindable
  protected EditorInfoViewModel mEditorInfoViewModel;

  /**
   * Stores the single bound view once; _localFieldCount is passed on for the observables the
   * subclass tracks.
   */
  protected FgtEditorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
  }

  public abstract void setEditorInfoViewModel(@Nullable EditorInfoViewModel editorInfoViewModel);

  /**
   * Null until a model has been set through the subclass setter.
   */
  @Nullable
  public EditorInfoViewModel getEditorInfoViewModel() {
    return mEditorInfoViewModel;
  }

  @NonNull
  public static FgtEditorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtEditorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtEditorInfoBinding>inflateInternal(inflater, R.layout.fgt_editor_info, root, attachToRoot, component);
  }

  @NonNull
  public static FgtEditorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtEditorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters.
    return ViewDataBinding.<FgtEditorInfoBinding>inflateInternal(inflater, R.layout.fgt_editor_info, null, false, component);
  }

  @NonNull
  public static FgtEditorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtEditorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fgt_editor_info tree for the cast to hold.
    return (FgtEditorInfoBinding)bind(component, view, R.layout.fgt_editor_info);
  }
}
