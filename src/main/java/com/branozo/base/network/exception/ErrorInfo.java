/*
 * Wraps a request failure so handlers can tell server business failures (LogicException) from
 * transport or parsing errors, and reach the message and original throwable.
 */
package com.branozo.base.network.exception;

/**
 * 描 述：请求失败的信息
 */
public class ErrorInfo {

    private final Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * 是否为服务端返回的业务失败
     */
    public boolean isLogicException() {
        return throwable instanceof LogicException;
    }

    public String getMessage() {
        return throwable.getMessage();
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
