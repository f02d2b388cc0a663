// Part of the backend stand-in (stubs/server): the Gallery and picture guessing routes (gallery search,
// picture detail by period, votes, guesses).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import backend.Halt;
import backend.Http;
import backend.Png;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import backend.routes.DrawRoutes.Draw;
import backend.routes.DrawRoutes.Next;
import okhttp3.mockwebserver.MockResponse;

/**
 * Seed section used: "gallery" {pictureTypes [{id, name, color (1 colour, 2 black and white), early (the
 * picture of the next period is out before the draw), recommend, top, bottom, width, height}], guessPoems [texts]}.
 *
 * <p>Every picture series (pictureTypeId) has one picture per period of each lottery: the drawn periods of
 * DrawRoutes, plus the next period when the series is "early". A picture's id encodes it:
 * (pictureTypeId * 10 + lotteryType) * 100000 + (year % 100) * 1000 + period. A guess (幽默猜测) exists for every
 * drawn period and the next one; its id is DrawRoutes.drawId(lotteryType, year, period). Period and year lists
 * are newest first (the detail screens step "next" towards older periods). Votes are on the twelve zodiacs
 * (animalId 1 鼠 .. 12 猪), one per user and picture/guess, on top of a fixed pseudo-random base count.
 * Likes, collections and comments are the D-set's (SocialRoutes): type 1 and the picture id for a picture, the
 * screen's type (8 from the home page) and the guess id for a guess; the detail answers show them.
 */
public final class GalleryRoutes {

    /** The D-set type of a gallery picture (LiuheGalleryDetailActivity sends type 1). */
    public static final int TYPE_PICTURE = 1;
    /** The D-set type of the guesses opened from the home page (HomeFragment's lhgs entry). */
    public static final int GUESS_TYPE = 8;

    private GalleryRoutes() {
    }

    public static void register(Router r) {
        r.post("app/index/search", GalleryRoutes::search);
        r.post("app/picture/detail", GalleryRoutes::detail);
        r.post("app/picture/getByPeriod", GalleryRoutes::getByPeriod);
        r.post("app/picture/listPeriod", GalleryRoutes::listPeriod);
        r.post("app/picture/listYear", GalleryRoutes::listYear);
        r.post("app/picture/vote", GalleryRoutes::vote);
        r.post("app/picture/voteRecord", GalleryRoutes::voteRecord);
        r.get("app/picture/recommendPicture", GalleryRoutes::recommendPicture);
        r.post("app/guess/detail", GalleryRoutes::guessDetail);
        r.post("app/guess/listYear", GalleryRoutes::guessListYear);
        r.post("app/guess/listPeriod", GalleryRoutes::guessListPeriod);
        r.post("app/guess/vote", GalleryRoutes::guessVote);
        r.post("app/guess/comment", GalleryRoutes::guessComment);
    }

    // =====================================================================================
    // Series, periods, pictures
    // =====================================================================================

    static final class Series {
        int id;
        String name;
        int color;
        boolean early;
        boolean recommend;
        int top;
        int bottom;
        int width;
        int height;
    }

    /** One period of a series or of the guesses. */
    static final class Period {
        final int lotteryType;
        final int year;
        final int period;
        /** The draw, or null when the period is not drawn yet. */
        final Draw draw;

        Period(int lotteryType, int year, int period, Draw draw) {
            this.lotteryType = lotteryType;
            this.year = year;
            this.period = period;
            this.draw = draw;
        }
    }

    static List<Series> series(State st) {
        List<Series> out = new ArrayList<>();
        JsonElement g = st.section("gallery");
        if (g == null || !g.isJsonObject() || !g.getAsJsonObject().has("pictureTypes")) {
            return out;
        }
        for (JsonElement e : g.getAsJsonObject().getAsJsonArray("pictureTypes")) {
            JsonObject o = e.getAsJsonObject();
            Series s = new Series();
            s.id = o.get("id").getAsInt();
            s.name = StartRoutes.str(o, "name", "图" + s.id);
            s.color = o.has("color") ? o.get("color").getAsInt() : 1;
            s.early = o.has("early") && o.get("early").getAsBoolean();
            s.recommend = o.has("recommend") && o.get("recommend").getAsBoolean();
            s.top = Png.parseColor(StartRoutes.str(o, "top", "#C62828"));
            s.bottom = Png.parseColor(StartRoutes.str(o, "bottom", "#FFEBEE"));
            s.width = o.has("width") ? o.get("width").getAsInt() : 600;
            s.height = o.has("height") ? o.get("height").getAsInt() : 840;
            out.add(s);
        }
        return out;
    }

