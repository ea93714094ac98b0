package com.branozo.stub.server;

import com.branozo.stub.server.Store.Room;
import com.branozo.stub.server.Store.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the coin-pusher machines' game server (socket A, ws://…:8600/ws/msg?<roomId>/<uid>). Client types:
 * 1 enter, 2 start, 4 throw `coins`, 6 settle, 8 coins topped up. Server types: 1 game granted, 2 room state, 3 coins
 * thrown, 4 countdown paused, 5 prize, 6 device fault, 7 countdown resumed, 8 device free. Messages about one game
 * (1, 3, 4, 5, 7) go to its player only; 2, 6 and 8 go to the whole room.
 */
final class PusherSocket extends WebSocketServer {

    static final int COUNT_DOWN = 60;
    private static final String[] PRIZES = {"line", "pile", "mary", "jp1", "jp2", "jp3", "jp4"};
    private static final int[] WEIGHTS = {50, 20, 12, 8, 5, 3, 2}, POINTS = {5, 20, 50, 100, 200, 500, 1000};

    final CountDownLatch ready = new CountDownLatch(1);
    volatile Exception failure;
    private final Store store;
    private final Gson gson = new Gson();

    PusherSocket(int port, Store store) {
        super(new InetSocketAddress(port));
        this.store = store;
        setReuseAddr(true);
        setDaemon(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = handshake.getResourceDescriptor();
        String[] ids = query.substring(query.indexOf('?') + 1).split("/");
        synchronized (store) {
            Room room = ids.length == 2 ? store.room(parse(ids[0])) : null;
            User user = ids.length == 2 ? store.users.get(parse(ids[1])) : null;
            if (room == null || Store.CRAZY.equals(room.game) || user == null) {
                conn.close(1008, "unknown room or user");
                return;
            }
            conn.setAttachment(new int[]{room.id, user.uid});
            room.viewers.add(conn);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        int[] ids = conn.getAttachment();
        if (ids == null) return;
        synchronized (store) {
            store.room(ids[0]).viewers.remove(conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        int[] ids = conn.getAttachment();
        JsonObject in;
        try {
            in = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (ids == null || !in.has("type")) return;
        synchronized (store) {
            Room room = store.room(ids[0]);
            User user = store.users.get(ids[1]);
            if (user == null) return;
            int uid = user.uid;
            switch (in.get("type").getAsInt()) {
                case 1: // enter: the room's state to this viewer
                    send(conn, room.fault ? msg(room, 6) : msg(room, 2, "gameUid", room.player, "occupiedRoom", room.player == 0,
                            "countDown", room.player == uid ? remaining(room) : 0));
                    break;
                case 2: // start
                    if (room.fault) {
                        send(conn, msg(room, 6));
                    } else if (room.player != 0 || user.gold < room.multiple) {
                        send(conn, msg(room, 2, "gameUid", room.player, "occupiedRoom", room.player == 0,
                                "countDown", room.player == uid ? remaining(room) : 0));
                    } else {
                        room.player = uid;
                        room.spent = room.won = 0;
                        room.deadline = System.currentTimeMillis() + COUNT_DOWN * 1000L;
                        // the room is told first, so that the player's own state ends as the granted game
                        broadcast(room, msg(room, 2, "gameUid", uid, "occupiedRoom", false, "countDown", COUNT_DOWN));
                        send(conn, msg(room, 1, "uid", uid, "gold", user.gold, "integral_total", user.integral, "integral_win", 0,
                                "countDown", COUNT_DOWN));
                    }
                    break;
                case 4: // throw coins, charged at the room's price
                    if (room.player == uid && !room.fault) throwCoins(conn, room, user, in.has("coins") ? in.get("coins").getAsInt() : 1);
                    break;
                case 6: // settle and leave the machine
                    if (room.player == uid) {
                        settle(room);
                        if (!room.fault) broadcast(room, msg(room, 8));
                    }
                    break;
                case 8: // coins topped up: the player's balance read again
                    if (room.player == uid) {
                        send(conn, msg(room, 3, "gold", user.gold, "integral_total", user.integral, "integral_win", room.won,
                                "countDown", remaining(room)));
                    }
                    break;
            }
        }
    }

    private void throwCoins(WebSocket conn, Room room, User user, int coins) {
        int cost = Math.max(1, coins) * room.multiple;
        if (user.gold < cost) {
            send(conn, msg(room, 3, "gold", user.gold, "integral_total", user.integral, "integral_win", room.won,
                    "countDown", remaining(room)));
            return;
        }
        store.coins(user, -cost, room.title + "投币", LocalDateTime.now());
        user.day(LocalDate.now())[1] += cost;
        room.spent += cost;
        room.deadline = System.currentTimeMillis() + COUNT_DOWN * 1000L;
        String prize = null;
        // Prizes are drawn from store.random with no machine behind them. The roll walks WEIGHTS,
        // which sum to 100; for example, a roll of 75 passes line (50) and pile (20) and stops at
        // mary with 5 left over, so it pays 50 times the room's multiple.
        if (store.random.nextInt(100) < store.prizeChance) {
            int roll = store.random.nextInt(100), i = 0;
            while (roll >= WEIGHTS[i]) roll -= WEIGHTS[i++];
            prize = PRIZES[i];
            int points = POINTS[i] * room.multiple;
            store.points(user, points, LocalDate.now());
            room.won += points;
        }
        send(conn, msg(room, 3, "gold", user.gold, "integral_total", user.integral, "integral_win", room.won, "countDown", COUNT_DOWN));
        if (prize != null) {
            send(conn, msg(room, 4, "countDown", COUNT_DOWN));
            send(conn, msg(room, 5, "smallPrizes", prize, "countDown", COUNT_DOWN, "integral_total", user.integral, "integral_win", room.won));
            send(conn, msg(room, 7, "smallPrizes", prize, "countDown", COUNT_DOWN));
        }
    }

    /** ends the game on the machine: the game bill is written and the machine is free again */
    private void settle(Room room) {
        User user = store.users.get(room.player);
        if (user != null && room.spent > 0) store.gameBill(user, room, room.spent, room.won, LocalDateTime.now());
        room.player = 0;
        room.spent = room.won = 0;
    }

    /** ends the games whose countdown ran out, e.g. when the player left without settling */
    void tick() {
        synchronized (store) {
            for (Room room : store.rooms) {
                if (room.player != 0 && System.currentTimeMillis() > room.deadline) {
                    settle(room);
                    if (!room.fault) broadcast(room, msg(room, 8));
                }
            }
        }
    }

    void setFault(Room room, boolean fault) {
        room.fault = fault;
        broadcast(room, msg(room, fault ? 6 : 8));
    }

    private int remaining(Room room) {
        return (int) Math.max(0, (room.deadline - System.currentTimeMillis() + 999) / 1000);
    }

    private Map<String, Object> msg(Room room, int type, Object... kv) {
        Map<String, Object> m = Store.map(kv);
        m.put("type", type);
        m.put("room_id", room.id);
        return m;
    }

    private void send(WebSocket conn, Map<String, Object> message) {
        if (conn.isOpen()) conn.send(gson.toJson(message));
    }

    private void broadcast(Room room, Map<String, Object> message) {
        for (Object viewer : room.viewers) send((WebSocket) viewer, message);
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            ready.countDown();
        }
    }

    @Override
    public void onStart() {
        ready.countDown();
    }
}
