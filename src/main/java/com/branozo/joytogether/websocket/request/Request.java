/*
 * Generic over the payload type T, with a setter and getter for it, a send step that takes the
 * client, and a release step.
 */
package com.branozo.joytogether.websocket.request;

import org.java_websocket.client.WebSocketClient;

/**
 * 一次发送：携带要发送的数据，由 send 交给连接
 */
public interface Request<T> {

    void setRequestData(T data);

    T getRequestData();

    void send(WebSocketClient client);

    /**
     * 释放资源
     */
    void release();
}
