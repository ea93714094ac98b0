/*
 * Wraps either a BindingAction or a BindingConsumer, chosen by the constructor; each execute
 * overload runs only its own kind and does nothing for the other.
 */
package com.branozo.base.binding.command;

/**
 * 描述:布局中绑定的命令，无参数时执行 BindingAction，带参数时执行 BindingConsumer
 */
public class BindingCommand<T> {
    /**
     * At most one of these two is non-null, set by whichever constructor was used.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * 执行无参数的命令
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参数的命令
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
