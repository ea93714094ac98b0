package com.branozo.base.binding;

/**
 * 描述:按列表项选择 variableId 与布局，在回调里调用 itemBinding.set(..)
 */
public interface OnItemBind<T> {
    void onItemBind(ItemBinding<T> itemBinding, int position, T item);
}
