/*
 * Sits between the socket callbacks and a ResponseDelivery. Each default method hands its event
 * straight to the matching delivery method. An implementation therefore overrides only the events
 * it must preprocess, such as parsing a message, and leaves the rest as pass-through.
 */
package com.branozo.joytogether.websocket.dispatcher;

import com.branozo.joytogether.websocket.response.ErrorResponse;

import org.java_websocket.framing.Framedata;

import java.nio.ByteBuffer;

/**
 * 收到的消息和连接状态先经过它再交给 ResponseDelivery；默认原样转交，需要预处理（如解析）时重写
 */
public interface IResponseDispatcher {

    default void onConnected(ResponseDelivery delivery) {
        delivery.onConnected();
    }

    default void onConnectFailed(Throwable cause, ResponseDelivery delivery) {
        delivery.onConnectFailed(cause);
    }

    default void onDisconnect(ResponseDelivery delivery) {
        delivery.onDisconnect();
    }

    /**
     * The default attaches no parsed data, so listeners get the raw text with null as the second
     * argument; an override can pass parsed data there instead.
     */
    default void onMessage(String message, ResponseDelivery delivery) {
        delivery.onMessage(message, null);
    }

    default void onMessage(ByteBuffer byteBuffer, ResponseDelivery delivery) {
        delivery.onMessage(byteBuffer, null);
    }

    default void onPing(Framedata framedata, ResponseDelivery delivery) {
        delivery.onPing(framedata);
    }

    default void onPong(Framedata framedata, ResponseDelivery delivery) {
        delivery.onPong(framedata);
    }

    default void onSendDataError(ErrorResponse error, ResponseDelivery delivery) {
        delivery.onSendDataError(error);
    }
}
