/*
 * Declares the ranking-row binding: it holds the bound RankingItemViewModel and offers static
 * factories that inflate or bind the item_ranking layout. A concrete subclass supplies the setter
 * that stores the model and schedules a rebind.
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
import com.branozo.joytogether.ui.ranking.RankingItemViewModel;

public abstract class ItemRankingBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; the getter only reads it.
   */
  @Bindable
  protected RankingItemViewModel mRankingItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRankingItemViewModel(@Nullable RankingItemViewModel rankingItemViewModel);

  @Nullable
  public RankingItemViewModel getRankingItemViewModel() {
    return mRankingItemViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_ranking layout id.
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
  }

  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_ranking.
    return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
  }
}
