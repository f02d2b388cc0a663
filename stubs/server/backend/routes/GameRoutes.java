// Part of the backend stand-in (stubs/server): the Games and web pages routes (the game lobby's games, game page
// addresses and the game platform's pages, game lines and balances, the treasure-hunt lists).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * The games of the lobby and the game platform's pages. The game platform is not reachable here,
 * so the stand-in plays it: app/game/open/url (and app/game/bg/url for the lottery hall) opens a
 * game session for the user and answers a loopback address where a plain page of the game is
 * served (GET /80/ the lottery hall, GET /game/SESSION/ any other game; the page shows the game,
 * the player and the player's balance on the game's platform, read from the wallet helper's game
 * balances, WalletRoutes). The lottery hall's address keeps the platform's form
 * "HOST/80/#/?lotteryId=..&line=.." (its back button depends on it, PurchaseOfColourWebActivity).
 *
 * Games (app/game/list/V2) are seeded in code: kind 1 lottery (opened through the line picker),
 * 2 live, 3 KaiYuan chess, 4 electronic; each on one of the wallet's game platforms. Lines
 * (app/game/lineList) are numbered from 1. The treasure-hunt lists (app/huntTreasure/listHuntTreasure,
 * type 1 sites, 2 guarantee platforms) are seeded in code per lottery (0 = every lottery) and
 * filtered by the request's lotteryType; app/advert/siteList answers the sites as a GPCBean.
 */
public final class GameRoutes {

    /** Game kinds (MuHuYuLeBean.GameVOListBean.type). */
    static final int TYPE_LOTTERY = 1;
    static final int TYPE_LIVE = 2;
    static final int TYPE_CHESS = 3;
    static final int TYPE_SLOT = 4;

    static final String[] LOTTERY_IDS = {"", "xglhc", "amlhc", "twlhc", "xjplhc"};
    static final String[] LOTTERY_NAMES = {"", "香港六合彩", "澳门六合彩", "台湾六合彩", "新加坡六合彩"};

    private GameRoutes() {
    }

    public static void register(Router r) {
        r.post("app/game/list/V2", GameRoutes::gameList);
        r.post("app/game/open/url", GameRoutes::openUrl);
        r.post("app/game/bg/url", GameRoutes::bgUrl);
        r.get("app/game/lineList", GameRoutes::lineList);
        r.post("app/game/platform/amount/balance", GameRoutes::platformBalance);
        r.post("app/huntTreasure/listHuntTreasure", GameRoutes::huntTreasure);
        r.post("app/advert/siteList", GameRoutes::siteList);
        r.get("/80*", GameRoutes::lotteryHallPage);
        r.get("/game/*", GameRoutes::gamePage);
    }

    // =====================================================================================
    // state
    // =====================================================================================

    /** A game of the lobby. */
    static final class Game {
        final String code;
        final String name;
        final int type;
        /** The wallet's game platform the game plays on (WalletRoutes' games). */
        final int platformId;
        final int color;
        /** Order in the lobby. */
        final int sort;

        Game(String code, String name, int type, int platformId, int color, int sort) {
            this.code = code;
            this.name = name;
            this.type = type;
            this.platformId = platformId;
            this.color = color;
            this.sort = sort;
        }
    }

    /** A game line. */
    static final class Line {
        final int id;
        final String name;

