/*
 * Registry of WebSocketManager instances by key, plus one application-wide connectivity receiver.
 * The registry writes and the receiver's loop both lock on the class, so the loop never sees the
 * map change under it.
 */
package com.branozo.joytogether.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * WebSocket 连接的入口：按 key 管理各连接
 */
public class WebSocketHandler {
    private static final Map<String, WebSocketManager> MANAGERS = new HashMap<>();

    /**
     * 按 setting 建立 key 对应的连接管理，替换该 key 原有的管理；连接由 reconnect 开始
     */
    public static synchronized WebSocketManager initGeneralWebSocket(String key, WebSocketSetting setting) {
        WebSocketManager manager = new WebSocketManager(setting);
        MANAGERS.put(key, manager);
        return manager;
    }

    /**
     * 监听网络变化：网络恢复时，设置了 reconnectWithNetworkChanged 的连接重新连接
     */
    public static void registerNetworkChangedReceiver(Context context) {
        // Registered on the application context so it outlives any single page.
        // CONNECTIVITY_ACTION also fires when the network is lost, so the isConnected test lets
        // only a restored network through; each manager then applies its own conditions in
        // onNetworkConnected.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!NetworkUtils.isConnected()) return;
                synchronized (WebSocketHandler.class) {
                    for (WebSocketManager manager : MANAGERS.values()) manager.onNetworkConnected();
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
