/*
 * BackendServer: a small stand-in for the app's own backend (the "phoenixtour" HTTP API), with all
 * state kept in memory (see Store). It is not the real server: it does the same work on its own
 * data so that the app and its tests can run on this machine.
 *
 *   java -cp <gson.jar>:<classes> com.ixderel.fhy.stubserver.BackendServer [port]   (default 18080)
 *   tests: BackendServer.start(port) ... BackendServer.stop()
 *
 * - Listens on 127.0.0.1. API under /phoenixtour/ (Retrofit base URL http://127.0.0.1:PORT/phoenixtour/);
 *   files (seed media under files/, uploads) under both /phoenixtourfile/<path> and /files/<path>.
 * - Every answer is HTTP 200 with JSON {"code","msg","data"}: code 200 on success, 400 bad input,
 *   401 no or unknown token on a member call, 403 not yours, 404 unknown id, 500 server fault.
 * - The token travels in the "token" header (or a "token" query parameter).
 * - Seed: system property stubserver.seed, else ./stubs/server/seed.json (working dir = project root).
 *   Media: stubserver.files (default: files/ beside the seed). Uploads: stubserver.uploads (default
 *   <tmp>/stubserver-uploads). Merchant audit: stubserver.merchantAudit=auto (default) | manual.
 * - SMS codes are printed to stdout ("[stub-server] SMS code for ...").
 * - Test hooks: markPaid(orderCode), smsCode(phone), auditMerchant(id, status, remark).
 */
package com.ixderel.fhy.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixderel.fhy.stubserver.Store.*;

