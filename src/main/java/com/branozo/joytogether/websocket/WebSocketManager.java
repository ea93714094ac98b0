/*
 * Owns one client connection at a time and moves every library callback onto the main thread
 * before touching state. Open, message, close and error events flow from the inner Client through
 * post, which drops events from a client that has since been replaced, into the
 * SocketWrapperListener methods. Those methods pass events to the dispatcher and delivery and
 * drive the Reconnector. The disconnected flag separates a deliberate disConnect, after which
 * nothing reconnects until reconnect() is called again, from a lost connection, which is retried
 * every 3 s up to the setting's reconnect count.
 */
package com.branozo.joytogether.websocket;

import android.os.Handler;
import android.os.Looper;

import com.branozo.joytogether.websocket.dispatcher.IResponseDispatcher;
import com.branozo.joytogether.websocket.dispatcher.ResponseDelivery;
import com.branozo.joytogether.websocket.request.Request;
import com.branozo.joytogether.websocket.response.ErrorResponse;
import com.branozo.joytogether.websocket.response.Response;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;

/**
 * 一个 WebSocket 连接：按 WebSocketSetting 连接、心跳、断开后按次数重连，状态和消息在主线程交给各 SocketListener
 */
public class WebSocketManager implements SocketWrapperListener {
    /**
     * 两次重连的间隔（毫秒）
     */
    private static final long RECONNECT_INTERVAL = 3000;

    private final WebSocketSetting setting;
    /**
     * Main-thread handler used both to deliver client callbacks and to time reconnect attempts, so
     * state changes happen on one thread and the fields need no locks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ResponseDelivery delivery = new ResponseDelivery();
    /**
     * Overrides nothing, so every event goes through the interface's default methods; changing how
     * events reach listeners means overriding them here.
     */
    private final IResponseDispatcher dispatcher = new IResponseDispatcher() {
    };
    private final ReconnectManager reconnectManager = new Reconnector();
    /**
     * Replaced on each connect; Client.post compares against it to tell the current connection
     * from old ones.
     */
    private WebSocketClient client;
    /**
     * 主动断开后不再重连，直到再次 reconnect
     */
    private boolean disconnected;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public boolean isConnect() {
        return client != null && client.isOpen();
    }

    /**
     * 未连接时开始连接，失败后按设置的次数重连
     */
    public void reconnect() {
        // The flag is cleared and any scheduled attempt cancelled first, so a pending timer cannot
        // open a second connection right after this call; because stopReconnect also clears
        // reconnecting, the next failure starts a fresh count.
        disconnected = false;
        reconnectManager.stopReconnect();
        if (!isConnect()) connect();
    }

    /**
     * 主动断开，不再重连
     */
    public void disConnect() {
        // Set before close, so the onDisconnect triggered by the close notifies listeners but
        // schedules no retry.
        disconnected = true;
        reconnectManager.stopReconnect();
        if (client != null) client.close();
    }

    public void addListener(SocketListener listener) {
        delivery.addListener(listener);
    }

    public void removeListener(SocketListener listener) {
        delivery.removeListener(listener);
    }

    public void send(String text) {
        TextRequest request = new TextRequest();
        request.setRequestData(text);
        try {
            // A null client throws WebsocketNotConnectedException inside send, as the library does
            // when the connection is not open; both are reported as ERROR_NO_CONNECT, and anything
            // else as ERROR_UNKNOWN.
            request.send(client);
        } catch (Exception e) {
            onSendDataError(request, e instanceof WebsocketNotConnectedException ? ErrorResponse.ERROR_NO_CONNECT : ErrorResponse.ERROR_UNKNOWN, e);
        } finally {
            // Runs after onSendDataError has copied the text into the ErrorResponse, so the error
            // still carries the text that failed.
            request.release();
        }
    }

    /**
     * 网络恢复：设置允许且没有主动断开时重新连接
     */
    void onNetworkConnected() {
        if (setting.isReconnectWithNetworkChanged() && !disconnected && !isConnect()) reconnect();
    }

    private void connect() {
        // The previous client is closed first; its close callback is then dropped by post, because
        // client already points at the new one by the time it runs.
        if (client != null) client.close();
        client = new Client(URI.create(setting.getConnectUrl()));
        client.setConnectionLostTimeout(setting.getConnectionLostTimeout());
        client.connect();
    }

    @Override
    public void onConnected() {
        reconnectManager.onConnected();
        dispatcher.onConnected(delivery);
    }

    @Override
    public void onDisconnect() {
        dispatcher.onDisconnect(delivery);
        // startReconnect does nothing while a retry cycle is running, so a drop during
        // reconnecting does not restart the count.
        if (!disconnected) reconnectManager.startReconnect();
    }

    @Override
    public void onConnectFailed(Throwable throwable) {
        dispatcher.onConnectFailed(throwable, delivery);
        // Each failed attempt passes through here, which is how the Reconnector moves to its next
        // attempt or stops after the last one.
        if (!disconnected) reconnectManager.onConnectError(throwable);
    }

    @Override
    public void onMessage(Response response) {
        response.onResponse(dispatcher, delivery);
        // The Message's data is cleared right after dispatch, so listeners must take what they
        // need during the call.
        response.release();
    }

