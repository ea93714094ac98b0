/*
 * Declares the views of the fgt_ranking layout as public final fields, filled once by the
 * constructor, together with a bindable RankingViewModel that a subclass supplies through
 * setRankingViewModel. The static inflate and bind methods create or attach a binding for
 * R.layout.fgt_ranking through ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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

import com.branozo.joytogether.R;
import com.branozo.joytogether.ui.ranking.RankingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FgtRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentRanking;

  @NonNull
  public final TextView currentRankingText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageFilterView head;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayoutCompat rankingHead;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalRanking;

  @NonNull
  public final TextView totalRankingText;

  /**
   * Only the subclass's setRankingViewModel writes this field; getRankingViewModel returns null
   * until that setter has run.
   */
  @Bindable
  protected RankingViewModel mRankingViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register; the views come from the subclass already cast to these types.
   */
  protected FgtRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentRanking, TextView currentRankingText, View divider, View divider2,
      ImageFilterView head, ConstraintLayout info, TextView integral, TextView integralText,
      TextView nickname, LinearLayoutCompat rankingHead, SmartRefreshLayout refresh, View statusBar,
      TextView title, TextView totalRanking, TextView totalRankingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentRanking = currentRanking;
    this.currentRankingText = currentRankingText;
    this.divider = divider;
    this.divider2 = divider2;
    this.head = head;
    this.info = info;
    this.integral = integral;
    this.integralText = integralText;
    this.nickname = nickname;
    this.rankingHead = rankingHead;
    this.refresh = refresh;
    this.statusBar = statusBar;
    this.title = title;
    this.totalRanking = totalRanking;
    this.totalRankingText = totalRankingText;
  }

  public abstract void setRankingViewModel(@Nullable RankingViewModel rankingViewModel);

  @Nullable
  public RankingViewModel getRankingViewModel() {
    return mRankingViewModel;
  }

  /**
   * root may be null; when attachToRoot is true the inflated layout is added to root, and
   * R.layout.fgt_ranking is fixed so the result is always this binding type.
   */
  @NonNull
  public static FgtRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgtRankingBinding>inflateInternal(inflater, R.layout.fgt_ranking, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the inflated root is left unattached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FgtRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgtRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgtRankingBinding>inflateInternal(inflater, R.layout.fgt_ranking, null, false, component);
  }

  /**
   * For a view already inflated from fgt_ranking; the layout id is passed with it, and the result
   * is cast to FgtRankingBinding.
   */
  public static FgtRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgtRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgtRankingBinding)bind(component, view, R.layout.fgt_ranking);
  }
}
