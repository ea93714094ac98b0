/*
 * A callback with no arguments, run by BindingCommand.execute().
 */
package com.branozo.base.binding.command;

/**
 * 描述:无参数的绑定回调
 */
public interface BindingAction {
    void call();
}
