/*
 * Callbacks for connection changes, parsed responses, and failed requests, which are reported with
 * an error type and cause.
 */
package com.branozo.joytogether.websocket;

import com.branozo.joytogether.websocket.request.Request;
import com.branozo.joytogether.websocket.response.Response;

public interface SocketWrapperListener {

    void onConnected();

    void onDisconnect();

    void onConnectFailed(Throwable throwable);

    void onMessage(Response response);

    void onSendDataError(Request request, int errorType, Throwable throwable);
}
