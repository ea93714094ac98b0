/*
 * Connects the dialog_cdc_repair layout to a CrazyDevilCityRepairViewModel. It exposes two
 * clickable QMUIAlphaTextView buttons (cancel, repair) and two plain text views (title, content)
 * as final fields. Every static inflate or bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_cdc_repair, and fills in DataBindingUtil's default
 * component when the caller passes none. A concrete subclass passes the view references through
 * the protected constructor and implements the model setter.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.dialog.repair.crazy.CrazyDevilCityRepairViewModel;

public abstract class DialogCdcRepairBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaTextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final QMUIAlphaTextView repair;

  @NonNull
  public final TextView title;

  @Bindable
  protected CrazyDevilCityRepairViewModel mCrazyDevilCityRepairViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected DialogCdcRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaTextView cancel, TextView content, QMUIAlphaTextView repair, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.repair = repair;
    this.title = title;
  }

  /**
   * Implementations store the model here and schedule a rebind. The views change on the next
   * binding pass, not when this method returns.
   */
  public abstract void setCrazyDevilCityRepairViewModel(
      @Nullable CrazyDevilCityRepairViewModel crazyDevilCityRepairViewModel);

  @Nullable
  public CrazyDevilCityRepairViewModel getCrazyDevilCityRepairViewModel() {
    return mCrazyDevilCityRepairViewModel;
  }

  @NonNull
  public static DialogCdcRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so a component set through DataBindingUtil applies
    // without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cdc_repair, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCdcRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<DialogCdcRepairBinding>inflateInternal(inflater, R.layout.dialog_cdc_repair, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCdcRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cdc_repair, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCdcRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCdcRepairBinding>inflateInternal(inflater, R.layout.dialog_cdc_repair, null, false, component);
  }

  public static DialogCdcRepairBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_cdc_repair layout, because the cast in the
    // overload below depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCdcRepairBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCdcRepairBinding)bind(component, view, R.layout.dialog_cdc_repair);
  }
}
