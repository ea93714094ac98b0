package com.branozo.stub.server;

import com.branozo.stub.server.Store.Fail;
import com.branozo.stub.server.Store.Room;
import com.branozo.stub.server.Store.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the backend's HTTP side: the REST API under the app's base URL (every answer in the envelope
 * {"code":200,"msg":"…","data":…}, 500 with a message the user reads on a business failure, 401 when the token is
 * missing or unknown), uploaded files under files/, each room's live stream under live/ and the update check under
 * update/.
 */
final class Rest implements HttpHandler {

    /** data that the client reads as a String holding the JSON text of an object */
    private static final class JsonText {
        final Object value;

        JsonText(Object value) {
            this.value = value;
        }
    }

    private static final Object NOT_FOUND = new Object();
    private final Store store;
    private final Gson gson = new Gson();
    volatile boolean running = true;

    Rest(Store store) throws IOException {
        this.store = store;
        store.files.put("avatar.png", png(0xFF3F8EFC));
        store.files.put("message.png", png(0xFFFFA726));
        store.files.put("room.png", png(0xFF8E24AA));
        store.files.put("task.png", png(0xFF43A047));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.files.get(path.substring(7));
                }
                String type = path.endsWith(".png") ? "image/png" : path.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
                send(ex, bytes == null ? 404 : 200, type, bytes == null ? new byte[0] : bytes);
            } else if (path.startsWith("/live/")) {
                live(ex, path.substring(6));
            } else if (path.startsWith("/update/")) {
                update(ex, path.substring(8));
            } else {
                api(ex, path.substring(1));
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> params = query(ex.getRequestURI().getRawQuery());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, Object> answer = Store.map("code", 200, "msg", "操作成功");
        Object data = null;
        synchronized (store) {
            try {
                if (contentType.contains("json") && body.length > 0) {
                    JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                    }
                }
                User user = store.byToken(ex.getRequestHeaders().getFirst("Authorization"));
                boolean open = path.startsWith("appUser/") || path.equals("article/message/type/list");
                if (user == null && !open) {
                    answer.put("code", 401);
                    answer.put("msg", "登录已过期，请重新登录");
                } else {
                    data = route(path, path.split("/"), params, user, contentType, body);
                    if (data instanceof String) answer.put("msg", data);
                    answer.put("data", data instanceof JsonText ? gson.toJson(((JsonText) data).value) : data);
                }
            } catch (Fail f) {
                answer.put("code", 500);
                answer.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer.put("code", 500);
                answer.put("msg", "请求参数错误");
            }
        }
        if (data == NOT_FOUND) {
            send(ex, 404, "application/json", gson.toJson(Store.map("code", 404, "msg", "接口不存在")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(String path, String[] s, Map<String, String> p, User u, String contentType, byte[] body) {
        String head = s.length > 1 ? s[0] + "/" + s[1] : path;
        switch (head) {
            case "appUser/sms":
                store.issueSms(s[2], s[3]);
                return "验证码已发送";
            case "appUser/userLogin":
                return store.login(p.get("mobile"), p.get("code"));
            case "userInfo/show":
                return store.userJson(u);
            case "userInfo/userLogout":
                store.deleteAccount(u, p.get("code"));
                return "账户已注销";
            case "article/message":
                if (s[2].equals("center")) return Store.page(store.messages, num(p.get("pageNum"), 1), num(p.get("pageSize"), 10));
                List<Map<String, Object>> list = store.articles.get(num(p.get("cateType"), 0));
                return Store.page(list == null ? new java.util.ArrayList<>() : list, num(p.get("pageNum"), 1), num(p.get("pageSize"), 10));
            case "marketSign/userSign":
                return store.signState(u);
            case "marketSign/getMarketSignList":
                return store.signList(u);
            case "userSign/insertUserCoins":
                return store.sign(u);
            case "gameRoom/gameRoomList":
                return Store.page(store.rooms(s[4]), num(s[2], 1), num(s[3], 20));
            case "gameRoom/gameRoomById": {
                Room r = store.room(num(s[2], 0));
                if (r == null) throw new Fail("房间不存在");
                return store.roomJson(r);
            }
            case "crazydcGameRoom/getGameRoom":
                return store.rooms(Store.CRAZY);
            case "device/isFault":
                for (Room r : store.rooms) {
                    if (r.deviceName.equals(s[2])) {
                        if (r.fault) throw new Fail("设备维护中，请稍后再试");
                        return "设备正常";
                    }
                }
                throw new Fail("设备不存在");
            case "fault/errorRecording":
                if (p.get("reason") == null || p.get("reason").isEmpty()) throw new Fail("请选择故障原因");
                store.faultReports.add(Store.map("uid", u.uid, "roomId", num(p.get("room_id"), 0), "reason", p.get("reason"), "createdAt", Store.now()));
                return "报修成功，我们会尽快处理";
            case "fault/updateType":
                if (p.get("content") == null || p.get("content").trim().isEmpty()) throw new Fail("请输入反馈内容");
                store.feedback.add(Store.map("uid", u.uid, "content", p.get("content"), "images", p.get("images"), "createdAt", Store.now()));
                return "反馈成功，感谢您的宝贵意见";
            case "marketingManage/marketChargeList":
                return Store.page(store.packages, num(p.get("pageNum"), 1), num(p.get("pageSize"), 20));
            case "zfbPay/alipay":
                if (num(s[2], 0) != u.uid) throw new Fail("用户信息不匹配");
                return store.order(u, num(s[3], 0));
            case "zfbPay/order_callback":
                // no payment service confirms an order to this stand-in, so every order stays unpaid
                if (!store.orders.containsKey(s[2])) throw new Fail("订单不存在");
                throw new Fail("订单未支付");
            case "user/rank":
                switch (s[2]) {
                    case "getRankList":
                        return store.ranking(u, "2".equals(s[4]));
                    case "own":
                        return new JsonText(Store.map("ranking", store.ownRank(u, "year".equals(s[3]))));
                    case "like":
                        return store.like(u, num(s[3], 0));
                }
                break;
            case "joytogether/rewards":
                if (s[2].equals("types")) return store.taskTypes();
                if (s[3].equals("claims")) return store.claim(u, num(p.get("id"), 0));
                return store.tasks(u, num(s[3], 0));
            case "userConvert/exchangeDetail":
                return Store.page(u.exchanges, num(s[2], 1), 10);
            case "userConvert/pointExchange":
                return store.exchange(u, p.get("gold"));
            case "invitation/code":
                switch (s[2]) {
                    case "verify":
                        return new JsonText(store.bindState(u));
                    case "user":
                        store.bind(u, p.get("invitationCode"));
                        return "绑定成功";
                    case "income":
                        return new JsonText(store.income(u));
                    case "invitee":
                        return Store.page(store.inviteeRows(u), num(p.get("pageNum"), 1), num(p.get("pageSize"), 10));
                }
                break;
            case "gamePlay/getUserById":
                return Store.page(u.gameBills, num(s[2], 1), 10);
            case "userCoins/getUserById":
                return Store.page(u.coinBills, num(s[2], 1), 10);
            case "oss/uploadFile":
                return new JsonText(Store.map("url", upload(u, contentType, body)));
            case "user/updataUser":
                String nickname = p.get("nickname"), avatar = p.get("avatar");
                if ((nickname == null || nickname.trim().isEmpty()) && (avatar == null || avatar.isEmpty())) throw new Fail("没有需要修改的内容");
                if (nickname != null && !nickname.trim().isEmpty()) u.nickname = nickname.trim();
                if (avatar != null && !avatar.isEmpty()) u.avatar = avatar;
                return "修改成功";
        }
        return NOT_FOUND;
    }

    /** stores the multipart part "file" and answers the URL it is served back at */
    private String upload(User u, String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new Fail("请选择上传的文件");
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, boundary, at + boundary.length);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, at, headerEnd - at, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                int f = headers.indexOf("filename=\"");
                String name = f < 0 ? "upload.bin" : headers.substring(f + 10, headers.indexOf('"', f + 10));
                name = "u" + u.uid + "-" + (store.files.size() + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
                byte[] data = new byte[next - 2 - (headerEnd + 4)];
                System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                store.files.put(name, data);
                return store.base + "files/" + name;
            }
            at = next;
        }
        throw new Fail("请选择上传的文件");
    }

    /** the update check: the top-level JSON the app's update parser reads, and the package it names */
    private void update(HttpExchange ex, String name) throws IOException {
        int version;
        synchronized (store) {
            version = store.versionCode;
        }
        byte[] apk = apk(version);
        if (name.equals("version.json")) {
            String md5;
            try {
                StringBuilder sb = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(apk)) sb.append(String.format("%02x", x));
                md5 = sb.toString();
            } catch (Exception e) {
                throw new IOException(e);
            }
            Map<String, Object> entity = Store.map("versionCode", version, "updateStatus", 1, "versionName", "1.0." + (version - 1),
                    "description", "1. 优化游戏体验\\r\\n2. 修复已知问题", "url", store.base + "update/joytogether-" + version + ".apk",
                    "apkMd5", md5, "apkSize", (apk.length + 1023) / 1024);
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(entity).getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("joytogether-" + version + ".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk);
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /**
     * The package is a zip holding one text entry and no manifest or signature, so Android's
     * installer would reject it, unlike a real APK. The update flow can still download it and
     * check its MD5 and size. The fixed entry time keeps the bytes, and so the MD5, the same for
     * the same version.
     */
    private static byte[] apk(int version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("assets/version.txt");
            entry.setTime(315532800000L);
            zip.putNextEntry(entry);
            zip.write(("JoyTogether stand-in package, versionCode " + version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** a room's live stream: an FLV header, then a video tag every 40 ms until the viewer leaves or the server stops */
    private void live(HttpExchange ex, String name) throws IOException {
        Room room;
        synchronized (store) {
            room = store.room(num(name.replace(".flv", ""), 0));
        }
        if (room == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "video/x-flv");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        out.write(new byte[]{'F', 'L', 'V', 1, 1, 0, 0, 0, 9, 0, 0, 0, 0});
        // Each tag's 32-byte body is one video header byte followed by generated filler, not
        // encoded frames. A player gets FLV framing, timestamps and key-frame flags, but no
        // picture a real camera stream would carry.
        byte[] tag = new byte[11 + 32 + 4];
        for (int time = 0; running; time += 40) {
            tag[0] = 9; // video
            tag[3] = 32; // data size
            tag[4] = (byte) (time >> 16);
            tag[5] = (byte) (time >> 8);
            tag[6] = (byte) time;
            tag[11] = (byte) (time % 1000 == 0 ? 0x12 : 0x22); // key frame once a second
            for (int i = 12; i < 43; i++) tag[i] = (byte) (room.id + time / 40 + i);
            tag[46] = 43; // previous tag size
            out.write(tag);
            out.flush();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static byte[] png(int argb) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, argb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
