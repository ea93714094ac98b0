/*
 * Declares the views of the coin pusher layout as public final fields, plus a bindable
 * CoinPusherViewModel slot. The views include a TXCloudVideoView, the status, settings and repair
 * containers, and a set of text views. The constructor receives each view and assigns it once, so
 * callers reach views through these fields. The view model is set through the abstract setter and
 * read back with the getter. The static inflate and bind overloads all reach the library's
 * inflateInternal or bind with the fgt_coin_pusher layout id, using the default binding component
 * unless one is given.
 */
package com.branozo.joytogether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.game.pusher.CoinPusherViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class FgtCoinPusherBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView back;

  @NonNull
  public final TextView chatControl;

  @NonNull
  public final TextView coinInfo;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView full;

  @NonNull
  public final TextView jp1;

  @NonNull
  public final TextView jp2;

  @NonNull
  public final TextView jp3;

  @NonNull
  public final TextView mary;

  @NonNull
  public final TextView pile;

  @NonNull
  public final LinearLayoutCompat repair;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final LinearLayoutCompat settings;

  @NonNull
  public final LinearLayoutCompat status;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView throwCoin3;

  @NonNull
  public final TXCloudVideoView video;

  @Bindable
  protected CoinPusherViewModel mCoinPusherViewModel;

  /**
   * A subclass must pass the seventeen views in exactly this order, since many share the TextView
   * or LinearLayoutCompat type and a swapped pair would still compile; _localFieldCount sizes the
   * observable slots.
   */
  protected FgtCoinPusherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView back, TextView chatControl, TextView coinInfo, TextView date, TextView full,
      TextView jp1, TextView jp2, TextView jp3, TextView mary, TextView pile,
      LinearLayoutCompat repair, TextView roomName, LinearLayoutCompat settings,
      LinearLayoutCompat status, View statusBar, TextView throwCoin3, TXCloudVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatControl = chatControl;
    this.coinInfo = coinInfo;
    this.date = date;
    this.full = full;
    this.jp1 = jp1;
    this.jp2 = jp2;
    this.jp3 = jp3;
    this.mary = mary;
    this.pile = pile;
    this.repair = repair;
    this.roomName = roomName;
    this.settings = settings;
    this.status = status;
    this.statusBar = statusBar;
    this.throwCoin3 = throwCoin3;
    this.video = video;
  }

  public abstract void setCoinPusherViewModel(@Nullable CoinPusherViewModel coinPusherViewModel);

  @Nullable
  public CoinPusherViewModel getCoinPusherViewModel() {
    return mCoinPusherViewModel;
  }

  @NonNull
  public static FgtCoinPusherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtCoinPusherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtCoinPusherBinding>inflateInternal(inflater, R.layout.fgt_coin_pusher, root, attachToRoot, component);
  }

  @NonNull
  public static FgtCoinPusherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtCoinPusherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FgtCoinPusherBinding>inflateInternal(inflater, R.layout.fgt_coin_pusher, null, false, component);
  }

  @NonNull
  public static FgtCoinPusherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtCoinPusherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fgt_coin_pusher.
    return (FgtCoinPusherBinding)bind(component, view, R.layout.fgt_coin_pusher);
  }
}
