// Part of the backend stand-in (stubs/server): the Draws and video routes (latest draw, history, draw calendar,
// replays, home page) and the draw reader that other areas call.
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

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
 * Seed sections used:
 * <ul>
 * <li>"draws" {"1": {name, shortName, weekdays [1 = Monday .. 7 = Sunday], time "HH:mm", results [[seven numbers],
 * ...] newest first}, "2": ...}: lotteryType 1 Hong Kong, 2 Macau, 3 Taiwan, 4 Singapore (Utils.getLotteryTypeName).</li>
 * <li>"home" {h5Url, notices [{lotteryType (0 = all), text}], banners [{lotteryType, name, url, remark, subType,
 * countdownHours, isToBet, gameCode, top, bottom}]}.</li>
 * </ul>
 *
 * <p>The draw calendar: when the stand-in first reads the draws, each lottery's results are dealt, newest first,
 * onto its scheduled draw times up to that moment (so the latest draw is always the last scheduled one; the calendar
 * stays fixed for the run). A period is the number of
 * scheduled draw days of its year up to that day ("058"). Zodiac (生肖) and element (五行) of a number follow the
 * usual Mark Six rule: number 1 is the lunar year's 干支, number 2 the year before, and so on; the element is that
 * year's 纳音. Colours: 1 red, 2 blue, 3 green.
 *
 * <p>Reader for every area: {@link #lotteryTypes}, {@link #draws}, {@link #latest}, {@link #find}, {@link #byId},
 * {@link #next}, {@link #name}, {@link #numberList}, {@link #color}, {@link #shengXiao}, {@link #wuXing},
 * {@link #pictureUrl}.
 */
public final class DrawRoutes {

    /** The draws' time zone (Hong Kong / Macau). */
    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private DrawRoutes() {
    }

    public static void register(Router r) {
        r.post("app/index/lastLotteryRecord", DrawRoutes::lastLotteryRecord);
        r.post("app/index/lastLotteryRecord/V2", DrawRoutes::lastLotteryRecord);
        r.post("app/lottery/search", DrawRoutes::search);
        r.get("app/lottery/listYear", DrawRoutes::listYear);
        r.post("app/lottery/listLotteryDate", DrawRoutes::listLotteryDate);
        r.get("app/lottery/listLotteryDate", DrawRoutes::listLotteryDate);
        r.post("app/lottery/detail", DrawRoutes::lotteryDetail);
        r.post("app/index/listLotteryVideo", DrawRoutes::listLotteryVideo);
        r.post("app/index/lotteryVideoDetail", DrawRoutes::lotteryVideoDetail);
        r.get("app/index/video/*", DrawRoutes::video);
        r.get("app/index/live/*", DrawRoutes::live);
        r.post("app/index/listWheelAdvert", DrawRoutes::wheelAdverts);
        r.post("app/index/noticeList", DrawRoutes::notices);
        r.post("app/index/listPicture", DrawRoutes::homePictures);
        r.post("app/index/listYear", DrawRoutes::homeYears);
        r.post("app/index/getLotterySwitchButton", DrawRoutes::switchButtons);
        r.get("app/index/h5Url", DrawRoutes::h5Url);
        r.get("app/index/img/*", DrawRoutes::picture);
        // The market's GET form of the switch buttons (SixGuessFragment, TaobaoMarketFragment), the share record
        // and the user's chat state.
        r.get("app/index/getLotterySwitchButton", DrawRoutes::switchButtons);
        r.post("app/index/share/info", DrawRoutes::shareInfo);
        r.post("app/index/share/finish", DrawRoutes::shareFinish);
        r.get("app/user/info", DrawRoutes::userInfo);
    }

    /** Deals the draws now, so every later request sees one calendar. */
    public static void seed(State state) {
        calendar(state);
    }

    // =====================================================================================
    // The reader
    // =====================================================================================

    /** One drawn period. */
    public static final class Draw {
        public final int lotteryType;
        public final int year;
        public final int period;
        public final LocalDateTime time;
        private final int[] numbers;

        Draw(int lotteryType, int year, int period, LocalDateTime time, int[] numbers) {
            this.lotteryType = lotteryType;
            this.year = year;
            this.period = period;
            this.time = time;
            this.numbers = numbers;
        }

        /** lotteryType * 10000000 + year * 1000 + period, e.g. 22025058 (the record id of the history list). */
        public int id() {
            return drawId(lotteryType, year, period);
        }

        /** "058" */
        public String periodText() {
            return DrawRoutes.periodText(period);
        }

        /** The seven numbers; the last is the special number (特码). */
        public int[] numbers() {
            return numbers.clone();
        }

        /**
         * {id, lotteryType, lotteryName, year, period "058", periodNo, date, lotteryTime, numbers [7 ints],
         * numberList [{number "05", color 1|2|3, shengXiao, wuXing}], originalDataList ["05", ...]}.
         */
        public JsonObject json(State st) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id());
            o.addProperty("lotteryType", lotteryType);
            o.addProperty("lotteryName", name(st, lotteryType));
            o.addProperty("year", year);
            o.addProperty("period", periodText());
            o.addProperty("periodNo", period);
            o.addProperty("date", time.toLocalDate().format(DATE));
            o.addProperty("lotteryTime", time.format(DATE_TIME));
            JsonArray ns = new JsonArray();
            JsonArray original = new JsonArray();
            for (int n : numbers) {
                ns.add(n);
                original.add(two(n));
            }
            o.add("numbers", ns);
            o.add("numberList", numberList(numbers, time.toLocalDate()));
            o.add("originalDataList", original);
            return o;
        }
    }

    /** The next (not yet drawn) period of a lottery. */
    public static final class Next {
        public final int lotteryType;
        public final int year;
        public final int period;
        public final LocalDateTime time;

        Next(int lotteryType, int year, int period, LocalDateTime time) {
            this.lotteryType = lotteryType;
            this.year = year;
            this.period = period;
            this.time = time;
        }

        public String periodText() {
            return DrawRoutes.periodText(period);
        }

        /** "06-12 21:30 周四" */
        public String shortTime() {
            return time.format(DateTimeFormatter.ofPattern("MM-dd HH:mm")) + " " + WEEK[time.getDayOfWeek().getValue() - 1];
        }
    }

    /** The lottery types of the seed, ascending (1 Hong Kong, 2 Macau, 3 Taiwan, 4 Singapore). */
    public static List<Integer> lotteryTypes(State st) {
        return new ArrayList<>(calendar(st).lotteries.keySet());
    }

    /** "澳门六合彩" (or "" for an unknown type). */
    public static String name(State st, int lotteryType) {
        Lottery l = calendar(st).lotteries.get(lotteryType);
        return l == null ? "" : l.name;
    }

    /** "澳门彩" (or "" for an unknown type). */
    public static String shortName(State st, int lotteryType) {
        Lottery l = calendar(st).lotteries.get(lotteryType);
        return l == null ? "" : l.shortName;
    }

    /** The draws of a lottery, newest first (empty for an unknown type). */
    public static List<Draw> draws(State st, int lotteryType) {
        Lottery l = calendar(st).lotteries.get(lotteryType);
        return l == null ? new ArrayList<>() : new ArrayList<>(l.draws);
    }

    /** The draws of a lottery in one year, newest first. */
    public static List<Draw> draws(State st, int lotteryType, int year) {
        List<Draw> out = new ArrayList<>();
        for (Draw d : draws(st, lotteryType)) {
            if (d.year == year) {
                out.add(d);
            }
        }
        return out;
    }

    /** The latest draw of a lottery, or null. */
    public static Draw latest(State st, int lotteryType) {
        List<Draw> ds = draws(st, lotteryType);
        return ds.isEmpty() ? null : ds.get(0);
    }

    /** The draw of a lottery, year and period, or null. */
    public static Draw find(State st, int lotteryType, int year, int period) {
        for (Draw d : draws(st, lotteryType)) {
            if (d.year == year && d.period == period) {
                return d;
            }
        }
        return null;
    }

    /** A draw by its id (Draw.id()), or null. */
    public static Draw byId(State st, int id) {
        int lt = id / 10000000;
        int year = (id / 1000) % 10000;
        int period = id % 1000;
        return find(st, lt, year, period);
    }

    /** The next period to be drawn, or null for an unknown type. */
    public static Next next(State st, int lotteryType) {
        Lottery l = calendar(st).lotteries.get(lotteryType);
        return l == null ? null : l.next;
    }

    /** The years that have draws of a lottery, newest first. */
    public static List<Integer> years(State st, int lotteryType) {
        Set<Integer> ys = new LinkedHashSet<>();
        for (Draw d : draws(st, lotteryType)) {
            ys.add(d.year);
        }
        return new ArrayList<>(ys);
    }

    /** The scheduled draw days of a lottery in one month (past and future). */
    public static List<LocalDate> drawDays(State st, int lotteryType, int year, int month) {
        Lottery l = calendar(st).lotteries.get(lotteryType);
        List<LocalDate> out = new ArrayList<>();
        if (l == null) {
            return out;
        }
        LocalDate d = LocalDate.of(year, month, 1);
        while (d.getMonthValue() == month) {
            if (l.days.contains(d.getDayOfWeek())) {
                out.add(d);
            }
            d = d.plusDays(1);
        }
        return out;
    }

    /** [{number "05", color 1|2|3, shengXiao, wuXing}] of the numbers drawn on that day. */
    public static JsonArray numberList(int[] numbers, LocalDate day) {
        JsonArray a = new JsonArray();
        for (int n : numbers) {
            JsonObject o = new JsonObject();
            o.addProperty("number", two(n));
            o.addProperty("color", color(n));
            o.addProperty("shengXiao", shengXiao(n, day));
            o.addProperty("wuXing", wuXing(n, day));
            a.add(o);
        }
        return a;
    }

    private static final Set<Integer> RED = new java.util.HashSet<>(Arrays.asList(
            1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46));
    private static final Set<Integer> BLUE = new java.util.HashSet<>(Arrays.asList(
            3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48));

    /** The ball colour (波色) of a number: 1 red, 2 blue, 3 green. */
    public static int color(int n) {
        return RED.contains(n) ? 1 : BLUE.contains(n) ? 2 : 3;
    }

    /** 红波 / 蓝波 / 绿波 */
    public static String colorName(int n) {
        return color(n) == 1 ? "红波" : color(n) == 2 ? "蓝波" : "绿波";
    }

    /** The zodiacs in order, 鼠 first; animalId = index + 1 in the vote lists. */
    public static final String[] ZODIAC = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /** 纳音五行 of the sixty 干支 years, two years each, 甲子 (1984) first. */
    private static final String NAYIN = "金火木土金火水土金木水土火木水金火木土金火水土金木水土火木水";
    /** Lunar new year's day, for the years the stand-in may meet. */
    private static final Map<Integer, LocalDate> NEW_YEAR = new HashMap<>();

    static {
        String[] days = {"2018-02-16", "2019-02-05", "2020-01-25", "2021-02-12", "2022-02-01", "2023-01-22",
                "2024-02-10", "2025-01-29", "2026-02-17", "2027-02-06", "2028-01-26", "2029-02-13", "2030-02-03",
                "2031-01-23", "2032-02-11", "2033-01-31", "2034-02-19", "2035-02-08"};
        for (String s : days) {
            LocalDate d = LocalDate.parse(s);
            NEW_YEAR.put(d.getYear(), d);
        }
    }

    /** The lunar year a day belongs to (the year before until lunar new year). */
    public static int lunarYear(LocalDate day) {
        LocalDate ny = NEW_YEAR.get(day.getYear());
        return ny != null && day.isBefore(ny) ? day.getYear() - 1 : day.getYear();
    }

    /** The zodiac (生肖) of a number drawn on that day: 1 is the year's own animal, 2 the one before, ... */
    public static String shengXiao(int n, LocalDate day) {
        return ZODIAC[Math.floorMod(lunarYear(day) - 2020 - (n - 1), 12)];
    }

    /** The element (五行) of a number drawn on that day: the 纳音 of the year it stands for. */
    public static String wuXing(int n, LocalDate day) {
        int year = lunarYear(day) - (n - 1);
        return String.valueOf(NAYIN.charAt(Math.floorMod(year - 1984, 60) / 2));
    }

    /**
     * The URL of a generated picture: width x height, a vertical gradient from top to bottom (0xRRGGBB) and a big
     * text of digits and '-' (e.g. "2025-058"); served by GET app/index/img/....
     */
    public static String pictureUrl(State st, int width, int height, int top, int bottom, String text) {
        String t = text == null ? "" : text.replaceAll("[^0-9-]", "");
        return st.apiUrl() + "app/index/img/" + width + "x" + height + "/" + String.format("%06x", top & 0xffffff)
                + "/" + String.format("%06x", bottom & 0xffffff) + "/" + (t.isEmpty() ? "-" : t) + ".png";
    }

    public static String periodText(int period) {
        return String.format(Locale.ROOT, "%03d", period);
    }

    public static int drawId(int lotteryType, int year, int period) {
        return lotteryType * 10000000 + year * 1000 + period;
    }

    static String two(int n) {
        return String.format(Locale.ROOT, "%02d", n);
    }

    // =====================================================================================
    // The calendar
    // =====================================================================================

    static final class Lottery {
        int type;
        String name;
        String shortName;
        Set<DayOfWeek> days = EnumSet.noneOf(DayOfWeek.class);
        LocalTime time;
        final List<Draw> draws = new ArrayList<>();
        Next next;

        int periodOf(LocalDate day) {
            int n = 0;
            for (LocalDate d = LocalDate.of(day.getYear(), 1, 1); !d.isAfter(day); d = d.plusDays(1)) {
                if (days.contains(d.getDayOfWeek())) {
                    n++;
                }
            }
            return n;
        }
    }

    static final class Calendar {
        final LocalDateTime anchor;
        final Map<Integer, Lottery> lotteries = new TreeMap<>();

        Calendar(LocalDateTime anchor) {
            this.anchor = anchor;
        }
    }

    static Calendar calendar(State st) {
        return st.area("draws.calendar", () -> build(st, LocalDateTime.now(ZONE)));
    }

    private static Calendar build(State st, LocalDateTime now) {
        Calendar cal = new Calendar(now);
        JsonObject draws = st.object("draws");
        for (Map.Entry<String, JsonElement> e : draws.entrySet()) {
            if (!e.getValue().isJsonObject()) {
                continue;
            }
            JsonObject o = e.getValue().getAsJsonObject();
            Lottery l = new Lottery();
            l.type = Integer.parseInt(e.getKey().trim());
            l.name = StartRoutes.str(o, "name", "");
            l.shortName = StartRoutes.str(o, "shortName", l.name);
            for (JsonElement d : o.getAsJsonArray("weekdays")) {
                l.days.add(DayOfWeek.of(d.getAsInt()));
            }
            l.time = LocalTime.parse(StartRoutes.str(o, "time", "21:30"));
            List<int[]> results = new ArrayList<>();
            for (JsonElement r : o.getAsJsonArray("results")) {
                JsonArray a = r.getAsJsonArray();
                int[] ns = new int[a.size()];
                for (int i = 0; i < ns.length; i++) {
                    ns[i] = a.get(i).getAsInt();
                }
                results.add(ns);
            }
            // Deal the results, newest first, onto the scheduled times up to now.
            LocalDate day = now.toLocalDate();
            int guard = 0;
            while (l.draws.size() < results.size() && guard++ < 800 && !l.days.isEmpty()) {
                LocalDateTime t = day.atTime(l.time);
                if (l.days.contains(day.getDayOfWeek()) && !t.isAfter(now)) {
                    l.draws.add(new Draw(l.type, day.getYear(), l.periodOf(day), t, results.get(l.draws.size())));
                }
                day = day.minusDays(1);
            }
            // The next scheduled time after now.
            day = now.toLocalDate();
            guard = 0;
            while (guard++ < 400 && !l.days.isEmpty()) {
                LocalDateTime t = day.atTime(l.time);
                if (l.days.contains(day.getDayOfWeek()) && t.isAfter(now)) {
                    l.next = new Next(l.type, day.getYear(), l.periodOf(day), t);
                    break;
                }
                day = day.plusDays(1);
            }
            cal.lotteries.put(l.type, l);
        }
        return cal;
    }

    // =====================================================================================
    // Routes: latest draw
    // =====================================================================================

    /**
     * LastLotteryRecordBean of the request's lottery (form lotteryType, else the header): the latest draw, the
     * next draw as title, every lottery's next draw time (lotteryButtonList), the live page while a draw is
     * near (display 1 from 10 minutes before the next draw), and the recommendations of the last three periods.
     * interval: the seconds the home page waits before asking again (5 near a draw, else 30).
     */
    static MockResponse lastLotteryRecord(Req req) {
        State st = req.state;
        int lt = req.has("lotteryType") ? req.intParam("lotteryType", req.lotteryType()) : req.lotteryType();
        Draw d = latest(st, lt);
        if (d == null) {
            throw Halt.fail(Http.CODE_FAIL, "暂无开奖记录");
        }
        Next next = next(st, lt);
        JsonObject o = new JsonObject();
        o.addProperty("lotteryType", lt);
        o.addProperty("lotteryName", name(st, lt));
        o.addProperty("period", d.periodText());
        o.addProperty("lotteryTime", d.time.format(DATE_TIME));
        boolean live = false;
        if (next != null) {
            o.addProperty("title", "第" + next.periodText() + "期 " + next.shortTime() + " 开奖");
            o.addProperty("nextLotteryTime", next.shortTime());
            o.addProperty("nextPeriod", next.period);
            LocalDateTime now = LocalDateTime.now(ZONE);
            live = !now.isBefore(next.time.minusMinutes(10)) && now.isBefore(next.time.plusMinutes(5));
        } else {
            o.addProperty("title", "");
            o.addProperty("nextLotteryTime", "");
        }
        o.addProperty("interval", live ? 5 : 30);
        o.addProperty("display", live ? 1 : 0);
        o.addProperty("videoUrl", st.apiUrl() + "app/index/live/" + lt);
        JsonObject dj = d.json(st);
        o.add("numberList", dj.get("numberList"));
        o.add("originalDataList", dj.get("originalDataList"));
        JsonArray buttons = new JsonArray();
        for (int t : lotteryTypes(st)) {
            buttons.add(switchButton(st, t));
        }
        o.add("lotteryButtonList", buttons);
        o.add("recommendList", recommendations(st, lt));
        return Http.ok(o);
    }

    private static JsonObject switchButton(State st, int lt) {
        JsonObject b = new JsonObject();
        b.addProperty("lotteryType", lt);
        b.addProperty("name", shortName(st, lt));
        Next n = next(st, lt);
        b.addProperty("nextLotteryTime", n == null ? "" : n.shortTime());
        return b;
    }

    /**
     * [{year, period, detailList [{name, valueList, right}]}] for the last three draws: six zodiacs, ten numbers
     * and odd/even for the special number, picked from the period before it (a fixed pseudo-random choice);
     * right = 1 when the special number hit.
     */
    private static JsonArray recommendations(State st, int lt) {
        JsonArray out = new JsonArray();
        List<Draw> ds = draws(st, lt);
        for (int i = 0; i < Math.min(3, ds.size()); i++) {
            Draw d = ds.get(i);
            int special = d.numbers[d.numbers.length - 1];
            LocalDate day = d.time.toLocalDate();
            Random rnd = new Random(d.id());
            JsonArray details = new JsonArray();

            List<String> animals = new ArrayList<>(Arrays.asList(ZODIAC));
            Collections.shuffle(animals, rnd);
            List<String> six = new ArrayList<>(animals.subList(0, 6));
            details.add(recommendation("六肖", six, six.contains(shengXiao(special, day))));

            List<Integer> nums = new ArrayList<>();
            for (int n = 1; n <= 49; n++) {
                nums.add(n);
            }
            Collections.shuffle(nums, rnd);
            List<Integer> ten = new ArrayList<>(nums.subList(0, 10));
            Collections.sort(ten);
            List<String> tenText = new ArrayList<>();
            for (int n : ten) {
                tenText.add(two(n));
            }
            details.add(recommendation("十码", tenText, ten.contains(special)));

            boolean odd = rnd.nextBoolean();
            details.add(recommendation("单双", Collections.singletonList(odd ? "单" : "双"), (special % 2 == 1) == odd));

            JsonObject r = new JsonObject();
            r.addProperty("year", String.valueOf(d.year));
            r.addProperty("period", d.periodText());
            r.add("detailList", details);
            out.add(r);
        }
        return out;
    }

    private static JsonObject recommendation(String name, List<String> values, boolean right) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        JsonArray vs = new JsonArray();
        for (String v : values) {
            vs.add(v);
        }
        o.add("valueList", vs);
        o.addProperty("right", right ? 1 : 0);
        return o;
    }

    /** A small page standing for the live draw stream of a lottery (there is no stream in the stand-in). */
    static MockResponse live(Req req) {
        String tail = req.path.substring(req.path.lastIndexOf('/') + 1);
        int lt;
        try {
            lt = Integer.parseInt(tail);
        } catch (NumberFormatException e) {
            return Http.notFound(req.path);
        }
        Next n = next(req.state, lt);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + name(req.state, lt) + "直播</title></head><body>"
                + "<div id=\"openLive\"><h3>" + name(req.state, lt) + " 开奖直播</h3><p>"
                + (n == null ? "" : "第" + n.periodText() + "期 " + n.shortTime() + " 开奖") + "</p></div></body></html>";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html;charset=UTF-8").setBody(html);
    }

    // =====================================================================================
    // Routes: history, years, calendar, one draw
    // =====================================================================================

    /**
     * LotteryRecordBean {recordList [{id, period, lotteryTime, numberList (color as "1")}]}: the draws of the
     * request's lottery in year (default: the latest draw's year), sort 0 oldest first, 1 or -1 newest first,
     * paged by pageNum / pageSize (default 20).
     */
    static MockResponse search(Req req) {
        State st = req.state;
        int lt = req.has("lotteryType") ? req.intParam("lotteryType", req.lotteryType()) : req.lotteryType();
        Draw latest = latest(st, lt);
        int year = req.intParam("year", latest == null ? LocalDate.now(ZONE).getYear() : latest.year);
        List<Draw> ds = draws(st, lt, year);
        if (req.intParam("sort", -1) == 0) {
            Collections.reverse(ds);
        }
        int pageNum = Paging.pageNum(req);
        int pageSize = Paging.pageSize(req, 20);
        JsonArray list = new JsonArray();
        for (Draw d : Paging.slice(ds, pageNum, pageSize)) {
            JsonObject dj = d.json(st);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(d.id()));
            o.addProperty("period", d.periodText());
            o.addProperty("lotteryTime", d.time.format(DATE_TIME) + " " + WEEK[d.time.getDayOfWeek().getValue() - 1]);
            JsonArray nl = new JsonArray();
            for (JsonElement e : dj.getAsJsonArray("numberList")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("color", String.valueOf(n.get("color").getAsInt()));
                nl.add(n);
            }
            o.add("numberList", nl);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("recordList", list);
        data.addProperty("year", year);
        data.addProperty("total", ds.size());
        return Http.ok(data);
    }

    /** {list [years, newest first]} of the header's lottery (LotteryHistoryActivity reads data.list). */
    static MockResponse listYear(Req req) {
        JsonArray list = new JsonArray();
        for (int y : years(req.state, req.lotteryType())) {
            list.add(y);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Http.ok(data);
    }

    /**
     * ListLotteryDateBean {list [{month "2025-06", dayList ["2025-6-3", ...]}]}: the scheduled draw days of the
     * lottery (form lotteryType, else the header) in the month before, the month of and the month after the
     * latest draw; year + month (or date "yyyy-MM") pick another centre month.
     */
    static MockResponse listLotteryDate(Req req) {
        State st = req.state;
        int lt = req.has("lotteryType") ? req.intParam("lotteryType", req.lotteryType()) : req.lotteryType();
        LocalDate centre = calendar(st).anchor.toLocalDate().withDayOfMonth(1);
        if (req.has("year") && req.has("month")) {
            centre = LocalDate.of(req.intParam("year", centre.getYear()), req.intParam("month", centre.getMonthValue()), 1);
        } else if (req.has("date")) {
            try {
                centre = LocalDate.parse(req.param("date").trim() + (req.param("date").trim().length() == 7 ? "-01" : "")).withDayOfMonth(1);
            } catch (RuntimeException e) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "日期格式错误");
            }
        }
        JsonArray list = new JsonArray();
        for (int k = -1; k <= 1; k++) {
            LocalDate m = centre.plusMonths(k);
            JsonArray days = new JsonArray();
            for (LocalDate d : drawDays(st, lt, m.getYear(), m.getMonthValue())) {
                days.add(d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth());
            }
            JsonObject o = new JsonObject();
            o.addProperty("month", String.format(Locale.ROOT, "%d-%02d", m.getYear(), m.getMonthValue()));
            o.add("dayList", days);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Http.ok(data);
    }

    /**
     * LotteryeDetailBean of one draw (form id, a record id of the history): its numbers and the usual
     * attributes of the special number and of the sum.
     */
    static MockResponse lotteryDetail(Req req) {
        State st = req.state;
        String id = req.require("id");
        Draw d;
        try {
            d = byId(st, Integer.parseInt(id));
        } catch (NumberFormatException e) {
            d = null;
        }
        if (d == null) {
            throw Halt.fail(Http.CODE_FAIL, "开奖记录不存在");
        }
        JsonObject o = d.json(st);
        o.addProperty("id", String.valueOf(d.id()));
        o.addProperty("week", WEEK[d.time.getDayOfWeek().getValue() - 1]);
        int special = d.numbers[d.numbers.length - 1];
        LocalDate day = d.time.toLocalDate();
        int sum = 0;
        for (int n : d.numbers) {
            sum += n;
        }
        JsonArray attrs = new JsonArray();
        attrs.add(attr("特码", two(special)));
        attrs.add(attr("特码生肖", shengXiao(special, day)));
        attrs.add(attr("特码五行", wuXing(special, day)));
        attrs.add(attr("特码波色", colorName(special)));
        attrs.add(attr("特码单双", special == 49 ? "和" : special % 2 == 1 ? "单" : "双"));
        attrs.add(attr("特码大小", special == 49 ? "和" : special >= 25 ? "大" : "小"));
        attrs.add(attr("特码合数", String.valueOf(special / 10 + special % 10)));
        attrs.add(attr("特码尾数", special % 10 + "尾"));
        attrs.add(attr("总和", String.valueOf(sum)));
        attrs.add(attr("总和单双", sum % 2 == 1 ? "单" : "双"));
        attrs.add(attr("总和大小", sum >= 175 ? "大" : "小"));
        o.add("detailList", attrs);
        Next next = next(st, d.lotteryType);
        o.addProperty("nextLotteryTime", next == null ? "" : next.shortTime());
        return Http.ok(o);
    }

    private static JsonObject attr(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    // =====================================================================================
    // Routes: replays
    // =====================================================================================

    /**
     * [LotteryVideoRecordBean {id, name, videoUrl}]: one replay per draw of the lottery (form lotteryType),
     * newest first, paged by pageNum / pageSize (default 20). videoUrl is the replay's poster picture (the list
     * shows it as the thumbnail).
     */
    static MockResponse listLotteryVideo(Req req) {
        State st = req.state;
        int lt = req.has("lotteryType") ? req.intParam("lotteryType", req.lotteryType()) : req.lotteryType();
        JsonArray out = new JsonArray();
        for (Draw d : Paging.slice(draws(st, lt), Paging.pageNum(req), Paging.pageSize(req, 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(d.id()));
            o.addProperty("name", d.time.toLocalDate().format(DATE) + " 第" + d.periodText() + "期");
            o.addProperty("videoUrl", poster(st, d));
            o.addProperty("period", d.periodText());
            out.add(o);
        }
        return Http.ok(out);
    }

    private static String poster(State st, Draw d) {
        int[] tops = {0x37474F, 0xB71C1C, 0x1B5E20, 0x0D47A1, 0x4A148C};
        return pictureUrl(st, 320, 180, tops[d.lotteryType % tops.length], 0x000000, d.year + "-" + d.periodText());
    }

    /** LotteryVideoDetailBean {title, videoUrl, period, nextLotteryTime, numberList} of lotteryVideoId. */
    static MockResponse lotteryVideoDetail(Req req) {
        State st = req.state;
        String id = req.firstParam("lotteryVideoId", "id");
        if (id == null) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 缺少lotteryVideoId");
        }
        Draw d;
        try {
            d = byId(st, Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            d = null;
        }
        if (d == null) {
            throw Halt.fail(Http.CODE_FAIL, "录像不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(d.id()));
        o.addProperty("title", name(st, d.lotteryType) + " 第" + d.periodText() + "期 开奖回放");
        o.addProperty("videoUrl", st.apiUrl() + "app/index/video/" + d.id() + ".mp4");
        o.addProperty("period", d.periodText());
        Next next = next(st, d.lotteryType);
        o.addProperty("nextLotteryTime", next == null ? "" : "下期开奖 " + next.shortTime());
        o.add("numberList", d.json(st).get("numberList"));
        return Http.ok(o);
    }

    /** A replay's video: the stand-in keeps no video files, so the player gets a 404 and shows its error state. */
    static MockResponse video(Req req) {
        return Http.json(404, Http.envelope(Http.CODE_NOT_FOUND, "录像文件不在测试服务器上", Http.CODE_NOT_FOUND,
                "录像文件不在测试服务器上", null));
    }

    // =====================================================================================
    // Routes: home page
    // =====================================================================================

    /**
     * IndexBanner {advertList [{name, imgPath, url, remark, subType, countdown, isToBet, gameCode}]}: the
     * banners of the request's lottery (lotteryType 0 = every lottery); countdown = the seconds left of
     * countdownHours counted from the start of the stand-in.
     */
    static MockResponse wheelAdverts(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        JsonArray list = new JsonArray();
        long started = calendar(st).anchor.atZone(ZONE).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        int i = 0;
        for (JsonElement e : homeArray(st, "banners")) {
            JsonObject b = e.getAsJsonObject();
            int blt = b.has("lotteryType") ? b.get("lotteryType").getAsInt() : 0;
            i++;
            if (blt != 0 && blt != lt) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", StartRoutes.str(b, "name", ""));
            o.addProperty("imgPath", pictureUrl(st, 750, 300, Png.parseColor(StartRoutes.str(b, "top", "#C62828")),
                    Png.parseColor(StartRoutes.str(b, "bottom", "#FFCDD2")), String.valueOf(i)));
            o.addProperty("url", StartRoutes.str(b, "url", ""));
            o.addProperty("remark", StartRoutes.str(b, "remark", ""));
            o.addProperty("subType", b.has("subType") ? b.get("subType").getAsInt() : 0);
            long hours = b.has("countdownHours") ? b.get("countdownHours").getAsLong() : 0;
            o.addProperty("countdown", hours <= 0 ? 0 : Math.max(0, started + hours * 3600 - now));
            o.addProperty("isToBet", StartRoutes.str(b, "isToBet", "2"));
            o.addProperty("gameCode", StartRoutes.str(b, "gameCode", ""));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("advertList", list);
        return Http.ok(data);
    }

    /** GgBean {noticeList [texts]}: the notices of the request's lottery (0 = every lottery) and the latest draw. */
    static MockResponse notices(Req req) {
        State st = req.state;
        int lt = req.lotteryType();
        JsonArray list = new JsonArray();
        Draw d = latest(st, lt);
        Next n = next(st, lt);
        if (d != null && n != null) {
            list.add(name(st, lt) + "第" + d.periodText() + "期已开奖，特码" + two(d.numbers[d.numbers.length - 1])
                    + "；第" + n.periodText() + "期 " + n.shortTime() + " 开奖。");
        }
        for (JsonElement e : homeArray(st, "notices")) {
            JsonObject o = e.getAsJsonObject();
            int olt = o.has("lotteryType") ? o.get("lotteryType").getAsInt() : 0;
            if (olt == 0 || olt == lt) {
                list.add(StartRoutes.str(o, "text", ""));
            }
        }
        JsonObject data = new JsonObject();
        data.add("noticeList", list);
        return Http.ok(data);
    }

    /** HomeImageBean: the newest picture of every gallery series of the request's lottery, paged (pageNum, pageSize). */
    static MockResponse homePictures(Req req) {
        List<JsonObject> all = GalleryRoutes.homePictures(req.state, req.lotteryType());
        JsonObject data = new JsonObject();
        data.add("list", Http.toJson(Paging.slice(all, req)));
        return Http.ok(data);
    }

    /** HomeColorBean {list [{year, color, isJump, url}]}: colour and black-and-white gallery of every gallery year. */
    static MockResponse homeYears(Req req) {
        JsonArray list = new JsonArray();
        for (int y : GalleryRoutes.years(req.state, req.lotteryType())) {
            for (int color = 1; color <= 2; color++) {
                JsonObject o = new JsonObject();
                o.addProperty("year", y);
                o.addProperty("color", color);
                o.addProperty("isJump", 0);
                o.addProperty("url", "");
                o.addProperty("name", y + (color == 1 ? "彩色" : "黑白"));
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Http.ok(data);
    }

    /** [DialogLotteryButtonListBean {lotteryType, name, nextLotteryTime}] of every lottery (type: 1 app, else all). */
    static MockResponse switchButtons(Req req) {
        JsonArray out = new JsonArray();
        for (int t : lotteryTypes(req.state)) {
            out.add(switchButton(req.state, t));
        }
        return Http.ok(out);
    }

    /** WebVersionBean {h5Url}: the web version, opened on the request's lottery. */
    static MockResponse h5Url(Req req) {
        JsonElement home = req.state.section("home");
        String url = home != null && home.isJsonObject() ? StartRoutes.str(home.getAsJsonObject(), "h5Url", "") : "";
        JsonObject data = new JsonObject();
        data.addProperty("h5Url", url.isEmpty() ? "" : url + (url.contains("?") ? "&" : "?") + "lotteryType=" + req.lotteryType());
        return Http.ok(data);
    }

    /** GET app/index/img/{w}x{h}/{top}/{bottom}/{text}.png: the picture pictureUrl(...) names. */
    static MockResponse picture(Req req) {
        String[] parts = req.path.split("/");
        // /gallerynew/app/index/img/W x H/top/bottom/text.png
        if (parts.length < 9) {
            return Http.notFound(req.path);
        }
        try {
            String[] wh = parts[5].split("x");
            int w = Math.max(8, Math.min(1200, Integer.parseInt(wh[0])));
            int h = Math.max(8, Math.min(1600, Integer.parseInt(wh[1])));
            int top = Integer.parseInt(parts[6], 16);
            int bottom = Integer.parseInt(parts[7], 16);
            String text = parts[8].replaceAll("\\.png$", "");
            return Http.bytes(render(w, h, top, bottom, "-".equals(text) ? "" : text), "image/png");
        } catch (RuntimeException e) {
            return Http.notFound(req.path);
        }
    }

    private static final Map<String, byte[]> RENDERED = new ConcurrentHashMap<>();

    /** A gradient picture with the text in big 5x7 digits across its middle. */
    static byte[] render(int w, int h, int top, int bottom, String text) {
        String key = w + "x" + h + "/" + top + "/" + bottom + "/" + text;
        return RENDERED.computeIfAbsent(key, k -> {
            int len = Math.max(1, text.length());
            int scale = Math.max(1, Math.min(w * 8 / 10 / (len * 6), h * 3 / 10 / 7));
            int textW = len * 6 * scale - scale;
            int x0 = (w - textW) / 2;
            int y0 = (h - 7 * scale) / 2;
            int mid = Png.mix(top, bottom, 0.5);
            int lum = ((mid >> 16) & 0xff) * 3 + ((mid >> 8) & 0xff) * 6 + (mid & 0xff);
            int ink = lum > 1400 ? 0x222222 : 0xFFFFFF;
            return Png.encode(w, h, (x, y) -> {
                if (y >= y0 && y < y0 + 7 * scale && x >= x0 && x < x0 + textW) {
                    int cx = (x - x0) / scale;
                    int ch = cx / 6;
                    int col = cx % 6;
                    if (ch < text.length() && col < 5 && glyph(text.charAt(ch), (y - y0) / scale, col)) {
                        return ink;
                    }
                }
                return Png.mix(top, bottom, h <= 1 ? 0 : (double) y / (h - 1));
            });
        });
    }

    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", // 0
            "00100011000010000100001000010001110", // 1
            "01110100010000100010001000100011111", // 2
            "11111000100010000010000011000101110", // 3
            "00010001100101010010111110001000010", // 4
            "11111100001111000001000011000101110", // 5
            "00110010001000011110100011000101110", // 6
            "11111000010001000100010000100001000", // 7
            "01110100011000101110100011000101110", // 8
            "01110100011000101111000010001001100", // 9
    };
    private static final String DASH = "00000000000000011111000000000000000";

    private static boolean glyph(char c, int row, int col) {
        String g = c >= '0' && c <= '9' ? DIGITS[c - '0'] : c == '-' ? DASH : null;
        return g != null && g.charAt(row * 5 + col) == '1';
    }

    static JsonArray homeArray(State st, String key) {
        JsonElement home = st.section("home");
        if (home == null || !home.isJsonObject() || !home.getAsJsonObject().has(key)) {
            return new JsonArray();
        }
        return home.getAsJsonObject().getAsJsonArray(key);
    }

    // =====================================================================================
    // Share records and the user's chat state
    // =====================================================================================

    /** Share records handed out by shareInfo: id -> {userId, type, relatedId, finished}. */
    static final class ShareArea {
        final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    }

    /**
     * NewShareBean of a new share record: form type (0 home page, 1 gallery picture, 8 guess, ...), relatedId,
     * token (optional), jpushId.
     */
    static MockResponse shareInfo(Req req) {
        State st = req.state;
        User u = req.userOrNull();
        int type = req.intParam("type", 0);
        String relatedId = req.param("relatedId", "");
        String id = "S" + st.nextId("shareRecord");
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", u == null ? 0 : u.id);
        rec.addProperty("type", type);
        rec.addProperty("relatedId", relatedId);
        rec.addProperty("finished", false);
        st.area("draws.shares", ShareArea::new).records.put(id, rec);
        String invite = u == null ? "" : u.inviteCode;
        String url = st.host() + "/h5/share.html?code=" + invite + "&type=" + type + (relatedId.isEmpty() ? "" : "&id=" + relatedId);
        JsonObject o = new JsonObject();
        o.addProperty("shareRecordId", id);
        o.addProperty("title", type == 0 ? "六合慈善 开奖资讯" : name(st, req.lotteryType()) + " 图库分享");
        o.addProperty("content", (u == null ? "" : u.nickname + "邀请你：") + "最新开奖、图库、资讯尽在六合慈善 " + url);
        o.addProperty("share", url);
        o.addProperty("url", url);
        o.addProperty("indexUrl", st.host() + "/h5/");
        o.addProperty("shareArticleText", "扫码下载六合慈善");
        o.addProperty("pictureUrl", pictureUrl(st, 300, 300, 0xC62828, 0xFFCDD2, String.valueOf(type)));
        o.addProperty("qrcodeUrl", pictureUrl(st, 200, 200, 0xFFFFFF, 0xEEEEEE, invite.replaceAll("[^0-9]", "")));
        o.addProperty("token", req.param("token", ""));
        return Http.ok(o);
    }

    /** Marks a share record finished (shareRecordId, shareType, channelType); each record once. */
    static MockResponse shareFinish(Req req) {
        String id = req.require("shareRecordId");
        JsonObject rec = req.state.area("draws.shares", ShareArea::new).records.get(id);
        if (rec == null) {
            throw Halt.fail(Http.CODE_FAIL, "分享记录不存在");
        }
        synchronized (rec) {
            if (rec.get("finished").getAsBoolean()) {
                throw Halt.fail(Http.CODE_FAIL, "已分享");
            }
            rec.addProperty("finished", true);
            rec.addProperty("shareType", req.intParam("shareType", 0));
            rec.addProperty("channelType", req.intParam("channelType", -1));
        }
        return Http.ok(null, "分享成功");
    }

    /** The logged-in user (id, nickname, headPic, mobile) with chatEnterStatus (1 allowed; a user's extra may say 0). */
    static MockResponse userInfo(Req req) {
        User u = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("username", u.username);
        o.addProperty("nickname", u.nickname);
        o.addProperty("headPic", u.headPic == null ? "" : u.headPic);
        o.addProperty("mobile", u.mobile == null ? "" : u.mobile);
        o.addProperty("chatEnterStatus", u.extra.has("chatEnterStatus") ? u.extra.get("chatEnterStatus").getAsInt() : 1);
        return Http.ok(o);
    }
}
