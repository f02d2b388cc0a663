// Part of the backend stand-in (stubs/server): the Guessing and experts routes (the
// guessing lobby, odds, bets
// settled against the draws and paid in points, the expert contest with its picks and rankings,
// the help pages).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import backend.Halt;
import backend.Http;
import backend.Paging;
import backend.Req;
import backend.Router;
import backend.State;
import backend.User;
import okhttp3.mockwebserver.MockResponse;

/**
 * Seed section "guessing": {currencyList [points per tap], limitCurrency (the most points on one
 * option), odds
 * {noteType: odds}, bets [{userId, lotteryType, periodsAgo, noteType, bettingResult "name-
 * points,..."}],
 * expertRules {"1" 特肖, "0" 特码: text}, expertPicks [{userId, lotteryType, periodsAgo, type,
 * bettingResult}],
 * faqs [{faqType, title, summary}]}. periodsAgo 0 is the latest drawn period of the lottery, 1
 * the one before,
 * -1 the next (open) one. The market experts of section "market" (MarketRoutes) also take part
 * in the expert
 * contest: their picks of the last drawn periods are dealt at start (a fixed pseudo-random
 * choice that hits about
 * as often as their "skill" says).
 *
 * <p>Guessing (竞猜): ten kinds of bets on the special number (noteType 1 特码号码 ... 10 尾大小, as
 * ToolsUtils.noteTypeList). A bet is placed on the next period, spends the user's points
 * (WalletRoutes SCORE, note
 * "竞猜") and is settled once that period is drawn: each option that hits pays points * odds; when
 * the special
 * number is 49, 大小/单双/合数单双/尾大小 are a tie and give the points back. Payouts go to the points
 * balance.
 * Seeded bets of drawn periods are history: settled without moving any balance.
 *
 * <p>Expert contest (专家竞猜): per lottery and period two activities, 特肖 (type 1: one to three
 * zodiacs) and 特码
 * (type 0: one to six numbers); activity id = DrawRoutes.drawId(lotteryType, year, period) * 10
 * + type. Only the
 * next period's activities take picks (once per user); a pick hits when the drawn special number
 * (or its zodiac)
 * is among them. The ranking counts hits over all drawn activities of the same lottery and kind.
 */
public final class GuessRoutes {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final Set<String> POULTRY = new LinkedHashSet<>(Arrays.asList("牛", "马", "羊", "鸡", "狗", "猪"));

    private GuessRoutes() {
    }

    public static void register(Router r) {
        r.post("app/account/info", GuessRoutes::accountInfo);
        r.post("app/my/listFaq", GuessRoutes::listFaq);
        r.get("app/lottery/betting/currency/list", GuessRoutes::currencyList);
        r.get("app/lottery/betting/home", GuessRoutes::home);
        r.get("app/lottery/betting/odds", GuessRoutes::odds);
        r.get("app/lottery/betting/my", GuessRoutes::myBets);
        r.post("app/lottery/betting", GuessRoutes::betting);
        r.get("app/expert/activity", GuessRoutes::expertDetail);
        r.post("app/expert/activity", GuessRoutes::submitExpert);
        r.get("app/expert/activity/betting/description", GuessRoutes::description);
        r.get("app/expert/activity/record", GuessRoutes::expertRecord);
        r.get("app/expert/activity/record/my", GuessRoutes::expertMyRecord);
        r.get("app/expert/activity/betting/record", GuessRoutes::expertBettingRecord);
        r.get("app/expert/activity/betting/record/my", GuessRoutes::expertMyBettingRecord);
    }

    /** Deals the seeded bets and picks onto the draw calendar (after DrawRoutes.seed and MarketRoutes.seed). */
    public static void seed(State st) {
        area(st);
    }

    // =====================================================================================
    // state
    // =====================================================================================

    /** One bet: the stakes of one kind on one period. */
    static final class Bet {
        int id;
        int userId;
        int lotteryType;
        int year;
        int period;
        int noteType;
        /** Option name -> points, in the order sent. */
        final Map<String, Long> stakes = new LinkedHashMap<>();
        String bettingResult;
        long used;
        long time;
        /** 0 not drawn yet, 1 paid out (a hit or a tie), -1 lost. */
        int status;
        long win;
    }

    /** One pick of the expert contest. */
    static final class Pick {
        int userId;
        int lotteryType;
        int year;
        int period;
        /** 1 特肖, 0 特码. */
        int type;
        List<String> names;
        long time;
    }

    static final class Area {
        final List<Bet> bets = new ArrayList<>();
        final List<Pick> picks = new ArrayList<>();
    }

