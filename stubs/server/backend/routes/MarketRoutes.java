// Part of the backend stand-in (stubs/server): the Tips market and leaderboards routes (the
// market's counters,
// tips (心水) with their purchase in points, leaderboards, expert applications, reports, account
// and purchase
// records, the help pages).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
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
 * Seed section "market": experts [{id, username, password, nickname, color, types [tip kinds],
 * skill (percent of
 * hits), price, guaranteed}] (made users at start when absent, approved tip authors),
 * lotteryTypes and
 * historyPeriods (the experts' tips are dealt for the last historyPeriods drawn periods and the
 * open one of those
 * lotteries, hitting about as often as skill says), purchases [{userId, expertId, lotteryType,
 * periodsAgo, type}],
 * reports [{userId, expertId, lotteryType, periodsAgo, type, reason, status, reply}], help
 * [{bannerID, name,
 * description}].
 *
 * <p>A tip (心水) is one author's picks of one kind on one period: 1 特肖 (1-3 zodiacs), 2 特码 (1-10
 * numbers),
 * 3 单双, 4 一肖 (平特: any of the seven numbers), 5 大小, 6 波色 (1-2), 7 连肖 (2-4 zodiacs, all drawn), 9 一尾
 * (平特 tail); 8, 10, 11 and 12 are read like 1, 4, the special number's tail and 9. It is posted
 * for the next
 * period of the request's lottery (approved authors only, once per kind and period), settled
 * when that period is
 * drawn (hit / missed), and sold for its price in points (WalletRoutes SCORE) until the draw:
 * the buyer pays
 * ("购买"), the author receives ("心水收入"); a missed guaranteed (包中) tip gives its buyers their
 * points back.
 * Both sides get account records (app/articleMarket/listAccountRecord: paymentType 1 income, -1
 * expense; trade
 * types 41 purchase, 42 sale, 43 refund received, 44 refund paid, related id = the tip). The
 * seeded history is
 * settled without moving any balance. Expert applications are accepted at once.
 */
public final class MarketRoutes {

