/*
 * A one-argument callback, run by BindingCommand.execute(T).
 */
package com.branozo.base.binding.command;

/**
 * 描述:带一个参数的绑定回调
 */
public interface BindingConsumer<T> {
    void call(T t);
}