    /** The area's state, dealt from the seed the first time. */
    static Area area(State st) {
        return st.area("guessing", Area::new, a -> seedArea(st, a));
    }

    private static void seedArea(State st, Area a) {
        MarketRoutes.ensureExperts(st);
        JsonObject g = section(st);
        for (JsonElement e : array(g, "bets")) {
            JsonObject o = e.getAsJsonObject();
            int lt = o.get("lotteryType").getAsInt();
            int[] p = period(st, lt, o.get("periodsAgo").getAsInt());
            int noteType = o.get("noteType").getAsInt();
            if (p == null || options(noteType).isEmpty()) {
                continue;
            }
            Bet b = new Bet();
            b.id = st.nextId("bet");
            b.userId = o.get("userId").getAsInt();
            b.lotteryType = lt;
            b.year = p[0];
            b.period = p[1];
            b.noteType = noteType;
            b.bettingResult = o.get("bettingResult").getAsString();
            for (String part : b.bettingResult.split(",")) {
                int dash = part.lastIndexOf('-');
                long points = Long.parseLong(part.substring(dash + 1).trim());
                b.stakes.put(part.substring(0, dash).trim(), points);
                b.used += points;
            }
            b.time = millis(seedTime(st, lt, p));
            a.bets.add(b);
        }
        for (JsonElement e : array(g, "expertPicks")) {
            JsonObject o = e.getAsJsonObject();
            int lt = o.get("lotteryType").getAsInt();
            int[] p = period(st, lt, o.get("periodsAgo").getAsInt());
            if (p == null) {
                continue;
            }
            int type = o.get("type").getAsInt() == 1 ? 1 : 0;
            addPick(st, a, o.get("userId").getAsInt(), lt, p, type,
                    new ArrayList<>(Arrays.asList(o.get("bettingResult").getAsString().split(","))));
        }
        // The market experts' picks: the last six drawn periods and, for some, the open one.
        JsonObject market = st.object("market");
        for (JsonElement e : array(market, "experts")) {
            JsonObject x = e.getAsJsonObject();
            int id = x.get("id").getAsInt();
            int skill = x.has("skill") ? x.get("skill").getAsInt() : 50;
            for (JsonElement l : array(market, "lotteryTypes")) {
                int lt = l.getAsInt();
                for (int ago = -1; ago < 6; ago++) {
                    if (ago < 0 && (id + lt) % 2 != 0) {
                        continue;
                    }
                    int[] p = period(st, lt, ago);
                    if (p == null) {
                        continue;
                    }
                    for (int type = 1; type >= 0; type--) {
                        Random r = new Random(id * 1000003L + lt * 10007L + (ago + 1) * 7L + type);
                        addPick(st, a, id, lt, p, type, dealt(st, lt, p, type, r, r.nextInt(100) < skill));
                    }
                }
            }
        }
        settle(st, false);
    }

    /** A seeded time: three hours before the period's draw (half an hour ago for the open period). */
    static LocalDateTime seedTime(State st, int lotteryType, int[] p) {
        if (DrawRoutes.find(st, lotteryType, p[0], p[1]) == null) {
            return LocalDateTime.now(ZONE).minusMinutes(30);
        }
        return drawTime(st, lotteryType, p[0], p[1]).minusHours(3);
    }

    /** Three zodiacs or six numbers; with hit (and a drawn period) the drawn one is among them, else not. */
    static List<String> dealt(State st, int lt, int[] p, int type, Random r, boolean hit) {
        DrawRoutes.Draw d = DrawRoutes.find(st, lt, p[0], p[1]);
        String wanted = null;
        if (d != null) {
            int n = special(d);
            wanted = type == 1 ? DrawRoutes.shengXiao(n, d.time.toLocalDate()) : DrawRoutes.two(n);
        }
        List<String> pool = new ArrayList<>();
        if (type == 1) {
            pool.addAll(Arrays.asList(DrawRoutes.ZODIAC));
        } else {
            for (int i = 1; i <= 49; i++) {
                pool.add(DrawRoutes.two(i));
            }
        }
        if (wanted != null) {
            pool.remove(wanted);
        }
        java.util.Collections.shuffle(pool, r);
        int size = type == 1 ? 3 : 6;
        List<String> out = new ArrayList<>(pool.subList(0, size));
        if (hit && wanted != null) {
            out.set(r.nextInt(size), wanted);
        }
        return out;
    }

