/*
 * Runs a local WebSocket server that records each connection and echoes each text message with an
 * "echo " prefix. A WebSocketManager built from a setting that points at this server records
 * connect, disconnect and message events into a shared list. The test connects, sends a message
 * and waits for the echo, then closes the connection from the server side and waits for the
 * manager to reconnect. After the app's own disConnect it waits well past the interval and checks
 * that no third connection was made.
 */
package com.branozo.joytogether.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.branozo.joytogether.testing.MainLooper;
import com.branozo.joytogether.websocket.dispatcher.ResponseDelivery;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A socket that the far end drops is connected again after the interval; one closed by the app stays closed.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

    @Test
    public void reconnectsAfterADroppedSocketButNotAfterDisconnect() throws Exception {
        // The server thread adds to this list while the test thread reads it, so a copy-on-write
        // list is used.
        List<WebSocket> peers = new CopyOnWriteArrayList<>();
        CountDownLatch started = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which getPort reads back for the connect URL.
        WebSocketServer far = new WebSocketServer(new InetSocketAddress("localhost", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                peers.add(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                // Echoing lets the test see a full round trip through the manager's listener.
                conn.send("echo " + message);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        far.start();
        // Waits up to ten seconds for onStart, so the client does not connect before the server
        // listens.
        started.await(10, TimeUnit.SECONDS);
        List<String> events = new CopyOnWriteArrayList<>();
        WebSocketSetting setting = new WebSocketSetting();
        setting.setConnectUrl("ws://localhost:" + far.getPort() + "/");
        WebSocketManager manager = WebSocketHandler.initGeneralWebSocket("far", setting);
        manager.addListener(new ResponseDelivery() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onDisconnect() {
                events.add("disconnected");
            }

            @Override
            public <T> void onMessage(String text, T data) {
                events.add(text);
            }
        });

        // reconnect opens the first connection as well.
        manager.reconnect();
        MainLooper.until(() -> events.contains("connected"));
        manager.send("enter");
        MainLooper.until(() -> events.contains("echo enter"));
        // Closing from the server side is a drop that the app did not ask for.
        peers.get(0).close();
        MainLooper.until(() -> events.contains("disconnected"));
        assertFalse(manager.isConnect());
        // Three seconds of looper time let the reconnect interval pass.
        MainLooper.idleFor(3000);
        // A second connected event plus a live connection show that the reconnect happened.
        MainLooper.until(() -> Collections.frequency(events, "connected") == 2 && manager.isConnect());

        manager.disConnect();
        MainLooper.until(() -> Collections.frequency(events, "disconnected") == 2);
        // Ten seconds of looper time and a real half-second sleep give any scheduled or background
        // reconnect time to run.
        MainLooper.idleFor(10000);
        Thread.sleep(500);
        MainLooper.idle();
        // Exactly two server-side connections: the first one and the reconnect after the drop.
        assertEquals(2, peers.size());
        assertFalse(manager.isConnect());
        // Stops the server, waiting up to one second for its connections to close.
        far.stop(1000);
    }
}
