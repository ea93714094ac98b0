/*
 * Item wrapper that holds a public reference to the view model it belongs to.
 */
package com.branozo.base.base;

/**
 * 描述:ItemViewModel的基类，未在item的viewModel中定义model。
 */
public class ItemViewModel<T extends BaseViewModel> {

    public T viewModel;

    public ItemViewModel(T viewModel) {
        this.viewModel = viewModel;
    }

}