    private static void addPick(State st, Area a, int userId, int lt, int[] p, int type, List<String> names) {
        for (Pick q : a.picks) {
            if (q.userId == userId && q.lotteryType == lt && q.year == p[0] && q.period == p[1] && q.type == type) {
                return;
            }
        }
        Pick pick = new Pick();
        pick.userId = userId;
        pick.lotteryType = lt;
        pick.year = p[0];
        pick.period = p[1];
        pick.type = type;
        pick.names = names;
        pick.time = millis(seedTime(st, lt, p)) - (userId % 60) * 60000L;
        a.picks.add(pick);
    }

    // =====================================================================================
    // periods
    // =====================================================================================

    /** {year, period} of periodsAgo (0 the latest drawn, -1 the next), or null. */
    static int[] period(State st, int lotteryType, int periodsAgo) {
        if (periodsAgo < 0) {
            DrawRoutes.Next n = DrawRoutes.next(st, lotteryType);
            return n == null ? null : new int[]{n.year, n.period};
        }
        List<DrawRoutes.Draw> ds = DrawRoutes.draws(st, lotteryType);
        if (periodsAgo >= ds.size()) {
            return null;
        }
        DrawRoutes.Draw d = ds.get(periodsAgo);
        return new int[]{d.year, d.period};
    }

    /** The draw time of a period (drawn or next), or now. */
    static LocalDateTime drawTime(State st, int lotteryType, int year, int period) {
        DrawRoutes.Draw d = DrawRoutes.find(st, lotteryType, year, period);
        if (d != null) {
            return d.time;
        }
        DrawRoutes.Next n = DrawRoutes.next(st, lotteryType);
        if (n != null && n.year == year && n.period == period) {
            return n.time;
        }
        return LocalDateTime.now(ZONE);
    }

