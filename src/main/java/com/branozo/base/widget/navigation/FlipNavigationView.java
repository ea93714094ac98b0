/*
 * Builds a grid of navigation cells from a list, one horizontal row per countPerRow items. Each
 * cell is inflated from a shared layout and shows the item's icon and name. setItems discards
 * earlier cells, so each call rebuilds the whole grid. Clicks go to whichever listener is set at
 * click time.
 */
package com.branozo.base.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branozo.base.R;

import java.util.List;

/**
 * 描述:图标加名称的导航格子，每行 countPerRow 个，超出的换到下一行；点击一格把它的导航项交给 OnItemClickListener
 */
public class FlipNavigationView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(NavigationItem item);
    }

    private OnItemClickListener onItemClickListener;

    public FlipNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItems(List<NavigationItem> items, int countPerRow) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < items.size(); i++) {
            // countPerRow must be at least 1 for a non-empty list, as zero makes this modulo
            // throw. Index 0 always starts a row, so row is never null below.
            if (i % countPerRow == 0) {
                row = new LinearLayout(getContext());
                // A weight sum of countPerRow keeps cells the same width in a short last row, e.g.
                // 7 items at 4 per row give rows of 4 and 3, each cell a quarter wide.
                row.setWeightSum(countPerRow);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            NavigationItem item = items.get(i);
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.base_item_flip_navigation, row, false);
            ((ImageView) cell.findViewById(R.id.navigation_icon)).setImageResource(item.placeholder);
            ((TextView) cell.findViewById(R.id.navigation_name)).setText(item.name);
            cell.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
