package com.branozo.stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Stand-in for the backend's data: users, tokens, SMS codes, coins and points, sign-in, tasks, invites, likes,
 * bills, rooms, articles, messages, recharge packages and uploaded files, all in memory for one run. Every change
 * goes through here; callers hold the lock of this object while they read or change it.
 */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** the demo account seeded with history (bills, exchanges, invitees) */
    static final String DEMO_MOBILE = "13800138000";
    static final String PUSHER_CIRCUS = "马戏团", PUSHER_MAGICIAN = "魔术师", CRAZY = "疯狂魔鬼城";
    /** sign-in rewards of the 7 days of a cycle */
    static final int[] SIGN_COINS = {10, 20, 30, 40, 50, 60, 100};
    static final int NEW_USER_COINS = 100, INVITE_REWARD = 100;

    /** a business failure: code 500 and a message the user reads */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final class User {
        int uid, gold, integral, streak, totalSigns, invitedBy, inviteAmount;
        String mobile, nickname, avatar, inviteCode;
        LocalDate lastSign;
        LocalDateTime boundAt;
        final Map<LocalDate, int[]> days = new HashMap<>(); // {games, coins spent, points earned}
        final List<Map<String, Object>> coinBills = new ArrayList<>(), gameBills = new ArrayList<>(), exchanges = new ArrayList<>();
        final Set<String> claims = new HashSet<>(), likes = new HashSet<>();

        int[] day(LocalDate d) {
            int[] s = days.get(d);
            if (s == null) days.put(d, s = new int[3]);
            return s;
        }

        int earned(boolean year) {
            int sum = 0;
            LocalDate today = LocalDate.now();
            for (Map.Entry<LocalDate, int[]> e : days.entrySet()) {
                if (year ? e.getKey().getYear() == today.getYear() : e.getKey().equals(today)) sum += e.getValue()[2];
            }
            return sum;
        }

        int lifetimeEarned() {
            int sum = 0;
            for (int[] s : days.values()) sum += s[2];
            return sum;
        }

        int level() {
            return Math.min(9, 1 + lifetimeEarned() / 5000);
        }

        /** points needed for one coin: VIP1 10, VIP9 2 */
        int convertRate() {
            return 11 - level();
        }

        boolean signedToday() {
            return LocalDate.now().equals(lastSign);
        }

        int signDays() {
            return lastSign != null && !lastSign.isBefore(LocalDate.now().minusDays(1)) ? streak : 0;
        }
    }

    static final class Room {
        final int id, multiple, number;
        final String game, title, subtitle, deviceName;
        boolean fault;
        // coin pusher: the player, the end of the countdown, what this game cost and won
        int player, spent, won;
        long deadline;
        // 疯狂魔鬼城: per seat the player, credits in the machine, credits per launch, coins spent, last message
        final int[] seats = new int[4], credits = new int[4], once = new int[4], seatSpent = new int[4];
        final long[] active = new long[4];
        final Set<Object> viewers = new HashSet<>();

        Room(int id, String game, String title, String subtitle, String deviceName, int multiple, int number) {
            this.id = id;
            this.game = game;
            this.title = title;
            this.subtitle = subtitle;
            this.deviceName = deviceName;
            this.multiple = multiple;
            this.number = number;
        }
    }

    final String base; // http://api.example:<port>/
    final Random random;
    int versionCode = 1, prizeChance = 30;
    BiConsumer<String, String> smsListener; // the start command prints each SMS
    private int nextUid = 10001, nextOrder = 1;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>(); // mobile + "/" + type -> code
    final Map<String, String> lastSms = new HashMap<>(); // mobile -> last code
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> orders = new HashMap<>(); // order no -> package id
    final List<Map<String, Object>> feedback = new ArrayList<>(), faultReports = new ArrayList<>();
    final List<Room> rooms = new ArrayList<>();
    final Map<Integer, List<Map<String, Object>>> articles = new HashMap<>();
    final List<Map<String, Object>> messages = new ArrayList<>(), packages = new ArrayList<>();

    Store(String base, long seed) {
        this.base = base;
        this.random = new Random(seed);
        seed();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** the MyBatis-Plus page the client's paged entities read */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        int from = Math.min(all.size(), (pageNum - 1) * pageSize), to = Math.min(all.size(), from + pageSize);
        // The page count is a ceiling division of the list size by pageSize, so a pageSize of 0
        // throws ArithmeticException in this stub, where MyBatis-Plus reports 0 pages for a page
        // of size 0.
        return map("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", pageSize,
                "current", pageNum, "pages", (all.size() + pageSize - 1) / pageSize, "orders", new ArrayList<>(),
                "optimizeCountSql", true, "searchCount", true);
    }

    // ---- users, SMS, tokens ----

    String issueSms(String mobile, String type) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        if ("6".equals(type) && byMobile(mobile) == null) throw new Fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile + "/" + type, code);
        lastSms.put(mobile, code);
        if (smsListener != null) smsListener.accept(mobile, code);
        return code;
    }

    private void checkSms(String mobile, String type, String code) {
        String expected = sms.get(mobile + "/" + type);
        if (expected == null) throw new Fail("请先获取验证码");
        if (!expected.equals(code)) throw new Fail("验证码错误");
        sms.remove(mobile + "/" + type);
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User byToken(String token) {
        if (token == null) return null;
        if (token.startsWith("Bearer ")) token = token.substring(7);
        Integer uid = tokens.get(token.trim());
        return uid == null ? null : users.get(uid);
    }

    User findOrCreate(String mobile) {
        User u = byMobile(mobile);
        if (u != null) return u;
        u = new User();
        u.uid = nextUid++;
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.avatar = base + "files/avatar.png";
        u.inviteCode = newInviteCode();
        users.put(u.uid, u);
        coins(u, NEW_USER_COINS, "新用户注册赠送", LocalDateTime.now());
        return u;
    }

    Map<String, Object> login(String mobile, String code) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        checkSms(mobile, "1", code);
        return loginWithoutCode(mobile);
    }

    Map<String, Object> loginWithoutCode(String mobile) {
        User u = findOrCreate(mobile);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.uid);
        Map<String, Object> m = userJson(u);
        m.put("access_token", "Bearer " + token);
        return m;
    }

    Map<String, Object> userJson(User u) {
        return map("uid", u.uid, "mobile", u.mobile, "nickname", u.nickname, "avatar", u.avatar, "levelCode", u.level(),
                "gold", u.gold, "integral", u.integral, "signDays", u.signDays(), "inviteCode", u.inviteCode,
                "convertRate", u.convertRate());
    }

    void deleteAccount(User u, String code) {
        checkSms(u.mobile, "6", code);
        users.remove(u.uid);
        tokens.values().removeIf(uid -> uid == u.uid);
    }

    private String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
            boolean used = false;
            for (User o : users.values()) used |= sb.toString().equals(o.inviteCode);
            if (!used) return sb.toString();
        }
    }

    // ---- coins, points, bills ----

    /** adds (or with a negative amount takes) coins and writes the coin bill */
    void coins(User u, int amount, String title, LocalDateTime at) {
        u.gold += amount;
        u.coinBills.add(0, map("id", u.coinBills.size() + 1, "uid", u.uid, "title", title, "coins", Math.abs(amount),
                "type", amount >= 0 ? 1 : 2, "status", 1, "createdAt", at.format(TIME), "updatedAt", at.format(TIME)));
    }

    void points(User u, int amount, LocalDate day) {
        u.integral += amount;
        u.day(day)[2] += amount;
    }

    void gameBill(User u, Room r, int gold, int integral, LocalDateTime at) {
        u.gameBills.add(0, map("id", u.gameBills.size() + 1, "uid", u.uid, "roomId", r.id, "deviceName", r.deviceName,
                "multiple", r.multiple, "roomMultiple", r.multiple, "roomTitle", r.title, "gold", gold, "integral", integral,
                "settlement", 1, "status", 1, "createdAt", at.format(TIME), "updatedAt", at.format(TIME)));
        u.day(at.toLocalDate())[0]++;
    }

    String exchange(User u, String goldText) {
        int gold;
        try {
            gold = Integer.parseInt(goldText == null ? "" : goldText.trim());
        } catch (NumberFormatException e) {
            throw new Fail("请输入兑换的金币数量");
        }
        if (gold <= 0) throw new Fail("请输入兑换的金币数量");
        int need = gold * u.convertRate();
        if (need > u.integral) throw new Fail("积分不足，最多可兑换" + u.integral / u.convertRate() + "金币");
        u.integral -= need;
        LocalDateTime at = LocalDateTime.now();
        coins(u, gold, "积分兑换", at);
        u.exchanges.add(0, map("gold", gold, "integral", need, "createdAt", at.format(TIME)));
        return "兑换成功，获得" + gold + "金币";
    }

    // ---- sign-in ----

    /** the day of the 7-day cycle that today is (signed or not) */
    int signDayOfCycle(User u) {
        int n = u.signedToday() ? u.streak : u.signDays() + 1;
        return (n - 1) % 7 + 1;
    }

    Map<String, Object> signState(User u) {
        int day = signDayOfCycle(u);
        return map("days", day, "coins", SIGN_COINS[day - 1], "userCoins", u.gold, "needShow", !u.signedToday(),
                "targetCoins", SIGN_COINS[day - 1]);
    }

    List<Map<String, Object>> signList(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        int today = signDayOfCycle(u);
        for (int d = 1; d <= 7; d++) {
            list.add(map("id", d, "days", d, "coins", SIGN_COINS[d - 1], "status", d == today && !u.signedToday() ? 1 : 0));
        }
        return list;
    }

    String sign(User u) {
        if (u.signedToday()) throw new Fail("今天已经签到过了");
        int day = signDayOfCycle(u);
        u.streak = u.signDays() + 1;
        u.lastSign = LocalDate.now();
        u.totalSigns++;
        coins(u, SIGN_COINS[day - 1], "签到奖励", LocalDateTime.now());
        return "签到成功，获得" + SIGN_COINS[day - 1] + "金币";
    }

    // ---- tasks ----

    static final int[][] TASKS = { // id, tab type, standards, reward coins
            {1, 1, 1, 10}, {2, 1, 3, 30}, {3, 1, 50, 50}, {4, 2, 7, 100}, {5, 2, 1000, 200}, {6, 7, 1, 100}, {7, 7, 5, 500}};
    static final String[] TASK_NAMES = {"每日签到", "每日游戏3局", "每日投币50个", "累计签到7天", "累计获得1000积分", "邀请1位好友", "邀请5位好友"};

    List<Map<String, Object>> taskTypes() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("title", "每日任务", "type", 1));
        list.add(map("title", "成长任务", "type", 2));
        list.add(map("title", "邀请任务", "type", 7));
        return list;
    }

    private int progress(User u, int id) {
        int[] today = u.day(LocalDate.now());
        switch (id) {
            case 1: return u.signedToday() ? 1 : 0;
            case 2: return today[0];
            case 3: return today[1];
            case 4: return u.totalSigns;
            case 5: return u.lifetimeEarned();
            default: return invitees(u).size();
        }
    }

    private String claimKey(int[] task) {
        return task[1] == 1 ? task[0] + "/" + LocalDate.now() : String.valueOf(task[0]);
    }

    Map<String, Object> tasks(User u, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        int done = 0;
        for (int i = 0; i < TASKS.length; i++) {
            int[] t = TASKS[i];
            if (t[1] != type) continue;
            int p = progress(u, t[0]);
            int status = u.claims.contains(claimKey(t)) ? 2 : p >= t[2] ? 1 : 0;
            if (status != 0) done++;
            list.add(map("id", t[0], "name", TASK_NAMES[i], "image", base + "files/task.png", "amount", t[3],
                    "standards", t[2], "type", String.valueOf(type), "extended", String.valueOf(Math.min(p, t[2])),
                    "status", status, "sort", i));
        }
        return map("desc", "已完成" + done + "/" + list.size() + "个任务", "rewardsStatusList", list);
    }

    String claim(User u, int id) {
        for (int i = 0; i < TASKS.length; i++) {
            int[] t = TASKS[i];
            if (t[0] != id) continue;
            if (u.claims.contains(claimKey(t))) throw new Fail("奖励已领取");
            if (progress(u, id) < t[2]) throw new Fail("任务未完成");
            u.claims.add(claimKey(t));
            coins(u, t[3], "任务奖励：" + TASK_NAMES[i], LocalDateTime.now());
            return "领取成功";
        }
        throw new Fail("任务不存在");
    }

    // ---- invites ----

    List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User o : users.values()) if (o.invitedBy == u.uid) list.add(o);
        list.sort((a, b) -> b.boundAt.compareTo(a.boundAt));
        return list;
    }

    void bind(User u, String code) {
        if (code == null || code.trim().isEmpty()) throw new Fail("请输入邀请码");
        if (u.invitedBy != 0) throw new Fail("您已绑定过邀请码");
        User inviter = null;
        for (User o : users.values()) if (o.inviteCode.equalsIgnoreCase(code.trim())) inviter = o;
        if (inviter == null) throw new Fail("邀请码不存在");
        if (inviter == u) throw new Fail("不能绑定自己的邀请码");
        bind(u, inviter, LocalDateTime.now());
    }

    private void bind(User u, User inviter, LocalDateTime at) {
        u.invitedBy = inviter.uid;
        u.boundAt = at;
        u.inviteAmount = INVITE_REWARD;
        coins(inviter, INVITE_REWARD, "邀请好友奖励", at);
    }

    Map<String, Object> bindState(User u) {
        User inviter = users.get(u.invitedBy);
        return map("binding", u.invitedBy != 0 ? 1 : 0, "inviteCode", inviter == null ? "" : inviter.inviteCode);
    }

    Map<String, Object> income(User u) {
        int total = 0;
        List<User> list = invitees(u);
        for (User o : list) total += o.inviteAmount;
        return map("inviteeCount", list.size(), "totalAmount", total);
    }

    List<Map<String, Object>> inviteeRows(User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User o : invitees(u)) {
            rows.add(map("account", o.mobile.substring(0, 3) + "****" + o.mobile.substring(7), "amount", o.inviteAmount,
                    "createdAt", o.boundAt.format(TIME)));
        }
        return rows;
    }

    // ---- rankings and likes ----

    List<Map<String, Object>> ranking(User me, boolean year) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) if (u.earned(year) > 0) list.add(u);
        list.sort((a, b) -> b.earned(year) - a.earned(year));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < list.size() && i < 50; i++) {
            User u = list.get(i);
            // isLike: 1 while I may still like this player today, 0 once I have
            rows.add(map("ranking", i + 1, "uid", u.uid, "nickname", u.nickname, "avatar", u.avatar,
                    "integral", u.earned(year), "isLike", me.likes.contains(u.uid + "/" + LocalDate.now()) ? 0 : 1));
        }
        return rows;
    }

    int ownRank(User me, boolean year) {
        List<Map<String, Object>> rows = ranking(me, year);
        for (Map<String, Object> r : rows) if (r.get("uid").equals(me.uid)) return (Integer) r.get("ranking");
        return -1;
    }

    String like(User me, int uid) {
        if (!users.containsKey(uid)) throw new Fail("用户不存在");
        if (!me.likes.add(uid + "/" + LocalDate.now())) throw new Fail("今天已经点过赞了");
        return "点赞成功";
    }

    // ---- rooms ----

    Room room(int id) {
        for (Room r : rooms) if (r.id == id) return r;
        return null;
    }

    String liveUrl(Room r) {
        return base + "live/" + r.id + ".flv";
    }

    /** -1 故障中, 1 空闲中, 2 热玩中 */
    int status(Room r) {
        if (r.fault) return -1;
        if (r.player != 0) return 2;
        for (int s : r.seats) if (s != 0) return 2;
        return 1;
    }

    Map<String, Object> roomJson(Room r) {
        int[] uids = r.seats;
        return map("id", r.id, "name", r.game, "title", r.title, "subtitle", r.subtitle, "image", base + "files/room.png",
                "status", status(r), "deviceName", r.deviceName, "levelCode", "1", "liveUrl", liveUrl(r), "number", r.number,
                "type", CRAZY.equals(r.game) ? 2 : 1, "multiple", r.multiple, "isGame", 1, "updatedAt", now(),
                "gameUid", r.player, "lookers", r.viewers.size(), "gameUid1", uids[0], "gameUid2", uids[1],
                "gameUid3", uids[2], "gameUid4", uids[3]);
    }

    List<Map<String, Object>> rooms(String game) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Room r : rooms) if (r.game.equals(game)) list.add(roomJson(r));
        return list;
    }

    // ---- recharge ----

    Map<String, Object> order(User u, int packageId) {
        Map<String, Object> p = null;
        for (Map<String, Object> o : packages) if (o.get("id").equals(packageId)) p = o;
        if (p == null) throw new Fail("充值套餐不存在");
        String no = String.format("JT%s%04d", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), nextOrder++);
        orders.put(no, packageId);
        String orderInfo = "out_trade_no=" + no + "&total_amount=" + p.get("price") + ".00&subject=" + p.get("title")
                + "&buyer_id=" + u.uid;
        return map("orderNo", no, "orderInfo", orderInfo, "price", p.get("price"), "coins", p.get("coins"));
    }

    // ---- seed data ----

    private void seed() {
        String[][] pushers = {{PUSHER_CIRCUS, "MXT"}, {PUSHER_MAGICIAN, "MSS"}};
        int id = 1;
        for (String[] g : pushers) {
            int[] multiples = {1, 2, 5};
            for (int i = 0; i < 3; i++, id++) {
                rooms.add(new Room(id, g[0], g[0] + (i + 1) + "号机", multiples[i] + "金币/币", g[1] + "00" + (i + 1),
                        multiples[i], i + 1));
            }
        }
        for (int i = 1; i <= 2; i++) rooms.add(new Room(100 + i, CRAZY, CRAZY + i + "号", "4人同玩", "FKMGC00" + i, 10, i));

        article(2, "用户协议", "<h3>用户协议</h3><p>欢迎使用本应用。注册即表示您同意遵守本协议。金币仅用于游戏，不可提现。</p>");
        article(3, "隐私政策", "<h3>隐私政策</h3><p>我们仅收集提供服务所必需的手机号和设备信息，不会向第三方出售您的个人信息。</p>");
        article(6, "邀请规则", "<p>1. 好友绑定您的邀请码后，您可获得" + INVITE_REWARD + "金币奖励。</p><p>2. 每位用户只能绑定一次邀请码。</p>");
        for (String reason : new String[]{"画面卡顿", "投币无反应", "推板不动", "中奖未到账", "其他问题"}) article(12, reason, "");
        article(13, "机台公告", "<p>文明游戏，合理娱乐。每局倒计时60秒，投币后重新计时。</p>");

        String[] topics = {"新机台上线", "签到奖励升级", "周末积分翻倍", "系统维护通知", "邀请好友得金币"};
        LocalDateTime at = LocalDateTime.now().minusDays(25);
        for (int i = 1; i <= 25; i++, at = at.plusDays(1)) {
            String topic = topics[i % topics.length];
            messages.add(0, map("id", i, "title", topic + "（第" + i + "期）", "summary", topic + "，详情请查看消息内容。",
                    "content", topic + "：感谢您的支持，本期活动详情见各游戏房间公告。", "image", base + "files/message.png",
                    "createdAt", at.format(TIME)));
        }

        int[][] charges = {{1, 6, 60, 0}, {2, 30, 300, 30}, {3, 68, 680, 80}, {4, 128, 1280, 200}, {5, 328, 3280, 600}};
        for (int[] c : charges) {
            packages.add(map("id", c[0], "title", c[2] + "金币", "price", c[1], "coins", c[2] + c[3], "dayCoins", 0, "type", 1,
                    "chargeType", 1, "status", 1, "isContinuous", 0, "createdAt", now(), "updatedAt", now()));
        }

        // the demo account with history, and players for the rankings and its invitees
        User demo = findOrCreate(DEMO_MOBILE);
        demo.nickname = "欢乐玩家";
        demo.gold += 900;
        LocalDateTime t = LocalDateTime.now().minusDays(30);
        for (int i = 0; i < 25; i++, t = t.plusHours(20)) {
            Room r = rooms.get(i % 6);
            int spent = (i % 5 + 1) * r.multiple * 3, won = (i % 4) * 10;
            coins(demo, -spent, r.title + "投币", t);
            gameBill(demo, r, spent, won, t);
            points(demo, won + 100, t.toLocalDate());
            if (i % 2 == 0) {
                coins(demo, 5, "积分兑换", t);
                demo.integral -= 5 * demo.convertRate();
                demo.exchanges.add(0, map("gold", 5, "integral", 5 * demo.convertRate(), "createdAt", t.format(TIME)));
            }
        }
        demo.gold = Math.max(demo.gold, 1000);
        for (int i = 1; i <= 12; i++) {
            User p = findOrCreate(String.format("139%08d", i));
            p.nickname = "玩家" + (char) ('A' + i - 1);
            points(p, i * 37, LocalDate.now());
            points(p, i * 211, LocalDate.now().minusDays(40 + i));
            bind(p, demo, LocalDateTime.now().minusDays(13 - i));
        }
    }

    private void article(int cateType, String title, String content) {
        List<Map<String, Object>> list = articles.get(cateType);
        if (list == null) articles.put(cateType, list = new ArrayList<>());
        list.add(map("id", list.size() + 1, "cateType", cateType, "title", title, "content", content, "createdAt", now()));
    }
}