public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    static final Gson GSON = new Gson();
    static final Object LOCK = new Object();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static ExecutorService pool;
    static Store st;
    static Path filesDir, uploadDir;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[stub-server] backend stand-in on http://127.0.0.1:" + port + "/phoenixtour/");
    }

    /** Loads the seed afresh and listens on 127.0.0.1:port (0 = any free port); returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) stop();
        Path seed = seedPath();
        st = Store.load(seed);
        filesDir = Paths.get(System.getProperty("stubserver.files", seed.toAbsolutePath().getParent().resolve("files").toString()));
        uploadDir = Paths.get(System.getProperty("stubserver.uploads", Paths.get(System.getProperty("java.io.tmpdir"), "stubserver-uploads").toString()));
        if (ROUTES.isEmpty()) routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", BackendServer::exchange);
        pool = Executors.newFixedThreadPool(8);
        server.setExecutor(pool);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) { server.stop(0); pool.shutdownNow(); server = null; }
    }

    /** Test hook: marks an unpaid order paid (as the payment service would). False if not found or not unpaid. */
    public static boolean markPaid(String orderCode) {
        synchronized (LOCK) {
            Order o = st.order(orderCode);
            if (o == null || o.status != 0) return false;
            paid(o);
            return true;
        }
    }

    /** Test hook: the SMS code last issued to a phone and not yet used, or null. */
    public static String smsCode(String phone) {
        synchronized (LOCK) { Sms s = st.sms.get(phone); return s == null ? null : s.code; }
    }

    /** Test hook for stubserver.merchantAudit=manual: sets a merchant's audit status (1 approved, 2 rejected). */
    public static boolean auditMerchant(int merchantId, int status, String remark) {
        synchronized (LOCK) {
            Merchant m = st.merchant(merchantId);
            if (m == null) return false;
            setAudit(m, status, remark);
            return true;
        }
    }

    static Path seedPath() {
        String p = System.getProperty("stubserver.seed");
        if (p != null) return Paths.get(p);
        for (String c : new String[]{"stubs/server/seed.json", "seed.json"}) if (Files.exists(Paths.get(c))) return Paths.get(c);
        throw new IllegalStateException("seed.json not found: run from the project root or set -Dstubserver.seed=PATH");
    }

    // ------------------------------------------------------------------ plumbing

    interface Handler { Object handle(Req r) throws Exception; }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError err(int code, String msg) { return new ApiError(code, msg); }

    static void on(String method, String path, Handler h) { ROUTES.put(method + " " + path, h); }

    /** One request: query parameters, JSON body, and the member its token names (if any). */
    static final class Req {
        final String method, path, token;
        final Map<String, String> q = new HashMap<>();
        JsonElement body;
        byte[] raw;
        String contentType;
        Member member;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            parseQuery(ex.getRequestURI().getRawQuery(), q);
            try (InputStream in = ex.getRequestBody()) { raw = in.readAllBytes(); }
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String t = ex.getRequestHeaders().getFirst("token");
            token = t != null && !t.isEmpty() ? t : q.get("token");
            if (token != null) { Integer id = st.tokens.get(token); if (id != null) member = st.member(id); }
            if (raw.length > 0 && !contentType.startsWith("multipart/")) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(text, q);
                else if (!text.isEmpty()) {
                    try { body = JsonParser.parseString(text); } catch (RuntimeException e) { throw err(400, "请求体不是合法的JSON"); }
                }
            }
        }

        /** A query parameter, else a field of the JSON body; empty counts as absent. */
        String s(String k) {
            String v = q.get(k);
            if (v == null && body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(k);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }
        String s(String k, String alt) { String v = s(k); return v != null ? v : s(alt); }
        String need(String k) { String v = s(k); if (v == null) throw err(400, "缺少参数 " + k); return v; }
        int i(String k, int def) { return num(k, s(k), def); }
        int needInt(String k) { return num(k, need(k), 0); }
        float f(String k, float def) {
            String v = s(k);
            try { return v == null ? def : Float.parseFloat(v); } catch (NumberFormatException e) { throw err(400, "参数 " + k + " 不是数字"); }
        }
        Double d(String k) {
            String v = s(k);
            try { return v == null ? null : Double.valueOf(v); } catch (NumberFormatException e) { throw err(400, "参数 " + k + " 不是数字"); }
        }
        JsonArray arr(String k) {
            if (body == null || !body.isJsonObject()) return null;
            JsonElement e = body.getAsJsonObject().get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
        }
        /** The current member, or a 401. */
        Member me() {
            if (member != null) return member;
            throw err(401, token == null ? "请先登录" : "登录已失效，请重新登录");
        }
    }

    static int num(String k, String v, int def) {
        if (v == null) return def;
        try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw err(400, "参数 " + k + " 不是数字"); }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    static void exchange(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath();
            ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");   // the order detail page runs from file://
            ex.getResponseHeaders().set("Access-Control-Allow-Headers", "token, Content-Type, Range");
            ex.getResponseHeaders().set("Access-Control-Allow-Methods", "GET, POST, DELETE, OPTIONS");
            // No kept-alive connections: a client never reuses one that a restarted server left behind.
            ex.getResponseHeaders().set("Connection", "close");
            if (ex.getRequestMethod().equals("OPTIONS")) { send(ex, 204, "text/plain", new byte[0]); return; }
            if (p.startsWith("/phoenixtourfile/")) { serveFile(ex, p.substring("/phoenixtourfile/".length())); return; }
            if (p.startsWith("/files/")) { serveFile(ex, p.substring("/files/".length())); return; }
            int code = 200;
            String msg = "success";
            Object data = null;
            synchronized (LOCK) {
                try {
                    if (!p.startsWith("/phoenixtour/")) throw err(404, "未知接口 " + p);
                    String route = p.substring("/phoenixtour/".length());
                    Handler h = ROUTES.get(ex.getRequestMethod() + " " + route);
                    if (h == null) {
                        boolean other = ROUTES.keySet().stream().anyMatch(k -> k.endsWith(" " + route));
                        throw err(other ? 405 : 404, (other ? "请求方法不支持: " : "未知接口: ") + ex.getRequestMethod() + " " + route);
                    }
                    data = h.handle(new Req(ex));
                } catch (ApiError e) {
                    code = e.code; msg = e.getMessage();
                } catch (IllegalStateException | UnsupportedOperationException | ClassCastException | NumberFormatException
                         | com.google.gson.JsonParseException e) {
                    code = 400; msg = "请求参数格式错误: " + e.getMessage();
                } catch (Exception e) {
                    code = 500; msg = "服务器错误: " + e;
                    e.printStackTrace();
                }
            }
            if (!Boolean.getBoolean("stubserver.quiet"))
                System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code + (code == 200 ? "" : " " + msg));
            JsonObject res = new JsonObject();
            res.addProperty("code", code);
            res.addProperty("msg", msg);
            res.add("data", GSON.toJsonTree(data));
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Uploads first, then the seed media; supports a single "Range: bytes=a-b". */
    static void serveFile(HttpExchange ex, String rel) throws IOException {
        rel = URLDecoder.decode(rel, StandardCharsets.UTF_8);
        Path file = null;
        for (Path root : new Path[]{uploadDir, filesDir}) {
            Path f = root.resolve(rel).normalize();
            if (f.startsWith(root.normalize()) && Files.isRegularFile(f)) { file = f; break; }
        }
        if (file == null) { send(ex, 404, "text/plain", ("not found: " + rel).getBytes(StandardCharsets.UTF_8)); return; }
        byte[] all = Files.readAllBytes(file);
        String name = file.getFileName().toString().toLowerCase();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "wav", "audio/wav",
                "mp3", "audio/mpeg", "mp4", "video/mp4", "avi", "video/x-msvideo", "json", "application/json", "txt", "text/plain")
                .getOrDefault(ext, "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m != null && m.matches() && all.length > 0 && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long a, b;
            if (m.group(1).isEmpty()) { a = Math.max(0, all.length - Long.parseLong(m.group(2))); b = all.length - 1; }
            else { a = Long.parseLong(m.group(1)); b = m.group(2).isEmpty() ? all.length - 1 : Math.min(all.length - 1, Long.parseLong(m.group(2))); }
            if (a >= all.length || a > b) { ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length); send(ex, 416, "text/plain", new byte[0]); return; }
            ex.getResponseHeaders().set("Content-Range", "bytes " + a + "-" + b + "/" + all.length);
            send(ex, 206, type, Arrays.copyOfRange(all, (int) a, (int) b + 1));
        } else {
            send(ex, 200, type, all);
        }
    }

    // ------------------------------------------------------------------ small helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String now() { return LocalDateTime.now().format(TIME); }
    static String today() { return LocalDate.now().toString(); }
    /** "yyyy-MM-dd HH:mm:ss" as ISO-8601 with offset, for the beans' java.util.Date fields (Gson reads ISO in any setup). */
    static String iso(String t) {
        return t == null ? null : LocalDateTime.parse(t, TIME).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** ListPageBean: list, pageNum, pageSize, nextPage, hasNextPage. */
    static <T> Map<String, Object> page(List<T> all, int pageNum, int pageSize, Function<T, Object> view) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int from = (int) Math.min(all.size(), (long) (pageNum - 1) * pageSize);
        int to = (int) Math.min(all.size(), (long) from + pageSize);
        List<Object> list = new ArrayList<>();
        for (T t : all.subList(from, to)) list.add(view.apply(t));
        boolean more = to < all.size();
        return m("list", list, "pageNum", pageNum, "pageSize", pageSize, "nextPage", more ? pageNum + 1 : 0, "hasNextPage", more);
    }

    static <T> Map<String, Object> page(List<T> all, Req r, Function<T, Object> view) {
        return page(all, r.i("pageNum", 1), r.i("pageSize", 10), view);
    }

    static <T> List<Object> views(List<T> all, Function<T, Object> view) {
        List<Object> out = new ArrayList<>();
        for (T t : all) out.add(view.apply(t));
        return out;
    }

    static <T> List<T> newestFirst(List<T> l) { List<T> c = new ArrayList<>(l); Collections.reverse(c); return c; }

    static boolean has(String text, String word) { return word == null || (text != null && text.toLowerCase().contains(word.toLowerCase())); }

    static String first(String img) { return img == null ? null : img.split(",")[0]; }

    static List<String> split(String img) {
        List<String> out = new ArrayList<>();
        if (img != null) for (String s : img.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static float money(double v) { return Math.round(v * 100) / 100f; }

    static String sha(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static boolean phoneOk(String p) { return p != null && p.matches("1\\d{10}"); }

    static String nick(int memberId) { Member m = st.member(memberId); return m == null ? "游客" : m.nickname; }
    static String head(int memberId) { Member m = st.member(memberId); return m == null ? null : m.image; }

    static void message(int memberId, int type, String title, String content) {
        Message x = new Message();
        x.id = st.newId(); x.memberId = memberId; x.type = type; x.title = title; x.content = content; x.createTime = now();
        st.messages.add(x);
    }

    static void score(Member m, int points, int type, String describe) {
        ScoreRec r = new ScoreRec();
        r.memberId = m.id; r.type = type; r.integral = Math.abs(points); r.status = points >= 0 ? 1 : 0; r.describe = describe; r.createTime = now();
        st.scores.add(r);
        m.integral += points;
    }

    static void browse(Member me, int type, int id, String content, String logo) {
        if (me == null) return;
        st.browses.removeIf(b -> b.memberId == me.id && b.type == type && b.goodsId == id);
        Browse b = new Browse();
        b.id = st.newId(); b.memberId = me.id; b.type = type; b.goodsId = id; b.content = content; b.logo = logo; b.createTime = now();
        st.browses.add(b);
    }

    static void searched(Member me, int type, String content) {
        if (content == null) return;
        HotWord h = Store.find(st.hotWords, x -> x.type == type && x.content.equals(content));
        if (h == null) { h = new HotWord(); h.type = type; h.content = content; st.hotWords.add(h); }
        h.count++;
        if (me == null) return;
        SearchRec s = Store.find(st.searches, x -> x.memberId == me.id && x.type == type && x.content.equals(content));
        if (s != null) st.searches.remove(s);
        else { s = new SearchRec(); s.memberId = me.id; s.type = type; s.content = content; }
        s.count++; s.time = now();
        st.searches.add(s);
    }

    static Member newMember(String phone) {
        Member m = new Member();
        m.id = st.newId(); m.phone = phone; m.createTime = now(); m.image = "avatar/default.png"; m.sex = "男";
        m.nickname = phone != null ? "游客" + phone.substring(phone.length() - 4) : "微信用户" + m.id;
        st.members.add(m);
        score(m, 100, 0, "新用户注册奖励");
        message(m.id, 1, "欢迎来到凤凰游", "注册成功，赠送您 100 积分。");
        return m;
    }

    static String login(Member m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(t, m.id);
        return t;
    }

    static void checkSms(String phone, String code) {
        if (code == null) throw err(400, "请输入验证码");
        Sms s = st.sms.get(phone);
        if (s == null) throw err(400, "请先获取验证码");
        if (System.currentTimeMillis() > s.expires) { st.sms.remove(phone); throw err(400, "验证码已过期，请重新获取"); }
        if (!s.code.equals(code)) throw err(400, "验证码错误");
        st.sms.remove(phone);
    }

    static <T> T found(T t, String what) { if (t == null) throw err(404, what + "不存在"); return t; }

    // ------------------------------------------------------------------ views (shaped as the app's beans)

    static Object userInfo(Member u) {
        Merchant mine = st.merchantOf(u.id);
        long coupons = Store.filter(st.memberCoupons, c -> c.memberId == u.id && usableNow(c)).size();
        return m("id", u.id, "image", u.image, "nickname", u.nickname, "born", u.born, "bornAddress", u.bornAddress, "sex", u.sex,
                "brief", u.brief, "integral", u.integral, "type", mine == null ? 0 : mine.type, "telphone", u.phone,
                "collectionCount", Store.filter(st.favs, f -> f.memberId == u.id   // what the collection lists hold (no goods)
                        && (f.type == 3 ? st.story(f.targetId) : favTarget(f.type, f.targetId)) != null).size(), "couponCount", coupons,
                "messageCount", Store.filter(st.messages, x -> x.memberId == u.id && x.status == 0).size());
    }

    static Object ticket(Goods g) {
        return m("id", g.id, "merchantId", g.merchantId, "title", g.title, "logo", g.logo, "outline", g.outline, "originalPrice", g.originalPrice,
                "presentPrice", g.presentPrice, "useWay", g.useWay, "changeStartDate", g.changeStartDate, "changeEndDate", g.changeEndDate,
                "address", g.address, "remark", g.remark, "isPanicbuying", g.isPanicbuying, "panicNum", String.valueOf(g.panicNum), "sold", g.sold,
                "goodsType", g.goodsType, "data", g.details);
    }

    static Map<String, Object> spot(Merchant s, Member me, boolean withTickets) {
        Map<String, Object> v = m("id", s.id, "type", s.type, "name", s.name, "logo", s.logo, "img", s.img, "praiseNum", s.praiseNum,
                "details", s.details, "province", s.province, "city", s.city, "area", s.area, "address", s.address,
                "longitude", s.longitude, "latitude", s.latitude, "isCollection", me != null && st.faved(me.id, 0, s.id) ? 1 : 0);
        if (withTickets) v.put("goodsList", views(Store.filter(st.goods, g -> g.merchantId == s.id && g.goodsType == 1 && !g.deleted), BackendServer::ticket));
        return v;
    }

    static Map<String, Object> foodShop(Merchant f) {
        Label l = st.label(f.labelId);
        return m("id", f.id, "type", f.labelId, "name", f.name, "img", f.img, "logo", f.logo, "praiseNum", f.praiseNum,
                "details", f.details, "laberName", l == null ? null : l.title);
    }

    static Object foodGoods(Goods g) {
        return m("id", g.id, "merchantId", g.merchantId, "title", g.title, "originalPrice", g.originalPrice, "presentPrice", g.presentPrice,
                "isPanicbuying", g.isPanicbuying, "panicNum", g.panicNum, "sold", g.sold, "logo", g.logo, "imgs", split(g.img),
                "outline", g.outline, "menuList", g.menuList);
    }

    static Map<String, Object> shopBean(Goods g, Member me) {
        return m("id", g.id, "merchantId", g.merchantId, "title", g.title, "sold", g.sold, "originalPrice", g.originalPrice,
                "presentPrice", g.presentPrice, "goodsType", g.goodsType, "logo", g.logo, "details", g.details, "stock", g.stock,
                "img", g.img, "isCollection", me != null && st.faved(me.id, 3, g.id) ? 1 : 0, "needIntegral", g.needIntegral, "buyNum", 1);
    }

    static Map<String, Object> storyBean(Story s, Member me) {
        return m("id", s.id, "title", s.title, "program", s.program, "img", s.img, "details", s.details, "lablelist", s.labelIds,
                "redNum", s.redNum, "radioUrl", s.radioUrl, "isCollection", me != null && st.faved(me.id, 3, s.id) ? 1 : 0, "mediaId", s.id);
    }

    static Object dialectBean(Story s) {
        return m("id", s.id, "title", s.title, "program", s.program, "img", s.img, "details", s.details, "lablelist", s.labelIds,
                "redNum", s.redNum, "radioUrl", s.radioUrl, "status", 1, "createId", 0, "createTime", iso(s.createTime), "delFlag", 0);
    }

    static Map<String, Object> videoBean(Video v, Member me) {
        return m("id", v.id, "memberId", v.memberId, "title", v.title, "program", v.program, "radioUrl", v.radioUrl, "oneImg", v.oneImg,
                "praiseNum", v.praiseNum, "commentNum", v.commentNum, "radioFlag", v.radioFlag, "createTime", iso(v.createTime),
                "memberName", nick(v.memberId), "isCollection", me != null && st.faved(me.id, 1, v.id) ? 1 : 0,
                "merchantId", v.merchantId, "merchantType", v.merchantType,
                "isParise", me != null && st.praises.contains("video:" + me.id + ":" + v.id) ? 1 : 0, "collectionCount", st.favCount(1, v.id));
    }

    static Object strategyBean(Strategy s) {
        return m("id", s.id, "title", s.title, "program", s.program, "img", s.img, "redNum", s.redNum, "isTop", s.isTop,
                "labelName", s.labelName, "details", s.details);
    }

    static Object travelBean(Travel t) {
        // the seed's pictures are relative (img/c01.png): served full, as the app's own posts store them
        String files = "src=\"http://127.0.0.1:" + server.getAddress().getPort() + "/phoenixtourfile/";
        return m("id", t.id, "memberId", t.memberId, "memberName", nick(t.memberId), "title", t.title, "img", t.img,
                "details", t.details == null ? null : t.details.replaceAll("src=\"(?!https?:)", files),
                "watchNum", t.watchNum, "commentCount", t.commentCount, "createTime", t.createTime);
    }

    static boolean expired(Coupon c) { return c.validDay != null && c.validDay.compareTo(today()) < 0; }
    static boolean usableNow(MemberCoupon mc) { Coupon c = st.coupon(mc.couponId); return mc.useStatus == 0 && c != null && !expired(c); }
    static int received(Coupon c) { return Store.filter(st.memberCoupons, x -> x.couponId == c.id).size(); }

    static Object couponBean(Coupon c, Member me) {
        MemberCoupon mc = me == null ? null : st.memberCoupon(me.id, c.id);
        Merchant mer = c.merchantId == 0 ? null : st.merchant(c.merchantId);
        return m("id", c.id, "title", c.title, "limitPrice", c.limitPrice, "quotaPrice", c.quotaPrice, "type", c.type,
                "introduce", c.introduce, "validDay", c.validDay, "useStatus", mc == null ? 0 : mc.useStatus, "status", expired(c) ? 1 : 0,
                "merchantName", mer == null ? null : mer.name, "isReceive", mc == null ? 0 : 1, "remainder", Math.max(0, c.total - received(c)));
    }

    static Object commentBean(Comment c) {
        return m("details", c.details, "nameCn", nick(c.memberId), "memberId", String.valueOf(c.memberId), "img", c.img,
                "headUrl", head(c.memberId), "addDate", c.addDate);
    }

    static Object addressBean(Address a) {
        return m("id", a.id, "province", a.province, "city", a.city, "area", a.area, "details", a.details, "addressee", a.addressee,
                "phone", a.phone, "isDefault", a.isDefault);
    }

    static Object orderBean(Order o) {
        List<Object> goods = new ArrayList<>();
        int num = 0;
        for (Line l : o.lines) { goods.add(m("goodsName", l.goodsName, "goodsNum", l.goodsNum, "originalPrice", l.originalPrice, "logo", l.logo)); num += l.goodsNum; }
        Line f = o.lines.get(0);
        return m("id", o.id, "orderCode", o.orderCode, "actualPrice", o.actualPrice, "status", o.status, "goodsName", f.goodsName,
                "goodsNum", num, "originalPrice", o.originalPrice, "logo", f.logo, "orderGoodsList", goods);
    }

    static Object storeOrderBean(Order o) {
        List<Object> goods = new ArrayList<>();
        int num = 0;
        for (Line l : o.lines) {
            num += l.goodsNum;
            goods.add(m("id", l.id, "orderId", String.valueOf(o.id), "merchantId", o.merchantId, "logo", l.logo, "goodsId", l.goodsId,
                    "goodsName", l.goodsName, "goodsNum", l.goodsNum, "originalPrice", l.originalPrice, "actualPrice", l.actualPrice,
                    "codeUrl", null, "residualTimes", o.status == 1 ? l.goodsNum : 0, "consumeDate", o.useDate, "createTime", o.createTime));
        }
        Member buyer = st.member(o.memberId);
        return m("id", String.valueOf(o.id), "orderCode", o.orderCode, "actualPrice", String.valueOf(o.actualPrice), "sold", String.valueOf(num),
                "mobile", o.mobile != null ? o.mobile : buyer == null ? null : buyer.phone, "memberLogo", buyer == null ? null : buyer.image,
                "status", o.status, "orderGoodsList", goods);
    }

    static Object storeGoods(Goods g) {
        return m("id", g.id, "title", g.title, "outline", g.outline, "logo", g.logo, "presentPrice", g.presentPrice,
                "originalPrice", g.originalPrice, "sold", g.sold, "stock", g.stock, "isPanicbuying", g.isPanicbuying, "data", storeData(g));
    }

    /** MyStoreDataBean: what the goods editors read back. */
    static Object storeData(Goods g) {
        return m("id", g.id, "merchantId", g.merchantId, "title", g.title, "outline", g.outline, "details", g.details,
                "detailsJson", g.detailsJson, "logo", g.logo, "imgs", split(g.img), "originalPrice", g.originalPrice,
                "presentPrice", g.presentPrice, "stock", g.stock, "isPanicbuying", g.isPanicbuying, "panicNum", g.panicNum,
                "menuList", g.menuList, "useWay", g.useWay, "changeStartDate", g.changeStartDate, "changeEndDate", g.changeEndDate,
                "address", g.address, "remark", g.remark);
    }

    static Map<String, Object> applyBean(Merchant x) {
        return m("id", x.id, "type", x.type, "name", x.name, "relatedPerson", x.relatedPerson, "details", x.details,
                "province", x.province, "city", x.city, "area", x.area, "address", x.address, "longitude", x.longitude,
                "latitude", x.latitude, "logo", x.logo, "license", x.license, "certificate", x.certificate, "img", x.img);
    }

    /** MyStoreInfoBean: the application fields plus audit state and the store's figures. */
    static Object storeInfo(Merchant x) {
        List<Order> mine = Store.filter(st.orders, o -> o.merchantId == x.id && !o.merchantDeleted);
        double all = 0, day = 0;
        int todayNum = 0, wait = 0, finish = 0;
        for (Order o : mine) {
            boolean paid = o.status >= 1 && o.status <= 3;
            if (paid) all += o.actualPrice;
            if (paid && o.payTime != null && o.payTime.startsWith(today())) day += o.actualPrice;
            if (o.createTime.startsWith(today())) todayNum++;
            if (o.status == 1) wait++;
            if (o.status == 2 || o.status == 3) finish++;
        }
        Map<String, Object> v = applyBean(x);
        v.putAll(m("auditStatus", x.auditStatus, "auditRemark", x.auditRemark, "todayPrice", money(day), "allPrice", money(all),
                "todayOrderNum", todayNum, "allOrderNum", mine.size(), "waitOrderNum", wait, "finishOrderNum", finish));
        return v;
    }

    // ------------------------------------------------------------------ orders

    static String orderCode() {
        return "FH" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", st.newId() % 10000);
    }

    static float discount(Coupon c, float amount) {
        float d = c.type == 2 ? amount * (100 - c.quotaPrice) / 100 : c.quotaPrice;
        return Math.min(amount, Math.max(0, d));
    }

    /** The member's coupons usable for an order of this merchant and amount. */
    static List<Coupon> usable(Member me, int merchantId, float amount) {
        List<Coupon> out = new ArrayList<>();
        for (MemberCoupon mc : st.memberCoupons) {
            if (mc.memberId != me.id || !usableNow(mc)) continue;
            Coupon c = st.coupon(mc.couponId);
            if ((c.merchantId == 0 || c.merchantId == merchantId) && amount >= c.limitPrice) out.add(c);
        }
        return out;
    }

    static final class Want { final Goods g; final int num; Want(Goods g, int num) { this.g = g; this.num = num; } }

    static Want want(int goodsId, int num, int goodsType) {
        Goods g = st.goods(goodsId);
        if (g == null || g.goodsType != goodsType) throw err(404, "商品不存在: " + goodsId);
        if (num < 1) throw err(400, "购买数量必须大于0");
        if (g.stock < num) throw err(400, "库存不足: " + g.title);
        if (g.isPanicbuying == 1 && g.panicNum > 0 && num > g.panicNum) throw err(400, "超过限购数量(" + g.panicNum + "): " + g.title);
        return new Want(g, num);
    }

    /** Creates an order (after all checks passed): takes stock, uses the coupon, notifies the member. */
    static Order newOrder(Member me, int merchantId, int type, List<Want> wants, String couponId, int status) {
        Order o = new Order();
        o.id = st.newId(); o.orderCode = orderCode(); o.memberId = me.id; o.merchantId = merchantId; o.orderType = type;
        o.status = status; o.createTime = now();
        float sum = 0;
        for (Want w : wants) {
            Line l = new Line();
            l.id = st.newId(); l.goodsId = w.g.id; l.goodsNum = w.num; l.goodsName = w.g.title; l.logo = w.g.logo;
            l.originalPrice = w.g.presentPrice; l.actualPrice = money(w.g.presentPrice * w.num);
            sum += l.actualPrice;
            o.lines.add(l);
        }
        o.originalPrice = money(sum);
        o.actualPrice = o.originalPrice;
        if (couponId != null) {
            int cid = num("couponId", couponId, 0);
            Coupon c = Store.find(usable(me, merchantId, sum), x -> x.id == cid);
            if (c == null) throw err(400, "优惠券不可用于此订单");
            o.couponId = cid;
            o.actualPrice = money(sum - discount(c, sum));
            MemberCoupon mc = st.memberCoupon(me.id, cid);
            mc.useStatus = 1; mc.orderCode = o.orderCode;
        }
        for (Want w : wants) w.g.stock -= w.num;
        st.orders.add(o);
        message(me.id, 2, "订单已提交", "订单 " + o.orderCode + " 已提交" + (status == 0 ? "，请尽快支付。" : "。"));
        return o;
    }

    static void paid(Order o) {
        o.status = 1; o.payTime = now();
        for (Line l : o.lines) { Goods g = Store.find(st.goods, x -> x.id == l.goodsId); if (g != null) g.sold += l.goodsNum; }
        Member m = st.member(o.memberId);
        int pts = (int) Math.floor(o.actualPrice);
        if (m != null && pts > 0) score(m, pts, 2, "消费奖励 " + o.orderCode);
        message(o.memberId, 2, "支付成功", "订单 " + o.orderCode + " 已支付 ￥" + o.actualPrice + "。");
        Merchant x = st.merchant(o.merchantId);
        if (x != null && x.ownerId != 0) message(x.ownerId, 2, "新订单", "您的店铺有新订单 " + o.orderCode + "。");
    }

    static Merchant myMerchant(Member me) { return found(st.merchantOf(me.id), "店铺"); }

    static Order ownedOrder(Member me, String code) {
        Order o = found(st.order(code), "订单");
        Merchant mine = st.merchantOf(me.id);
        if (o.memberId != me.id && (mine == null || mine.id != o.merchantId)) throw err(403, "无权操作该订单");
        return o;
    }

    static void setAudit(Merchant x, int status, String remark) {
        x.auditStatus = status; x.auditRemark = remark;
        if (status == 1) message(x.ownerId, 1, "店铺审核通过", "您的店铺「" + x.name + "」已通过审核。");
        if (status == 2) message(x.ownerId, 1, "店铺审核未通过", "您的店铺「" + x.name + "」未通过审核: " + remark);
    }

    /** The approval rule: auto (default) approves an application that has a license picture and rejects one without. */
    static void audit(Merchant x) {
        if ("manual".equals(System.getProperty("stubserver.merchantAudit", "auto"))) { x.auditStatus = 0; x.auditRemark = null; return; }
        if (x.license == null || x.license.isEmpty()) setAudit(x, 2, "未上传营业执照");
        else setAudit(x, 1, null);
    }

    static void fillMerchant(Merchant x, Req r) {
        x.type = r.needInt("type");
        if (x.type < 1 || x.type > 3) throw err(400, "店铺类型只能是 1(景点) 2(美食) 3(商城)");
        x.name = r.need("name");
        x.relatedPerson = r.s("relatedPerson"); x.details = r.s("details"); x.province = r.s("province"); x.city = r.s("city");
        x.area = r.s("area"); x.address = r.s("address"); x.logo = r.s("logo"); x.license = r.s("license");
        x.certificate = r.s("certificate"); x.img = r.s("img");
        if (x.img == null) x.img = x.logo;
        Double lon = r.d("longitude"), lat = r.d("latitude");
        x.longitude = lon == null ? 0 : lon; x.latitude = lat == null ? 0 : lat;
    }

    /** add/update of a merchant's goods; storeType 1 tickets, 2 food packages, 3 shop goods. */
    static Object editGoods(Req r, int storeType, boolean update) {
        Member me = r.me();
        Merchant x = myMerchant(me);
        int mid = r.i("merchantId", 0);
        if (mid != 0 && mid != x.id) throw err(403, "只能管理自己店铺的商品");
        if (x.auditStatus != 1) throw err(400, "店铺未通过审核，不能发布商品");
        if (x.type != storeType) throw err(400, "店铺类型不符");
        Goods g;
        if (update) {
            int id = r.needInt("id");
            g = found(st.goods(id), "商品");
            if (g.merchantId != x.id) throw err(403, "只能管理自己店铺的商品");
        } else {
            g = new Goods();
            g.id = st.newId(); g.merchantId = x.id; g.goodsType = storeType; g.createTime = now();
        }
        g.title = r.need("title");
        g.presentPrice = r.f("presentPrice", 0);
        g.originalPrice = r.f("originalPrice", g.presentPrice);
        if (g.presentPrice < 0 || g.originalPrice < 0) throw err(400, "价格不能为负");
        // the ticket and food editors have no stock field (they send 0): those goods are not counted
        g.stock = storeType == 3 ? r.i("stock", 0) : 9999;
        g.details = r.s("details"); g.detailsJson = r.s("detailsJson"); g.outline = r.s("outline");
        JsonArray imgs = r.arr("imgs");
        List<String> list = new ArrayList<>();
        if (imgs != null) for (JsonElement e : imgs) if (!e.isJsonNull()) list.add(e.getAsString());
        g.img = list.isEmpty() ? r.s("logo") : String.join(",", list);
        g.logo = r.s("logo") != null ? r.s("logo") : first(g.img);
        if (storeType == 2) { g.isPanicbuying = r.i("isPanicbuying", 0); g.panicNum = r.i("panicNum", 0); g.menuList = r.arr("menuList"); }
        if (storeType == 1) {
            g.useWay = r.s("useWay"); g.changeStartDate = r.s("changeStartDate"); g.changeEndDate = r.s("changeEndDate");
            g.address = r.s("address"); g.remark = r.s("remark");
        }
        if (!update) st.goods.add(g);
        return String.valueOf(g.id);
    }

    static Object homeData(int id, int type, String title, String merchantName, int count, String img, String label, String logo) {
        return m("id", id, "merchantName", merchantName, "title", title, "count", count, "type", type, "img", img, "laberName", label, "logo", logo);
    }

    static <T> List<T> top(List<T> l, Comparator<T> c, int n) {
        List<T> s = new ArrayList<>(l);
        s.sort(c.reversed());
        return s.subList(0, Math.min(n, s.size()));
    }

    static List<Merchant> places(int type) { return Store.filter(st.merchants, x -> x.type == type && x.auditStatus == 1); }
    static List<Goods> goodsOf(int type) { return Store.filter(st.goods, g -> g.goodsType == type && !g.deleted); }
    static List<Video> liveVideos() {
        List<Video> l = newestFirst(Store.filter(st.videos, v -> !v.deleted && v.radioFlag == 1));
        l.sort(Comparator.comparing((Video v) -> v.createTime).reversed());
        return l;
    }
    static List<Travel> liveTravels() {
        List<Travel> l = newestFirst(Store.filter(st.travels, t -> !t.deleted));
        l.sort(Comparator.comparing((Travel t) -> t.createTime).reversed());
        return l;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lon2 - lon1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    /** Shop and score goods lists: title filter, promotion filter, sort by sold or price (orderBy asc|desc). */
    static List<Goods> sortedGoods(Req r, int type) {
        String title = r.s("title"), labelId = r.s("laberId");
        List<Goods> l = Store.filter(goodsOf(type), g -> has(g.title, title) && (labelId == null || String.valueOf(g.labelId).equals(labelId))
                && (!"1".equals(r.s("promotion")) || g.presentPrice < g.originalPrice));
        boolean desc = "desc".equals(r.s("orderBy"));
        if ("1".equals(r.s("sold"))) l.sort(Comparator.comparingInt((Goods g) -> g.sold).reversed());
        else if ("1".equals(r.s("price"))) {
            Comparator<Goods> c = Comparator.comparingDouble(g -> type == 4 ? g.needIntegral : g.presentPrice);
            l.sort(desc ? c.reversed() : c);
        }
        if (title != null) searched(r.member, type == 4 ? 6 : 1, title);
        return l;
    }

    static Object searchItem(int type, int id, String title, String logo, String memberName, int num, int commentNum, String outline, double lat, double lon) {
        return m("id", id, "logo", logo, "memberName", memberName, "type", type, "num", num, "commentNum", commentNum, "outline", outline,
                "lat", (float) lat, "lon", (float) lon, "title", title);
    }

    /** Search results of one type (0 food, 1 goods, 2 scenic, 3 video, 4 travel, 5 story, 6 score goods, 8 strategy). */
    static List<Object> search(int type, String w) {
        List<Object> out = new ArrayList<>();
        int comments;
        switch (type) {
            case 0: case 2:
                for (Merchant x : places(type == 0 ? 2 : 1))
                    if (has(x.name, w) || has(x.details, w) || has(x.address, w)) {
                        comments = countComments(type == 0 ? 0 : 1, x.id);
                        out.add(searchItem(type, x.id, x.name, x.logo, x.area, x.praiseNum, comments, x.details, x.latitude, x.longitude));
                    }
                break;
            case 1: case 6:
                for (Goods g : goodsOf(type == 1 ? 3 : 4))
                    if (has(g.title, w) || has(g.outline, w))
                        out.add(searchItem(type, g.id, g.title, g.logo, null, g.sold, countComments(2, g.id), g.outline, 0, 0));
                break;
            case 3:
                for (Video v : liveVideos())
                    if (has(v.title, w) || has(v.program, w))
                        out.add(searchItem(3, v.id, v.title, v.oneImg, nick(v.memberId), v.praiseNum, v.commentNum, v.program, 0, 0));
                break;
            case 4:
                for (Travel t : liveTravels())
                    if (has(t.title, w) || has(t.details, w))
                        out.add(searchItem(4, t.id, t.title, t.img, nick(t.memberId), t.watchNum, t.commentCount, null, 0, 0));
                break;
            case 5:
                for (Story s : st.stories)
                    if (has(s.title, w) || has(s.program, w))
                        out.add(searchItem(5, s.id, s.title, s.img, null, s.redNum, 0, s.program, 0, 0));
                break;
            case 8:
                for (Strategy s : st.strategies)
                    if (has(s.title, w) || has(s.program, w))
                        out.add(searchItem(8, s.id, s.title, s.img, s.labelName, s.redNum, 0, s.program, 0, 0));
                break;
            default:
                throw err(400, "未知的搜索类型 " + type);
        }
        return out;
    }

    static int countComments(int type, int id) { return Store.filter(st.comments, c -> c.type == type && c.typeId == id).size(); }

    /** The comment target must exist: 0 food shop, 1 scenic spot, 2/3 goods, 4 video, 5 travel story. */
    static void commentTarget(int type, int id) {
        Object t = type == 0 ? st.place(id, 2) : type == 1 ? st.place(id, 1) : type == 2 || type == 3 ? st.goods(id)
                : type == 4 ? st.video(id) : type == 5 ? st.travel(id) : null;
        if (type < 0 || type > 5) throw err(400, "未知的评论类型 " + type);
        found(t, "评论对象");
    }

    /** Collected things: 0 scenic spot, 1 video, 2 food shop, 3 story (the app also sends 3 for shop and score goods). */
    static Object favTarget(int type, int id) {
        switch (type) {
            case 0: return st.place(id, 1);
            case 1: return st.video(id);
            case 2: return st.place(id, 2);
            case 3: return st.story(id) != null ? st.story(id) : st.goods(id);
            default: throw err(400, "未知的收藏类型 " + type);
        }
    }

    /** One collection entry: the type's own bean (SceniceSpotBean, VideoBean, FoodShop, CqStoryBean) plus the CollectionBean fields. */
    static Object favView(Fav f, Member me) {
        Object t = favTarget(f.type, f.targetId);
        Map<String, Object> v;
        if (t instanceof Merchant && f.type == 0) {
            Merchant x = (Merchant) t;
            v = spot(x, me, false);
            v.putAll(m("title", x.name, "oneImg", first(x.img), "memberName", x.area, "redNum", x.praiseNum));
        } else if (t instanceof Merchant) {
            Merchant x = (Merchant) t;
            v = foodShop(x);
            v.putAll(m("title", x.name, "oneImg", first(x.img), "memberName", x.area, "redNum", x.praiseNum, "longitude", x.longitude, "latitude", x.latitude));
        } else if (t instanceof Video) {
            v = videoBean((Video) t, me);
            v.put("name", ((Video) t).title);
        } else if (t instanceof Story) {
            Story s = (Story) t;
            v = storyBean(s, me);
            v.putAll(m("name", s.title, "oneImg", s.img));
        } else if (t instanceof Goods) {
            Goods g = (Goods) t;
            v = shopBean(g, me);
            v.putAll(m("name", g.title, "oneImg", g.logo, "program", g.outline));
        } else {
            return null;
        }
        v.put("type", f.type);
        v.put("createTime", f.time);
        return v;
    }

    static Address myAddress(Member me, int id) {
        Address a = found(Store.find(st.addresses, x -> x.id == id), "收货地址");
        if (a.memberId != me.id) throw err(403, "无权操作该地址");
        return a;
    }

    static void fillAddress(Address a, Req r) {
        a.addressee = r.need("addressee"); a.phone = r.need("phone"); a.details = r.need("details");
        a.province = r.s("province"); a.city = r.s("city"); a.area = r.s("area");
        a.isDefault = r.i("isDefault", 1);
    }

    /** isDefault 0 is the default address (as the app reads it); one per member, the first one always. */
    static void oneDefault(Member me, Address keep) {
        List<Address> mine = Store.filter(st.addresses, x -> x.memberId == me.id);
        if (keep != null && keep.isDefault == 0) for (Address x : mine) if (x != keep) x.isDefault = 1;
        if (!mine.isEmpty() && Store.find(mine, x -> x.isDefault == 0) == null) mine.get(0).isDefault = 0;
    }

    static List<Integer> ids(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) out.addAll(ids(x)); return out; }
        if (e.isJsonObject()) { JsonObject o = e.getAsJsonObject(); return ids(o.has("ids") ? o.get("ids") : o.get("id")); }
        for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(num("ids", s.trim(), 0));
        return out;
    }

    // ------------------------------------------------------------------ multipart (app/upload/uploadFile)

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Returns {filename, bytes} of the part named "file" (or the first part with a filename). */
    static Object[] filePart(byte[] body, String contentType) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) throw err(400, "缺少 multipart boundary");
        String b = bm.group(1);
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1), next = ("\r\n--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            int end = indexOf(body, next, hdrEnd + 4);
            if (end < 0) break;
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            String fn = file.find() ? file.group(1) : null;
            if ((name.find() && name.group(1).equals("file")) || fn != null)
                return new Object[]{fn == null ? "file" : fn, Arrays.copyOfRange(body, hdrEnd + 4, end)};
            pos = end + 2;
        }
        return null;
    }

    // ------------------------------------------------------------------ the endpoints

    static void routes() {
        // ---- account
        on("GET", "app/user/sendSms", r -> {
            String mobile = r.need("mobile");
            if (!phoneOk(mobile)) throw err(400, "手机号码格式不正确");
            Sms s = new Sms();
            s.code = String.format("%06d", RND.nextInt(1_000_000));
            s.expires = System.currentTimeMillis() + 5 * 60_000;
            st.sms.put(mobile, s);
            System.out.println("[stub-server] SMS code for " + mobile + ": " + s.code);
            return "验证码已发送";
        });
        on("POST", "app/user/verifyLogin", r -> {
            String phone = r.need("phone");
            if (!phoneOk(phone)) throw err(400, "手机号码格式不正确");
            checkSms(phone, r.s("verifyCode"));
            Member m = st.memberByPhone(phone);
            return login(m != null ? m : newMember(phone));
        });
        on("POST", "app/user/login", r -> {
            String user = r.need("username"), pw = r.need("password");
            Member m = found(st.memberByPhone(user), "账号");
            if (m.password == null) throw err(400, "该账号未设置密码，请使用验证码登录");
            if (!m.password.equals(sha(pw))) throw err(400, "密码错误");
            return login(m);
        });
        on("POST", "app/user/register", r -> {
            String phone = r.need("telphone"), pw = r.need("password");
            if (!phoneOk(phone)) throw err(400, "手机号码格式不正确");
            if (st.memberByPhone(phone) != null) throw err(400, "该手机号已注册");
            checkSms(phone, r.s("verifyCode"));
            Member m = newMember(phone);
            m.password = sha(pw);
            return login(m);
        });
        on("POST", "app/user/forgetPassword", r -> {
            String phone = r.need("telphone"), pw = r.need("password");
            Member m = found(st.memberByPhone(phone), "账号");
            checkSms(phone, r.s("verifyCode"));
            m.password = sha(pw);
            return "密码已重置";
        });
        on("POST", "app/user/updatePhone", r -> {
            Member me = r.me();
            String phone = r.need("telphone");
            if (!phoneOk(phone)) throw err(400, "手机号码格式不正确");
            Member other = st.memberByPhone(phone);
            if (other != null && other != me) throw err(400, "该手机号已被其他账号使用");
            if (me.password != null && !me.password.equals(sha(String.valueOf(r.s("password"))))) throw err(400, "原密码错误");
            checkSms(phone, r.s("verifyCode"));
            me.phone = phone;
            return "手机号已更新";
        });
        on("POST", "app/user/updatePassword", r -> {
            Member me = r.me();
            String phone = r.need("telphone"), pw = r.s("newPasssword", "newPassword");
            if (pw == null) throw err(400, "缺少参数 newPasssword");
            if (!phone.equals(me.phone)) throw err(400, "手机号与当前账号不符");
            if (me.password != null && !me.password.equals(sha(String.valueOf(r.s("password"))))) throw err(400, "原密码错误");
            checkSms(phone, r.s("verifyCode"));
            me.password = sha(pw);
            return "密码已更新";
        });
        on("GET", "app/user/weChatLogin", r -> {
            String code = r.need("code");
            // A member is matched by the login code string itself, and the code is never exchanged
            // with WeChat for an openid. WeChat issues a fresh one-time code on each
            // authorization, so a member who logs in through WeChat again with a new code gets a
            // new member record and a new 100-point registration reward here.
            Member m = Store.find(st.members, x -> code.equals(x.wxCode));
            if (m == null) { m = newMember(null); m.wxCode = code; }
            return login(m);
        });

        // ---- files
        on("POST", "app/upload/uploadFile", r -> {
            if (!r.contentType.startsWith("multipart/")) throw err(400, "请以 multipart/form-data 上传文件(字段 file)");
            Object[] part = filePart(r.raw, r.contentType);
            if (part == null) throw err(400, "缺少文件字段 file");
            String fn = (String) part[0];
            String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.') + 1).toLowerCase() : "bin";
            if (!ext.matches("[a-z0-9]{1,5}")) ext = "bin";
            LocalDate d = LocalDate.now();
            String rel = String.format("upload/%d/%02d/%s.%s", d.getYear(), d.getMonthValue(), UUID.randomUUID().toString().replace("-", ""), ext);
            Path out = uploadDir.resolve(rel);
            Files.createDirectories(out.getParent());
            Files.write(out, (byte[]) part[1]);
            return rel;
        });

        // ---- home, system
        on("GET", "app/system/queryHomeShowList", r -> {
            List<Object> spots = new ArrayList<>(), foods = new ArrayList<>(), radio = new ArrayList<>(), travel = new ArrayList<>(), shop = new ArrayList<>();
            for (Merchant x : top(places(1), Comparator.comparingInt(x -> x.praiseNum), 4))
                spots.add(homeData(x.id, 2, x.name, x.area, x.praiseNum, x.img, x.area, x.logo));
            for (Merchant x : top(places(2), Comparator.comparingInt(x -> x.praiseNum), 4)) {
                Label l = st.label(x.labelId);
                foods.add(homeData(x.id, 0, x.name, x.name, x.praiseNum, x.img, l == null ? null : l.title, x.logo));
            }
            for (Video v : top(liveVideos(), Comparator.comparingInt(v -> v.praiseNum), 4))
                radio.add(homeData(v.id, 3, v.title, nick(v.memberId), v.praiseNum, v.oneImg, null, head(v.memberId)));
            for (Travel t : top(liveTravels(), Comparator.comparingInt(t -> t.watchNum), 4))
                travel.add(homeData(t.id, 4, t.title, nick(t.memberId), t.watchNum, t.img, null, head(t.memberId)));
            for (Goods g : top(goodsOf(3), Comparator.comparingInt(g -> g.sold), 4)) {
                Merchant x = st.merchant(g.merchantId);
                shop.add(homeData(g.id, 1, g.title, x == null ? null : x.name, g.sold, g.img, null, x == null ? null : x.logo));
            }
            return m("scenicSpot", spots, "travel", travel, "food", foods, "shopping", shop, "radio", radio);
        });
        on("GET", "app/system/queryLabelList", r -> {
            int type = r.i("type", 1);
            return views(Store.filter(st.labels, l -> l.type == type), l -> m("id", l.id, "title", l.title, "type", l.type));
        });
        on("GET", "app/system/queryConfigByType", r -> {
            int type = r.needInt("type");
            return views(Store.filter(st.configs, c -> c.type == type),
                    c -> m("name", c.name, "url", c.url, "img", c.img, "type", c.type, "mediaType", c.mediaType));
        });
        on("GET", "app/system/getSystemBySign", r -> {
            String sign = r.need("sign");
            SysText t = found(Store.find(st.systemTexts, x -> x.sign.equals(sign)), "系统设置 " + sign);
            return m("name", t.name, "sign", t.sign, "content", t.content);
        });
        on("POST", "app/system/addCollection", r -> {
            Member me = r.me();
            int id = r.needInt("id"), type = r.needInt("type");
            found(favTarget(type, id), "收藏对象");
            if (!st.faved(me.id, type, id)) {
                Fav f = new Fav();
                f.memberId = me.id; f.type = type; f.targetId = id; f.time = now();
                st.favs.add(f);
            }
            return "收藏成功";
        });
        on("DELETE", "app/system/deleteCollection", r -> {
            Member me = r.me();
            int id = r.needInt("id"), type = r.needInt("type");
            st.favs.removeIf(f -> f.memberId == me.id && f.type == type && f.targetId == id);
            return "已取消收藏";
        });

        // ---- strategies
        on("GET", "app/strategy/getCoreStrategyByTop", r -> page(Store.filter(st.strategies, s -> s.isTop == 1), r,
                s -> m("title", s.title, "imageUrl", s.img, "subtitle", s.program, "id", String.valueOf(s.id), "program", s.program,
                        "img", s.img, "redNum", s.redNum, "isTop", String.valueOf(s.isTop), "labelName", s.labelName)));
        on("GET", "app/strategy/queryCoreStrategyList", r -> page(st.strategies, r, BackendServer::strategyBean));
        on("GET", "app/strategy/getCoreStrategy", r -> {
            Strategy s = found(st.strategy(r.needInt("id")), "攻略");
            s.redNum++;
            return strategyBean(s);
        });

        // ---- videos
        on("GET", "app/radio/queryRadioViewList", r -> page(liveVideos(), r, v -> videoBean(v, r.member)));
        on("GET", "app/radio/getRadio", r -> videoBean(found(st.video(r.needInt("id")), "视频"), r.member));
        on("POST", "app/radio/addRadio", r -> {
            Member me = r.me();
            Video v = new Video();
            v.id = st.newId(); v.memberId = me.id; v.title = r.need("title"); v.radioUrl = r.need("radioUrl");
            v.program = r.s("program"); v.oneImg = r.s("oneImg"); v.createTime = now();
            st.videos.add(v);
            score(me, 10, 0, "上传视频奖励");
            return String.valueOf(v.id);
        });
        on("POST", "app/radio/updateRadioByPraiseNum", r -> {
            Member me = r.me();
            Video v = found(st.video(r.needInt("id")), "视频");
            if (st.praises.add("video:" + me.id + ":" + v.id)) v.praiseNum++;
            return String.valueOf(v.praiseNum);
        });
        on("POST", "app/radio/deleteRadioByPariseNum", r -> {
            Member me = r.me();
            Video v = found(st.video(r.needInt("id")), "视频");
            if (st.praises.remove("video:" + me.id + ":" + v.id)) v.praiseNum--;
            return String.valueOf(v.praiseNum);
        });
        on("GET", "app/radio/getCurrentIntegral", r -> String.valueOf(r.me().integral));
        on("GET", "app/radio/getRadioList", r -> {
            Member me = r.me();
            return page(newestFirst(Store.filter(st.videos, v -> v.memberId == me.id && !v.deleted)), r, v -> videoBean(v, me));
        });
        on("DELETE", "app/radio/deleteRadio", r -> {
            Member me = r.me();
            Video v = found(st.video(r.needInt("id")), "视频");
            if (v.memberId != me.id) throw err(403, "只能删除自己的视频");
            v.deleted = true;
            return "已删除";
        });

        // ---- scenic spots
        on("GET", "app/spot/queryScenicSpotList", r -> {
            List<Merchant> l = places(1);
            if (r.s("page") == null && r.s("pageNum") == null) return views(l, x -> spot(x, r.member, false));
            return page(l, r.i("page", r.i("pageNum", 1)), r.i("pageSize", 10), x -> spot(x, r.member, false));
        });
        on("GET", "app/spot/getScenicSpot", r -> {
            Merchant x = found(st.place(r.needInt("id"), 1), "景点");
            browse(r.member, 0, x.id, x.name, x.logo);
            return spot(x, r.member, true);
        });
        on("POST", "app/spot/saveScenicSpotOrderGoods", r -> {
            Member me = r.me();
            Goods g = st.goods(r.needInt("goodsId"));
            int num = r.i("buyNum", r.i("goodsNum", 1));
            Want w = want(g == null ? -1 : g.id, num, 1);
            String name = r.s("contantName", "contactName"), tel = r.s("contactTel", "mobile"), day = r.s("playTime", "useDate");
            if (name == null) throw err(400, "缺少参数 contantName(游客姓名)");
            if (tel == null || !phoneOk(tel)) throw err(400, "联系电话不正确");
            if (day == null) throw err(400, "缺少参数 playTime(使用日期)");
            Order o = newOrder(me, w.g.merchantId, 1, List.of(w), r.s("couponId"), 0);
            o.contactName = name; o.mobile = tel; o.useDate = day; o.idCard = r.s("contantId", "idCard"); o.message = r.s("orderRemark", "message");
            return o.orderCode;
        });

        // ---- food
        on("GET", "app/foods/queryFoodsList", r -> {
            String label = r.s("labelId"), area = r.s("area"), sub = r.s("address");
            Double lat = r.d("lat"), lon = r.d("lon"), dist = r.d("distance");
            List<Merchant> l = Store.filter(places(2), x -> (label == null || String.valueOf(x.labelId).equals(label))
                    && (area == null || area.equals(x.area)) && has(x.address, sub)
                    && (lat == null || lon == null || dist == null || km(lat, lon, x.latitude, x.longitude) * 1000 <= dist));
            return page(l, r, BackendServer::foodShop);
        });
        on("GET", "app/foods/getFoods", r -> {
            Member me = r.member;
            Merchant x = found(st.place(r.needInt("id"), 2), "美食店铺");
            browse(me, 2, x.id, x.name, x.logo);
            return m("id", x.id, "businessHours", x.businessHours, "details", x.details, "name", x.name, "img", x.img,
                    "province", x.province, "city", x.city, "area", x.area, "address", x.address, "longitude", x.longitude,
                    "latitude", x.latitude,
                    "goodsList", views(Store.filter(st.goods, g -> g.merchantId == x.id && g.goodsType == 2 && !g.deleted), BackendServer::foodGoods),
                    "isCollection", me != null && st.faved(me.id, 2, x.id) ? 1 : 0,
                    "isParise", me != null && st.praises.contains("food:" + me.id + ":" + x.id) ? 1 : 0);
        });
        on("GET", "app/foods/getRegionList", r -> {
            List<Object> out = new ArrayList<>();
            for (Region p : st.regions) {
                List<Object> kids = new ArrayList<>();
                for (Region c : p.children)
                    kids.add(m("id", c.id, "regionName", c.regionName, "regionShortName", c.regionShortName, "regionCode", c.regionCode,
                            "regionParentId", String.valueOf(p.id), "regionLevel", c.regionLevel, "childList", new ArrayList<>()));
                out.add(m("id", p.id, "regionName", p.regionName, "regionShortName", p.regionShortName, "regionCode", p.regionCode,
                        "regionParentId", "0", "regionLevel", p.regionLevel, "childList", kids));
            }
            return out;
        });
        on("POST", "app/foods/saveFoodsOrder", r -> {
            Member me = r.me();
            Want w = want(r.needInt("goodsId"), r.i("goodsNum", 1), 2);
            String mobile = r.s("mobile");
            if (mobile == null) throw err(400, "请填写联系方式");
            boolean atStore = w.g.isPanicbuying == 0;   // the goods decide, as FoodConfirOrderActivity does (it sends this as payWay)
            Order o = newOrder(me, w.g.merchantId, 2, List.of(w), r.s("couponId"), atStore ? 1 : 0);
            o.mobile = mobile; o.message = r.s("message"); o.payWay = atStore ? "0" : "1";
            if (atStore) { w.g.sold += w.num; o.payTime = o.createTime; }   // pay at the store: confirmed at once (status 1), nothing to pay online
            return o.orderCode;
        });
        on("POST", "app/goods/updateGoodsByPraiseCount", r -> {
            Member me = r.me();
            Merchant x = found(st.place(r.needInt("id"), 2), "美食店铺");
            if (st.praises.add("food:" + me.id + ":" + x.id)) x.praiseNum++;
            return String.valueOf(x.praiseNum);
        });
        on("POST", "app/goods/deleteGoodsByPraiseCount", r -> {
            Member me = r.me();
            Merchant x = found(st.place(r.needInt("id"), 2), "美食店铺");
            if (st.praises.remove("food:" + me.id + ":" + x.id)) x.praiseNum--;
            return String.valueOf(x.praiseNum);
        });

        // ---- merchant goods
        on("POST", "app/goods/addTravelGoods", r -> editGoods(r, 1, false));
        on("POST", "app/goods/updateTravelGoods", r -> editGoods(r, 1, true));
        on("POST", "app/goods/addFoodGoods", r -> editGoods(r, 2, false));
        on("POST", "app/goods/updateFoodGoods", r -> editGoods(r, 2, true));
        on("POST", "app/goods/addShoppingGoods", r -> editGoods(r, 3, false));
        on("POST", "app/goods/updateShoppingGoods", r -> editGoods(r, 3, true));
        on("GET", "app/goods/queryGoodsList", r -> {
            Merchant x = myMerchant(r.me());
            int id = r.i("id", 0);
            if (id != 0 && id != x.id) throw err(403, "只能查看自己店铺的商品");
            return page(newestFirst(Store.filter(st.goods, g -> g.merchantId == x.id && !g.deleted)), r, BackendServer::storeGoods);
        });
        on("DELETE", "app/goods/deleteGoods", r -> {
            Merchant x = myMerchant(r.me());
            Goods g = found(st.goods(r.needInt("id")), "商品");
            if (g.merchantId != x.id) throw err(403, "只能删除自己店铺的商品");
            g.deleted = true;
            st.carts.removeIf(c -> c.goodsId == g.id);
            return "已删除";
        });

        // ---- score goods
        on("GET", "app/integral/queryIntegralList", r -> page(sortedGoods(r, 4), r, g -> shopBean(g, r.member)));
        on("GET", "app/integral/getIntegralInfo", r -> {
            Goods g = st.goods(r.needInt("id"));
            if (g == null || g.goodsType != 4) throw err(404, "积分商品不存在");
            return shopBean(g, r.member);
        });
        on("POST", "app/integral/saveIntegralOrder", r -> {
            Member me = r.me();
            Want w = want(r.needInt("goodsId"), r.i("goodsNum", 1), 4);
            Address a = myAddress(me, r.needInt("addressId"));
            int cost = w.g.needIntegral * w.num;
            if (me.integral < cost) throw err(400, "积分不足: 需要 " + cost + "，当前 " + me.integral);
            Order o = newOrder(me, w.g.merchantId, 4, List.of(w), null, 1);
            o.actualPrice = 0; o.integral = cost; o.payTime = now(); o.message = r.s("message"); o.addressId = a.id;
            o.addressText = a.addressee + " " + a.phone + " " + a.province + a.city + a.area + a.details;
            w.g.sold += w.num;
            score(me, -cost, 1, "兑换 " + w.g.title);
            return o.orderCode;
        });

        // ---- stories
        on("GET", "app/dialect/queryDialectList", r -> {
            String label = r.s("labelId");
            List<Story> l = Store.filter(st.stories, s -> label == null || Arrays.asList(s.labelIds.split(",")).contains(label));
            if (r.s("pageNum") == null) return views(l, BackendServer::dialectBean);
            return page(l, r, s -> storyBean(s, r.member));
        });
        on("GET", "app/dialect/getDialectList", r -> {
            Story s = found(st.story(r.needInt("id")), "故事");
            s.redNum++;
            Member me = r.member;
            if (me != null) {
                browse(me, 4, s.id, s.title, s.img);
                st.listens.removeIf(x -> x.memberId == me.id && x.storyId == s.id);
                Listen x = new Listen();
                x.memberId = me.id; x.storyId = s.id; x.time = now();
                st.listens.add(x);
            }
            return storyBean(s, me);
        });

        // ---- shop goods
        on("GET", "app/shopping/queryShoppingList", r -> page(sortedGoods(r, 3), r, g -> shopBean(g, r.member)));
        on("GET", "app/shopping/getTopFourRecommend", r -> views(top(goodsOf(3), Comparator.comparingInt(g -> g.sold), 4), g -> shopBean(g, r.member)));
        on("GET", "app/shopping/getShopping", r -> {
            Goods g = st.goods(r.needInt("id"));
            if (g == null || g.goodsType != 3) throw err(404, "商品不存在");
            browse(r.member, 1, g.id, g.title, g.logo);
            return shopBean(g, r.member);
        });
        on("POST", "app/shopping/saveShoppingOrder", r -> {
            Member me = r.me();
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) throw err(400, "请求体应为订单数组");
            List<Object[]> plan = new ArrayList<>();
            Map<Integer, Integer> total = new HashMap<>();
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                Address a = myAddress(me, p.has("addressId") ? p.get("addressId").getAsInt() : 0);
                JsonArray gl = p.has("goodsList") && p.get("goodsList").isJsonArray() ? p.getAsJsonArray("goodsList") : new JsonArray();
                if (gl.size() == 0) throw err(400, "订单没有商品");
                List<Want> wants = new ArrayList<>();
                for (JsonElement ge : gl) {
                    JsonObject go = ge.getAsJsonObject();
                    int gid = go.has("goodsId") ? go.get("goodsId").getAsInt() : 0, n = go.has("goodsNum") ? go.get("goodsNum").getAsInt() : 1;
                    total.merge(gid, n, Integer::sum);
                    Want w = want(gid, total.get(gid), 3);
                    wants.add(new Want(w.g, n));
                }
                int merchantId = wants.get(0).g.merchantId;
                for (Want w : wants) if (w.g.merchantId != merchantId) throw err(400, "一个订单只能包含同一店铺的商品");
                if (p.has("merchantId") && p.get("merchantId").getAsInt() != 0 && p.get("merchantId").getAsInt() != merchantId)
                    throw err(400, "merchantId 与商品所属店铺不符");
                String coupon = p.has("couponId") && !p.get("couponId").isJsonNull() ? p.get("couponId").getAsString() : null;
                String msg = p.has("message") && !p.get("message").isJsonNull() ? p.get("message").getAsString() : null;
                plan.add(new Object[]{a, wants, merchantId, coupon, msg});
            }
            for (Object[] p : plan) {   // coupons checked up front too, so nothing is created when one fails
                @SuppressWarnings("unchecked") List<Want> wants = (List<Want>) p[1];
                float sum = 0;
                for (Want w : wants) sum += w.g.presentPrice * w.num;
                if (p[3] != null) { int cid = num("couponId", (String) p[3], 0); float s = sum;
                    if (Store.find(usable(me, (Integer) p[2], s), c -> c.id == cid) == null) throw err(400, "优惠券不可用于此订单"); }
            }
            List<String> codes = new ArrayList<>();
            for (Object[] p : plan) {
                @SuppressWarnings("unchecked") List<Want> wants = (List<Want>) p[1];
                Order o = newOrder(me, (Integer) p[2], 3, wants, (String) p[3], 0);
                Address a = (Address) p[0];
                o.addressId = a.id; o.message = (String) p[4];
                o.addressText = a.addressee + " " + a.phone + " " + a.province + a.city + a.area + a.details;
                for (Want w : wants) st.carts.removeIf(c -> c.memberId == me.id && c.goodsId == w.g.id);
                codes.add(o.orderCode);
            }
            return codes;
        });

        // ---- cart
        on("GET", "app/car/queryShoppingCarList", r -> {
            Member me = r.me();
            List<Object> out = new ArrayList<>();
            for (CartLine c : Store.filter(st.carts, c -> c.memberId == me.id)) {
                Goods g = st.goods(c.goodsId);
                if (g != null) out.add(m("id", c.id, "goodsId", g.id, "goodsNum", c.goodsNum, "memberId", me.id, "goodType", g.goodsType,
                        "title", g.title, "presentPrice", g.presentPrice, "logo", g.logo));
            }
            return out;
        });
        on("POST", "app/car/addShoppingCar", r -> {
            Member me = r.me();
            int n = r.i("goodsNum", 1);
            Goods g = st.goods(r.needInt("goodsId"));
            if (g == null || g.goodsType != 3) throw err(404, "商品不存在");
            if (n < 1) throw err(400, "数量必须大于0");
            CartLine c = Store.find(st.carts, x -> x.memberId == me.id && x.goodsId == g.id);
            if ((c == null ? 0 : c.goodsNum) + n > g.stock) throw err(400, "库存不足");
            if (c == null) { c = new CartLine(); c.id = st.newId(); c.memberId = me.id; c.goodsId = g.id; c.goodsType = g.goodsType; st.carts.add(c); }
            c.goodsNum += n;
            return String.valueOf(c.id);
        });
        on("GET", "app/car/getCarCount", r -> { Member me = r.me(); return Store.filter(st.carts, c -> c.memberId == me.id).size(); });
        on("DELETE", "app/car/deleteShoppingCar", r -> {
            Member me = r.me();
            List<Integer> ids = ids(r.body);
            if (ids.isEmpty()) throw err(400, "缺少参数 id");
            for (int id : ids) {
                CartLine c = found(Store.find(st.carts, x -> x.id == id), "购物车条目 " + id);
                if (c.memberId != me.id) throw err(403, "无权操作");
            }
            st.carts.removeIf(c -> ids.contains(c.id));
            return "已删除";
        });
        on("POST", "app/car/getShoppingByCar", r -> {
            Member me = r.me();
            List<Integer> ids = ids(r.arr("ids"));
            if (ids.isEmpty()) throw err(400, "缺少参数 ids");
            Map<Integer, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (int id : ids) {
                Goods g = st.goods(id);
                if (g == null || g.goodsType != 3) throw err(404, "商品不存在: " + id);
                CartLine c = Store.find(st.carts, x -> x.memberId == me.id && x.goodsId == id);
                Map<String, Object> v = shopBean(g, me);
                v.put("buyNum", c == null ? 1 : c.goodsNum);
                groups.computeIfAbsent(g.merchantId, k -> new ArrayList<>()).add(v);
            }
            Address def = Store.find(st.addresses, a -> a.memberId == me.id && a.isDefault == 0);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, List<Map<String, Object>>> e : groups.entrySet()) {
                float sum = 0;
                for (Map<String, Object> v : e.getValue()) sum += (Float) v.get("presentPrice") * (Integer) v.get("buyNum");
                out.add(m("goodsList", e.getValue(), "couponList", views(usable(me, e.getKey(), sum), c -> couponBean(c, me)),
                        "messageRemark", null, "addressId", def == null ? null : String.valueOf(def.id),
                        "addressInfo", def == null ? null : addressBean(def), "priceSum", money(sum), "score", 0, "postPrice", 0f,
                        "payPrice", money(sum), "selectCoupons", new ArrayList<>()));
            }
            return out;
        });

        // ---- travel stories
        on("GET", "app/travel/queryTravelRecordList", r -> page(liveTravels(), r, BackendServer::travelBean));
        on("GET", "app/travel/getTravelRecordByMember", r -> {
            Member me = r.me();
            String year = r.s("year");
            return page(Store.filter(liveTravels(), t -> t.memberId == me.id && (year == null || year.equals("0") || t.createTime.startsWith(year))),
                    r, BackendServer::travelBean);
        });
        on("GET", "app/travel/getTravelRecordInfo", r -> {
            Travel t = found(st.travel(r.needInt("id")), "游记");
            t.watchNum++;
            browse(r.member, 3, t.id, t.title, t.img);
            return travelBean(t);
        });
        on("POST", "app/travel/addTravelRecord", r -> {
            Member me = r.me();
            Travel t = new Travel();
            t.id = st.newId(); t.memberId = me.id; t.title = r.need("title"); t.details = r.s("details"); t.img = r.s("img"); t.createTime = now();
            if (t.details == null && t.img == null) throw err(400, "游记内容不能为空");
            st.travels.add(t);
            score(me, 10, 0, "发布游记奖励");
            return String.valueOf(t.id);
        });
        on("DELETE", "sys/travel/deleteTravel", r -> {
            Member me = r.me();
            List<Integer> ids = ids(r.body);
            if (ids.isEmpty()) throw err(400, "缺少要删除的游记 ids");
            for (int id : ids) if (found(st.travel(id), "游记 " + id).memberId != me.id) throw err(403, "只能删除自己的游记");
            for (int id : ids) st.travel(id).deleted = true;
            return "已删除 " + ids.size() + " 篇游记";
        });

        // ---- coupons
        on("GET", "app/coupon/queryCoilCenterList", r -> page(Store.filter(st.coupons, c -> !expired(c)), r, c -> couponBean(c, r.member)));
        on("GET", "app/coupon/getCouponList", r -> {
            Member me = r.me();
            int type = r.i("type", 0);
            List<Coupon> l = new ArrayList<>();
            for (MemberCoupon mc : newestFirst(Store.filter(st.memberCoupons, x -> x.memberId == me.id)))
                if ((type == 0) == usableNow(mc)) l.add(st.coupon(mc.couponId));
            return page(l, r, c -> couponBean(c, me));
        });
        on("GET", "app/coupon/getCouponOrderList", r -> {
            Member me = r.me();
            int goodsId = r.i("goodsId", 0), n = Math.max(1, r.i("num", 1)), merchantId = r.i("merchantId", 0);
            float amount = Float.MAX_VALUE;
            if (goodsId != 0) { Goods g = found(st.goods(goodsId), "商品"); amount = g.presentPrice * n; if (merchantId == 0) merchantId = g.merchantId; }
            return page(usable(me, merchantId, amount), r, c -> couponBean(c, me));
        });
        on("POST", "app/coupon/addMemberCoupon", r -> {
            Member me = r.me();
            Coupon c = found(st.coupon(r.needInt("id")), "优惠券");
            if (expired(c)) throw err(400, "优惠券已过期");
            if (st.memberCoupon(me.id, c.id) != null) throw err(400, "已领取过该优惠券");
            if (received(c) >= c.total) throw err(400, "优惠券已领完");
            MemberCoupon mc = new MemberCoupon();
            mc.memberId = me.id; mc.couponId = c.id; mc.receiveTime = now();
            st.memberCoupons.add(mc);
            return "领取成功";
        });

        // ---- comments
        on("GET", "app/comment/queryCommentList", r -> {
            int type = r.needInt("type"), id = r.needInt("typeId");
            return page(newestFirst(Store.filter(st.comments, c -> c.type == type && c.typeId == id)), r, BackendServer::commentBean);
        });
        on("POST", "app/comment/saveComment", r -> {
            Member me = r.me();
            int type = r.needInt("type"), id = r.needInt("typeId");
            commentTarget(type, id);
            Comment c = new Comment();
            c.id = st.newId(); c.memberId = me.id; c.type = type; c.typeId = id; c.details = r.s("details"); c.img = r.s("img"); c.addDate = now();
            if (c.details == null && c.img == null) throw err(400, "评论内容不能为空");
            st.comments.add(c);
            if (type == 4) st.video(id).commentNum++;
            if (type == 5) st.travel(id).commentCount++;
            return String.valueOf(c.id);
        });

        // ---- search
        on("GET", "app/search/queryContentListBySearch", r -> {
            int type = r.i("type", 7);
            String w = r.s("content");
            List<Object> all = new ArrayList<>();
            if (type == 7) for (int t : new int[]{2, 0, 3, 4, 5, 1, 6, 8}) all.addAll(search(t, w));
            else all.addAll(search(type, w));
            searched(r.member, type, w);
            return page(all, r, x -> x);
        });
        on("GET", "app/search/getSearchResult", r -> {
            int type = r.i("type", 7);
            if (r.i("isHis", 0) == 0) {   // the app asks 0 for the member's history, 1 for hot words
                if (r.member == null) return page(new ArrayList<>(), r, x -> x);
                int me = r.member.id;
                return page(newestFirst(Store.filter(st.searches, s -> s.memberId == me && s.type == type)), r,
                        s -> m("searchContent", s.content, "count", s.count));
            }
            Map<String, Integer> hot = new LinkedHashMap<>();
            for (HotWord h : st.hotWords) if (type == 7 || h.type == type) hot.merge(h.content, h.count, Integer::sum);
            List<Map.Entry<String, Integer>> l = new ArrayList<>(hot.entrySet());
            l.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            return page(l, r, e -> m("searchContent", e.getKey(), "count", e.getValue()));
        });
        on("DELETE", "app/search/deleteSearchResult", r -> {
            Member me = r.me();
            st.searches.removeIf(s -> s.memberId == me.id);
            return "已清空";
        });

        // ---- pay (wxpay: payMethod "1", alipay: payMethod "0")
        on("POST", "app/orderpay/pay", r -> {
            Member me = r.me();
            List<String> codes = new ArrayList<>();
            JsonArray a = r.arr("orderCodes");
            if (a != null) for (JsonElement e : a) codes.add(e.getAsString());
            if (codes.isEmpty()) throw err(400, "缺少参数 orderCodes");
            String method = r.s("payMethod");
            if (!"0".equals(method) && !"1".equals(method)) throw err(400, "payMethod 只能是 1(微信) 或 0(支付宝)");
            float sum = 0;
            boolean allPaid = true;
            for (String c : codes) {
                Order o = found(st.order(c), "订单 " + c);
                if (o.memberId != me.id) throw err(403, "无权支付该订单");
                if (o.status == 4) throw err(400, "订单已关闭: " + c);
                if (o.status == 0) { allPaid = false; sum += o.actualPrice; o.payMethod = method; }
            }
            if (allPaid) return m("state", 1, "info", null);
            String out = codes.get(0), nonce = UUID.randomUUID().toString().replace("-", "");
            String stamp = String.valueOf(System.currentTimeMillis() / 1000), total = String.format("%.2f", sum);
            // The WeChat fields are built here without any call to WeChat Pay: prepayid is "wx"
            // plus the first 24 hex digits of a SHA-256 over the joined order codes, and sign is
            // the first 32 hex digits of a SHA-256 over nonce, timestamp and total, upper-cased.
            // WeChat Pay's APP payment instead takes its prepayid from a unified order request,
            // and its sign is computed with the merchant key over the sorted appid, noncestr,
            // package, partnerid, prepayid and timestamp fields. No order becomes paid through
            // this answer; only markPaid changes an order's status to paid.
            if ("1".equals(method))
                return m("state", 0, "info", m("package", "Sign=WXPay", "appid", "wx-stub-app", "partnerid", "stub-partner",
                        "prepayid", "wx" + sha(String.join(",", codes)).substring(0, 24), "noncestr", nonce, "timestamp", stamp,
                        "sign", sha(nonce + stamp + total).substring(0, 32).toUpperCase()));
            // The Alipay order string is plain, unencoded text, and its sign is a SHA-256 hex
            // digest of out_trade_no and total. Alipay's app payment order string instead carries
            // URL-encoded parameters with charset and sign_type and is signed with an RSA key.
            // Here out_trade_no is only the first order code, while total_amount covers every
            // still unpaid order in the request, formatted with two decimals (for example 12.5
            // becomes "12.50").
            return m("state", 0, "info", "app_id=stub-alipay&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + out
                    + "\",\"total_amount\":\"" + total + "\",\"subject\":\"凤凰游订单\"}&timestamp=" + stamp + "&sign=" + sha(out + total));
        });

        // ---- me
        on("GET", "app/userInfo/getMember", r -> userInfo(r.me()));
        on("POST", "app/userInfo/updateMember", r -> {
            Member me = r.me();
            if (r.s("image") != null) me.image = r.s("image");
            if (r.s("nickname") != null) me.nickname = r.s("nickname");
            if (r.s("born") != null) me.born = r.s("born");
            if (r.s("bornAddress") != null) me.bornAddress = r.s("bornAddress");
            if (r.s("sex") != null) me.sex = r.s("sex");
            if (r.s("brief") != null) me.brief = r.s("brief");
            return "已保存";
        });
        on("GET", "app/userInfo/getNewBrowseList", r -> {
            Member me = r.me();
            return page(newestFirst(Store.filter(st.browses, b -> b.memberId == me.id)), r,
                    b -> m("id", b.id, "goodsId", b.goodsId, "content", b.content, "type", b.type, "createTime", b.createTime, "logo", b.logo));
        });
        on("GET", "app/userInfo/getNewestLishenList", r -> {
            Member me = r.me();
            return page(newestFirst(Store.filter(st.listens, x -> x.memberId == me.id)), r, x -> storyBean(st.story(x.storyId), me));
        });
        on("GET", "app/userInfo/getIntegralRecordList", r -> {
            Member me = r.me();
            return m("integralTotal", me.integral, "recordList", page(newestFirst(Store.filter(st.scores, s -> s.memberId == me.id)), r,
                    s -> m("memberId", s.memberId, "type", s.type, "describe", s.describe, "integral", s.integral, "status", s.status, "createTime", s.createTime)));
        });
        on("POST", "app/userInfo/addFeedback", r -> {
            Member me = r.me();
            Feedback f = new Feedback();
            f.memberId = me.id; f.details = r.need("details"); f.contact = r.s("contact"); f.phoneInfo = r.s("phoneInfo"); f.time = now();
            st.feedbacks.add(f);
            return "感谢您的反馈";
        });
        on("GET", "app/collection/getCollectionList", r -> {
            Member me = r.me();
            int type = r.i("type", -1);
            List<Fav> l = newestFirst(Store.filter(st.favs, f -> f.memberId == me.id && (type < 0 || type > 3 || f.type == type)
                    && !(f.type == 3 && type == 3 && st.story(f.targetId) == null)));
            l.removeIf(f -> favTarget(f.type, f.targetId) == null);
            return page(l, r, f -> favView(f, me));
        });

        // ---- orders
        on("GET", "app/myorder/getOrderList", r -> {
            Member me = r.me();
            String type = r.s("type");
            int merchantId = r.i("merchantId", 0);
            return page(newestFirst(Store.filter(st.orders, o -> o.memberId == me.id && !o.memberDeleted
                    && (type == null || String.valueOf(o.status).equals(type)) && (merchantId == 0 || o.merchantId == merchantId))), r, BackendServer::orderBean);
        });
        on("GET", "app/myorder/getOrderInfo", r -> {     // for the order detail page (not in the Retrofit interfaces)
            Order o = ownedOrder(r.me(), r.need("orderCode"));
            @SuppressWarnings("unchecked") Map<String, Object> v = (Map<String, Object>) orderBean(o);
            Merchant x = st.merchant(o.merchantId);
            v.putAll(m("orderType", o.orderType, "merchantId", o.merchantId, "merchantName", x == null ? null : x.name, "createTime", o.createTime,
                    "payTime", o.payTime, "message", o.message, "contactName", o.contactName, "idCard", o.idCard, "mobile", o.mobile,
                    "useDate", o.useDate, "address", o.addressText, "expressNum", o.expressNum, "expressCompany", o.expressCompany,
                    "integral", o.integral, "couponId", o.couponId));
            return v;
        });
        on("GET", "app/myorder/updateOrderByCancel", r -> {
            Member me = r.me();
            Order o = found(st.order(r.need("orderCode")), "订单");
            if (o.memberId != me.id) throw err(403, "无权操作该订单");
            if (o.status != 0) throw err(400, "只有待付款的订单可以取消");
            o.status = 4;
            for (Line l : o.lines) { Goods g = Store.find(st.goods, x -> x.id == l.goodsId); if (g != null) g.stock += l.goodsNum; }
            MemberCoupon mc = o.couponId == 0 ? null : st.memberCoupon(me.id, o.couponId);
            if (mc != null) { mc.useStatus = 0; mc.orderCode = null; }
            message(me.id, 2, "订单已取消", "订单 " + o.orderCode + " 已取消。");
            return "已取消";
        });
        on("GET", "app/myorder/updateOrderByDelete", r -> {
            Member me = r.me();
            Order o = ownedOrder(me, r.need("orderCode"));
            if (o.status != 3 && o.status != 4) throw err(400, "只有已完成或已关闭的订单可以删除");
            if (o.memberId == me.id) o.memberDeleted = true;
            else o.merchantDeleted = true;
            return "已删除";
        });
        on("GET", "app/myorder/updateOrderByAddress", r -> {
            Member me = r.me();
            Order o = found(st.order(r.need("orderCode")), "订单");
            Merchant x = st.merchantOf(me.id);
            if (x == null || x.id != o.merchantId) throw err(403, "只有该订单的商家可以发货");
            if (o.orderType != 3 && o.orderType != 4) throw err(400, "该订单无需发货");
            if (o.status != 1 && o.status != 2) throw err(400, "订单未支付或已关闭，不能发货");
            o.expressNum = r.need("expressNum"); o.expressCompany = r.need("expressCompany");
            o.status = 2;
            message(o.memberId, 2, "订单已发货", "订单 " + o.orderCode + " 已发货: " + o.expressCompany + " " + o.expressNum);
            return "已发货";
        });
        on("GET", "app/myorder/getMerchantOrderList", r -> {
            Merchant x = myMerchant(r.me());
            int mid = r.i("merchantId", 0);
            if (mid != 0 && mid != x.id) throw err(403, "只能查看自己店铺的订单");
            int type = r.i("type", 0);
            return page(newestFirst(Store.filter(st.orders, o -> o.merchantId == x.id && !o.merchantDeleted
                    && (type == 0 || (type == 1 && o.status == 1) || (type == 2 && (o.status == 2 || o.status == 3))))), r, BackendServer::storeOrderBean);
        });

        // ---- addresses
        on("POST", "app/address/addAddress", r -> {
            Member me = r.me();
            Address a = new Address();
            fillAddress(a, r);
            a.id = st.newId(); a.memberId = me.id;
            st.addresses.add(a);
            oneDefault(me, a);
            return String.valueOf(a.id);
        });
        on("POST", "app/address/editAddress", r -> {
            Member me = r.me();
            Address a = myAddress(me, r.needInt("id"));
            fillAddress(a, r);
            oneDefault(me, a);
            return "已保存";
        });
        on("GET", "app/address/queryAddressList", r -> {
            Member me = r.me();
            return views(Store.filter(st.addresses, a -> a.memberId == me.id), BackendServer::addressBean);
        });
        on("DELETE", "app/address/deleteAddresss", r -> {
            Member me = r.me();
            Address a = myAddress(me, r.needInt("id"));
            st.addresses.remove(a);
            oneDefault(me, null);
            return "已删除";
        });

        // ---- messages (type 1 system, 2 order; 0 or none = all)
        on("GET", "app/message/queryMessageList", r -> {
            Member me = r.me();
            int type = r.i("type", 0);
            return page(newestFirst(Store.filter(st.messages, x -> x.memberId == me.id && (type == 0 || x.type == type))), r,
                    x -> m("id", x.id, "title", x.title, "content", x.content, "type", x.type, "status", x.status, "createTime", x.createTime));
        });
        on("GET", "app/message/getMessageNotice", r -> {
            Member me = r.me();
            List<Message> mine = newestFirst(Store.filter(st.messages, x -> x.memberId == me.id));
            Message sys = Store.find(mine, x -> x.type == 1), ord = Store.find(mine, x -> x.type == 2);
            return m("systemUnreadCount", Store.filter(mine, x -> x.status == 0 && x.type == 1).size(),
                    "orderUnreadCount", Store.filter(mine, x -> x.status == 0 && x.type == 2).size(),
                    "systemLatest", sys == null ? null : sys.title, "systemLatestTime", sys == null ? null : sys.createTime,
                    "orderLatest", ord == null ? null : ord.title, "orderLatestTime", ord == null ? null : ord.createTime);
        });
        on("POST", "app/message/updateMessageByRead", r -> {
            Member me = r.me();
            int id = r.needInt("id");
            Message x = found(Store.find(st.messages, y -> y.id == id && y.memberId == me.id), "消息");
            x.status = 1;
            return "已读";
        });

        // ---- merchant application
        on("GET", "app/merchant/getMerchantInfo", r -> storeInfo(myMerchant(r.me())));
        on("GET", "app/merchant/getMerchantRegisterInfo", r -> {
            Merchant x = myMerchant(r.me());
            if (r.i("merchantId", 0) != 0 && r.i("merchantId", 0) != x.id) throw err(403, "只能查看自己的店铺资料");
            return applyBean(x);
        });
        on("POST", "app/merchant/saveMerchant", r -> {
            Member me = r.me();
            if (st.merchantOf(me.id) != null) throw err(400, "您已提交过店铺申请，请修改后重新提交");
            Merchant x = new Merchant();
            fillMerchant(x, r);
            x.id = st.newId(); x.ownerId = me.id; x.createTime = now();
            st.merchants.add(x);
            audit(x);
            return String.valueOf(x.id);
        });
        on("POST", "app/merchant/updateMerchantByStatus", r -> {
            Member me = r.me();
            Merchant x = myMerchant(me);
            if (r.i("id", x.id) != x.id) throw err(403, "只能修改自己的店铺");
            int oldType = x.type;
            fillMerchant(x, r);
            if (x.type != oldType && Store.find(st.goods, g -> g.merchantId == x.id && !g.deleted) != null) { x.type = oldType; throw err(400, "店铺已有商品，不能修改类型"); }
            audit(x);
            return String.valueOf(x.id);
        });
    }
}