    static long millis(LocalDateTime t) {
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    static String time(long ms) {
        return StartRoutes.TIME.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), ZONE));
    }

    /** The lottery of a request: the query's own lotteryType, else the header. */
    static int lotteryType(Req req) {
        int lt = req.intParam("lotteryType", 0);
        return lt > 0 ? lt : req.lotteryType();
    }

    static String nickname(State st, int userId) {
        User u = st.userById(userId);
        if (u == null) {
            return "用户" + userId;
        }
        return u.nickname == null || u.nickname.isEmpty() ? u.username : u.nickname;
    }

    /** "特码25 羊" for a drawn period, "" otherwise. */
    static String resultText(State st, int lotteryType, int year, int period) {
        DrawRoutes.Draw d = DrawRoutes.find(st, lotteryType, year, period);
        if (d == null) {
            return "";
        }
        int n = special(d);
        return "特码" + DrawRoutes.two(n) + " " + DrawRoutes.shengXiao(n, d.time.toLocalDate());
    }

    static int special(DrawRoutes.Draw d) {
        int[] ns = d.numbers();
        return ns[ns.length - 1];
    }

    // =====================================================================================
    // guessing
    // =====================================================================================

    static JsonObject section(State st) {
        return st.object("guessing");
    }

    static String odds(State st, int noteType) {
        JsonObject o = section(st).has("odds") ? section(st).getAsJsonObject("odds") : new JsonObject();
        JsonElement e = o.get(String.valueOf(noteType));
        return e == null ? "1.95" : e.getAsString();
    }

    static long limit(State st) {
        JsonElement e = section(st).get("limitCurrency");
        return e == null ? 10000 : e.getAsLong();
    }

    /** The option names of a kind of bet (empty for an unknown kind). */
    static List<String> options(int noteType) {
        List<String> out = new ArrayList<>();
        switch (noteType) {
            case 1:
                for (int i = 1; i <= 49; i++) {
                    out.add(DrawRoutes.two(i));
                }
                break;
            case 2:
                out.addAll(Arrays.asList("大", "小"));
                break;
            case 3:
                out.addAll(Arrays.asList("单", "双"));
                break;
            case 4:
                out.addAll(Arrays.asList("红波", "蓝波", "绿波"));
                break;
            case 5:
                out.addAll(Arrays.asList(DrawRoutes.ZODIAC));
                break;
            case 6:
                for (int i = 0; i <= 4; i++) {
                    out.add(i + "头");
                }
                break;
            case 7:
                for (int i = 0; i <= 9; i++) {
                    out.add(i + "尾");
                }
                break;
            case 8:
                out.addAll(Arrays.asList("合单", "合双"));
                break;
            case 9:
                out.addAll(Arrays.asList("家禽", "野兽"));
                break;
            case 10:
                out.addAll(Arrays.asList("尾大", "尾小"));
                break;
            default:
                break;
        }
        return out;
    }

    /** 1 the option hits, 0 a tie (stake back), -1 it misses; n is the special number drawn on day. */
    static int outcome(int noteType, String name, int n, LocalDate day) {
        boolean tie49 = n == 49;
        switch (noteType) {
            case 1:
                return name.equals(DrawRoutes.two(n)) ? 1 : -1;
            case 2:
                return tie49 ? 0 : (name.equals(n >= 25 ? "大" : "小") ? 1 : -1);
            case 3:
                return tie49 ? 0 : (name.equals(n % 2 == 1 ? "单" : "双") ? 1 : -1);
            case 4:
                return name.equals(DrawRoutes.colorName(n)) ? 1 : -1;
            case 5:
                return name.equals(DrawRoutes.shengXiao(n, day)) ? 1 : -1;
            case 6:
                return name.equals((n / 10) + "头") ? 1 : -1;
            case 7:
                return name.equals((n % 10) + "尾") ? 1 : -1;
            case 8:
                return tie49 ? 0 : (name.equals((n / 10 + n % 10) % 2 == 1 ? "合单" : "合双") ? 1 : -1);
            case 9:
                return name.equals(POULTRY.contains(DrawRoutes.shengXiao(n, day)) ? "家禽" : "野兽") ? 1 : -1;
            case 10:
                return tie49 ? 0 : (name.equals(n % 10 >= 5 ? "尾大" : "尾小") ? 1 : -1);
            default:
                return -1;
        }
    }

    /**
     * Settles the bets whose period has been drawn. With credit, winnings and ties go to the
     * points balance (the
     * seeded history is settled without).
     */
    static void settle(State st, boolean credit) {
        synchronized (st) {
            for (Bet b : area(st).bets) {
                if (b.status != 0) {
                    continue;
                }
                DrawRoutes.Draw d = DrawRoutes.find(st, b.lotteryType, b.year, b.period);
                if (d == null) {
                    continue;
                }
                int n = special(d);
                double win = 0;
                double odds = Double.parseDouble(odds(st, b.noteType));
                for (Map.Entry<String, Long> e : b.stakes.entrySet()) {
                    int o = outcome(b.noteType, e.getKey(), n, d.time.toLocalDate());
                    if (o > 0) {
                        win += e.getValue() * odds;
                    } else if (o == 0) {
                        win += e.getValue();
                    }
                }
                b.win = Math.round(win);
                b.status = b.win > 0 ? 1 : -1;
                if (credit && b.win > 0) {
                    WalletRoutes.move(st, b.userId, WalletRoutes.SCORE, b.win, "竞猜");
                }
            }
        }
    }

    /** The number of options staked on a period, and how many of them hit. */
    static int[] notes(State st, int lotteryType, int year, int period) {
        int count = 0;
        int hits = 0;
        DrawRoutes.Draw d = DrawRoutes.find(st, lotteryType, year, period);
        for (Bet b : area(st).bets) {
            if (b.lotteryType != lotteryType || b.year != year || b.period != period) {
                continue;
            }
            count += b.stakes.size();
            if (d != null) {
                for (String name : b.stakes.keySet()) {
                    if (outcome(b.noteType, name, special(d), d.time.toLocalDate()) > 0) {
                        hits++;
                    }
                }
            }
        }
        return new int[]{count, hits};
    }

    /** AccountInfoBean {scoreAvailable}: the user's points. */
    static MockResponse accountInfo(Req req) {
        User u = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("scoreAvailable", (long) Math.floor(WalletRoutes.balance(req.state, u.id, WalletRoutes.SCORE)));
        o.addProperty("moneyAvailable", WalletRoutes.balance(req.state, u.id, WalletRoutes.CASH));
        return Http.ok(o);
    }

    /** [QABean {faqType, list [{title, summary}]}] of the request's faqType (empty when there is none). */
    static MockResponse listFaq(Req req) {
        int faqType = req.intParam("faqType", 0);
        JsonArray out = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : array(section(req.state), "faqs")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("faqType").getAsInt() == faqType) {
                JsonObject item = new JsonObject();
                item.addProperty("title", StartRoutes.str(f, "title", ""));
                item.addProperty("summary", StartRoutes.str(f, "summary", ""));
                list.add(item);
            }
        }
        if (list.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("faqType", faqType);
            group.add("list", list);
            out.add(group);
        }
        return Http.ok(out);
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The points per tap the user may choose. */
    static MockResponse currencyList(Req req) {
        JsonArray list = array(section(req.state), "currencyList");
        return Http.ok(list.size() > 0 ? list : new JsonArray());
    }

    /** GuessHomeBean of the lottery: notes of the open and of the last drawn period, the next period and its time. */
    static MockResponse home(Req req) {
        State st = req.state;
        int lt = lotteryType(req);
        DrawRoutes.Next next = DrawRoutes.next(st, lt);
        if (next == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "彩种不存在");
        }
        settle(st, true);
        JsonObject o = new JsonObject();
        synchronized (st) {
            o.addProperty("currentNoteCount", notes(st, lt, next.year, next.period)[0]);
            DrawRoutes.Draw last = DrawRoutes.latest(st, lt);
            int[] pre = last == null ? new int[]{0, 0} : notes(st, lt, last.year, last.period);
            o.addProperty("preNoteCount", pre[0]);
            o.addProperty("preWinCount", pre[1]);
        }
        o.addProperty("nextPeriod", next.period);
        o.addProperty("nextLotteryTime", next.time.format(DrawRoutes.DATE_TIME));
        return Http.ok(o);
    }

    /** [GuessSelectBean {itemType, name, odds, limitCurrency, total 0}] of one kind (query "type"). */
    static MockResponse odds(Req req) {
        int type = req.intParam("type", 0);
        List<String> names = options(type);
        if (names.isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "玩法不存在");
        }
        String odds = odds(req.state, type);
        long limit = limit(req.state);
        JsonArray out = new JsonArray();
        for (String n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("itemType", type);
            o.addProperty("name", n);
            o.addProperty("odds", odds);
            o.addProperty("limitCurrency", limit);
            o.addProperty("total", 0);
            out.add(o);
        }
        return Http.ok(out);
    }

    static JsonObject betJson(Bet b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("lotteryType", b.lotteryType);
        o.addProperty("year", String.valueOf(b.year));
        o.addProperty("period", DrawRoutes.periodText(b.period));
        o.addProperty("noteType", b.noteType);
        o.addProperty("usedCurrency", String.valueOf(b.used));
        o.addProperty("bettingResult", b.bettingResult);
        o.addProperty("status", b.status);
        o.addProperty("winCount", b.win);
        o.addProperty("createTime", time(b.time));
        return o;
    }

    /** BetRecordBean: the user's bets on the lottery, newest first, paged. */
    static MockResponse myBets(Req req) {
        User u = req.user();
        int lt = lotteryType(req);
        settle(req.state, true);
        List<JsonObject> mine = new ArrayList<>();
        synchronized (req.state) {
            List<Bet> bets = new ArrayList<>(area(req.state).bets);
            bets.sort(Comparator.comparingLong((Bet b) -> b.time).thenComparingInt(b -> b.id).reversed());
            for (Bet b : bets) {
                if (b.userId == u.id && b.lotteryType == lt) {
                    mine.add(betJson(b));
                }
            }
        }
        return Http.ok(Paging.page(mine, req));
    }

    /**
     * A bet: token in the query, JSON body {bettingResult "name-points,...", lotteryType,
     * noteCount, noteType,
     * period (0: the open one), usedCurrency}. Takes the points at once.
     */
    static MockResponse betting(Req req) {
        User u = req.user();
        State st = req.state;
        JsonObject body = req.jsonObject();
        int lt = body.has("lotteryType") ? body.get("lotteryType").getAsInt() : req.lotteryType();
        int noteType = body.has("noteType") ? body.get("noteType").getAsInt() : 0;
        int period = body.has("period") ? body.get("period").getAsInt() : 0;
        String result = body.has("bettingResult") ? body.get("bettingResult").getAsString().trim() : "";
        DrawRoutes.Next next = DrawRoutes.next(st, lt);
        if (next == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "彩种不存在");
        }
        if (period != 0 && period != next.period) {
            throw Halt.fail(Http.CODE_FAIL, "第" + DrawRoutes.periodText(period) + "期已截止，请刷新后再投注");
        }
        List<String> names = options(noteType);
        if (names.isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "玩法不存在");
        }
        if (result.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "没有选择项");
        }
        Bet b = new Bet();
        long limit = limit(st);
        for (String part : result.split(",")) {
            int dash = part.lastIndexOf('-');
            if (dash <= 0) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "投注内容有误: " + part);
            }
            String name = part.substring(0, dash).trim();
            long points;
            try {
                points = Long.parseLong(part.substring(dash + 1).trim());
            } catch (NumberFormatException e) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "投注内容有误: " + part);
            }
            if (!names.contains(name)) {
                throw Halt.fail(Http.CODE_FAIL, "没有此选项: " + name);
            }
            if (points <= 0 || b.stakes.containsKey(name)) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "投注内容有误: " + part);
            }
            if (points > limit) {
                throw Halt.fail(Http.CODE_FAIL, name + "单注已超上限");
            }
            b.stakes.put(name, points);
            b.used += points;
        }
        if (body.has("usedCurrency") && body.get("usedCurrency").getAsLong() != b.used) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "投注金额不一致");
        }
        synchronized (st) {
            // Ends the route with "积分不足" when the points don't cover it.
            WalletRoutes.move(st, u.id, WalletRoutes.SCORE, -b.used, "竞猜");
            b.id = st.nextId("bet");
            b.userId = u.id;
            b.lotteryType = lt;
            b.year = next.year;
            b.period = next.period;
            b.noteType = noteType;
            b.bettingResult = result;
            b.time = System.currentTimeMillis();
            area(st).bets.add(b);
        }
        return Http.ok(null, "投注成功");
    }

    // =====================================================================================
    // expert contest
    // =====================================================================================

    static long activityId(int lotteryType, int year, int period, int type) {
        return DrawRoutes.drawId(lotteryType, year, period) * 10L + type;
    }

    /** {lotteryType, year, period, type} of an activity id, or null when it names no drawn or open period. */
    static int[] activity(State st, long id) {
        if (id <= 0) {
            return null;
        }
        int type = (int) (id % 10);
        int d = (int) (id / 10);
        int lt = d / 10000000;
        int year = (d / 1000) % 10000;
        int period = d % 1000;
        if (type > 1) {
            return null;
        }
        DrawRoutes.Next n = DrawRoutes.next(st, lt);
        boolean open = n != null && n.year == year && n.period == period;
        if (!open && DrawRoutes.find(st, lt, year, period) == null) {
            return null;
        }
        return new int[]{lt, year, period, type};
    }

    /** The activities of a lottery, newest first: the open period's, then the drawn ones (特肖 before 特码). */
    static List<int[]> activities(State st, int lotteryType) {
        List<int[]> out = new ArrayList<>();
        DrawRoutes.Next n = DrawRoutes.next(st, lotteryType);
        if (n == null) {
            return out;
        }
        out.add(new int[]{lotteryType, n.year, n.period, 1});
        out.add(new int[]{lotteryType, n.year, n.period, 0});
        for (DrawRoutes.Draw d : DrawRoutes.draws(st, lotteryType)) {
            out.add(new int[]{lotteryType, d.year, d.period, 1});
            out.add(new int[]{lotteryType, d.year, d.period, 0});
        }
        return out;
    }

    static List<Pick> picksOf(State st, int lt, int year, int period, int type) {
        List<Pick> out = new ArrayList<>();
        for (Pick p : area(st).picks) {
            if (p.lotteryType == lt && p.year == year && p.period == period && p.type == type) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparingLong((Pick p) -> p.time).reversed());
        return out;
    }

    /** 1 the pick hit, -1 it missed, 0 not drawn yet. */
    static int pickStatus(State st, Pick p) {
        DrawRoutes.Draw d = DrawRoutes.find(st, p.lotteryType, p.year, p.period);
        if (d == null) {
            return 0;
        }
        int n = special(d);
        String wanted = p.type == 1 ? DrawRoutes.shengXiao(n, d.time.toLocalDate()) : DrawRoutes.two(n);
        return p.names.contains(wanted) ? 1 : -1;
    }

    static String lotteryName(State st, int lotteryType) {
        String name = DrawRoutes.name(st, lotteryType);
        return name.isEmpty() ? "六合彩" : name;
    }

    /** ExpertListBean.ListBean of an activity (with the user's pick when u is given and took part). */
    static JsonObject activityJson(State st, int[] a, User u) {
        int lt = a[0];
        int year = a[1];
        int period = a[2];
        int type = a[3];
        boolean drawn = DrawRoutes.find(st, lt, year, period) != null;
        List<Pick> picks = picksOf(st, lt, year, period, type);
        JsonObject o = new JsonObject();
        o.addProperty("id", activityId(lt, year, period, type));
        o.addProperty("type", type);
        o.addProperty("status", drawn ? 1 : 0);
        o.addProperty("lotteryType", lt);
        o.addProperty("year", String.valueOf(year));
        o.addProperty("period", DrawRoutes.periodText(period));
        o.addProperty("title", lotteryName(st, lt) + " " + year + "第" + DrawRoutes.periodText(period) + "期");
        o.addProperty("endTime", drawTime(st, lt, year, period).format(DrawRoutes.DATE_TIME));
        o.addProperty("attendCount", picks.size());
        o.addProperty("result", resultText(st, lt, year, period));
        if (u != null) {
            for (Pick p : picks) {
                if (p.userId == u.id) {
                    o.addProperty("myResult", String.join(",", p.names));
                    o.addProperty("myStatus", pickStatus(st, p));
                }
            }
        }
        return o;
    }

    static JsonObject pickJson(State st, Pick p) {
        JsonObject o = new JsonObject();
        o.addProperty("nickname", nickname(st, p.userId));
        o.addProperty("period", p.year + "第" + DrawRoutes.periodText(p.period) + "期");
        o.addProperty("bettingResult", String.join(",", p.names));
        o.addProperty("status", pickStatus(st, p));
        o.addProperty("createTime", time(p.time));
        return o;
    }

    /** ExpertListBean: the lottery's activities, newest first, paged. */
    static MockResponse expertRecord(Req req) {
        State st = req.state;
        int lt = lotteryType(req);
        User u = req.userOrNull();
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (int[] a : activities(st, lt)) {
                out.add(activityJson(st, a, u));
            }
        }
        return Http.ok(Paging.page(out, req));
    }

    /** ExpertListBean: the activities of the lottery the user took part in, newest first, with the picks. */
    static MockResponse expertMyRecord(Req req) {
        State st = req.state;
        User u = req.user();
        int lt = lotteryType(req);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (int[] a : activities(st, lt)) {
                JsonObject o = activityJson(st, a, u);
                if (o.has("myResult")) {
                    out.add(o);
                }
            }
        }
        return Http.ok(Paging.page(out, req));
    }

    /**
     * ExpertDetailBean of one activity (query id): its fields, the user's part (bettingFlag,
     * myResult), one page
     * of its picks (bettingRecordList) and one page of the ranking of its lottery and kind
     * (expertCompeteList).
     */
    static MockResponse expertDetail(Req req) {
        State st = req.state;
        int[] a = activity(st, req.longParam("id", 0));
        if (a == null) {
            throw Halt.fail(Http.CODE_FAIL, "活动不存在");
        }
        User u = req.userOrNull();
        JsonObject o;
        synchronized (st) {
            o = activityJson(st, a, u);
            o.addProperty("bettingFlag", o.has("myResult") ? 1 : 0);
            o.remove("myStatus");
            List<JsonObject> records = new ArrayList<>();
            for (Pick p : picksOf(st, a[0], a[1], a[2], a[3])) {
                records.add(pickJson(st, p));
            }
            o.add("bettingRecordList", Paging.page(records, req).get("list"));
            o.add("expertCompeteList", Paging.page(ranking(st, a[0], a[3]), req).get("list"));
        }
        return Http.ok(o);
    }

    /** [ExpertCompeteListBean {userId, nickname, totalCount, winCount}] over the drawn activities of a lottery and kind. */
    static List<JsonObject> ranking(State st, int lt, int type) {
        Map<Integer, int[]> counts = new LinkedHashMap<>();
        for (Pick p : area(st).picks) {
            if (p.lotteryType != lt || p.type != type) {
                continue;
            }
            int s = pickStatus(st, p);
            if (s == 0) {
                continue;
            }
            int[] c = counts.computeIfAbsent(p.userId, k -> new int[2]);
            c[0]++;
            if (s > 0) {
                c[1]++;
            }
        }
        List<Map.Entry<Integer, int[]>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((x, y) -> x.getValue()[1] != y.getValue()[1] ? y.getValue()[1] - x.getValue()[1]
                : x.getValue()[0] != y.getValue()[0] ? x.getValue()[0] - y.getValue()[0] : x.getKey() - y.getKey());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, int[]> e : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", e.getKey());
            o.addProperty("nickname", nickname(st, e.getKey()));
            o.addProperty("totalCount", e.getValue()[0]);
            o.addProperty("winCount", e.getValue()[1]);
            out.add(o);
        }
        return out;
    }

    /** JingxuanDesBean {title, description}: the rules of the activity's kind. */
    static MockResponse description(Req req) {
        long id = req.longParam("activityId", 0);
        int type = id > 0 ? (int) (id % 10) : 1;
        JsonObject rules = section(req.state).has("expertRules") ? section(req.state).getAsJsonObject("expertRules") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("title", type == 1 ? "特肖竞选说明" : "特码竞选说明");
        o.addProperty("description", StartRoutes.str(rules, String.valueOf(type), ""));
        return Http.ok(o);
    }

    /** The lottery and kind of the record lists: from the activity when one is named, else from the query. */
    static int[] kind(Req req) {
        int[] a = activity(req.state, req.longParam("activityId", 0));
        if (a != null) {
            return new int[]{a[0], a[3]};
        }
        return new int[]{lotteryType(req), req.intParam("type", 1) == 1 ? 1 : 0};
    }

    /** ExpertbettingRecordBean: everyone's picks of the lottery and kind, newest period first. */
    static MockResponse expertBettingRecord(Req req) {
        return bettingRecord(req, null);
    }

    /** ExpertbettingRecordBean: the user's picks of the lottery and kind, newest period first. */
    static MockResponse expertMyBettingRecord(Req req) {
        return bettingRecord(req, req.user());
    }

    static MockResponse bettingRecord(Req req, User only) {
        State st = req.state;
        int[] k = kind(req);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            List<Pick> picks = new ArrayList<>();
            for (Pick p : area(st).picks) {
                if (p.lotteryType == k[0] && p.type == k[1] && (only == null || p.userId == only.id)) {
                    picks.add(p);
                }
            }
            picks.sort(Comparator.comparingInt((Pick p) -> p.year * 1000 + p.period).thenComparingLong(p -> p.time).reversed());
            for (Pick p : picks) {
                out.add(pickJson(st, p));
            }
        }
        return Http.ok(Paging.page(out, req));
    }

    /**
     * A pick: token in the query, JSON body {bettingResult (comma separated), lotteryType,
     * period "058", type
     * (1 特肖: one to three zodiacs, 0 特码: one to six numbers)}. Only the open period, once per user.
     */
    static MockResponse submitExpert(Req req) {
        User u = req.user();
        State st = req.state;
        JsonObject body = req.jsonObject();
        int lt = body.has("lotteryType") ? body.get("lotteryType").getAsInt() : req.lotteryType();
        int type = body.has("type") && body.get("type").getAsInt() == 1 ? 1 : 0;
        String periodText = body.has("period") && !body.get("period").isJsonNull() ? body.get("period").getAsString().trim() : "";
        DrawRoutes.Next next = DrawRoutes.next(st, lt);
        if (next == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "彩种不存在");
        }
        if (!periodText.isEmpty() && !periodText.equals("null")) {
            int period;
            try {
                period = Integer.parseInt(periodText);
            } catch (NumberFormatException e) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "期号有误");
            }
            if (period != next.period) {
                throw Halt.fail(Http.CODE_FAIL, "本期竞猜已截止");
            }
        }
        List<String> names = pickNames(type, body.has("bettingResult") ? body.get("bettingResult").getAsString() : "");
        synchronized (st) {
            for (Pick p : picksOf(st, lt, next.year, next.period, type)) {
                if (p.userId == u.id) {
                    throw Halt.fail(Http.CODE_FAIL, "本期已参与");
                }
            }
            Pick p = new Pick();
            p.userId = u.id;
            p.lotteryType = lt;
            p.year = next.year;
            p.period = next.period;
            p.type = type;
            p.names = names;
            p.time = System.currentTimeMillis();
            area(st).picks.add(p);
        }
        return Http.ok(null, "提交成功");
    }

    /** The checked picks of a kind: zodiacs (1 to 3) or numbers "01".."49" (1 to 6), no repeats. */
    static List<String> pickNames(int type, String text) {
        List<String> names = new ArrayList<>();
        for (String s : text.split("[,，\\s]+")) {
            String t = s.trim();
            if (t.isEmpty()) {
                continue;
            }
            if (type == 1) {
                if (!Arrays.asList(DrawRoutes.ZODIAC).contains(t)) {
                    throw Halt.fail(Http.CODE_FAIL, "没有此生肖: " + t);
                }
            } else {
                int n;
                try {
                    n = Integer.parseInt(t);
                } catch (NumberFormatException e) {
                    throw Halt.fail(Http.CODE_FAIL, "号码有误: " + t);
                }
                if (n < 1 || n > 49) {
                    throw Halt.fail(Http.CODE_FAIL, "号码有误: " + t);
                }
                t = DrawRoutes.two(n);
            }
            if (names.contains(t)) {
                throw Halt.fail(Http.CODE_FAIL, "选择重复: " + t);
            }
            names.add(t);
        }
        int max = type == 1 ? 3 : 6;
        if (names.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, type == 1 ? "请选择生肖" : "请选择号码");
        }
        if (names.size() > max) {
            throw Halt.fail(Http.CODE_FAIL, type == 1 ? "特肖最多选择3个" : "特码最多选择6个");
        }
        return names;
    }
}