    static Series seriesById(State st, int id) {
        for (Series s : series(st)) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    /** The periods of a lottery, newest first: the next one (when withNext) and the drawn ones. */
    static List<Period> periods(State st, int lotteryType, boolean withNext) {
        List<Period> out = new ArrayList<>();
        Next n = DrawRoutes.next(st, lotteryType);
        if (withNext && n != null) {
            out.add(new Period(lotteryType, n.year, n.period, null));
        }
        for (Draw d : DrawRoutes.draws(st, lotteryType)) {
            out.add(new Period(lotteryType, d.year, d.period, d));
        }
        return out;
    }

    static List<Period> periods(State st, Series s, int lotteryType) {
        return periods(st, lotteryType, s.early);
    }

    static Period findPeriod(List<Period> ps, int year, int period) {
        for (Period p : ps) {
            if (p.year == year && p.period == period) {
                return p;
            }
        }
        return null;
    }

    public static int pictureId(int typeId, int lotteryType, int year, int period) {
        return (typeId * 10 + lotteryType) * 100000 + (year % 100) * 1000 + period;
    }

    static String pictureUrl(State st, Series s, Period p) {
        int top = s.color == 1 ? s.top : 0x424242;
        int bottom = s.color == 1 ? s.bottom : 0xE0E0E0;
        return DrawRoutes.pictureUrl(st, s.width, s.height, top, bottom, p.year + "-" + DrawRoutes.periodText(p.period));
    }

    /** HomeImageBean.ListBean of every series' newest picture of a lottery (recommended series first). */
    public static List<JsonObject> homePictures(State st, int lotteryType) {
        List<Series> all = series(st);
        all.sort(Comparator.comparing((Series s) -> !s.recommend).thenComparingInt(s -> s.id));
        List<JsonObject> out = new ArrayList<>();
        for (Series s : all) {
            List<Period> ps = periods(st, s, lotteryType);
            if (ps.isEmpty()) {
                continue;
            }
            Period p = ps.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("pictureId", pictureId(s.id, lotteryType, p.year, p.period));
            o.addProperty("pictureTypeId", s.id);
            o.addProperty("pictureName", s.name);
            o.addProperty("pictureUrl", pictureUrl(st, s, p));
            o.addProperty("width", s.width);
            o.addProperty("height", s.height);
            o.addProperty("period", DrawRoutes.periodText(p.period));
            out.add(o);
        }
        return out;
    }

    /** The years of the gallery of a lottery, newest first. */
    public static List<Integer> years(State st, int lotteryType) {
        Set<Integer> ys = new LinkedHashSet<>();
        for (Period p : periods(st, lotteryType, true)) {
            ys.add(p.year);
        }
        return new ArrayList<>(ys);
    }

    // =====================================================================================
    // Per-picture state: clicks, votes
    // =====================================================================================

    static final class GalleryArea {
        final Map<String, Integer> clicks = new ConcurrentHashMap<>();
        final Map<String, int[]> votes = new ConcurrentHashMap<>();
        final Map<String, Map<Integer, Integer>> voters = new ConcurrentHashMap<>();
    }

    static GalleryArea area(State st) {
        return st.area("gallery", GalleryArea::new);
    }

    /** The twelve vote counts of a picture ("p" + id) or guess ("g" + id): a fixed base plus the votes cast. */
    public static int[] votes(State st, String key) {
        return area(st).votes.computeIfAbsent(key, k -> {
            Random rnd = new Random(k.hashCode());
            int[] v = new int[12];
            for (int i = 0; i < 12; i++) {
                v[i] = rnd.nextInt(40);
            }
            return v;
        });
    }

    /** The animalId the user voted for on a picture ("p" + id) or guess ("g" + id), or null (for tests). */
    public static Integer votedFor(State st, String key, int userId) {
        Map<Integer, Integer> who = area(st).voters.get(key);
        return who == null ? null : who.get(userId);
    }

    /** VoteResultBean {voteId, list [{animalId, animalName, voteCount, rate, selected}]}. */
    static JsonObject voteResult(State st, String key, int voteId, User u) {
        int[] v = votes(st, key);
        int total = 0;
        synchronized (v) {
            for (int c : v) {
                total += c;
            }
        }
        Map<Integer, Integer> mine = area(st).voters.get(key);
        Integer chosen = u == null || mine == null ? null : mine.get(u.id);
        JsonArray list = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("animalId", i + 1);
            o.addProperty("animalName", DrawRoutes.ZODIAC[i]);
            o.addProperty("voteCount", v[i]);
            o.addProperty("rate", total == 0 ? 0.0 : Math.round(v[i] * 1000.0 / total) / 10.0);
            o.addProperty("selected", chosen != null && chosen == i + 1);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("voteId", voteId);
        o.add("list", list);
        o.addProperty("total", total);
        return o;
    }

    /** Records the user's vote (animalId 1..12) on key; one vote per user. */
    static JsonObject castVote(Req req, String key, int voteId) {
        User u = req.user();
        int animal = req.intParam("animalId", 0);
        if (animal < 1 || animal > 12) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请选择投票的选项");
        }
        GalleryArea a = area(req.state);
        Map<Integer, Integer> who = a.voters.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
        if (who.putIfAbsent(u.id, animal) != null) {
            throw Halt.fail(Http.CODE_FAIL, "您已经投过票了");
        }
        int[] v = votes(req.state, key);
        synchronized (v) {
            v[animal - 1]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("voteId", voteId);
        o.addProperty("animalId", animal);
        o.addProperty("animalName", DrawRoutes.ZODIAC[animal - 1]);
        o.addProperty("voteCount", v[animal - 1]);
        return o;
    }

    /** Counts a view when reload is "0" (the screen's first load) and answers the count. */
    static int click(State st, String key, String reload) {
        if ("0".equals(reload) || reload == null) {
            return area(st).clicks.merge(key, 1, Integer::sum);
        }
        return area(st).clicks.getOrDefault(key, 0);
    }

    /**
     * The viewer's marks and the counters, from the D-set state (SocialRoutes) of the related type and
     * id: a gallery picture is type 1; a guess is the type its screen sends (GUESS_TYPE from the home
     * page).
     */
    private static void status(JsonObject o, State st, int type, String relatedId, User u, int clicks) {
        o.addProperty("thumbUp", SocialRoutes.liked(st, type, relatedId, u) ? 1 : 0);
        o.addProperty("thumbUpCount", SocialRoutes.likeCount(st, type, relatedId));
        o.addProperty("collect", SocialRoutes.collected(st, type, relatedId, u) ? 1 : 0);
        o.addProperty("collectCount", SocialRoutes.collectCount(st, type, relatedId));
        o.addProperty("comment", SocialRoutes.commented(st, type, relatedId, u) ? 1 : 0);
        o.addProperty("commentCount", SocialRoutes.commentCount(st, type, relatedId));
        o.addProperty("clickCount", clicks);
    }

    // =====================================================================================
    // Gallery routes
    // =====================================================================================

    private static final Charset GB2312 = Charset.isSupported("GB2312") ? Charset.forName("GB2312") : null;

    /** Sorts Chinese names by pinyin (GB2312 level-1 characters are in pinyin order). */
    static String sortKey(String name) {
        if (GB2312 == null || name == null) {
            return name == null ? "" : name;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : name.getBytes(GB2312)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * ListPictureTypeBean {list [{pictureTypeId, pictureId, pictureName, number, update}], recommendList
     * [{pictureTypeId, pictureId, pictureName, pictureUrl, update}]}: the series of the request's lottery whose
     * name contains keyword (or name / search), of color (1 colour, 2 black and white; none = both), with
     * pictures in year (none = any), sorted by pinyin. number = the newest period of the series (in that year);
     * update = 1 when the next period's picture is already out (recommendList: 0, the list shows "已更").
     */
    static MockResponse search(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        String keyword = req.firstParam("keyword", "name", "search", "pictureName");
        keyword = keyword == null ? "" : keyword.trim();
        int color = req.intParam("color", 0);
        int year = req.intParam("year", 0);
        Next next = DrawRoutes.next(st, lt);
        List<Series> found = new ArrayList<>();
        for (Series s : series(st)) {
            if (!keyword.isEmpty() && !s.name.contains(keyword)) {
                continue;
            }
            if (color != 0 && s.color != color) {
                continue;
            }
            found.add(s);
        }
        found.sort(Comparator.comparing((Series s) -> sortKey(s.name)));
        JsonArray list = new JsonArray();
        JsonArray recommend = new JsonArray();
        for (Series s : found) {
            Period newest = null;
            for (Period p : periods(st, s, lt)) {
                if (year == 0 || p.year == year) {
                    newest = p;
                    break;
                }
            }
            if (newest == null) {
                continue;
            }
            boolean updated = next != null && newest.year == next.year && newest.period == next.period;
            int pid = pictureId(s.id, lt, newest.year, newest.period);
            JsonObject o = new JsonObject();
            o.addProperty("pictureTypeId", s.id);
            o.addProperty("pictureId", pid);
            o.addProperty("pictureName", s.name);
            o.addProperty("number", newest.period);
            o.addProperty("update", updated ? 1 : 0);
            o.addProperty("year", newest.year);
            list.add(o);
            if (s.recommend) {
                JsonObject r = new JsonObject();
                r.addProperty("pictureTypeId", s.id);
                r.addProperty("pictureId", pid);
                r.addProperty("pictureName", s.name);
                r.addProperty("pictureUrl", pictureUrl(st, s, newest));
                r.addProperty("update", updated ? 0 : 1);
                recommend.add(r);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("recommendList", recommend);
        return Http.ok(data);
    }

    /** The series, lottery and period a picture id names; fails when there is no such picture. */
    static Object[] decodePicture(State st, String pictureId) {
        int id;
        try {
            id = Integer.parseInt(pictureId.trim());
        } catch (RuntimeException e) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "图片编号错误");
        }
        int period = id % 1000;
        int year = 2000 + (id / 1000) % 100;
        int lt = (id / 100000) % 10;
        Series s = seriesById(st, id / 1000000);
        Period p = s == null ? null : findPeriod(periods(st, s, lt), year, period);
        if (p == null) {
            throw Halt.fail(Http.CODE_FAIL, "图片不存在");
        }
        return new Object[]{s, p};
    }

    /**
     * DetailBean of one picture: the picture, the period and year strips of its series and lottery, the vote,
     * the draw of its period (numberList empty until drawn) and the counters.
     */
    static JsonObject detailJson(Req req, Series s, Period p, String reload) {
        State st = req.state;
        User u = req.userOrNull();
        int pid = pictureId(s.id, p.lotteryType, p.year, p.period);
        String key = "p" + pid;
        JsonObject o = new JsonObject();
        o.addProperty("pictureId", String.valueOf(pid));
        o.addProperty("pictureName", s.name);
        o.addProperty("pictureTypeId", s.id);
        o.addProperty("pictureUrl", pictureUrl(st, s, p));
        o.addProperty("year", String.valueOf(p.year));
        o.addProperty("period", String.valueOf(p.period));
        o.addProperty("lotteryType", p.lotteryType);
        o.addProperty("lotteryPeriod", "第" + DrawRoutes.periodText(p.period) + "期");
        o.add("numberList", p.draw == null ? new JsonArray() : p.draw.json(st).get("numberList"));
        JsonArray periodList = new JsonArray();
        JsonArray yearList = new JsonArray();
        Set<Integer> years = new LinkedHashSet<>();
        for (Period q : periods(st, s, p.lotteryType)) {
            years.add(q.year);
            if (q.year == p.year) {
                JsonObject po = new JsonObject();
                po.addProperty("id", q.period);
                po.addProperty("name", "第" + DrawRoutes.periodText(q.period) + "期");
                periodList.add(po);
            }
        }
        for (int y : years) {
            JsonObject yo = new JsonObject();
            yo.addProperty("id", y);
            yo.addProperty("name", y + "年");
            yearList.add(yo);
        }
        o.add("periodList", periodList);
        o.add("yearList", yearList);
        o.add("voteResult", voteResult(st, key, pid, u));
        status(o, st, TYPE_PICTURE, String.valueOf(pid), u, click(st, key, reload));
        return o;
    }

    /** pictureId, reload ("0" first load: counts a view), token. */
    static MockResponse detail(Req req) {
        Object[] sp = decodePicture(req.state, req.require("pictureId"));
        return Http.ok(detailJson(req, (Series) sp[0], (Period) sp[1], req.param("reload", "0")));
    }

    /** pictureTypeId, year, period: the DetailBean of that series' picture of that period (request's lottery). */
    static MockResponse getByPeriod(Req req) {
        State st = req.state;
        Series s = seriesById(st, req.intParam("pictureTypeId", -1));
        if (s == null) {
            throw Halt.fail(Http.CODE_FAIL, "图库不存在");
        }
        int year = req.intParam("year", -1);
        int period = req.intParam("period", -1);
        Period p = findPeriod(periods(st, s, req.lotteryType()), year, period);
        if (p == null) {
            throw Halt.fail(Http.CODE_FAIL, "暂无" + year + "年第" + DrawRoutes.periodText(Math.max(0, period)) + "期图片");
        }
        return Http.ok(detailJson(req, s, p, "0"));
    }

    /** ListPeriodBean {periodList [{id, guessId, name}]}: the periods of a series (pictureTypeId) in year, newest first. */
    static MockResponse listPeriod(Req req) {
        State st = req.state;
        Series s = seriesById(st, req.intParam("pictureTypeId", -1));
        if (s == null) {
            throw Halt.fail(Http.CODE_FAIL, "图库不存在");
        }
        int year = req.intParam("year", -1);
        JsonArray list = new JsonArray();
        for (Period p : periods(st, s, req.lotteryType())) {
            if (p.year == year) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.period);
                o.addProperty("guessId", 0);
                o.addProperty("name", "第" + DrawRoutes.periodText(p.period) + "期");
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("periodList", list);
        return Http.ok(data);
    }

    /** {list [{id, name}]}: the years of a series (pictureTypeId; none = the whole gallery), newest first. */
    static MockResponse listYear(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        Series s = req.has("pictureTypeId") ? seriesById(st, req.intParam("pictureTypeId", -1)) : null;
        Set<Integer> ys = new LinkedHashSet<>();
        for (Period p : periods(st, lt, s == null || s.early)) {
            ys.add(p.year);
        }
        return Http.ok(yearListData(ys));
    }

    private static JsonObject yearListData(Set<Integer> ys) {
        JsonArray list = new JsonArray();
        for (int y : ys) {
            JsonObject o = new JsonObject();
            o.addProperty("id", y);
            o.addProperty("name", y + "年");
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** voteId (a picture id), animalId, token: one vote per user and picture. VoteBean {voteId, animalId, animalName, voteCount}. */
    static MockResponse vote(Req req) {
        String voteId = req.require("voteId");
        decodePicture(req.state, voteId);
        return Http.ok(castVote(req, "p" + voteId.trim(), Integer.parseInt(voteId.trim())), "投票成功");
    }

    /**
     * VoteRecordBean {list [{animalId, animalName, voteCount, rate}], year, period, pictureName}: the votes of a
     * picture, by voteId or pictureId, or by pictureTypeId + year + period; most votes first.
     */
    static MockResponse voteRecord(Req req) {
        State st = req.state;
        String pid = req.firstParam("voteId", "pictureId");
        Series s;
        Period p;
        if (pid != null) {
            Object[] sp = decodePicture(st, pid);
            s = (Series) sp[0];
            p = (Period) sp[1];
        } else {
            s = seriesById(st, req.intParam("pictureTypeId", -1));
            if (s == null) {
                throw Halt.fail(Http.CODE_FAIL, "图库不存在");
            }
            p = findPeriod(periods(st, s, req.lotteryType()), req.intParam("year", -1), req.intParam("period", -1));
            if (p == null) {
                throw Halt.fail(Http.CODE_FAIL, "暂无该期图片");
            }
        }
        int id = pictureId(s.id, p.lotteryType, p.year, p.period);
        JsonObject vr = voteResult(st, "p" + id, id, req.userOrNull());
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : vr.getAsJsonArray("list")) {
            items.add(e.getAsJsonObject());
        }
        items.sort(Comparator.comparingInt((JsonObject o) -> -o.get("voteCount").getAsInt())
                .thenComparingInt(o -> o.get("animalId").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject o : items) {
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("voteId", id);
        data.addProperty("total", vr.get("total").getAsInt());
        data.addProperty("pictureName", s.name);
        data.addProperty("year", String.valueOf(p.year));
        data.addProperty("period", String.valueOf(p.period));
        return Http.ok(data);
    }

    /** [PictureRecommend {pictureId, name, pictureUrl}]: the newest pictures of the other recommended series of the same lottery. */
    static MockResponse recommendPicture(Req req) {
        State st = req.state;
        Object[] sp = decodePicture(st, req.require("pictureId"));
        Series own = (Series) sp[0];
        Period at = (Period) sp[1];
        JsonArray out = new JsonArray();
        for (Series s : series(st)) {
            if (!s.recommend || s.id == own.id) {
                continue;
            }
            List<Period> ps = periods(st, s, at.lotteryType);
            if (ps.isEmpty()) {
                continue;
            }
            Period p = ps.get(0);
            JsonObject o = new JsonObject();
            o.addProperty("pictureId", String.valueOf(pictureId(s.id, at.lotteryType, p.year, p.period)));
            o.addProperty("name", s.name);
            o.addProperty("pictureUrl", pictureUrl(st, s, p));
            out.add(o);
        }
        return Http.ok(out);
    }

    // =====================================================================================
    // Guess routes (幽默猜测)
    // =====================================================================================

    static Period decodeGuess(State st, String guessId) {
        int id;
        try {
            id = Integer.parseInt(guessId.trim());
        } catch (RuntimeException e) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "猜测编号错误");
        }
        Period p = findPeriod(periods(st, id / 10000000, true), (id / 1000) % 10000, id % 1000);
        if (p == null) {
            throw Halt.fail(Http.CODE_FAIL, "该期猜测不存在");
        }
        return p;
    }

    private static String poem(State st, int guessId, int line) {
        JsonElement g = st.section("gallery");
        JsonArray poems = g != null && g.isJsonObject() && g.getAsJsonObject().has("guessPoems")
                ? g.getAsJsonObject().getAsJsonArray("guessPoems") : new JsonArray();
        if (poems.size() == 0) {
            return "";
        }
        return poems.get(Math.floorMod(guessId * 7 + line, poems.size())).getAsString();
    }

    /**
     * GuessDetailBean of guessId (empty: the newest guess of the request's lottery): the riddle picture and text,
     * the period and year strips, the vote, the draw of its period and the counters. reload "0" counts a view.
     */
    static MockResponse guessDetail(Req req) {
        State st = req.state;
        String gid = req.param("guessId", "").trim();
        Period p;
        if (gid.isEmpty()) {
            List<Period> ps = periods(st, req.lotteryType(), true);
            if (ps.isEmpty()) {
                throw Halt.fail(Http.CODE_FAIL, "暂无猜测");
            }
            p = ps.get(0);
        } else {
            p = decodeGuess(st, gid);
        }
        int id = DrawRoutes.drawId(p.lotteryType, p.year, p.period);
        String key = "g" + id;
        User u = req.userOrNull();
        String pt = DrawRoutes.periodText(p.period);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("year", p.year);
        o.addProperty("lotteryType", p.lotteryType);
        o.addProperty("lotteryPeriod", "第" + pt + "期");
        o.addProperty("pictureTitle", DrawRoutes.name(st, p.lotteryType) + " 第" + pt + "期 幽默猜测");
        o.addProperty("pictureContent", "<p>" + poem(st, id, 0) + "</p><p>" + poem(st, id, 1) + "</p>");
        o.addProperty("videoTitle", "第" + pt + "期 幽默猜测视频");
        o.addProperty("videoContent", "<p>本期暂无视频解说。</p>");
        o.addProperty("videoUrl", "");
        JsonArray pictures = new JsonArray();
        int[][] colours = {{0xFFF3E0, 0xFFB74D}, {0xE3F2FD, 0x64B5F6}};
        for (int[] c : colours) {
            JsonObject pic = new JsonObject();
            pic.addProperty("imageUrl", DrawRoutes.pictureUrl(st, 640, 480, c[0], c[1], p.year + "-" + pt));
            pic.addProperty("width", 640);
            pic.addProperty("height", 480);
            pictures.add(pic);
        }
        o.add("pictureList", pictures);
        o.add("numberList", p.draw == null ? new JsonArray() : p.draw.json(st).get("numberList"));
        JsonArray periodList = new JsonArray();
        Set<Integer> years = new LinkedHashSet<>();
        for (Period q : periods(st, p.lotteryType, true)) {
            years.add(q.year);
            if (q.year == p.year) {
                JsonObject po = new JsonObject();
                po.addProperty("guessId", DrawRoutes.drawId(q.lotteryType, q.year, q.period));
                po.addProperty("name", "第" + DrawRoutes.periodText(q.period) + "期");
                periodList.add(po);
            }
        }
        o.add("periodList", periodList);
        o.add("yearList", yearListData(years).getAsJsonArray("list"));
        o.add("voteResult", voteResult(st, key, id, u));
        status(o, st, req.intParam("type", GUESS_TYPE), String.valueOf(id), u, click(st, key, req.param("reload", "0")));
        return Http.ok(o);
    }

    /** {list [{id, name}]}: the years of the guesses of the request's lottery, newest first. */
    static MockResponse guessListYear(Req req) {
        Set<Integer> ys = new LinkedHashSet<>();
        for (Period p : periods(req.state, req.lotteryType(), true)) {
            ys.add(p.year);
        }
        return Http.ok(yearListData(ys));
    }

    /** ListPeriodBean {periodList [{id, guessId, name}]}: the guesses of year, newest first. */
    static MockResponse guessListPeriod(Req req) {
        int year = req.intParam("year", -1);
        JsonArray list = new JsonArray();
        for (Period p : periods(req.state, req.lotteryType(), true)) {
            if (p.year == year) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.period);
                o.addProperty("guessId", DrawRoutes.drawId(p.lotteryType, p.year, p.period));
                o.addProperty("name", "第" + DrawRoutes.periodText(p.period) + "期");
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("periodList", list);
        return Http.ok(data);
    }

    /** voteId (a guess id), animalId, token: one vote per user and guess. */
    static MockResponse guessVote(Req req) {
        String voteId = req.require("voteId");
        decodeGuess(req.state, voteId);
        return Http.ok(castVote(req, "g" + voteId.trim(), Integer.parseInt(voteId.trim())), "投票成功");
    }

    /**
     * guessId (or relatedId), content, token, [type]: a comment on a guess, stored with the D-set
     * comments (SocialRoutes) so the guess's comment lists and counters show it.
     */
    static MockResponse guessComment(Req req) {
        User u = req.user();
        String gid = req.firstParam("guessId", "relatedId");
        if (gid == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少guessId");
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入评论内容");
        }
        Period p = decodeGuess(req.state, gid);
        String id = String.valueOf(DrawRoutes.drawId(p.lotteryType, p.year, p.period));
        int type = req.intParam("type", GUESS_TYPE);
        SocialRoutes.addComment(req.state, type, id, 0, u.id, 0, content, new ArrayList<>(), System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("commentCount", SocialRoutes.commentCount(req.state, type, id));
        return Http.ok(o, "评论成功");
    }
}
