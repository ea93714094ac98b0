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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the 疯狂魔鬼城 machines' game server (socket B, ws://…:6870/websocket/crazy/<token>). Messages are
 * {module, cmd, status, data}: 1001/1001 heartbeat; 1002/2001 direction key; 1002/2002 throw coin (key 7, charged at
 * the room's price, status -2007 when the coins are short), add attack (key 6) and launch (key 5, prizes from the
 * seeded random); 1003/3001 enter, 3003 take a seat, 3002 leave (the seat's credits are settled into points);
 * 1004/4001 coin balance. Seat changes go to the whole room, all else to the sender only. A seat whose player sends
 * nothing (not even the heartbeat) for 60 s is settled and freed.
 */
final class CrazySocket extends WebSocketServer {

    static final long IDLE_MILLIS = 60000;

    final CountDownLatch ready = new CountDownLatch(1);
    volatile Exception failure;
    private final Store store;
    private final Gson gson = new Gson();

    CrazySocket(int port, Store store) {
        super(new InetSocketAddress(port));
        this.store = store;
        setReuseAddr(true);
        setDaemon(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        synchronized (store) {
            User user = path.startsWith("/websocket/crazy/") ? store.byToken(path.substring(path.lastIndexOf('/') + 1)) : null;
            if (user == null) {
                conn.close(1008, "login expired");
                return;
            }
            conn.setAttachment(new int[]{user.uid, 0});
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        int[] ids = conn.getAttachment();
        if (ids == null) return;
        synchronized (store) {
            Room room = store.room(ids[1]);
            if (room != null) room.viewers.remove(conn);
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
        if (ids == null || !in.has("module") || !in.has("cmd")) return;
        int module = in.get("module").getAsInt(), cmd = in.get("cmd").getAsInt();
        JsonObject data = in.has("data") && in.get("data").isJsonObject() ? in.getAsJsonObject("data") : new JsonObject();
        int roomId = data.has("roomId") ? data.get("roomId").getAsInt() : 0;
        int seatNumber = data.has("seatNumber") ? data.get("seatNumber").getAsInt() : 0;
        int key = data.has("key") ? data.get("key").getAsInt() : 0;
        synchronized (store) {
            User user = store.users.get(ids[0]);
            if (user == null) {
                conn.close(1008, "login expired");
                return;
            }
            Room room = ids[1] != 0 ? store.room(ids[1]) : null;
            if (module == 1001) { // heartbeat
                int seat = room == null ? -1 : seatOf(room, user.uid);
                if (seat >= 0) room.active[seat] = System.currentTimeMillis();
                send(conn, reply(1001, cmd, 0, Store.map("codeStatus", 101)));
                return;
            }
            if (roomId != 0 && roomId != ids[1]) { // the room of this connection
                Room next = store.room(roomId);
                if (next == null || !Store.CRAZY.equals(next.game)) {
                    send(conn, reply(module, cmd, -1, Store.map("roomId", roomId)));
                    return;
                }
                if (room != null) room.viewers.remove(conn);
                next.viewers.add(conn);
                ids[1] = roomId;
                room = next;
            }
            if (module == 1004) {
                send(conn, reply(1004, cmd, 0, Store.map("roomId", ids[1], "coins", user.gold)));
                return;
            }
            if (room == null) {
                send(conn, reply(module, cmd, -1, Store.map("roomId", roomId)));
                return;
            }
            int seat = seatOf(room, user.uid);
            if (module == 1003) {
                if (cmd == 3003 && seat < 0 && seatNumber >= 1 && seatNumber <= 4 && room.seats[seatNumber - 1] == 0) {
                    int i = seatNumber - 1;
                    room.seats[i] = user.uid;
                    room.credits[i] = room.seatSpent[i] = 0;
                    room.once[i] = 1;
                    room.active[i] = System.currentTimeMillis();
                    broadcast(room, reply(1003, 3003, 0, seats(room)));
                } else if (cmd == 3002 && seat >= 0) {
                    settle(room, seat);
                    broadcast(room, reply(1003, 3002, 0, seats(room)));
                } else {
                    // enter, a seat taken by another, or a seat already mine: the seats to this player
                    send(conn, reply(1003, cmd, cmd == 3003 && seat < 0 ? -1 : 0, seats(room)));
                }
                return;
            }
            if (module != 1002) return;
            if (seat < 0) {
                send(conn, reply(1002, cmd, -1, Store.map("roomId", room.id, "coins", user.gold)));
                return;
            }
            room.active[seat] = System.currentTimeMillis();
            int status = 0;
            if (cmd == 2002 && key == 7) { // throw a coin: credits in the machine
                if (user.gold < room.multiple) {
                    status = -2007;
                } else {
                    store.coins(user, -room.multiple, room.title + "投币", LocalDateTime.now());
                    user.day(LocalDate.now())[1] += room.multiple;
                    room.seatSpent[seat] += room.multiple;
                    room.credits[seat] += room.multiple;
                }
            } else if (cmd == 2002 && key == 6) { // add attack: credits per launch 1..10
                room.once[seat] = room.once[seat] % 10 + 1;
            } else if (cmd == 2002 && key == 5 && room.credits[seat] >= room.once[seat]) { // launch
                room.credits[seat] -= room.once[seat];
                // Launch outcomes are drawn from store.random with no machine behind them: with a
                // chance of store.prizeChance in 100, the seat wins back 2 to 10 times the attack,
                // so a seeded Random repeats the same sequence of results.
                if (store.random.nextInt(100) < store.prizeChance) room.credits[seat] += room.once[seat] * (2 + store.random.nextInt(9));
            }
            send(conn, reply(1002, cmd, status, Store.map("roomId", room.id, "seatNumber", seat + 1, "key", key, "coins", user.gold,
                    "credits", room.credits[seat], "onceCoins", room.once[seat])));
        }
    }

    /** the seat's credits become points, the game bill is written and the seat is free */
    private void settle(Room room, int seat) {
        User user = store.users.get(room.seats[seat]);
        if (user != null) {
            store.points(user, room.credits[seat], LocalDate.now());
            if (room.seatSpent[seat] > 0) store.gameBill(user, room, room.seatSpent[seat], room.credits[seat], LocalDateTime.now());
        }
        room.seats[seat] = room.credits[seat] = room.seatSpent[seat] = 0;
    }

    /** frees the seats whose player went silent */
    void tick() {
        synchronized (store) {
            for (Room room : store.rooms) {
                for (int i = 0; i < 4; i++) {
                    if (room.seats[i] != 0 && System.currentTimeMillis() - room.active[i] > IDLE_MILLIS) {
                        settle(room, i);
                        broadcast(room, reply(1003, 3002, 0, seats(room)));
                    }
                }
            }
        }
    }

    private int seatOf(Room room, int uid) {
        for (int i = 0; i < 4; i++) if (room.seats[i] == uid) return i;
        return -1;
    }

    /** the four seats in slot order; a free seat has no avatar */
    private Map<String, Object> seats(Room room) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            User u = store.users.get(room.seats[i]);
            list.add(u == null ? Store.map("number", i + 1, "uid", 0, "occupied", 0)
                    : Store.map("number", i + 1, "uid", u.uid, "occupied", 1, "nickName", u.nickname, "avatar", u.avatar));
        }
        return Store.map("roomId", room.id, "seatInfoes", list);
    }

    private Map<String, Object> reply(int module, int cmd, int status, Map<String, Object> data) {
        return Store.map("module", module, "cmd", cmd, "status", status, "data", data);
    }

    private void send(WebSocket conn, Map<String, Object> message) {
        if (conn.isOpen()) conn.send(gson.toJson(message));
    }

    private void broadcast(Room room, Map<String, Object> message) {
        for (Object viewer : room.viewers) send((WebSocket) viewer, message);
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
