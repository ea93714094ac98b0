/*
 * Callbacks for websocket events: connection changes, send errors, incoming text or binary
 * messages with an accompanying value, and ping or pong frames.
 */
package com.branozo.joytogether.websocket;

import com.branozo.joytogether.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;

import org.java_websocket.framing.Framedata;

public interface SocketListener {

    void onConnected();

    void onDisconnect();

    void onConnectFailed(Throwable cause);

    void onSendDataError(ErrorResponse errorResponse);

    <T> void onMessage(String text, T data);

    <T> void onMessage(ByteBuffer bytes, T data);

    void onPing(Framedata pingFrame);

    void onPong(Framedata pongFrame);
}
