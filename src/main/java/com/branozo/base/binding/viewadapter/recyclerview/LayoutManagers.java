/*
 * Factories that a layout binding passes to setLayoutManager. Each one waits to build its manager
 * until it receives the RecyclerView, whose context it needs.
 */
package com.branozo.base.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述:布局中使用的 LayoutManager 工厂
 */
public class LayoutManagers {

    /**
     * Protected, so only subclasses and this package can call the constructor; the static
     * factories are the intended entry points.
     */
    protected LayoutManagers() {
    }

    /**
     * 纵向线性列表
     */
    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    /**
     * 纵向网格，每行 spanCount 项
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        // spanCount is captured by the factory; for example, grid(3) gives three columns.
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
