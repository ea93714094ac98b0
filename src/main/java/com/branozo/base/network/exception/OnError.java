/*
 * Lets a lambda taking ErrorInfo stand in wherever an RxJava Consumer<Throwable> error callback is
 * expected.
 */
package com.branozo.base.network.exception;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 描 述：请求失败回调，把异常包装为 ErrorInfo
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) {
        onError(new ErrorInfo(throwable));
    }

    void onError(ErrorInfo error);
}
