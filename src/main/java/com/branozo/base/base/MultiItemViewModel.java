/*
 * Adds a settable String type tag to an item wrapper; the constructor leaves it null until
 * setItemType is called.
 */
package com.branozo.base.base;

/**
 * 描述:带类型标识的多类型ItemViewModel
 */
public class MultiItemViewModel<T extends BaseViewModel> extends ItemViewModel<T> {

    protected String type;

    public MultiItemViewModel(T viewModel) {
        super(viewModel);
    }

    public String getItemType() {
        return type;
    }

    public void setItemType(String type) {
        this.type = type;
    }
}
