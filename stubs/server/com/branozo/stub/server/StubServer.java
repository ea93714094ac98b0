package com.branozo.stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's backend, a game's server that is not part of this project: the REST API, the update
 * check, uploaded files and live streams on one HTTP port, and the two game sockets (A: coin pusher, B: 疯狂魔鬼城).
 * State lives in memory for the run. Started by {@link #main} (the README's command) or in-process by tests:
 * <pre>
 * StubServer server = new StubServer();   // ports 8500, 8600, 6870
 * server.start();
 * String code = server.smsCode("13800138000");   // the SMS the user reads
 * server.stop();
 * </pre>
 */
public class StubServer {

    public static final int REST_PORT = 8500, SOCKET_A_PORT = 8600, SOCKET_B_PORT = 6870;
    /** the seeded account with bills, exchanges and invitees for paging */
    public static final String DEMO_MOBILE = Store.DEMO_MOBILE;

    private final int restPort, socketAPort, socketBPort;
    private final Store store;
    private HttpServer http;
    private ExecutorService httpThreads;
    private Rest rest;
    private PusherSocket socketA;
    private CrazySocket socketB;
    private ScheduledExecutorService timer;

    public StubServer() {
        this(REST_PORT, SOCKET_A_PORT, SOCKET_B_PORT, 1);
    }

    /** @param seed seeds the random source of SMS codes, tokens, invite codes and prizes */
    public StubServer(int restPort, int socketAPort, int socketBPort, long seed) {
        this.restPort = restPort;
        this.socketAPort = socketAPort;
        this.socketBPort = socketBPort;
        this.store = new Store("http://api.example:" + restPort + "/", seed);
    }

    /** binds the three ports and returns once all answer */
    public void start() throws IOException {
        httpThreads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        rest = new Rest(store);
        http = HttpServer.create(new InetSocketAddress(restPort), 50);
        http.createContext("/", rest);
        http.setExecutor(httpThreads);
        http.start();
        socketA = new PusherSocket(socketAPort, store);
        socketB = new CrazySocket(socketBPort, store);
        socketA.start();
        socketB.start();
        try {
            socketA.ready.await(10, TimeUnit.SECONDS);
            socketB.ready.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (socketA.failure != null || socketB.failure != null) {
            stop();
            throw new IOException("socket port in use", socketA.failure != null ? socketA.failure : socketB.failure);
        }
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-timer");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(() -> {
            socketA.tick();
            socketB.tick();
        }, 1, 1, TimeUnit.SECONDS);
    }

    public void stop() {
        if (timer != null) timer.shutdownNow();
        if (rest != null) rest.running = false;
        if (http != null) http.stop(0);
        if (httpThreads != null) httpThreads.shutdownNow();
        try {
            if (socketA != null) socketA.stop(1000);
            if (socketB != null) socketB.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** the last SMS code sent to this mobile (login or account deletion), or null */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** logs in without an SMS, creating the user if new: the JSON of the User the login answers (with access_token) */
    public String login(String mobile) {
        synchronized (store) {
            return new Gson().toJson(store.loginWithoutCode(mobile));
        }
    }

    /** the JSON of the feedback the user sent last ({"content","images",...}), or null */
    public String lastFeedback(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            for (int i = store.feedback.size() - 1; i >= 0 && u != null; i--) {
                if (store.feedback.get(i).get("uid").equals(u.uid)) return new Gson().toJson(store.feedback.get(i));
            }
            return null;
        }
    }

    /** sets a user's coins (the user is created if new) */
    public void setGold(String mobile, int gold) {
        synchronized (store) {
            store.findOrCreate(mobile).gold = gold;
        }
    }

    /** sets a user's points (the user is created if new) */
    public void setIntegral(String mobile, int integral) {
        synchronized (store) {
            store.findOrCreate(mobile).integral = integral;
        }
    }

    /** the versionCode the update check answers (1 at start, the app's own) */
    public void setVersionCode(int versionCode) {
        synchronized (store) {
            store.versionCode = versionCode;
        }
    }

    /** the chance in percent that a throw (pusher) or a launch (疯狂魔鬼城) wins (30 at start) */
    public void setPrizeChance(int percent) {
        synchronized (store) {
            store.prizeChance = percent;
        }
    }

    /** a machine breaks down (its room is told, type 6) or is repaired (type 8) */
    public void setDeviceFault(int roomId, boolean fault) {
        synchronized (store) {
            if (store.room(roomId) == null) throw new IllegalArgumentException("no room " + roomId);
            socketA.setFault(store.room(roomId), fault);
        }
    }

    /** the room id of each fault report received, in order */
    public List<Object> faultReportRooms() {
        synchronized (store) {
            List<Object> rooms = new ArrayList<>();
            for (Map<String, Object> report : store.faultReports) rooms.add(report.get("roomId"));
            return rooms;
        }
    }

    /** how many pay orders (zfbPay/alipay) were made */
    public int orderCount() {
        synchronized (store) {
            return store.orders.size();
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(REST_PORT, SOCKET_A_PORT, SOCKET_B_PORT, System.currentTimeMillis());
        server.store.smsListener = (mobile, code) -> System.out.println("[SMS] " + mobile + " 验证码 " + code);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in: REST " + server.store.base + " (also on localhost:" + server.restPort
                + "), socket A ws://pusher.example:" + server.socketAPort + "/ws/msg?<roomId>/<uid>, socket B ws://game.example:"
                + server.socketBPort + "/websocket/crazy/<token>; demo account " + DEMO_MOBILE + ". SMS codes are printed here.");
        Thread.currentThread().join();
    }
}
