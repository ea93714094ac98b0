/*
 * Declares a typed response that carries a value of type T, is handed a dispatcher and a delivery
 * to act on, and can release its resources.
 */
package com.branozo.joytogether.websocket.response;

import com.branozo.joytogether.websocket.dispatcher.IResponseDispatcher;
import com.branozo.joytogether.websocket.dispatcher.ResponseDelivery;

public interface Response<T> {

    void onResponse(IResponseDispatcher iResponseDispatcher, ResponseDelivery responseDelivery);

    void setResponseData(T t);

    T getResponseData();

    /**
     * 释放资源
     */
    void release();
}