        Line(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A game page handed out by open/url: who plays what on which line. */
    static final class Session {
        final int userId;
        final String gameCode;
        final int lineId;

        Session(int userId, String gameCode, int lineId) {
            this.userId = userId;
            this.gameCode = gameCode;
            this.lineId = lineId;
        }
    }

    /** A site or guarantee platform of the treasure-hunt tab. */
    static final class Treasure {
        final int type;
        /** 0 every lottery, else the lottery type it belongs to. */
        final int lotteryType;
        final String name;
        final String imageUrl;
        final String url;

        Treasure(int type, int lotteryType, String name, String imageUrl, String url) {
            this.type = type;
            this.lotteryType = lotteryType;
            this.name = name;
            this.imageUrl = imageUrl;
            this.url = url;
        }
    }

    static final class Area {
        final List<Game> games = new ArrayList<>();
        final List<Line> lines = new ArrayList<>();
        final Map<String, Session> sessions = new LinkedHashMap<>();
        final List<Treasure> treasures = new ArrayList<>();
    }

    static Area area(State st) {
        return st.area("games", Area::new, a -> seed(st, a));
    }

    /** Makes the games, lines and treasure-hunt lists (and their pages) at start. */
    public static void seed(State st) {
        area(st);
    }

    /** A game by code (case-insensitive), or null. */
    static Game game(State st, String code) {
        if (code == null) {
            return null;
        }
        for (Game g : area(st).games) {
            if (g.code.equalsIgnoreCase(code.trim())) {
                return g;
            }
        }
        return null;
    }

    /** The game sessions handed out so far (tests: what the app opened). */
    public static List<String> sessionIds(State st) {
        Area a = area(st);
        synchronized (a) {
            return new ArrayList<>(a.sessions.keySet());
        }
    }

    // =====================================================================================
    // routes
    // =====================================================================================

    /** token, [type: 0 or missing = every kind], pageNum, pageSize: MuHuYuLeBean {gameVOList}. */
    static MockResponse gameList(Req req) {
        State st = req.state;
        int type = req.intParam("type", 0);
        List<JsonObject> all = new ArrayList<>();
        for (Game g : area(st).games) {
            if (type == 0 || g.type == type) {
                all.add(gameJson(st, g));
            }
        }
        JsonObject data = new JsonObject();
        data.add("gameVOList", Http.toJson(Paging.slice(all, Paging.pageNum(req), Paging.pageSize(req, 20))));
        data.addProperty("total", all.size());
        return Http.ok(data);
    }

    static JsonObject gameJson(State st, Game g) {
        JsonObject o = new JsonObject();
        o.addProperty("code", g.code);
        o.addProperty("name", g.name);
        o.addProperty("type", g.type);
        o.addProperty("icon", DrawRoutes.pictureUrl(st, 120, 120, g.color, 0xFFFFFF, String.valueOf(g.sort)));
        return o;
    }

    /**
     * token, gameCode, [lotteryId], [lineId]: the address of the game's page for this user. The
     * lottery hall (kind 1) is at HOST/80/#/?..., every other game at HOST/game/SESSION/. An unknown
     * game or line ends with a failure.
     */
    static MockResponse openUrl(Req req) {
        State st = req.state;
        User u = req.user();
        Game g = game(st, req.param("gameCode"));
        if (g == null) {
            throw Halt.fail(Http.CODE_FAIL, "游戏不存在或已下架");
        }
        int lineId = req.intParam("lineId", 1);
        if (line(st, lineId) == null) {
            throw Halt.fail(Http.CODE_FAIL, "线路不可用，请选择其他线路");
        }
        String lotteryId = req.param("lotteryId", LOTTERY_IDS[Math.max(1, Math.min(4, req.lotteryType()))]);
        return Http.ok(open(st, u, g, lineId, lotteryId));
    }

    /** token, [lineId]: the BG lottery hall's address (the lottery game). */
    static MockResponse bgUrl(Req req) {
        State st = req.state;
        User u = req.user();
        Game g = null;
        for (Game each : area(st).games) {
            if (each.type == TYPE_LOTTERY) {
                g = each;
                break;
            }
        }
        if (g == null) {
            throw Halt.fail(Http.CODE_FAIL, "购彩大厅维护中");
        }
        int lineId = req.intParam("lineId", 1);
        String lotteryId = req.param("lotteryId", LOTTERY_IDS[Math.max(1, Math.min(4, req.lotteryType()))]);
        return Http.ok(open(st, u, g, lineId, lotteryId));
    }

    static String open(State st, User u, Game g, int lineId, String lotteryId) {
        Area a = area(st);
        String id = "G" + st.nextId("gameSession");
        synchronized (a) {
            a.sessions.put(id, new Session(u.id, g.code, lineId));
        }
        if (g.type == TYPE_LOTTERY) {
            return st.host() + "/80/#/?session=" + id + "&lotteryId=" + lotteryId + "&line=" + lineId;
        }
        return st.host() + "/game/" + id + "/";
    }

    static Line line(State st, int id) {
        for (Line l : area(st).lines) {
            if (l.id == id) {
                return l;
            }
        }
        return null;
    }

    /** The game lines: [{lineId, lineName}] (lineId a decimal number, as the picker parses it). */
    static MockResponse lineList(Req req) {
        JsonArray list = new JsonArray();
        for (Line l : area(req.state).lines) {
            JsonObject o = new JsonObject();
            o.addProperty("lineId", String.valueOf(l.id));
            o.addProperty("lineName", l.name);
            list.add(o);
        }
        return Http.ok(list);
    }

    /**
     * token, [platformId]: the user's balance on that game platform, or on all of them (not the
     * centre wallet), as text with two decimals.
     */
    static MockResponse platformBalance(Req req) {
        State st = req.state;
        User u = req.user();
        int platformId = req.intParam("platformId", 0);
        synchronized (st) {
            Map<Integer, String> platforms = WalletRoutes.area(st).games;
            Map<Integer, Double> balances = WalletRoutes.wallet(st, u.id).game;
            if (platformId != 0) {
                if (!platforms.containsKey(platformId)) {
                    throw Halt.fail(Http.CODE_FAIL, "游戏平台不存在");
                }
                return Http.ok(WalletRoutes.fmt(balances.getOrDefault(platformId, 0.0)));
            }
            double sum = 0;
            for (Integer id : platforms.keySet()) {
                if (id != 0) {
                    sum += balances.getOrDefault(id, 0.0);
                }
            }
            return Http.ok(WalletRoutes.fmt(sum));
        }
    }

    /** token, type (1 sites, 2 guarantee platforms): the bare list [{name, imageUrl, url}] of the request's lottery. */
    static MockResponse huntTreasure(Req req) {
        int type = req.intParam("type", 1);
        return Http.ok(treasures(req.state, type, req.lotteryType()));
    }

    static JsonArray treasures(State st, int type, int lotteryType) {
        JsonArray list = new JsonArray();
        for (Treasure t : area(st).treasures) {
            if (t.type == type && (t.lotteryType == 0 || t.lotteryType == lotteryType)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", t.name);
                o.addProperty("imageUrl", t.imageUrl);
                o.addProperty("url", t.url);
                list.add(o);
            }
        }
        return list;
    }

    /** token: GPCBean {list} of the sites (type 1) of the request's lottery. */
    static MockResponse siteList(Req req) {
        JsonObject o = new JsonObject();
        o.add("list", treasures(req.state, 1, req.lotteryType()));
        return Http.ok(o);
    }

    // ---- the game platform's pages ----

    /** GET /80/: the lottery hall (its session, lottery and line travel after "#", for the page itself). */
    static MockResponse lotteryHallPage(Req req) {
        StringBuilder body = new StringBuilder("<h2>购彩大厅</h2><p>选择彩种开始投注：</p><ul>");
        for (int i = 1; i < LOTTERY_NAMES.length; i++) {
            body.append("<li><a href=\"#/?lotteryId=").append(LOTTERY_IDS[i]).append("\">")
                    .append(LOTTERY_NAMES[i]).append("</a></li>");
        }
        body.append("</ul><p>投注请先将余额转入BG彩票平台。</p>");
        return html("购彩大厅", body.toString());
    }

    /** GET /game/SESSION/: the game of a session, its player and the player's balance on its platform. */
    static MockResponse gamePage(Req req) {
        State st = req.state;
        String[] parts = req.path.split("/");
        String id = parts.length > 2 ? parts[2] : "";
        Area a = area(st);
        Session s;
        synchronized (a) {
            s = a.sessions.get(id);
        }
        if (s == null) {
            return html("游戏已过期", "<h3>游戏会话已失效</h3><p>请返回游戏大厅重新进入。</p>").setResponseCode(404);
        }
        Game g = game(st, s.gameCode);
        User u = st.userById(s.userId);
        String platform;
        String balance;
        synchronized (st) {
            platform = WalletRoutes.area(st).games.getOrDefault(g.platformId, "");
            balance = WalletRoutes.fmt(WalletRoutes.wallet(st, s.userId).game.getOrDefault(g.platformId, 0.0));
        }
        Line line = line(st, s.lineId);
        String body = "<h2>" + esc(g.name) + "</h2>"
                + "<p>玩家：" + esc(u == null ? "" : u.nickname) + "</p>"
                + "<p>" + esc(platform) + "余额：" + balance + "</p>"
                + "<p>线路：" + esc(line == null ? "" : line.name) + "</p>"
                + (Double.parseDouble(balance) <= 0 ? "<p>余额不足，请先进行额度转换。</p>" : "<p>祝您游戏愉快！</p>");
        return html(g.name, body);
    }

    static MockResponse html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>";
        return Http.bytes(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void seed(State st, Area a) {
        Object[][] games = {
                // code, name, type, platform, colour
                {"CAIPIAO", "彩票大厅", TYPE_LOTTERY, 2, 0xD32F2F},
                {"BGSX", "BG视讯", TYPE_LIVE, 1, 0x1976D2},
                {"AGSX", "AG真人", TYPE_LIVE, 4, 0x7B1FA2},
                {"KYQP", "开元棋牌", TYPE_CHESS, 3, 0x388E3C},
                {"KYDDZ", "开元斗地主", TYPE_CHESS, 3, 0x00796B},
                {"BGDZ", "电子游艺", TYPE_SLOT, 1, 0xF57C00},
                {"BGBY", "捕鱼达人", TYPE_SLOT, 1, 0x0097A7},
        };
        int sort = 0;
        for (Object[] g : games) {
            sort++;
            a.games.add(new Game((String) g[0], (String) g[1], (Integer) g[2], (Integer) g[3], (Integer) g[4], sort));
        }
        a.lines.add(new Line(1, "线路一（推荐）"));
        a.lines.add(new Line(2, "线路二"));
        a.lines.add(new Line(3, "线路三"));

        Object[][] treasures = {
                // type, lottery (0 all), name, colour
                {1, 0, "开奖直播", 0xC62828},
                {1, 0, "图库大全", 0x1565C0},
                {1, 0, "资料大全", 0x2E7D32},
                {1, 0, "走势图表", 0xEF6C00},
                {1, 1, "香港开奖网", 0x6A1B9A},
                {1, 2, "澳门开奖网", 0x00838F},
                {1, 3, "台湾开奖网", 0x4E342E},
                {1, 4, "新加坡开奖网", 0x37474F},
                {2, 0, "金沙担保平台", 0xAD1457},
                {2, 0, "永利担保平台", 0x283593},
                {2, 2, "澳门担保平台", 0x00695C},
                {2, 1, "香港担保平台", 0x9E9D24},
        };
        int n = 0;
        for (Object[] t : treasures) {
            n++;
            String name = (String) t[2];
            int type = (Integer) t[0];
            String url = st.putPage("hunt/treasure-" + n + ".html", name, name + (type == 1 ? "：开奖资讯与工具。" : "：正规担保，资金安全。"));
            String img = type == 1
                    ? DrawRoutes.pictureUrl(st, 96, 96, (Integer) t[3], 0xFFFFFF, String.valueOf(n))
                    : DrawRoutes.pictureUrl(st, 600, 240, (Integer) t[3], 0xFFFFFF, String.valueOf(n));
            a.treasures.add(new Treasure(type, (Integer) t[1], name, img, url));
        }
    }
}
