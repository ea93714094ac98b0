/*
 * Plain configuration that WebSocketManager reads each time it connects or decides whether to
 * retry. connectUrl must be set before the first reconnect, because connect builds the URI from
 * it. connectTimeout goes to the client constructor and connectionLostTimeout to
 * setConnectionLostTimeout, both before connecting. By default the heartbeat is 60 s, a lost
 * connection is retried 10 times, and network changes trigger no reconnect.
 */
package com.branozo.joytogether.websocket;

/**
 * 一个 WebSocket 连接的配置
 */
public class WebSocketSetting {
    private String connectUrl;
    /**
     * 连接超时（毫秒），0 为不限
     */
    private int connectTimeout;
    /**
     * 心跳间隔（秒）：按这个间隔 ping，超时未收到回应视为断开；小于等于 0 时不检测
     */
    private int connectionLostTimeout = 60;
    /**
     * 断开或连接失败后的重连次数
     */
    private int reconnectFrequency = 10;
    /**
     * 网络恢复时是否重连
     */
    private boolean reconnectWithNetworkChanged;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getConnectionLostTimeout() {
        return connectionLostTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    public int getReconnectFrequency() {
        return reconnectFrequency;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    public boolean isReconnectWithNetworkChanged() {
        return reconnectWithNetworkChanged;
    }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }
}