    static final DateTimeFormatter ORDER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final Map<Integer, String> TYPE_NAMES = new LinkedHashMap<>();
    /** The kinds a tip can be posted as (PostHeartActivity). */
    static final List<Integer> POSTABLE = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 9);
    static final String[] SLOGANS = {"稳中求胜", "独家精选", "必中推荐", "连红在望", "精准分析", "重点关注"};

    static {
        TYPE_NAMES.put(1, "特肖");
        TYPE_NAMES.put(2, "特码");
        TYPE_NAMES.put(3, "单双");
        TYPE_NAMES.put(4, "一肖");
        TYPE_NAMES.put(5, "大小");
        TYPE_NAMES.put(6, "波色");
        TYPE_NAMES.put(7, "连肖");
        TYPE_NAMES.put(8, "特肖");
        TYPE_NAMES.put(9, "一尾");
        TYPE_NAMES.put(10, "肖");
        TYPE_NAMES.put(11, "特尾");
        TYPE_NAMES.put(12, "尾");
    }

    private MarketRoutes() {
    }

    public static void register(Router r) {
        r.post("app/articleMarket/index", MarketRoutes::index);
        r.post("app/articleMarket/help", MarketRoutes::help);
        r.post("app/articleMarket/helpDetail", MarketRoutes::helpDetail);
        r.post("app/articleMarket/listMarketArticlePurchaseRecord", MarketRoutes::purchaseRecords);
        r.post("app/articleMarket/listAccountRecord", MarketRoutes::accountRecords);
        r.post("app/articleMarket/listKingRank", MarketRoutes::kingRank);
        r.post("app/articleMarket/listWinningStreak", MarketRoutes::winningStreak);
        r.post("app/articleMarket/listChampionNumber", MarketRoutes::championNumbers);
        r.post("app/articleMarket/listChampion", MarketRoutes::champions);
        r.post("app/articleMarket/searchProfessional", MarketRoutes::searchProfessional);
        r.post("app/articleMarket/userRecommend", MarketRoutes::userRecommend);
        r.post("app/articleMarket/publish", MarketRoutes::publish);
        r.post("app/articleMarket/applyProfessional", MarketRoutes::applyProfessional);
        r.post("app/articleMarket/detail", MarketRoutes::detail);
        r.post("app/articleMarket/purchase", MarketRoutes::purchase);
        r.post("app/articleMarket/report", MarketRoutes::report);
        r.post("app/articleMarket/listReport", MarketRoutes::listReport);
    }

    /** Makes the expert users and deals the tips onto the draw calendar (after DrawRoutes.seed). */
    public static void seed(State st) {
        area(st);
    }

    // =====================================================================================
    // state
    // =====================================================================================

    static final class Article {
        int id;
        int userId;
        int lotteryType;
        int year;
        int period;
        int type;
        String title;
        List<String> picks;
        int amount;
        int guaranteed;
        long time;
        int clickCount;
        boolean settled;
        /** 0 not drawn, 1 hit, -1 missed. */
        int result;
        /** Seeded history: settles without moving balances. */
        boolean seeded;
    }

    static final class Purchase {
        int userId;
        int articleId;
        int amount;
        long time;
        boolean seeded;
    }

    static final class Record {
        int id;
        int userId;
        String title;
        String orderNo;
        String amount;
        int lotteryType;
        int tradeType;
        int relatedId;
        int paymentType;
        long time;
    }

    static final class Report {
        int id;
        int userId;
        int articleId;
        String reason;
        long time;
        int status;
        String reply = "";
    }

    static final class Area {
        final List<Article> articles = new ArrayList<>();
        final List<Purchase> purchases = new ArrayList<>();
        final List<Record> records = new ArrayList<>();
        final List<Report> reports = new ArrayList<>();
        final Set<Integer> professionals = new LinkedHashSet<>();
        final Map<Integer, JsonObject> applications = new HashMap<>();
    }

    static Area area(State st) {
        return st.area("market", Area::new, a -> seedArea(st, a));
    }

    static JsonObject section(State st) {
        return st.object("market");
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** The market's experts as users (made when absent); idempotent, for every area that shows them. */
    public static void ensureExperts(State st) {
        synchronized (st) {
            for (JsonElement e : array(section(st), "experts")) {
                JsonObject x = e.getAsJsonObject();
                int id = x.get("id").getAsInt();
                if (st.userById(id) != null) {
                    continue;
                }
                User u = new User();
                u.id = id;
                u.username = x.get("username").getAsString();
                u.password = StartRoutes.str(x, "password", "expert123");
                u.nickname = StartRoutes.str(x, "nickname", u.username);
                u.mobile = "";
                int color = backend.Png.parseColor(StartRoutes.str(x, "color", "#C62828"));
                u.headPic = DrawRoutes.pictureUrl(st, 120, 120, color, color, String.valueOf(id));
                st.addUser(u);
            }
        }
    }

    private static void seedArea(State st, Area a) {
        ensureExperts(st);
        JsonObject m = section(st);
        int history = m.has("historyPeriods") ? m.get("historyPeriods").getAsInt() : 12;
        for (JsonElement e : array(m, "experts")) {
            JsonObject x = e.getAsJsonObject();
            int id = x.get("id").getAsInt();
            a.professionals.add(id);
            int skill = x.has("skill") ? x.get("skill").getAsInt() : 50;
            int price = x.has("price") ? x.get("price").getAsInt() : 0;
            int guaranteed = x.has("guaranteed") ? x.get("guaranteed").getAsInt() : 0;
            for (JsonElement l : array(m, "lotteryTypes")) {
                int lt = l.getAsInt();
                for (int ago = history - 1; ago >= -1; ago--) {
                    int[] p = GuessRoutes.period(st, lt, ago);
                    if (p == null) {
                        continue;
                    }
                    for (JsonElement t : array(x, "types")) {
                        int type = t.getAsInt();
                        // Seeded by the position of the period (not its
                        // number), so every run deals the same outcomes.
                        Random r = new Random(id * 7919L + lt * 104729L + (ago + 1) * 31L + type);
                        Article art = new Article();
                        art.id = st.nextId("marketArticle");
                        art.userId = id;
                        art.lotteryType = lt;
                        art.year = p[0];
                        art.period = p[1];
                        art.type = type;
                        art.picks = dealt(st, lt, p, type, r, r.nextInt(100) < skill);
                        art.title = DrawRoutes.shortName(st, lt) + "第" + DrawRoutes.periodText(p[1]) + "期"
                                + TYPE_NAMES.get(type) + " " + SLOGANS[r.nextInt(SLOGANS.length)];
                        art.amount = price;
                        art.guaranteed = guaranteed;
                        art.time = GuessRoutes.millis(GuessRoutes.seedTime(st, lt, p).minusMinutes(r.nextInt(240)));
                        art.clickCount = 20 + r.nextInt(300);
                        art.seeded = true;
                        a.articles.add(art);
                    }
                }
            }
        }
        settle(st, a);
        for (JsonElement e : array(m, "purchases")) {
            JsonObject o = e.getAsJsonObject();
            Article art = seeded(st, a, o);
            User buyer = st.userById(o.get("userId").getAsInt());
            if (art == null || buyer == null || art.userId == buyer.id) {
                continue;
            }
            addPurchase(st, a, buyer.id, art, art.time + 30 * 60000L, true);
        }
        for (JsonElement e : array(m, "reports")) {
            JsonObject o = e.getAsJsonObject();
            Article art = seeded(st, a, o);
            if (art == null) {
                continue;
            }
            Report rep = new Report();
            rep.id = st.nextId("marketReport");
            rep.userId = o.get("userId").getAsInt();
            rep.articleId = art.id;
            rep.reason = StartRoutes.str(o, "reason", "");
            rep.status = o.has("status") ? o.get("status").getAsInt() : 0;
            rep.reply = StartRoutes.str(o, "reply", "");
            rep.time = art.time + 2 * 3600000L;
            a.reports.add(rep);
        }
    }

    /** The seeded tip named by {expertId, lotteryType, periodsAgo, type}, or null. */
    private static Article seeded(State st, Area a, JsonObject o) {
        int[] p = GuessRoutes.period(st, o.get("lotteryType").getAsInt(), o.get("periodsAgo").getAsInt());
        if (p == null) {
            return null;
        }
        for (Article art : a.articles) {
            if (art.userId == o.get("expertId").getAsInt() && art.lotteryType == o.get("lotteryType").getAsInt()
                    && art.year == p[0] && art.period == p[1] && art.type == o.get("type").getAsInt()) {
                return art;
            }
        }
        return null;
    }

    // =====================================================================================
    // tips: picks, outcome, settlement
    // =====================================================================================

    static List<String> zodiacs(DrawRoutes.Draw d) {
        List<String> out = new ArrayList<>();
        for (int n : d.numbers()) {
            out.add(DrawRoutes.shengXiao(n, d.time.toLocalDate()));
        }
        return out;
    }

    static List<String> tails(DrawRoutes.Draw d) {
        List<String> out = new ArrayList<>();
        for (int n : d.numbers()) {
            out.add((n % 10) + "尾");
        }
        return out;
    }

    /** True when the picks of a kind hit the draw. */
    static boolean hits(int type, List<String> picks, DrawRoutes.Draw d) {
        int n = GuessRoutes.special(d);
        LocalDate day = d.time.toLocalDate();
        switch (type) {
            case 1:
            case 8:
                return picks.contains(DrawRoutes.shengXiao(n, day));
            case 2:
                return picks.contains(DrawRoutes.two(n));
            case 3:
                return n != 49 && picks.contains(n % 2 == 1 ? "单" : "双");
            case 4:
            case 10:
                for (String z : picks) {
                    if (zodiacs(d).contains(z)) {
                        return true;
                    }
                }
                return false;
            case 5:
                return n != 49 && picks.contains(n >= 25 ? "大" : "小");
            case 6:
                return picks.contains(DrawRoutes.colorName(n));
            case 7:
                return !picks.isEmpty() && zodiacs(d).containsAll(picks);
            case 9:
            case 12:
                for (String t : picks) {
                    if (tails(d).contains(t)) {
                        return true;
                    }
                }
                return false;
            case 11:
                return picks.contains((n % 10) + "尾");
            default:
                return false;
        }
    }

    /** Random picks of a kind (the sizes an expert would post). */
    static List<String> randomPicks(int type, Random r) {
        List<String> pool = new ArrayList<>();
        int size;
        switch (type) {
            case 1:
            case 8:
                pool.addAll(Arrays.asList(DrawRoutes.ZODIAC));
                size = 3;
                break;
            case 2:
                for (int i = 1; i <= 49; i++) {
                    pool.add(DrawRoutes.two(i));
                }
                size = 8;
                break;
            case 3:
                pool.addAll(Arrays.asList("单", "双"));
                size = 1;
                break;
            case 4:
            case 10:
                pool.addAll(Arrays.asList(DrawRoutes.ZODIAC));
                size = 1;
                break;
            case 5:
                pool.addAll(Arrays.asList("大", "小"));
                size = 1;
                break;
            case 6:
                pool.addAll(Arrays.asList("红波", "蓝波", "绿波"));
                size = 1;
                break;
            case 7:
                pool.addAll(Arrays.asList(DrawRoutes.ZODIAC));
                size = 2;
                break;
            default:
                for (int i = 0; i <= 9; i++) {
                    pool.add(i + "尾");
                }
                size = 1;
                break;
        }
        Collections.shuffle(pool, r);
        return new ArrayList<>(pool.subList(0, size));
    }

    /** Picks that hit (or miss) the period's draw; random ones for a period not drawn yet. */
    static List<String> dealt(State st, int lt, int[] p, int type, Random r, boolean hit) {
        DrawRoutes.Draw d = DrawRoutes.find(st, lt, p[0], p[1]);
        List<String> picks = randomPicks(type, r);
        for (int i = 0; d != null && i < 500 && hits(type, picks, d) != hit; i++) {
            picks = randomPicks(type, r);
        }
        return picks;
    }

    /**
     * The checked picks of a posted tip: names of the kind, the right number of them, no
     * repeats. Accepts "05"
     * or "5", "红" or "红波", "3" or "3尾".
     */
    static List<String> parsePicks(int type, String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("[,，、/\\s]+")) {
            String t = s.trim();
            if (t.isEmpty()) {
                continue;
            }
            switch (type) {
                case 2:
                    try {
                        int n = Integer.parseInt(t);
                        if (n < 1 || n > 49) {
                            throw Halt.fail(Http.CODE_FAIL, "号码有误: " + t);
                        }
                        t = DrawRoutes.two(n);
                    } catch (NumberFormatException e) {
                        throw Halt.fail(Http.CODE_FAIL, "号码有误: " + t);
                    }
                    break;
                case 6:
                    if (t.length() == 1) {
                        t = t + "波";
                    }
                    if (!Arrays.asList("红波", "蓝波", "绿波").contains(t)) {
                        throw Halt.fail(Http.CODE_FAIL, "波色有误: " + t);
                    }
                    break;
                case 9:
                    if (t.matches("\\d")) {
                        t = t + "尾";
                    }
                    if (!t.matches("\\d尾")) {
                        throw Halt.fail(Http.CODE_FAIL, "尾数有误: " + t);
                    }
                    break;
                case 3:
                    if (!t.equals("单") && !t.equals("双")) {
                        throw Halt.fail(Http.CODE_FAIL, "请填写单或双");
                    }
                    break;
                case 5:
                    if (!t.equals("大") && !t.equals("小")) {
                        throw Halt.fail(Http.CODE_FAIL, "请填写大或小");
                    }
                    break;
                default:
                    if (!Arrays.asList(DrawRoutes.ZODIAC).contains(t)) {
                        throw Halt.fail(Http.CODE_FAIL, "没有此生肖: " + t);
                    }
                    break;
            }
            if (out.contains(t)) {
                throw Halt.fail(Http.CODE_FAIL, "内容重复: " + t);
            }
            out.add(t);
        }
        int[] range;
        switch (type) {
            case 1:
                range = new int[]{1, 3};
                break;
            case 2:
                range = new int[]{1, 10};
                break;
            case 6:
                range = new int[]{1, 2};
                break;
            case 7:
                range = new int[]{2, 4};
                break;
            default:
                range = new int[]{1, 1};
                break;
        }
        if (out.size() < range[0] || out.size() > range[1]) {
            throw Halt.fail(Http.CODE_FAIL, TYPE_NAMES.get(type) + "须填写" + (range[0] == range[1] ? range[0] + "个"
                    : range[0] + "至" + range[1] + "个"));
        }
        return out;
    }

    /** Settles the tips whose period was drawn; a missed guaranteed tip refunds its (live) purchases. */
    static void settle(State st, Area a) {
        synchronized (st) {
            for (Article art : a.articles) {
                if (art.settled) {
                    continue;
                }
                DrawRoutes.Draw d = DrawRoutes.find(st, art.lotteryType, art.year, art.period);
                if (d == null) {
                    continue;
                }
                art.settled = true;
                art.result = hits(art.type, art.picks, d) ? 1 : -1;
                if (art.result < 0 && art.guaranteed == 1) {
                    for (Purchase p : new ArrayList<>(a.purchases)) {
                        if (p.articleId == art.id && p.amount > 0) {
                            refund(st, a, art, p, !p.seeded);
                        }
                    }
                }
            }
        }
    }

    private static void refund(State st, Area a, Article art, Purchase p, boolean moveBalances) {
        if (moveBalances) {
            WalletRoutes.move(st, p.userId, WalletRoutes.SCORE, p.amount, "包中退款");
            if (WalletRoutes.canPay(st, art.userId, WalletRoutes.SCORE, p.amount)) {
                WalletRoutes.move(st, art.userId, WalletRoutes.SCORE, -p.amount, "包中退款");
            }
        }
        long t = GuessRoutes.millis(GuessRoutes.drawTime(st, art.lotteryType, art.year, art.period)) + 10 * 60000L;
        addRecord(st, a, p.userId, "包中退款《" + art.title + "》", "+" + p.amount, art, 43, 1, t);
        addRecord(st, a, art.userId, "包中退款《" + art.title + "》", "-" + p.amount, art, 44, -1, t);
    }

    private static void addRecord(State st, Area a, int userId, String title, String amount, Article art, int tradeType,
                                  int paymentType, long time) {
        Record r = new Record();
        r.id = st.nextId("marketRecord");
        r.userId = userId;
        r.title = title;
        r.amount = amount;
        r.lotteryType = art.lotteryType;
        r.tradeType = tradeType;
        r.relatedId = art.id;
        r.paymentType = paymentType;
        r.time = time;
        r.orderNo = "TL" + ORDER.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(time), GuessRoutes.ZONE)) + r.id;
        a.records.add(r);
    }

    private static void addPurchase(State st, Area a, int buyerId, Article art, long time, boolean seeded) {
        Purchase p = new Purchase();
        p.userId = buyerId;
        p.articleId = art.id;
        p.amount = art.amount;
        p.time = time;
        p.seeded = seeded;
        a.purchases.add(p);
        if (art.amount > 0) {
            addRecord(st, a, buyerId, "购买心水《" + art.title + "》", "-" + art.amount, art, 41, -1, time);
            addRecord(st, a, art.userId, "出售心水《" + art.title + "》", "+" + art.amount, art, 42, 1, time);
        }
        if (seeded && art.settled && art.result < 0 && art.guaranteed == 1 && art.amount > 0) {
            refund(st, a, art, p, false);
        }
    }

    /** The area, its tips settled against the draws so far. */
    static Area live(State st) {
        Area a = area(st);
        settle(st, a);
        return a;
    }

    // =====================================================================================
    // readers
    // =====================================================================================

    static Article article(Area a, int id) {
        for (Article art : a.articles) {
            if (art.id == id) {
                return art;
            }
        }
        return null;
    }

    static boolean purchased(Area a, int userId, int articleId) {
        for (Purchase p : a.purchases) {
            if (p.userId == userId && p.articleId == articleId) {
                return true;
            }
        }
        return false;
    }

    static boolean needPurchase(Area a, Article art, User viewer) {
        if (art.amount <= 0) {
            return false;
        }
        return viewer == null || (viewer.id != art.userId && !purchased(a, viewer.id, art.id));
    }

    /** The settled tips of an author in a lottery (one kind, or every kind with type 0), oldest period first. */
    static List<Article> settledOf(Area a, int userId, int lt, int type) {
        List<Article> out = new ArrayList<>();
        for (Article art : a.articles) {
            if (art.settled && art.userId == userId && art.lotteryType == lt && (type == 0 || art.type == type)) {
                out.add(art);
            }
        }
        out.sort(Comparator.comparingInt((Article x) -> x.year * 1000 + x.period).thenComparingInt(x -> x.type));
        return out;
    }

    /**
     * {total, wins, losses, longest winning run, current run (&gt; 0 wins, &lt; 0 losses)}
     * of the tips, oldest
     * first.
     */
    static int[] stats(List<Article> tips) {
        int wins = 0;
        int run = 0;
        int best = 0;
        for (Article art : tips) {
            if (art.result > 0) {
                wins++;
                run = run > 0 ? run + 1 : 1;
                best = Math.max(best, run);
            } else {
                run = run < 0 ? run - 1 : -1;
            }
        }
        return new int[]{tips.size(), wins, tips.size() - wins, best, run};
    }

    static String rate(int wins, int total) {
        return total == 0 ? "0" : String.format(Locale.ROOT, "%.1f", wins * 100.0 / total);
    }

    static String nickname(State st, int userId) {
        return GuessRoutes.nickname(st, userId);
    }

    static String headPic(State st, int userId) {
        User u = st.userById(userId);
        return u == null || u.headPic == null ? "" : u.headPic;
    }

    /** ArticleMarketRankBean of an author in one kind, with the given stats. */
    static JsonObject rankJson(State st, int userId, int lt, int type, int[] s) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("nickname", nickname(st, userId));
        o.addProperty("imageUrl", headPic(st, userId));
        o.addProperty("lotteryType", lt);
        o.addProperty("type", type);
        o.addProperty("totalCount", s[0]);
        o.addProperty("winCount", s[1]);
        o.addProperty("loseCount", s[2]);
        o.addProperty("winRate", rate(s[1], s[0]));
        o.addProperty("maxLotteryConsecutiveCount", s[3]);
        o.addProperty("lotteryConsecutiveCount", Math.max(0, s[4]));
        return o;
    }

    /** The tips of a lottery's open period. */
    static List<Article> current(State st, Area a, int lt) {
        List<Article> out = new ArrayList<>();
        DrawRoutes.Next n = DrawRoutes.next(st, lt);
        if (n == null) {
            return out;
        }
        for (Article art : a.articles) {
            if (art.lotteryType == lt && art.year == n.year && art.period == n.period) {
                out.add(art);
            }
        }
        return out;
    }

    static String lotteryResult(State st, Article art) {
        DrawRoutes.Draw d = DrawRoutes.find(st, art.lotteryType, art.year, art.period);
        if (d == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder("开奖");
        int[] ns = d.numbers();
        for (int i = 0; i < ns.length; i++) {
            sb.append(i == ns.length - 1 ? " + " : " ").append(DrawRoutes.two(ns[i]));
        }
        return sb + " (" + DrawRoutes.shengXiao(ns[ns.length - 1], d.time.toLocalDate()) + ")";
    }

    // =====================================================================================
    // routes
    // =====================================================================================

    /** ArticleMarketIndexBean of the header's lottery (the open period's counters, the user's author status). */
    static MockResponse index(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        User u = req.userOrNull();
        Area a = live(st);
        JsonObject o = new JsonObject();
        synchronized (st) {
            List<Article> cur = current(st, a, lt);
            Set<Integer> authors = new LinkedHashSet<>();
            int maxRun = 0;
            for (Article art : cur) {
                authors.add(art.userId);
                maxRun = Math.max(maxRun, stats(settledOf(a, art.userId, lt, art.type))[4]);
            }
            // Tips of authors who hit in the latest drawn period (this period's
            // "historical champions").
            DrawRoutes.Draw last = DrawRoutes.latest(st, lt);
            Set<Integer> champions = new HashSet<>();
            for (Article art : a.articles) {
                if (last != null && art.lotteryType == lt && art.year == last.year && art.period == last.period && art.result > 0) {
                    champions.add(art.userId);
                }
            }
            int championTips = 0;
            for (Article art : cur) {
                if (champions.contains(art.userId)) {
                    championTips++;
                }
            }
            DrawRoutes.Next n = DrawRoutes.next(st, lt);
            o.addProperty("articleCount", cur.size());
            o.addProperty("maxLotteryConsecutiveCount", maxRun);
            o.addProperty("liShiGuanJunArticleCount", championTips);
            o.addProperty("currentUserCount", authors.size());
            o.addProperty("currentPeriod", n == null ? "" : DrawRoutes.periodText(n.period));
            o.addProperty("professionalStatus", u != null && a.professionals.contains(u.id) ? 1 : 0);
        }
        return Http.ok(o);
    }

    /** ArticleMarketHelp {advertList [{name, bannerID}]}. */
    static MockResponse help(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(section(req.state), "help")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("bannerID", h.get("bannerID").getAsInt());
            o.addProperty("name", StartRoutes.str(h, "name", ""));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("advertList", list);
        return Http.ok(o);
    }

    /** DiscountsDetailBean {name, description} of one help topic (advertId). */
    static MockResponse helpDetail(Req req) {
        int id = req.intParam("advertId", 0);
        for (JsonElement e : array(section(req.state), "help")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("bannerID").getAsInt() == id) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("name", StartRoutes.str(h, "name", ""));
                o.addProperty("description", StartRoutes.str(h, "description", ""));
                return Http.ok(o);
            }
        }
        throw Halt.fail(Http.CODE_FAIL, "内容不存在");
    }

    /** [ListMarketArticlePurchaseRecordBean] of the user, newest first, paged. */
    static MockResponse purchaseRecords(Req req) {
        State st = req.state;
        User u = req.user();
        Area a = live(st);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            List<Purchase> mine = new ArrayList<>();
            for (Purchase p : a.purchases) {
                if (p.userId == u.id) {
                    mine.add(p);
                }
            }
            mine.sort(Comparator.comparingLong((Purchase p) -> p.time).reversed());
            for (Purchase p : mine) {
                Article art = article(a, p.articleId);
                if (art == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("marketArticleId", art.id);
                o.addProperty("lotteryType", art.lotteryType);
                o.addProperty("title", art.title);
                o.addProperty("typeName", TYPE_NAMES.get(art.type));
                o.addProperty("amount", String.valueOf(p.amount));
                o.addProperty("createTime", GuessRoutes.time(p.time));
                o.addProperty("result", art.result);
                o.addProperty("guaranteed", art.guaranteed);
                out.add(o);
            }
        }
        return Http.ok(Paging.slice(out, req));
    }

    /** [ListAccountRecordBean] of the user with paymentType (1 income, -1 expense), newest first, paged. */
    static MockResponse accountRecords(Req req) {
        State st = req.state;
        User u = req.user();
        int paymentType = req.intParam("paymentType", 1);
        Area a = live(st);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            List<Record> mine = new ArrayList<>();
            for (Record r : a.records) {
                if (r.userId == u.id && r.paymentType == paymentType) {
                    mine.add(r);
                }
            }
            mine.sort(Comparator.comparingLong((Record r) -> r.time).thenComparingInt(r -> r.id).reversed());
            for (Record r : mine) {
                JsonObject o = new JsonObject();
                o.addProperty("title", r.title);
                o.addProperty("createTime", GuessRoutes.time(r.time));
                o.addProperty("orderNo", r.orderNo);
                o.addProperty("amount", r.amount);
                o.addProperty("lotteryType", r.lotteryType);
                o.addProperty("tradeType", r.tradeType);
                o.addProperty("relatedId", r.relatedId);
                out.add(o);
            }
        }
        return Http.ok(Paging.slice(out, req));
    }

    /**
     * [ArticleMarketRankBean] 六合王: the authors ranked by hits over the last recordType drawn
     * periods of the
     * header's lottery, in one kind (type; 0 every kind).
     */
    static MockResponse kingRank(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        int recordType = Math.max(1, req.intParam("recordType", 3));
        int type = req.intParam("type", 0);
        Area a = live(st);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            List<DrawRoutes.Draw> draws = DrawRoutes.draws(st, lt);
            Set<Integer> window = new HashSet<>();
            for (DrawRoutes.Draw d : draws.subList(0, Math.min(recordType, draws.size()))) {
                window.add(d.year * 1000 + d.period);
            }
            Map<Integer, List<Article>> byAuthor = new LinkedHashMap<>();
            for (Article art : a.articles) {
                if (art.settled && art.lotteryType == lt && (type == 0 || art.type == type)
                        && window.contains(art.year * 1000 + art.period)) {
                    byAuthor.computeIfAbsent(art.userId, k -> new ArrayList<>()).add(art);
                }
            }
            List<int[]> rows = new ArrayList<>();
            for (Map.Entry<Integer, List<Article>> e : byAuthor.entrySet()) {
                List<Article> tips = e.getValue();
                tips.sort(Comparator.comparingInt((Article x) -> x.year * 1000 + x.period));
                int[] s = stats(tips);
                int[] all = stats(settledOf(a, e.getKey(), lt, type));
                rows.add(new int[]{e.getKey(), s[0], s[1], s[2], all[3], all[4]});
            }
            rows.sort((x, y) -> x[2] != y[2] ? y[2] - x[2]
                    : Double.compare(y[2] / (double) y[1], x[2] / (double) x[1]) != 0
                    ? Double.compare(y[2] / (double) y[1], x[2] / (double) x[1]) : x[0] - y[0]);
            for (int[] row : rows) {
                out.add(rankJson(st, row[0], lt, type, new int[]{row[1], row[2], row[3], row[4], row[5]}));
            }
        }
        return Http.ok(Paging.slice(out, req));
    }

    /**
     * [ArticleMarketRankBean] 连胜榜: the open period's tips (one kind, or every kind with type
     * 0) of authors on a
     * winning run in that kind, by sortType: 2 newest, 4 most viewed, 6 longest run.
     */
    static MockResponse winningStreak(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        int type = req.intParam("type", 0);
        int sortType = req.intParam("sortType", 2);
        User viewer = req.userOrNull();
        Area a = live(st);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            List<Object[]> rows = new ArrayList<>();
            for (Article art : current(st, a, lt)) {
                if (type != 0 && art.type != type) {
                    continue;
                }
                int[] s = stats(settledOf(a, art.userId, lt, art.type));
                if (s[4] >= 1) {
                    rows.add(new Object[]{art, s});
                }
            }
            Comparator<Object[]> byTime = Comparator.comparingLong(r -> -((Article) r[0]).time);
            Comparator<Object[]> order;
            if (sortType == 4) {
                order = Comparator.<Object[]>comparingInt(r -> -((Article) r[0]).clickCount).thenComparing(byTime);
            } else if (sortType == 6) {
                order = Comparator.<Object[]>comparingInt(r -> -((int[]) r[1])[4]).thenComparing(byTime);
            } else {
                order = byTime;
            }
            rows.sort(order);
            for (Object[] row : rows) {
                Article art = (Article) row[0];
                JsonObject o = rankJson(st, art.userId, lt, art.type, (int[]) row[1]);
                o.addProperty("marketArticleId", art.id);
                o.addProperty("title", art.title);
                o.addProperty("clickCount", art.clickCount);
                o.addProperty("amount", art.amount);
                o.addProperty("needPurchase", needPurchase(a, art, viewer) ? 1 : 0);
                out.add(o);
            }
        }
        return Http.ok(Paging.slice(out, req));
    }

    /** [ChampionNumberListBean {number = year * 1000 + period, title}] of the header's lottery, newest first. */
    static MockResponse championNumbers(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        int history = section(st).has("historyPeriods") ? section(st).get("historyPeriods").getAsInt() : 12;
        JsonArray out = new JsonArray();
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(st, lt);
        for (DrawRoutes.Draw d : draws.subList(0, Math.min(history, draws.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("number", d.year * 1000 + d.period);
            o.addProperty("title", d.year + "第" + d.periodText() + "期");
            out.add(o);
        }
        return Http.ok(out);
    }

    /** [ArticleMarketRankBean] 历史冠军 of a period (number): the authors whose tips hit, longest run first. */
    static MockResponse champions(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        int number = req.intParam("number", 0);
        Area a = live(st);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            Map<Integer, JsonObject> best = new LinkedHashMap<>();
            for (Article art : a.articles) {
                if (art.lotteryType != lt || art.year * 1000 + art.period != number || art.result <= 0) {
                    continue;
                }
                JsonObject o = rankJson(st, art.userId, lt, art.type, stats(settledOf(a, art.userId, lt, art.type)));
                o.addProperty("marketArticleId", art.id);
                o.addProperty("title", art.title);
                JsonObject had = best.get(art.userId);
                if (had == null || had.get("maxLotteryConsecutiveCount").getAsInt() < o.get("maxLotteryConsecutiveCount").getAsInt()) {
                    best.put(art.userId, o);
                }
            }
            out.addAll(best.values());
            out.sort(Comparator.comparingInt((JsonObject o) -> -o.get("maxLotteryConsecutiveCount").getAsInt())
                    .thenComparingInt(o -> -o.get("winCount").getAsInt()));
        }
        return Http.ok(Paging.slice(out, req));
    }

    /** [SearchProfessionalBean {userId, nickname, headPic, fansCount}]: the tip authors whose nickname has keyword. */
    static MockResponse searchProfessional(Req req) {
        State st = req.state;
        String keyword = req.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        Area a = live(st);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            for (int id : a.professionals) {
                User u = st.userById(id);
                if (u == null) {
                    continue;
                }
                String name = nickname(st, id);
                if (!keyword.isEmpty() && !name.toLowerCase(Locale.ROOT).contains(keyword)
                        && (u.username == null || !u.username.toLowerCase(Locale.ROOT).contains(keyword))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("userId", id);
                o.addProperty("nickname", name);
                o.addProperty("headPic", headPic(st, id));
                o.addProperty("fansCount", SocialRoutes.fans(st, id).size());
                out.add(o);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> -o.get("fansCount").getAsInt())
                .thenComparingInt(o -> o.get("userId").getAsInt()));
        return Http.ok(Paging.slice(out, req));
    }

    /**
     * UserLotteryRecommendBean of an author (userId) in the header's lottery: the totals,
     * and one page of the open
     * period's tips (status 0, each with the author's record in its kind) or of the settled
     * ones (status 1).
     */
    static MockResponse userRecommend(Req req) {
        State st = req.state;
        int userId = req.intParam("userId", 0);
        int status = req.intParam("status", 0);
        int lt = req.lotteryType();
        User viewer = req.userOrNull();
        if (st.userById(userId) == null) {
            throw Halt.fail(Http.CODE_FAIL, "用户不存在");
        }
        Area a = live(st);
        JsonObject o = new JsonObject();
        synchronized (st) {
            int[] all = stats(settledOf(a, userId, lt, 0));
            o.addProperty("userId", userId);
            o.addProperty("nickname", nickname(st, userId));
            o.addProperty("imageUrl", headPic(st, userId));
            o.addProperty("totalCount", all[0]);
            o.addProperty("winCount", all[1]);
            o.addProperty("loseCount", all[2]);
            o.addProperty("winRate", rate(all[1], all[0]));
            o.addProperty("maxLotteryConsecutiveCount", all[3]);
            List<Article> tips = new ArrayList<>();
            for (Article art : a.articles) {
                if (art.userId == userId && art.lotteryType == lt && (status == 1) == art.settled) {
                    tips.add(art);
                }
            }
            tips.sort(Comparator.comparingInt((Article x) -> -(x.year * 1000 + x.period)).thenComparingInt(x -> x.type));
            List<JsonObject> list = new ArrayList<>();
            for (Article art : tips) {
                int[] s = stats(settledOf(a, userId, lt, art.type));
                JsonObject t = new JsonObject();
                t.addProperty("marketArticleId", art.id);
                t.addProperty("lotteryType", art.lotteryType);
                t.addProperty("title", art.title);
                t.addProperty("type", art.type);
                t.addProperty("typeName", TYPE_NAMES.get(art.type));
                t.addProperty("amount", String.valueOf(art.amount));
                t.addProperty("needPurchase", needPurchase(a, art, viewer) ? 1 : 0);
                t.addProperty("clickCount", art.clickCount);
                t.addProperty("totalCount", s[0]);
                t.addProperty("winCount", s[1]);
                t.addProperty("loseCount", s[2]);
                t.addProperty("winRate", rate(s[1], s[0]));
                t.addProperty("lotteryConsecutiveType", s[4] >= 0 ? 1 : 2);
                t.addProperty("lotteryConsecutiveCount", Math.abs(s[4]));
                t.addProperty("lotteryTime", GuessRoutes.drawTime(st, lt, art.year, art.period).format(DrawRoutes.DATE));
                t.addProperty("result", art.result);
                list.add(t);
            }
            o.add("list", Http.toJson(Paging.slice(list, req)));
        }
        return Http.ok(o);
    }

    /** Posts a tip (type, title, content = the picks, amount, guaranteed) for the open period of the header's lottery. */
    static MockResponse publish(Req req) {
        State st = req.state;
        User u = req.user();
        int lt = req.lotteryType();
        int type = req.intParam("type", 0);
        String title = req.param("title", "").trim();
        int amount = req.intParam("amount", 0);
        Area a = live(st);
        if (!a.professionals.contains(u.id)) {
            throw Halt.fail(Http.CODE_FAIL, "请先申请成为专家");
        }
        if (!POSTABLE.contains(type)) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "玩法不存在");
        }
        if (title.isEmpty() || title.length() > 30) {
            throw Halt.fail(Http.CODE_FAIL, "标题须为1至30个字");
        }
        if (amount < 0 || amount > 1000) {
            throw Halt.fail(Http.CODE_FAIL, "价格须为0至1000积分");
        }
        List<String> picks = parsePicks(type, req.param("content", ""));
        DrawRoutes.Next n = DrawRoutes.next(st, lt);
        if (n == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "彩种不存在");
        }
        Article art = new Article();
        synchronized (st) {
            for (Article x : a.articles) {
                if (x.userId == u.id && x.lotteryType == lt && x.year == n.year && x.period == n.period && x.type == type) {
                    throw Halt.fail(Http.CODE_FAIL, "本期该玩法已发布");
                }
            }
            art.id = st.nextId("marketArticle");
            art.userId = u.id;
            art.lotteryType = lt;
            art.year = n.year;
            art.period = n.period;
            art.type = type;
            art.title = title;
            art.picks = picks;
            art.amount = amount;
            art.guaranteed = req.intParam("guaranteed", 0) == 1 ? 1 : 0;
            art.time = System.currentTimeMillis();
            a.articles.add(art);
        }
        JsonObject o = new JsonObject();
        o.addProperty("marketArticleId", art.id);
        return Http.ok(o, "发布成功");
    }

    /** An expert application (realName, contact, introduction): accepted at once, answers {professionalStatus 1}. */
    static MockResponse applyProfessional(Req req) {
        State st = req.state;
        User u = req.user();
        String realName = req.param("realName", "").trim();
        String contact = req.param("contact", "").trim();
        Area a = live(st);
        synchronized (st) {
            if (!a.professionals.contains(u.id)) {
                if (realName.isEmpty() || contact.isEmpty()) {
                    throw Halt.fail(Http.CODE_FAIL, "请填写姓名和联系方式");
                }
                JsonObject app = new JsonObject();
                app.addProperty("realName", realName);
                app.addProperty("contact", contact);
                app.addProperty("introduction", req.param("introduction", ""));
                app.addProperty("time", System.currentTimeMillis());
                a.applications.put(u.id, app);
                a.professionals.add(u.id);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("professionalStatus", 1);
        return Http.ok(o, "申请已通过");
    }

    /** MarketArticleDetailBean of a tip (marketArticleId); a reader other than the author adds a view. */
    static MockResponse detail(Req req) {
        State st = req.state;
        User viewer = req.userOrNull();
        Area a = live(st);
        JsonObject o = new JsonObject();
        synchronized (st) {
            Article art = article(a, req.intParam("marketArticleId", 0));
            if (art == null) {
                throw Halt.fail(Http.CODE_FAIL, "心水不存在");
            }
            if (viewer == null || viewer.id != art.userId) {
                art.clickCount++;
            }
            boolean need = needPurchase(a, art, viewer);
            boolean reported = false;
            for (Report r : a.reports) {
                if (viewer != null && r.userId == viewer.id && r.articleId == art.id) {
                    reported = true;
                }
            }
            int[] s = stats(settledOf(a, art.userId, art.lotteryType, art.type));
            o.addProperty("marketArticleId", art.id);
            o.addProperty("lotteryType", art.lotteryType);
            o.addProperty("userId", art.userId);
            o.addProperty("nickname", nickname(st, art.userId));
            o.addProperty("imageUrl", headPic(st, art.userId));
            o.addProperty("title", art.title);
            o.addProperty("type", art.type);
            o.addProperty("typeName", TYPE_NAMES.get(art.type));
            o.addProperty("year", String.valueOf(art.year));
            o.addProperty("period", DrawRoutes.periodText(art.period));
            o.addProperty("amount", art.amount);
            o.addProperty("needPurchase", need ? 1 : 0);
            if (!need) {
                o.addProperty("content", TYPE_NAMES.get(art.type) + "：" + String.join(" ", art.picks));
            }
            o.addProperty("result", art.result);
            o.addProperty("lotteryResult", lotteryResult(st, art));
            o.addProperty("guaranteed", art.guaranteed);
            o.addProperty("clickCount", art.clickCount);
            o.addProperty("lotteryConsecutiveCount", Math.max(0, s[4]));
            o.addProperty("createTime", GuessRoutes.time(art.time));
            o.addProperty("reported", reported ? 1 : 0);
        }
        return Http.ok(o);
    }

    /** Buys a tip (marketArticleId) for its price in points, until its period is drawn. */
    static MockResponse purchase(Req req) {
        State st = req.state;
        User u = req.user();
        Area a = live(st);
        synchronized (st) {
            Article art = article(a, req.intParam("marketArticleId", 0));
            if (art == null) {
                throw Halt.fail(Http.CODE_FAIL, "心水不存在");
            }
            if (art.userId == u.id) {
                throw Halt.fail(Http.CODE_FAIL, "不能购买自己的心水");
            }
            if (purchased(a, u.id, art.id)) {
                throw Halt.fail(Http.CODE_FAIL, "已购买该心水");
            }
            if (art.settled) {
                throw Halt.fail(Http.CODE_FAIL, "本期已开奖，停止出售");
            }
            if (art.amount > 0) {
                // Ends the route with "积分不足" when the points don't cover the price.
                WalletRoutes.move(st, u.id, WalletRoutes.SCORE, -art.amount, "购买");
                WalletRoutes.move(st, art.userId, WalletRoutes.SCORE, art.amount, "心水收入");
            }
            addPurchase(st, a, u.id, art, System.currentTimeMillis(), false);
        }
        return Http.ok(null, "购买成功");
    }

    /** Reports a tip (marketArticleId, reason), once per reader. */
    static MockResponse report(Req req) {
        State st = req.state;
        User u = req.user();
        String reason = req.param("reason", "").trim();
        if (reason.isEmpty()) {
            throw Halt.fail(Http.CODE_FAIL, "请输入举报原因");
        }
        Area a = live(st);
        synchronized (st) {
            Article art = article(a, req.intParam("marketArticleId", 0));
            if (art == null) {
                throw Halt.fail(Http.CODE_FAIL, "心水不存在");
            }
            for (Report r : a.reports) {
                if (r.userId == u.id && r.articleId == art.id) {
                    throw Halt.fail(Http.CODE_FAIL, "已举报过该心水");
                }
            }
            Report r = new Report();
            r.id = st.nextId("marketReport");
            r.userId = u.id;
            r.articleId = art.id;
            r.reason = reason;
            r.time = System.currentTimeMillis();
            a.reports.add(r);
        }
        return Http.ok(null, "举报已提交");
    }

    /** [MarketReportBean] of the user, newest first, paged. */
    static MockResponse listReport(Req req) {
        State st = req.state;
        User u = req.user();
        Area a = live(st);
        List<JsonObject> out = new ArrayList<>();
        synchronized (st) {
            List<Report> mine = new ArrayList<>();
            for (Report r : a.reports) {
                if (r.userId == u.id) {
                    mine.add(r);
                }
            }
            mine.sort(Comparator.comparingLong((Report r) -> r.time).reversed());
            for (Report r : mine) {
                Article art = article(a, r.articleId);
                JsonObject o = new JsonObject();
                o.addProperty("id", r.id);
                o.addProperty("marketArticleId", r.articleId);
                o.addProperty("lotteryType", art == null ? 0 : art.lotteryType);
                o.addProperty("title", art == null ? "" : art.title);
                o.addProperty("reason", r.reason);
                o.addProperty("createTime", GuessRoutes.time(r.time));
                o.addProperty("status", r.status);
                o.addProperty("reply", r.reply);
                out.add(o);
            }
        }
        return Http.ok(Paging.slice(out, req));
    }
}
