/*
 * Builds ItemDecoration factories for layout bindings; each create call converts the dp size to
 * pixels and returns a DividerLine. A DividerLine reserves space in getItemOffsets and paints it
 * in onDraw. The space is always below each item, and in both mode also to its right. The colour
 * rule stated in the class comment is applied in the DividerLine constructor.
 */
package com.branozo.base.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 描述:布局中使用的分割线工厂。size 单位为 dp；color 为 0 时只留间距，否则为不含透明度的 RGB 颜色。
 */
public class LineManagers {

    /**
     * Lines are drawn in this colour when the call gives none.
     */
    private static final int DEFAULT_COLOR = 0xDDDDDD;

    protected LineManagers() {
    }

    /**
     * 每项的右侧与下方都留出间距（网格与列表）
     */
    public static LineManagerFactory both(final int size, final int color) {
        // For example, both(8, 0) leaves an 8 dp gap to the right of and below each item and
        // paints nothing.
        return recyclerView -> new DividerLine(ConvertUtils.dp2px(size), color, true);
    }

    /**
     * 每项下方一条横线
     */
    public static LineManagerFactory horizontal(final int size) {
        // Always uses DEFAULT_COLOR, which is non-zero, so these lines are always painted.
        return recyclerView -> new DividerLine(ConvertUtils.dp2px(size), DEFAULT_COLOR, false);
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    private static class DividerLine extends RecyclerView.ItemDecoration {
        private final int size;
        private final boolean both;
        private final Paint paint = new Paint();

        DividerLine(int size, int color, boolean both) {
            this.size = size;
            this.both = both;
            // Colour 0 stays transparent (spacing only); any other value is made opaque.
            paint.setColor(color == 0 ? 0 : 0xFF000000 | color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The right offset is added only in both mode; the bottom offset is always size,
            // including below the last item.
            outRect.set(0, 0, both ? size : 0, size);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Colour 0 means spacing only, so nothing is painted in the reserved gap.
            if (paint.getColor() == 0) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // In both mode the bottom strip runs on under the right-hand gap, so the two
                // strips meet without a missing corner.
                int right = child.getRight() + (both ? size : 0);
                c.drawRect(child.getLeft(), child.getBottom(), right, child.getBottom() + size, paint);
                if (both) {
                    // The right strip covers only the item's own height; the corner below it is
                    // painted by the bottom strip.
                    c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
                }
            }
        }
    }
}