    @Override
    public void onSendDataError(Request request, int errorType, Throwable throwable) {
        dispatcher.onSendDataError(new ErrorResponse(errorType, request.getRequestData(), throwable), delivery);
    }

    /**
     * Java-WebSocket 的连接；回调在它自己的线程上，这里转到主线程，并丢弃已被替换的旧连接的回调
     */
    private final class Client extends WebSocketClient {

        Client(URI uri) {
            // Built fresh for each attempt with the RFC 6455 draft, no extra headers and the
            // setting's connect timeout in milliseconds.
            super(uri, new Draft_6455(), null, setting.getConnectTimeout());
        }

        private void post(Runnable runnable) {
            handler.post(() -> {
                // Checked when the posted task runs, not when it is posted, so late callbacks from
                // a client that was closed and replaced in between are ignored.
                if (client == this) runnable.run();
            });
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            post(WebSocketManager.this::onConnected);
        }

        @Override
        public void onMessage(String message) {
            post(() -> WebSocketManager.this.onMessage(new Message<>(message)));
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            post(() -> WebSocketManager.this.onMessage(new Message<>(bytes)));
        }

        @Override
        public void onWebsocketPing(WebSocket conn, Framedata f) {
            // Calling super keeps the library's automatic pong reply before the ping is passed on.
            super.onWebsocketPing(conn, f);
            post(() -> WebSocketManager.this.onMessage(new Message<>(f)));
        }

        @Override
        public void onWebsocketPong(WebSocket conn, Framedata f) {
            post(() -> WebSocketManager.this.onMessage(new Message<>(f)));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            // 从未连上时 onError 已报告连接失败
            if (code != CloseFrame.NEVER_CONNECTED) post(WebSocketManager.this::onDisconnect);
        }

        @Override
        public void onError(Exception ex) {
            // Errors on an open connection are not reported here; only failures before opening
            // count as connect failures and feed the retry cycle.
            if (!isOpen()) post(() -> onConnectFailed(ex));
        }
    }

    /**
     * 收到的一条消息：文本、二进制或 ping / pong 帧
     */
    private static final class Message<T> implements Response<T> {
        private T data;

        Message(T data) {
            this.data = data;
        }

        @Override
        public void onResponse(IResponseDispatcher iResponseDispatcher, ResponseDelivery responseDelivery) {
            // Anything that is neither a String nor a ByteBuffer is taken as a frame, and every
            // frame other than PING goes to onPong.
            if (data instanceof String) {
                iResponseDispatcher.onMessage((String) data, responseDelivery);
            } else if (data instanceof ByteBuffer) {
                iResponseDispatcher.onMessage((ByteBuffer) data, responseDelivery);
            } else if (((Framedata) data).getOpcode() == org.java_websocket.enums.Opcode.PING) {
                iResponseDispatcher.onPing((Framedata) data, responseDelivery);
            } else {
                iResponseDispatcher.onPong((Framedata) data, responseDelivery);
            }
        }

        @Override
        public void setResponseData(T t) {
            data = t;
        }

        @Override
        public T getResponseData() {
            return data;
        }

        @Override
        public void release() {
            data = null;
        }
    }

    /**
     * 要发送的一段文本
     */
    private static final class TextRequest implements Request<String> {
        private String text;

        @Override
        public void setRequestData(String data) {
            text = data;
        }

        @Override
        public String getRequestData() {
            return text;
        }

        @Override
        public void send(WebSocketClient client) {
            if (client == null) throw new WebsocketNotConnectedException();
            client.send(text);
        }

        @Override
        public void release() {
            text = null;
        }
    }

    /**
     * 断开或连接失败后每隔 RECONNECT_INTERVAL 重连一次，最多 setting 的重连次数
     */
    private final class Reconnector implements ReconnectManager {
        /**
         * A single Runnable instance, so removeCallbacks in stopReconnect can cancel the attempt
         * already posted.
         */
        private final Runnable attempt = WebSocketManager.this::connect;
        private boolean reconnecting;
        private int attempts;

        @Override
        public void onConnected() {
            reconnecting = false;
            attempts = 0;
        }

        @Override
        public void onConnectError(Throwable cause) {
            // The first failure of a cycle resets the count; later failures in the same cycle only
            // advance it.
            if (!reconnecting) {
                reconnecting = true;
                attempts = 0;
            }
            next();
        }

        @Override
        public void startReconnect() {
            // A drop starts a cycle through onConnectError(null), so the first retry runs 3 s
            // after the disconnect.
            if (!reconnecting) onConnectError(null);
        }

        private void next() {
            // The post-increment compares the old count. With reconnectFrequency 10, counts 0 to 9
            // each schedule an attempt, and the eleventh call sees 10 and ends the cycle. A
            // frequency of 0 or less schedules none.
            if (attempts++ < setting.getReconnectFrequency()) {
                handler.postDelayed(attempt, RECONNECT_INTERVAL);
            } else {
                reconnecting = false;
            }
        }

        @Override
        public void stopReconnect() {
            reconnecting = false;
            handler.removeCallbacks(attempt);
        }

        @Override
        public boolean reconnecting() {
            return reconnecting;
        }

        @Override
        public void destroy() {
            stopReconnect();
        }
    }
}
