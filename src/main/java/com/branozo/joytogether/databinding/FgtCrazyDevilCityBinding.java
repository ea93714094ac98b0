/*
 * Holds typed references to the views of the fgt_crazy_devil_city layout, among them image
 * buttons, text views, plain anchor views and a TXCloudVideoView. It also holds the bindable
 * CrazyDevilCityViewModel slot, whose setter is left to a subclass. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding so it can build the
 * binding and pass the views to the protected constructor. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads that take one.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.game.devilcity.CrazyDevilCityViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class FgtCrazyDevilCityBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay tied to the
   * one inflated view tree for the life of the binding.
   */
  public final QMUIAlphaImageButton add;

  public final View anchor1p;

  public final View anchor2p;

  public final View anchor3p;

  public final View anchor4p;

  public final View anchorDirection;

  public final TextView coin;

  public final QMUIAlphaImageButton down;

  public final QMUIAlphaImageButton exit;

  public final QMUIAlphaImageButton launch;

  public final QMUIAlphaImageButton left;

  public final QMUIAlphaImageButton menu;

  public final TextView pit1p;

  public final TextView pit2p;

  public final TextView pit3p;

  public final TextView pit4p;

  public final QMUIAlphaTextView pitTotal;

  public final QMUIAlphaImageButton repair;

  public final QMUIAlphaImageButton right;

  public final QMUIAlphaImageButton server;

  public final QMUIAlphaImageButton sound;

  public final QMUIAlphaImageButton up;

  public final TXCloudVideoView video;

  /**
   * Protected so a subclass setter can store the model; getCrazyDevilCityViewModel only reads it
   * back and returns null until one is set.
   */
  @Bindable
  protected CrazyDevilCityViewModel mCrazyDevilCityViewModel;

  protected FgtCrazyDevilCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton add, View anchor1p,
      View anchor2p, View anchor3p, View anchor4p, View anchorDirection, TextView coin,
      QMUIAlphaImageButton down, QMUIAlphaImageButton exit, QMUIAlphaImageButton launch,
      QMUIAlphaImageButton left, QMUIAlphaImageButton menu, TextView pit1p, TextView pit2p,
      TextView pit3p, TextView pit4p, QMUIAlphaTextView pitTotal, QMUIAlphaImageButton repair,
      QMUIAlphaImageButton right, QMUIAlphaImageButton server, QMUIAlphaImageButton sound,
      QMUIAlphaImageButton up, TXCloudVideoView video) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.anchor1p = anchor1p;
    this.anchor2p = anchor2p;
    this.anchor3p = anchor3p;
    this.anchor4p = anchor4p;
    this.anchorDirection = anchorDirection;
    this.coin = coin;
    this.down = down;
    this.exit = exit;
    this.launch = launch;
    this.left = left;
    this.menu = menu;
    this.pit1p = pit1p;
    this.pit2p = pit2p;
    this.pit3p = pit3p;
    this.pit4p = pit4p;
    this.pitTotal = pitTotal;
    this.repair = repair;
    this.right = right;
    this.server = server;
    this.sound = sound;
    this.up = up;
    this.video = video;
  }

  /**
   * Abstract here, so storing the model and refreshing the views is up to the subclass.
   */
  public abstract void setCrazyDevilCityViewModel(@Nullable CrazyDevilCityViewModel crazyDevilCityViewModel);

  @Nullable
  public CrazyDevilCityViewModel getCrazyDevilCityViewModel() {
    return mCrazyDevilCityViewModel;
  }

  @NonNull
  public static FgtCrazyDevilCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtCrazyDevilCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtCrazyDevilCityBinding>inflateInternal(inflater, R.layout.fgt_crazy_devil_city, root, attachToRoot, component);
  }

  @NonNull
  public static FgtCrazyDevilCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtCrazyDevilCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FgtCrazyDevilCityBinding>inflateInternal(inflater, R.layout.fgt_crazy_devil_city, null, false, component);
  }

  @NonNull
  public static FgtCrazyDevilCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtCrazyDevilCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fgt_crazy_devil_city, since the cast
    // assumes a binding built for that layout id.
    return (FgtCrazyDevilCityBinding)bind(component, view, R.layout.fgt_crazy_devil_city);
  }
}
