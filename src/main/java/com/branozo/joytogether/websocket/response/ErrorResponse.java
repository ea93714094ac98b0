/*
 * Immutable value handed to onSendDataError listeners. All three fields are final and set once in
 * the constructor, and requestData is typed Object so any request's payload fits.
 */
package com.branozo.joytogether.websocket.response;

/**
 * 发送失败：错误类型、没有发出的数据和原因
 */
public class ErrorResponse {
    /**
     * 未连接
     */
    public static final int ERROR_NO_CONNECT = 0;
    /**
     * 其他错误
     */
    public static final int ERROR_UNKNOWN = 1;

    public final int errorCode;
    public final Object requestData;
    public final Throwable cause;

    public ErrorResponse(int errorCode, Object requestData, Throwable cause) {
        this.errorCode = errorCode;
        this.requestData = requestData;
        this.cause = cause;
    }
}
