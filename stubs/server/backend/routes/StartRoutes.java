// Part of the backend stand-in (stubs/server): the Start routes (splash picture, lines, version, daily pop-ups, static files,
// the user's notices, the platform notices, the invite QR code, the floating advert).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Png;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * Seed sections used: "start" {h5Host, startPictures[{lotteryType, file, top, bottom}]},
 * "lines" {apiLineList[], lotteryLineList[]}, "versions" [{osType, versionCode, ...}],
 * "popNotices" [{id, title, content, lotteryType, audience}], "companyAccountReminds" [{id, userId, title, content}],
 * "userNotices" [{id, userId (0 = everyone), username (the sender), content, minutesAgo | createTime}],
 * "platformNotices" [{id, title, content, lotteryType (0 = every type), startDays, endDays | startTime, endTime}]
 * (days relative to the start of the stand-in), "floatAdverts" [{id, type, name, url, file, color}].
 *
 * The user's unread notice count is kept in User.extra "noticeCount" (app/my/index shows it);
 * another area can send a user a notice with {@link #addUserNotice(State, int, String, String)}.
 */
public final class StartRoutes {

    private StartRoutes() {
    }

    public static void register(Router r) {
        r.post("app/index/startPicture", StartRoutes::startPicture);
        r.get("app/index/linelists", StartRoutes::lineLists);
        r.post("app/user/latestVersion", StartRoutes::latestVersion);
        r.post("app/index/availablePopListNew", StartRoutes::popList);
        r.post("app/pop/getCompanyAccountRemindPopList", StartRoutes::companyAccountReminds);
        r.get("static/*", StartRoutes::staticFile);
        r.post("app/my/noticeList", StartRoutes::userNotices);
        r.post("app/index/popList", StartRoutes::platformNotices);
        r.post("app/my/myQrCode", StartRoutes::myQrCode);
        r.get("app/advert/listAdvertByType", StartRoutes::advertsByType);
    }

    /** Draws the splash pictures named in the seed and an install file for each version's downloadUrl. */
    public static void seed(State state) {
        for (JsonElement e : state.object("start").getAsJsonArray("startPictures")) {
            JsonObject p = e.getAsJsonObject();
            int top = Png.parseColor(str(p, "top", "#C62828"));
            int bottom = Png.parseColor(str(p, "bottom", "#FFCDD2"));
            state.putFile(p.get("file").getAsString(), Png.verticalGradient(360, 640, top, bottom), "image/png");
        }
        String prefix = state.fileUrl("");
        for (JsonElement e : state.array("versions")) {
            String url = str(e.getAsJsonObject(), "downloadUrl", "");
            if (url.startsWith(prefix)) {
                // An empty zip archive: the download runs, the installer would refuse it.
                byte[] emptyZip = {0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
                state.putFile(url.substring(prefix.length()), emptyZip, "application/vnd.android.package-archive");
            }
        }
        // Notice and advert times are relative to now, so "running" and "ended" stay true on any day.
        LocalDateTime now = LocalDateTime.now(ZONE);
        for (JsonElement e : state.array("userNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("createTime")) {
                long ago = n.has("minutesAgo") ? n.get("minutesAgo").getAsLong() : 0;
                n.addProperty("createTime", TIME.format(now.minusMinutes(ago)));
            }
            state.bumpSequence("userNotice", n.get("id").getAsInt());
        }
        for (JsonElement e : state.array("platformNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("startTime")) {
                n.addProperty("startTime", TIME.format(now.plusDays(n.has("startDays") ? n.get("startDays").getAsLong() : 0)));
            }
            if (!n.has("endTime")) {
                n.addProperty("endTime", TIME.format(now.plusDays(n.has("endDays") ? n.get("endDays").getAsLong() : 30)));
            }
        }
        for (JsonElement e : state.array("floatAdverts")) {
            JsonObject a = e.getAsJsonObject();
            state.putFile(a.get("file").getAsString(), Png.solid(120, 120, Png.parseColor(str(a, "color", "#FF9800"))), "image/png");
        }
        for (User u : state.users()) {
            updateUnreadCount(state, u);
        }
    }

    /** SplashBean: the start picture of the request's lotteryType (else the one of lotteryType 0) and the H5 host. */
    static MockResponse startPicture(Req req) {
        JsonObject start = req.state.object("start");
        int lt = req.lotteryType();
        JsonObject chosen = null;
        for (JsonElement e : start.getAsJsonArray("startPictures")) {
            JsonObject p = e.getAsJsonObject();
            int plt = p.has("lotteryType") ? p.get("lotteryType").getAsInt() : 0;
            if (plt == lt) {
                chosen = p;
                break;
            }
            if (plt == 0 && chosen == null) {
                chosen = p;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("startPictureUrl", chosen == null ? "" : req.state.fileUrl(chosen.get("file").getAsString()));
        data.addProperty("h5Host", str(start, "h5Host", req.state.host() + "/h5/"));
        return Http.ok(data);
    }

    /** ChoseLines: the API lines (url without "/gallerynew/": the app appends it) and the chat socket lines. */
    static MockResponse lineLists(Req req) {
        JsonObject lines = req.state.object("lines");
        JsonObject data = new JsonObject();
        data.add("apiLineList", withSelected(lines.getAsJsonArray("apiLineList")));
        data.add("lotteryLineList", withSelected(lines.getAsJsonArray("lotteryLineList")));
        return Http.ok(data);
    }

    private static JsonArray withSelected(JsonArray in) {
        JsonArray out = new JsonArray();
        if (in == null) {
            return out;
        }
        for (JsonElement e : in) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.has("selected")) {
                o.addProperty("selected", false);
            }
            out.add(o);
        }
        return out;
    }

    /** VersionBean of the request's osType ("1" Android, "2" iOS). */
    static MockResponse latestVersion(Req req) {
        String osType = req.require("osType");
        for (JsonElement e : req.state.array("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (osType.equals(str(v, "osType", ""))) {
                JsonObject data = v.deepCopy();
                data.remove("osType");
                if (!data.has("updateInfo")) {
                    data.add("updateInfo", new JsonArray());
                }
                return Http.ok(data);
            }
        }
        throw Halt.fail(Http.CODE_BAD_PARAM, "不支持的系统类型: " + osType);
    }

    /**
     * IndexNoticeBean {list:[{id,title,content}]}: the enabled notices for the request's lotteryType
     * (0 = every type) and audience ("all", "login" = with a valid token, "guest" = without).
     */
    static MockResponse popList(Req req) {
        User user = req.userOrNull();
        int lt = req.lotteryType();
        JsonArray list = new JsonArray();
        for (JsonElement e : req.state.array("popNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("enabled") && !n.get("enabled").getAsBoolean()) {
                continue;
            }
            int nlt = n.has("lotteryType") ? n.get("lotteryType").getAsInt() : 0;
            if (nlt != 0 && nlt != lt) {
                continue;
            }
            String audience = str(n, "audience", "all");
            if ("login".equals(audience) && user == null || "guest".equals(audience) && user != null) {
                continue;
            }
            list.add(notice(n));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Http.ok(data);
    }

    /** IndexNoticeBean: the company-account reminders for the logged-in user (userId 0 = everyone); none when logged out. */
    static MockResponse companyAccountReminds(Req req) {
        User user = req.userOrNull();
        JsonArray list = new JsonArray();
        if (user != null) {
            for (JsonElement e : req.state.array("companyAccountReminds")) {
                JsonObject n = e.getAsJsonObject();
                int uid = n.has("userId") ? n.get("userId").getAsInt() : 0;
                if (uid == 0 || uid == user.id) {
                    list.add(notice(n));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Http.ok(data);
    }

    private static JsonObject notice(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.get("id").getAsInt());
        o.addProperty("title", str(n, "title", ""));
        o.addProperty("content", str(n, "content", ""));
        return o;
    }

    /** GET /gallerynew/static/NAME: a file put with State.putFile (splash pictures, avatars, the install file). */
    static MockResponse staticFile(Req req) {
        String prefix = "/gallerynew/static/";
        String name = req.path.startsWith(prefix) ? req.path.substring(prefix.length()) : "";
        State.StaticFile f = req.state.file(name);
        if (f == null) {
            return Http.notFound(req.path);
        }
        return Http.bytes(f.bytes, f.contentType);
    }

    // ---- the user's notices (站内消息) ----

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Which notices each user has seen listed (user id -> notice ids). */
    static final class NoticeArea {
        final Map<Integer, Set<Integer>> read = new HashMap<>();
    }

    static NoticeArea noticeArea(State st) {
        return st.area("start.notices", NoticeArea::new);
    }

    /** Sends the user a notice (shown first in their list, unread until listed); returns its id. */
    public static int addUserNotice(State st, int userId, String from, String content) {
        synchronized (st) {
            JsonObject n = new JsonObject();
            int id = st.nextId("userNotice");
            n.addProperty("id", id);
            n.addProperty("userId", userId);
            n.addProperty("username", from);
            n.addProperty("content", content);
            n.addProperty("createTime", TIME.format(LocalDateTime.now(ZONE)));
            st.array("userNotices").add(n);
            for (User u : st.users()) {
                if (userId == 0 || u.id == userId) {
                    updateUnreadCount(st, u);
                }
            }
            return id;
        }
    }

    /** The notices of a user (their own and those to everyone), newest first. */
    static List<JsonObject> noticesOf(State st, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.array("userNotices")) {
            JsonObject n = e.getAsJsonObject();
            int uid = n.has("userId") ? n.get("userId").getAsInt() : 0;
            if (uid == 0 || uid == u.id) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> str(n, "createTime", ""))
                .thenComparing(n -> n.get("id").getAsInt()).reversed());
        return out;
    }

    /** Stores the number of the user's unread notices in User.extra "noticeCount" (MineBean). */
    static void updateUnreadCount(State st, User u) {
        synchronized (st) {
            Set<Integer> read = noticeArea(st).read.getOrDefault(u.id, new HashSet<>());
            int unread = 0;
            for (JsonObject n : noticesOf(st, u)) {
                if (!read.contains(n.get("id").getAsInt())) {
                    unread++;
                }
            }
            u.extra.addProperty("noticeCount", unread);
        }
    }

    /**
     * token, pageNum, pageSize: NoticeListBean {list:[{id, username, content, createTime, read}]}.
     * Each notice comes with read 0 the first time it is listed; listing marks it read.
     */
    static MockResponse userNotices(Req req) {
        State st = req.state;
        User u = req.user();
        synchronized (st) {
            Set<Integer> read = noticeArea(st).read.computeIfAbsent(u.id, k -> new HashSet<>());
            List<JsonObject> all = noticesOf(st, u);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : all) {
                JsonObject o = new JsonObject();
                int id = n.get("id").getAsInt();
                o.addProperty("id", id);
                o.addProperty("username", str(n, "username", "系统消息"));
                o.addProperty("content", str(n, "content", ""));
                o.addProperty("createTime", str(n, "createTime", ""));
                o.addProperty("read", read.contains(id) ? 1 : 0);
                items.add(o);
            }
            JsonObject page = Paging.page(items, req);
            for (JsonElement e : page.getAsJsonArray("list")) {
                read.add(e.getAsJsonObject().get("id").getAsInt());
            }
            updateUnreadCount(st, u);
            return Http.ok(page);
        }
    }

    // ---- the platform notices (系统公告) ----

    /**
     * [token], lotteryType, pageNum, pageSize: NoticesBean {list:[{id, title, content, startTime,
     * endTime, statusName}]} of the request's lottery type (and those for every type), the running
     * ones first, then the coming ones, then the ended ones; statusName is "未结束" (running),
     * "未开始" (not started) or "已结束" (ended), by the time of the request.
     */
    static MockResponse platformNotices(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        String now = TIME.format(LocalDateTime.now(ZONE));
        List<JsonObject> items = new ArrayList<>();
        synchronized (st) {
            for (JsonElement e : st.array("platformNotices")) {
                JsonObject n = e.getAsJsonObject();
                int nlt = n.has("lotteryType") ? n.get("lotteryType").getAsInt() : 0;
                if (nlt != 0 && nlt != lt) {
                    continue;
                }
                String start = str(n, "startTime", "");
                String end = str(n, "endTime", "");
                JsonObject o = new JsonObject();
                o.addProperty("id", n.get("id").getAsInt());
                o.addProperty("title", str(n, "title", ""));
                o.addProperty("content", str(n, "content", ""));
                o.addProperty("startTime", start);
                o.addProperty("endTime", end);
                o.addProperty("statusName", now.compareTo(start) < 0 ? "未开始" : now.compareTo(end) > 0 ? "已结束" : "未结束");
                items.add(o);
            }
        }
        items.sort(Comparator.comparingInt((JsonObject o) -> statusRank(str(o, "statusName", "")))
                .thenComparing(Comparator.comparing((JsonObject o) -> str(o, "startTime", "")).reversed()));
        return Http.ok(Paging.page(items, req));
    }

    private static int statusRank(String statusName) {
        return "未结束".equals(statusName) ? 0 : "未开始".equals(statusName) ? 1 : 2;
    }

    // ---- the invite QR code ----

    /**
     * token: MyQrCodeBean {inviteCode, inviteUrl, qrCodePath}. The picture is drawn from the
     * invite link (a 25 x 25 module pattern with the three corner marks; the stand-in has no QR
     * encoder, so it only looks like one) and served as a static file.
     */
    static MockResponse myQrCode(Req req) {
        State st = req.state;
        User u = req.user();
        String h5 = str(st.object("start"), "h5Host", st.host() + "/h5/");
        String inviteUrl = h5 + (h5.endsWith("/") ? "" : "/") + "register?inviteCode=" + u.inviteCode;
        String path = st.putFile("qrcode-" + u.id + ".png", qrPicture(inviteUrl), "image/png");
        synchronized (st) {
            u.extra.addProperty("qrCodePath", path);
        }
        JsonObject data = new JsonObject();
        data.addProperty("inviteCode", u.inviteCode);
        data.addProperty("inviteUrl", inviteUrl);
        data.addProperty("qrCodePath", path);
        return Http.ok(data);
    }

    static byte[] qrPicture(String text) {
        final int modules = 25;
        final int scale = 8;
        final int quiet = 2;
        final int size = (modules + 2 * quiet) * scale;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        final boolean[][] dark = new boolean[modules][modules];
        long h = 1125899906842597L;
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                h = 31 * h + bytes[(y * modules + x) % bytes.length] + x * 7 + y * 13;
                h ^= (h >>> 17);
                dark[y][x] = (h & 3) == 0 || (h & 5) == 1;
            }
        }
        for (int[] c : new int[][]{{0, 0}, {0, modules - 7}, {modules - 7, 0}}) {
            for (int y = 0; y < 7; y++) {
                for (int x = 0; x < 7; x++) {
                    boolean ring = x == 0 || y == 0 || x == 6 || y == 6;
                    boolean core = x >= 2 && x <= 4 && y >= 2 && y <= 4;
                    dark[c[0] + y][c[1] + x] = ring || core;
                }
            }
        }
        return Png.encode(size, size, (px, py) -> {
            int mx = px / scale - quiet;
            int my = py / scale - quiet;
            boolean on = mx >= 0 && my >= 0 && mx < modules && my < modules && dark[my][mx];
            return on ? 0x000000 : 0xFFFFFF;
        });
    }

    // ---- adverts by type (the floating window asks for type 16) ----

    /** GET ?type=N: {advertList:[{id, name, url, imgPath}]} of that type (WindowUtil reads success and data). */
    static MockResponse advertsByType(Req req) {
        State st = req.state;
        req.require("type");
        int type = req.intParam("type", -1);
        JsonArray list = new JsonArray();
        synchronized (st) {
            for (JsonElement e : st.array("floatAdverts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("type") && a.get("type").getAsInt() == type) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", a.get("id").getAsInt());
                    o.addProperty("name", str(a, "name", ""));
                    o.addProperty("url", str(a, "url", ""));
                    o.addProperty("imgPath", st.fileUrl(a.get("file").getAsString()));
                    list.add(o);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("advertList", list);
        return Http.ok(data);
    }

    static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }
}
