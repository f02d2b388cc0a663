// Part of the backend stand-in (stubs/server): area 1 "Start" routes (splash picture, lines, version, daily pop-ups, static files).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Halt;
import backend.Http;
import backend.Png;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * Seed sections used: "start" {h5Host, startPictures[{lotteryType, file, top, bottom}]},
 * "lines" {apiLineList[], lotteryLineList[]}, "versions" [{osType, versionCode, ...}],
 * "popNotices" [{id, title, content, lotteryType, audience}], "companyAccountReminds" [{id, userId, title, content}].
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

    static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }
}
