/*
 * Holds the variable id and layout used to bind one list item. They are either fixed once by
 * of(variableId, layoutRes) or rewritten for each item by an OnItemBind callback that calls
 * set(..). Adapters call onItemBind for a position and then read layoutRes or call bind, so the
 * values are those of the item selected last.
 */
package com.branozo.base.binding;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * 描述:列表项的布局与绑定变量。固定布局用 of(variableId, layoutRes)，多类型列表用 of(OnItemBind)。
 */
public final class ItemBinding<T> {

    private final OnItemBind<T> onItemBind;
    private int variableId;
    @LayoutRes
    private int layoutRes;

    private ItemBinding(OnItemBind<T> onItemBind) {
        this.onItemBind = onItemBind;
    }

    public static <T> ItemBinding<T> of(int variableId, @LayoutRes int layoutRes) {
        // With no callback, onItemBind leaves these fixed values in place for every item.
        return new ItemBinding<T>(null).set(variableId, layoutRes);
    }

    public static <T> ItemBinding<T> of(OnItemBind<T> onItemBind) {
        return new ItemBinding<>(onItemBind);
    }

    public ItemBinding<T> set(int variableId, @LayoutRes int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public int variableId() {
        return variableId;
    }

    @LayoutRes
    public int layoutRes() {
        return layoutRes;
    }

    /**
     * 让 OnItemBind 为该位置的列表项选择布局
     */
    public void onItemBind(int position, T item) {
        if (onItemBind != null) {
            onItemBind.onItemBind(this, position, item);
        }
    }

    /**
     * 把列表项设置给布局中的变量
     */
    public void bind(ViewDataBinding binding, T item) {
        // setVariable returns false when the layout has no variable with this id; the error names
        // the layout in hex.
        if (!binding.setVariable(variableId, item)) {
            throw new IllegalStateException("Layout 0x" + Integer.toHexString(layoutRes)
                    + " has no variable " + variableId);
        }
    }
}
