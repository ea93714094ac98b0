/*
 * Declares the typed binding for the fgt_mine layout. It exposes the header, ranking, progress,
 * balance and navigation views as public fields and holds a MineViewModel in a Bindable field. The
 * static factories pass the layout id to ViewDataBinding, which inflates or binds the view and
 * returns the concrete subclass. That subclass passes all fourteen views to the protected
 * constructor and implements the model setter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.mine.MineViewModel;

public abstract class FgtMineBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, while the navigation sections are LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout balance;

  @NonNull
  public final TextView currentRanking;

  @NonNull
  public final TextView currentRankingText;

  @NonNull
  public final View divider;

  /**
   * Typed as ConstraintLayout's ImageFilterView rather than a plain ImageView.
   */
  @NonNull
  public final ImageFilterView head;

  /**
   * A field named id, so inside this class the bare name refers to this TextView.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayoutCompat navigation1;

  @NonNull
  public final LinearLayoutCompat navigation2;

  @NonNull
  public final TextView nickname;

  /**
   * Typed as QMUIProgressBar, so that widget's own API is reachable through this field.
   */
  @NonNull
  public final QMUIProgressBar progress;

  /**
   * A plain View like divider, so only the View API is exposed for it.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView totalRanking;

  @NonNull
  public final TextView totalRankingText;

  @NonNull
  public final TextView vip;

  /**
   * Protected for the subclass setter; the getter returns it, and it is null until set.
   */
  @Bindable
  protected MineViewModel mMineViewModel;

  protected FgtMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout balance, TextView currentRanking, TextView currentRankingText, View divider,
      ImageFilterView head, TextView id, LinearLayoutCompat navigation1,
      LinearLayoutCompat navigation2, TextView nickname, QMUIProgressBar progress, View statusBar,
      TextView totalRanking, TextView totalRankingText, TextView vip) {
    // The view arguments are stored as given and are not checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.currentRanking = currentRanking;
    this.currentRankingText = currentRankingText;
    this.divider = divider;
    this.head = head;
    this.id = id;
    this.navigation1 = navigation1;
    this.navigation2 = navigation2;
    this.nickname = nickname;
    this.progress = progress;
    this.statusBar = statusBar;
    this.totalRanking = totalRanking;
    this.totalRankingText = totalRankingText;
    this.vip = vip;
  }

  /**
   * The concrete subclass implements how the model is stored and whether a rebind follows.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static FgtMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both go through ViewDataBinding, keyed by the
    // layout id.
    return ViewDataBinding.<FgtMineBinding>inflateInternal(inflater, R.layout.fgt_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FgtMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FgtMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and attachToRoot is fixed at false.
    return ViewDataBinding.<FgtMineBinding>inflateInternal(inflater, R.layout.fgt_mine, null, false, component);
  }

  public static FgtMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FgtMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fgt_mine and narrows the result to this type.
    return (FgtMineBinding)bind(component, view, R.layout.fgt_mine);
  }
}
