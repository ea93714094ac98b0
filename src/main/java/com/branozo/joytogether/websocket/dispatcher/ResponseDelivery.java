/*
 * Fans every socket event out to a list of SocketListener objects, and is itself a SocketListener
 * so it can be used wherever one is expected. Listeners are kept in the order they were added,
 * with no duplicates. Each callback loops over a fresh copy of the list, so a listener added or
 * removed during a callback takes effect from the next event. The list is a plain ArrayList with
 * no locking.
 */
package com.branozo.joytogether.websocket.dispatcher;

import com.branozo.joytogether.websocket.SocketListener;
import com.branozo.joytogether.websocket.response.ErrorResponse;

import org.java_websocket.framing.Framedata;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 把连接状态和消息分发给所有监听。WebSocketManager 只在主线程调用它
 */
public class ResponseDelivery implements SocketListener {
    /**
     * Delivery order is the order of addition.
     */
    private final List<SocketListener> listeners = new ArrayList<>();

    public void addListener(SocketListener listener) {
        // contains uses equals, so a listener equal to one already present is not added again and
        // is never called twice for one event.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(SocketListener listener) {
        // Removing a listener that was never added changes nothing.
        listeners.remove(listener);
    }

    /**
     * 监听可能在回调中移除自己，所以遍历副本
     */
    private List<SocketListener> snapshot() {
        // Looping over the live list while a listener removes itself would throw
        // ConcurrentModificationException; the copy costs one allocation per event.
        return new ArrayList<>(listeners);
    }

    @Override
    public void onConnected() {
        for (SocketListener listener : snapshot()) listener.onConnected();
    }

    @Override
    public void onDisconnect() {
        for (SocketListener listener : snapshot()) listener.onDisconnect();
    }

    @Override
    public void onConnectFailed(Throwable cause) {
        for (SocketListener listener : snapshot()) listener.onConnectFailed(cause);
    }

    @Override
    public void onSendDataError(ErrorResponse errorResponse) {
        for (SocketListener listener : snapshot()) listener.onSendDataError(errorResponse);
    }

    @Override
    public <T> void onMessage(String text, T data) {
        for (SocketListener listener : snapshot()) listener.onMessage(text, data);
    }

    @Override
    public <T> void onMessage(ByteBuffer bytes, T data) {
        for (SocketListener listener : snapshot()) listener.onMessage(bytes, data);
    }

    @Override
    public void onPing(Framedata pingFrame) {
        for (SocketListener listener : snapshot()) listener.onPing(pingFrame);
    }

    @Override
    public void onPong(Framedata pongFrame) {
        for (SocketListener listener : snapshot()) listener.onPong(pongFrame);
    }
}
