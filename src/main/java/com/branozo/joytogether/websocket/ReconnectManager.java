/*
 * Callbacks and controls for a component that re-establishes a websocket connection after it drops
 * or fails.
 */
package com.branozo.joytogether.websocket;

public interface ReconnectManager {

    void onConnected();

    void onConnectError(Throwable cause);

    void startReconnect();

    void stopReconnect();

    boolean reconnecting();

    void destroy();

    interface OnConnectListener {

        void onConnected();

        void onDisconnect();

    }
}
