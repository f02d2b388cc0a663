// Part of the backend stand-in (stubs/server): the Tools and statistics routes (statistics of the draws,
// query assistant, number picker, silk bags, lovers' numbers).
package backend.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import backend.Halt;
import backend.Http;
import backend.Req;
import backend.Router;
import backend.State;
import okhttp3.mockwebserver.MockResponse;

/**
 * Every statistic is computed from the draws of the request's lottery (the lotteryType header, as the
 * app sends it; the draws and the number attributes come from {@link DrawRoutes}). "period" is the number
 * of latest draws counted (default 100), "type" 1 the special number (特码), 2 the six normal numbers
 * (正码). Zodiacs and elements follow the draw's day (DrawRoutes.shengXiao / wuXing); for today's tables
 * (attribute reference, number picker, lovers' numbers) today's day.
 *
 * <p>Seed section used: "silkBags" [{verse, hint}] — the silk bag texts, dealt to the periods in turn.
 */
public final class ToolsRoutes {

    private ToolsRoutes() {
    }

    public static void register(Router r) {
        r.post("app/stat/numberStat", ToolsRoutes::numberStat);
        r.post("app/stat/numberAnalyze", ToolsRoutes::numberAnalyze);
        r.post("app/stat/attrConstant", ToolsRoutes::attrConstant);
        r.post("app/stat/summary", ToolsRoutes::summary);
        r.post("app/stat/colorStat", ToolsRoutes::colorStat);
        r.post("app/stat/animalStat", ToolsRoutes::animalStat);
        r.post("app/stat/tailStat", ToolsRoutes::tailStat);
        r.post("app/stat/numberRange", ToolsRoutes::numberRange);
        r.post("app/stat/animalAnalyze", ToolsRoutes::animalAnalyze);
        r.post("app/stat/tailBigSmall", ToolsRoutes::tailBigSmall);
        r.post("app/stat/consecutiveStat", ToolsRoutes::consecutiveStat);
        r.post("app/query/doQuery", ToolsRoutes::doQuery);
        r.post("app/tool/chooseNumber", ToolsRoutes::chooseNumber);
        r.post("app/tool/sinkBag", ToolsRoutes::sinkBag);
        r.post("app/tool/listSinkBag", ToolsRoutes::listSinkBag);
        r.post("app/tool/loversNumber", ToolsRoutes::loversNumber);
    }

    // =====================================================================================
    // Number attributes
    // =====================================================================================

    static final String[] ELEMENTS = {"金", "木", "水", "火", "土"};
    static final String[] COLORS = {"红波", "蓝波", "绿波"};
    /** 家禽 (domestic) zodiacs; the others are 野兽 (wild). */
    static final List<String> DOMESTIC = Arrays.asList("牛", "马", "羊", "鸡", "狗", "猪");
    static final String[] TWO_SIDES = {"单", "双", "大", "小", "合单", "合双", "尾大", "尾小", "家禽", "野兽"};

    static String two(int n) {
        return String.format(Locale.ROOT, "%02d", n);
    }

    static boolean big(int n) {
        return n >= 25;
    }

    static int digitSum(int n) {
        return n / 10 + n % 10;
    }

    /** The two-sides labels (of TWO_SIDES) a number of that day belongs to. */
    static List<String> twoSides(int n, LocalDate day) {
        List<String> out = new ArrayList<>();
        out.add(n % 2 == 1 ? "单" : "双");
        out.add(big(n) ? "大" : "小");
        out.add(digitSum(n) % 2 == 1 ? "合单" : "合双");
        out.add(n % 10 >= 5 ? "尾大" : "尾小");
        out.add(DOMESTIC.contains(DrawRoutes.shengXiao(n, day)) ? "家禽" : "野兽");
        return out;
    }

    static LocalDate today() {
        return LocalDate.now(DrawRoutes.ZONE);
    }

    // =====================================================================================
    // Draw windows
    // =====================================================================================

    /** The request's latest `period` draws (default 100, at least 1), newest first. */
    static List<DrawRoutes.Draw> window(Req req) {
        int period = Math.max(1, req.intParam("period", 100));
        List<DrawRoutes.Draw> all = DrawRoutes.draws(req.state, req.lotteryType());
        return all.size() > period ? new ArrayList<>(all.subList(0, period)) : all;
    }

    /** "1" (default) the special number, "2" the six normal numbers; anything else is refused. */
    static int numberType(Req req) {
        int type = req.intParam("type", 1);
        if (type != 1 && type != 2) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: type只能为1(特码)或2(正码)");
        }
        return type;
    }

    /** The numbers of a draw the statistic counts: the special one (type 1) or the six normal ones. */
    static int[] counted(DrawRoutes.Draw d, int type) {
        int[] ns = d.numbers();
        return type == 1 ? new int[]{ns[ns.length - 1]} : Arrays.copyOf(ns, ns.length - 1);
    }

    static Map<String, Integer> zeroCounts(String... labels) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (String l : labels) {
            m.put(l, 0);
        }
        return m;
    }

    static void inc(Map<String, Integer> m, String key) {
        m.put(key, m.getOrDefault(key, 0) + 1);
    }

    static String[] tails() {
        String[] t = new String[10];
        for (int i = 0; i < 10; i++) {
            t[i] = i + "尾";
        }
        return t;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    static JsonArray ints(Iterable<Integer> values) {
        JsonArray a = new JsonArray();
        for (Integer v : values) {
            a.add(v);
        }
        return a;
    }

    // =====================================================================================
    // Statistics: hot/cold, bars, reference, summary
    // =====================================================================================

    /**
     * CodeHistoryBean {hot {xAxis {data}, series [{data}]}, cold {...}}: hot = every number 1-49 by how often
     * it came in the window (most first, the never-drawn left out); cold = every number by how many draws
     * have passed since it last came in the whole history (longest first; never drawn = all draws).
     */
    static MockResponse numberStat(Req req) {
        int type = numberType(req);
        List<DrawRoutes.Draw> window = window(req);
        List<DrawRoutes.Draw> all = DrawRoutes.draws(req.state, req.lotteryType());
        int[] count = new int[50];
        for (DrawRoutes.Draw d : window) {
            for (int n : counted(d, type)) {
                count[n]++;
            }
        }
        int[] missing = new int[50];
        Arrays.fill(missing, -1);
        for (int i = 0; i < all.size(); i++) {
            for (int n : counted(all.get(i), type)) {
                if (missing[n] < 0) {
                    missing[n] = i;
                }
            }
        }
        List<Integer> numbers = new ArrayList<>();
        for (int n = 1; n <= 49; n++) {
            numbers.add(n);
            if (missing[n] < 0) {
                missing[n] = all.size();
            }
        }
        List<Integer> hot = new ArrayList<>(numbers);
        hot.removeIf(n -> count[n] == 0);
        hot.sort(Comparator.comparingInt((Integer n) -> -count[n]).thenComparingInt(n -> n));
        List<Integer> cold = new ArrayList<>(all.isEmpty() ? new ArrayList<>() : numbers);
        cold.sort(Comparator.comparingInt((Integer n) -> -missing[n]).thenComparingInt(n -> n));
        JsonObject data = new JsonObject();
        data.add("hot", chart(hot, count));
        data.add("cold", chart(cold, missing));
        data.addProperty("period", window.size());
        data.addProperty("type", type);
        return Http.ok(data);
    }

    private static JsonObject chart(List<Integer> numbers, int[] values) {
        List<String> labels = new ArrayList<>();
        List<Integer> ys = new ArrayList<>();
        for (int n : numbers) {
            labels.add(two(n));
            ys.add(values[n]);
        }
        JsonObject xAxis = new JsonObject();
        xAxis.add("data", strings(labels));
        JsonObject series = new JsonObject();
        series.add("data", ints(ys));
        JsonArray seriesList = new JsonArray();
        seriesList.add(series);
        JsonObject o = new JsonObject();
        o.add("xAxis", xAxis);
        o.add("series", seriesList);
        return o;
    }

    /**
     * AnotherBarBean {xAxis {data}, series {data}}: counts of the special number in the window by
     * type 1 two sides (单 双 大 小 合单 合双 尾大 尾小 家禽 野兽), 2 zodiac, 3 tail, 4 colour, 5 element.
     */
    static MockResponse numberAnalyze(Req req) {
        int type = req.intParam("type", 1);
        Map<String, Integer> counts;
        switch (type) {
            case 1:
                counts = zeroCounts(TWO_SIDES);
                break;
            case 2:
                counts = zeroCounts(DrawRoutes.ZODIAC);
                break;
            case 3:
                counts = zeroCounts(tails());
                break;
            case 4:
                counts = zeroCounts(COLORS);
                break;
            case 5:
                counts = zeroCounts(ELEMENTS);
                break;
            default:
                throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 不支持的统计类型 " + type);
        }
        List<DrawRoutes.Draw> window = window(req);
        for (DrawRoutes.Draw d : window) {
            int n = counted(d, 1)[0];
            LocalDate day = d.time.toLocalDate();
            switch (type) {
                case 1:
                    for (String s : twoSides(n, day)) {
                        inc(counts, s);
                    }
                    break;
                case 2:
                    inc(counts, DrawRoutes.shengXiao(n, day));
                    break;
                case 3:
                    inc(counts, n % 10 + "尾");
                    break;
                case 4:
                    inc(counts, DrawRoutes.colorName(n));
                    break;
                default:
                    inc(counts, DrawRoutes.wuXing(n, day));
                    break;
            }
        }
        JsonObject xAxis = new JsonObject();
        xAxis.add("data", strings(counts.keySet()));
        JsonObject series = new JsonObject();
        series.add("data", ints(counts.values()));
        JsonObject data = new JsonObject();
        data.add("xAxis", xAxis);
        data.add("series", series);
        data.addProperty("period", window.size());
        return Http.ok(data);
    }

    /**
     * AttributeReferenceBean of today: colorList (红/蓝/绿波), shengxiaoList (12 zodiacs), wuxingList
     * (5 elements), each [{name, list [{number "01", color 1|2|3}]}], and animalTypeList
     * [{name 家禽|野兽, list [zodiacs]}].
     */
    static MockResponse attrConstant(Req req) {
        LocalDate day = today();
        Map<String, JsonArray> colors = new LinkedHashMap<>();
        Map<String, JsonArray> zodiacs = new LinkedHashMap<>();
        Map<String, JsonArray> elements = new LinkedHashMap<>();
        for (String c : COLORS) {
            colors.put(c, new JsonArray());
        }
        for (String z : DrawRoutes.ZODIAC) {
            zodiacs.put(z, new JsonArray());
        }
        for (String e : ELEMENTS) {
            elements.put(e, new JsonArray());
        }
        for (int n = 1; n <= 49; n++) {
            JsonObject o = new JsonObject();
            o.addProperty("number", two(n));
            o.addProperty("color", DrawRoutes.color(n));
            colors.get(DrawRoutes.colorName(n)).add(o);
            zodiacs.get(DrawRoutes.shengXiao(n, day)).add(o);
            elements.get(DrawRoutes.wuXing(n, day)).add(o);
        }
        JsonObject data = new JsonObject();
        data.add("colorList", named(colors));
        data.add("shengxiaoList", named(zodiacs));
        data.add("wuxingList", named(elements));
        JsonArray types = new JsonArray();
        List<String> wild = new ArrayList<>(Arrays.asList(DrawRoutes.ZODIAC));
        wild.removeAll(DOMESTIC);
        types.add(namedStrings("家禽", DOMESTIC));
        types.add(namedStrings("野兽", wild));
        data.add("animalTypeList", types);
        data.addProperty("year", DrawRoutes.lunarYear(day));
        return Http.ok(data);
    }

    private static JsonArray named(Map<String, JsonArray> groups) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.add("list", e.getValue());
            a.add(o);
        }
        return a;
    }

    private static JsonObject namedStrings(String name, List<String> values) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("list", strings(values));
        return o;
    }

    /**
     * InfoStatisticsBean of one year (form year, default the latest draw's year): the number of draws, the
     * latest one, and the special numbers' hot and cold number, hot zodiac, odd/even, big/small, colours.
     */
    static MockResponse summary(Req req) {
        DrawRoutes.Draw latest = DrawRoutes.latest(req.state, req.lotteryType());
        int year = req.intParam("year", latest == null ? today().getYear() : latest.year);
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(req.state, req.lotteryType(), year);
        JsonObject data = new JsonObject();
        data.addProperty("year", year);
        data.addProperty("total", draws.size());
        if (draws.isEmpty()) {
            return Http.ok(data);
        }
        data.addProperty("lastPeriod", draws.get(0).periodText());
        data.addProperty("lastDate", draws.get(0).time.toLocalDate().format(DrawRoutes.DATE));
        int[] count = new int[50];
        int[] missing = new int[50];
        Arrays.fill(missing, -1);
        Map<String, Integer> zodiacs = zeroCounts(DrawRoutes.ZODIAC);
        int odd = 0;
        int bigs = 0;
        int[] colors = new int[4];
        for (int i = 0; i < draws.size(); i++) {
            DrawRoutes.Draw d = draws.get(i);
            int n = counted(d, 1)[0];
            count[n]++;
            if (missing[n] < 0) {
                missing[n] = i;
            }
            inc(zodiacs, DrawRoutes.shengXiao(n, d.time.toLocalDate()));
            odd += n % 2;
            bigs += big(n) ? 1 : 0;
            colors[DrawRoutes.color(n)]++;
        }
        int hot = 1;
        int cold = 1;
        for (int n = 1; n <= 49; n++) {
            if (missing[n] < 0) {
                missing[n] = draws.size();
            }
            if (count[n] > count[hot]) {
                hot = n;
            }
            if (missing[n] > missing[cold]) {
                cold = n;
            }
        }
        String hotAnimal = DrawRoutes.ZODIAC[0];
        for (Map.Entry<String, Integer> e : zodiacs.entrySet()) {
            if (e.getValue() > zodiacs.get(hotAnimal)) {
                hotAnimal = e.getKey();
            }
        }
        data.addProperty("hotNumber", two(hot));
        data.addProperty("hotCount", count[hot]);
        data.addProperty("coldNumber", two(cold));
        data.addProperty("coldMissing", missing[cold]);
        data.addProperty("hotAnimal", hotAnimal);
        data.addProperty("hotAnimalCount", zodiacs.get(hotAnimal));
        data.addProperty("odd", odd);
        data.addProperty("even", draws.size() - odd);
        data.addProperty("big", bigs);
        data.addProperty("small", draws.size() - bigs);
        data.addProperty("red", colors[1]);
        data.addProperty("blue", colors[2]);
        data.addProperty("green", colors[3]);
        return Http.ok(data);
    }

    // =====================================================================================
    // Statistics: pies and tables (PieChartContract / ExcelListContract; no screen asks yet)
    // =====================================================================================

    /** {title {text}, legend {data [names]}, series {name, data [{name, value}]}} (ECharts' pie shape). */
    private static JsonObject pie(String title, Map<String, Integer> counts) {
        JsonObject t = new JsonObject();
        t.addProperty("text", title);
        JsonObject legend = new JsonObject();
        legend.add("data", strings(counts.keySet()));
        JsonArray values = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("value", e.getValue());
            values.add(o);
        }
        JsonObject series = new JsonObject();
        series.addProperty("name", title);
        series.add("data", values);
        JsonObject o = new JsonObject();
        o.add("title", t);
        o.add("legend", legend);
        o.add("series", series);
        return o;
    }

    private static String typeName(int type) {
        return type == 1 ? "特码" : "正码";
    }

    /** PieChartBean: the window's counted numbers (type 1 special, 2 normal) by colour. */
    static MockResponse colorStat(Req req) {
        int type = numberType(req);
        Map<String, Integer> counts = zeroCounts(COLORS);
        for (DrawRoutes.Draw d : window(req)) {
            for (int n : counted(d, type)) {
                inc(counts, DrawRoutes.colorName(n));
            }
        }
        return Http.ok(pie(typeName(type) + "波色统计", counts));
    }

    /** PieChartBean: the window's counted numbers by zodiac. */
    static MockResponse animalStat(Req req) {
        int type = numberType(req);
        Map<String, Integer> counts = zeroCounts(DrawRoutes.ZODIAC);
        for (DrawRoutes.Draw d : window(req)) {
            for (int n : counted(d, type)) {
                inc(counts, DrawRoutes.shengXiao(n, d.time.toLocalDate()));
            }
        }
        return Http.ok(pie(typeName(type) + "生肖统计", counts));
    }

    /** PieChartBean: the window's counted numbers by tail. */
    static MockResponse tailStat(Req req) {
        int type = numberType(req);
        Map<String, Integer> counts = zeroCounts(tails());
        for (DrawRoutes.Draw d : window(req)) {
            for (int n : counted(d, type)) {
                inc(counts, n % 10 + "尾");
            }
        }
        return Http.ok(pie(typeName(type) + "尾数统计", counts));
    }

    /** PieChartNumberBean {normal, special}: both by number range (01-10 ... 41-49). */
    static MockResponse numberRange(Req req) {
        String[] ranges = {"01-10", "11-20", "21-30", "31-40", "41-49"};
        Map<String, Integer> normal = zeroCounts(ranges);
        Map<String, Integer> special = zeroCounts(ranges);
        for (DrawRoutes.Draw d : window(req)) {
            for (int n : counted(d, 2)) {
                inc(normal, ranges[Math.min(4, (n - 1) / 10)]);
            }
            inc(special, ranges[Math.min(4, (counted(d, 1)[0] - 1) / 10)]);
        }
        JsonObject data = new JsonObject();
        data.add("normal", pie("正码区间统计", normal));
        data.add("special", pie("特码区间统计", special));
        return Http.ok(data);
    }

    /**
     * A table: rows = the column labels [{label}], list = one row of cells per entry. Each entry of
     * `values` is counted in the window (count) and its missing draws since it last came (missing).
     */
    private static JsonObject table(String firstLabel, Map<String, Integer> count, Map<String, Integer> missing) {
        JsonArray rows = new JsonArray();
        for (String l : new String[]{firstLabel, "出现次数", "当前遗漏"}) {
            JsonObject o = new JsonObject();
            o.addProperty("label", l);
            rows.add(o);
        }
        JsonArray list = new JsonArray();
        for (String key : count.keySet()) {
            JsonArray cells = new JsonArray();
            cells.add(key);
            cells.add(count.get(key));
            cells.add(missing.get(key));
            list.add(cells);
        }
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.add("list", list);
        return o;
    }

    /** TailAnimalExcelBean: the special number's zodiacs in the window, with count and current missing. */
    static MockResponse animalAnalyze(Req req) {
        List<DrawRoutes.Draw> window = window(req);
        Map<String, Integer> count = zeroCounts(DrawRoutes.ZODIAC);
        Map<String, Integer> missing = new LinkedHashMap<>();
        for (int i = 0; i < window.size(); i++) {
            DrawRoutes.Draw d = window.get(i);
            String z = DrawRoutes.shengXiao(counted(d, 1)[0], d.time.toLocalDate());
            inc(count, z);
            missing.putIfAbsent(z, i);
        }
        for (String z : DrawRoutes.ZODIAC) {
            missing.putIfAbsent(z, window.size());
        }
        return Http.ok(table("生肖", count, missing));
    }

    /** TailAnimalExcelBean: the special number's tails and its big/small tail in the window. */
    static MockResponse tailBigSmall(Req req) {
        List<DrawRoutes.Draw> window = window(req);
        List<String> labels = new ArrayList<>(Arrays.asList(tails()));
        labels.add("尾大");
        labels.add("尾小");
        Map<String, Integer> count = zeroCounts(labels.toArray(new String[0]));
        Map<String, Integer> missing = new LinkedHashMap<>();
        for (int i = 0; i < window.size(); i++) {
            int n = counted(window.get(i), 1)[0];
            for (String key : new String[]{n % 10 + "尾", n % 10 >= 5 ? "尾大" : "尾小"}) {
                inc(count, key);
                missing.putIfAbsent(key, i);
            }
        }
        for (String key : labels) {
            missing.putIfAbsent(key, window.size());
        }
        return Http.ok(table("尾数", count, missing));
    }

    /**
     * CodeTrendBean {list [{name, current, longest}]}: runs of the special number's two sides and colours
     * in the window (current = the run of the latest draws, longest = the longest run).
     */
    static MockResponse consecutiveStat(Req req) {
        List<DrawRoutes.Draw> window = window(req);
        List<String> names = new ArrayList<>(Arrays.asList(TWO_SIDES));
        names.addAll(Arrays.asList(COLORS));
        JsonArray list = new JsonArray();
        // Oldest first, so the last run is the current one.
        List<DrawRoutes.Draw> oldestFirst = new ArrayList<>(window);
        Collections.reverse(oldestFirst);
        for (String name : names) {
            int longest = 0;
            int run = 0;
            for (DrawRoutes.Draw d : oldestFirst) {
                int n = counted(d, 1)[0];
                boolean has = twoSides(n, d.time.toLocalDate()).contains(name) || DrawRoutes.colorName(n).equals(name);
                run = has ? run + 1 : 0;
                longest = Math.max(longest, run);
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.addProperty("current", run);
            o.addProperty("longest", longest);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("period", window.size());
        return Http.ok(data);
    }

    // =====================================================================================
    // Query assistant
    // =====================================================================================

    /**
     * QueryToolBean {rows [{label}] (期数, 平一..平六, 特码), rols [{yearAndTerm, normal1..6, special: {value,
     * red}}]}: the draws of the form's year, newest first, their numbers shown as the query type's value
     * (1 number, 2 zodiac, 3 number, 4 colour, 5 element). red marks the numbers that match value for the
     * types 3 ("3尾"), 4 ("红波") and 5 ("金"); types 1 and 2 are marked by the app from its own list.
     */
    static MockResponse doQuery(Req req) {
        State st = req.state;
        DrawRoutes.Draw latest = DrawRoutes.latest(st, req.lotteryType());
        int year = req.intParam("year", latest == null ? today().getYear() : latest.year);
        String queryType = req.param("queryType", "1").trim();
        String value = req.param("value", "").trim();
        if (!Arrays.asList("1", "2", "3", "4", "5").contains(queryType)) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 不支持的查询类型 " + queryType);
        }
        int tail = -1;
        if ("3".equals(queryType) && !value.isEmpty()) {
            try {
                tail = Integer.parseInt(value.replace("尾", "").trim());
            } catch (NumberFormatException e) {
                throw Halt.fail(Http.CODE_BAD_PARAM, "参数错误: 尾数 " + value);
            }
        }
        JsonArray rows = new JsonArray();
        for (String l : new String[]{"期数", "平一", "平二", "平三", "平四", "平五", "平六", "特码"}) {
            JsonObject o = new JsonObject();
            o.addProperty("label", l);
            rows.add(o);
        }
        JsonArray rols = new JsonArray();
        for (DrawRoutes.Draw d : DrawRoutes.draws(st, req.lotteryType(), year)) {
            LocalDate day = d.time.toLocalDate();
            int[] ns = d.numbers();
            JsonObject rol = new JsonObject();
            rol.addProperty("yearAndTerm", d.periodText() + "期");
            for (int i = 0; i < ns.length; i++) {
                int n = ns[i];
                String shown;
                boolean red;
                switch (queryType) {
                    case "2":
                        shown = DrawRoutes.shengXiao(n, day);
                        red = false;
                        break;
                    case "3":
                        shown = two(n);
                        red = tail >= 0 && n % 10 == tail;
                        break;
                    case "4":
                        shown = DrawRoutes.colorName(n);
                        red = shown.equals(value);
                        break;
                    case "5":
                        shown = DrawRoutes.wuXing(n, day);
                        red = shown.equals(value);
                        break;
                    default:
                        shown = two(n);
                        red = false;
                        break;
                }
                JsonObject cell = new JsonObject();
                cell.addProperty("value", shown);
                cell.addProperty("red", red ? 1 : 0);
                rol.add(i == ns.length - 1 ? "special" : "normal" + (i + 1), cell);
            }
            rols.add(rol);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.add("rols", rols);
        data.addProperty("year", year);
        return Http.ok(data);
    }

    // =====================================================================================
    // Number picker
    // =====================================================================================

    /**
     * NumberToolsBean.data: the picker's groups, each [{name, numberList ["01", ...]}] for today's
     * zodiacs and elements. Names are unique over all groups (the app looks boxes up by name).
     */
    static MockResponse chooseNumber(Req req) {
        LocalDate day = today();
        Map<String, Map<String, List<String>>> groups = new LinkedHashMap<>();
        String[] keys = {"segment", "animal", "animalType", "bigSmall", "bigSmallEventOdd", "color", "eventOdd",
                "eventOddColor", "head", "tail", "wuxing"};
        for (String k : keys) {
            groups.put(k, new LinkedHashMap<>());
        }
        for (String z : DrawRoutes.ZODIAC) {
            groups.get("animal").put(z, new ArrayList<>());
        }
        for (String e : ELEMENTS) {
            groups.get("wuxing").put(e, new ArrayList<>());
        }
        for (int n = 1; n <= 49; n++) {
            String s = two(n);
            String oddEven = n % 2 == 1 ? "单" : "双";
            String bigSmall = big(n) ? "大" : "小";
            String color = DrawRoutes.colorName(n);
            String zodiac = DrawRoutes.shengXiao(n, day);
            add(groups, "segment", ((n - 1) / 7 + 1) + "段", s);
            add(groups, "animal", zodiac, s);
            add(groups, "animalType", DOMESTIC.contains(zodiac) ? "家禽" : "野兽", s);
            add(groups, "bigSmall", bigSmall, s);
            add(groups, "bigSmallEventOdd", bigSmall + oddEven, s);
            add(groups, "color", color, s);
            add(groups, "eventOdd", oddEven, s);
            add(groups, "eventOddColor", color.substring(0, 1) + oddEven, s);
            add(groups, "head", n / 10 + "头", s);
            add(groups, "tail", n % 10 + "尾", s);
            add(groups, "wuxing", DrawRoutes.wuXing(n, day), s);
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, Map<String, List<String>>> g : groups.entrySet()) {
            JsonArray list = new JsonArray();
            List<String> names = new ArrayList<>(g.getValue().keySet());
            if (g.getKey().equals("tail") || g.getKey().equals("head") || g.getKey().equals("segment")) {
                Collections.sort(names);
            }
            for (String name : names) {
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.add("numberList", strings(g.getValue().get(name)));
                list.add(o);
            }
            data.add(g.getKey(), list);
        }
        return Http.ok(data);
    }

    private static void add(Map<String, Map<String, List<String>>> groups, String group, String name, String number) {
        groups.get(group).computeIfAbsent(name, k -> new ArrayList<>()).add(number);
    }

    // =====================================================================================
    // Silk bags
    // =====================================================================================

    /** The seed's silk bag of a period (dealt in turn by year and period). */
    static JsonObject bagText(State st, int year, int period) {
        JsonArray bags = st.array("silkBags");
        if (bags.size() == 0) {
            throw Halt.fail(Http.CODE_FAIL, "暂无锦囊");
        }
        return bags.get(Math.floorMod(year * 1000 + period, bags.size())).getAsJsonObject();
    }

    private static JsonObject bag(String title, JsonObject text) {
        JsonArray content = new JsonArray();
        content.add(StartRoutes.str(text, "verse", ""));
        content.add(StartRoutes.str(text, "hint", ""));
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.add("content", content);
        return o;
    }

    /** SlikBagBean {title, content [verse, hint]}: the bag of the request lottery's next period. */
    static MockResponse sinkBag(Req req) {
        DrawRoutes.Next next = DrawRoutes.next(req.state, req.lotteryType());
        if (next == null) {
            throw Halt.fail(Http.CODE_FAIL, "暂无锦囊");
        }
        String title = next.year + "年第" + next.periodText() + "期锦囊（" + next.shortTime() + "开奖）";
        return Http.ok(bag(title, bagText(req.state, next.year, next.period)));
    }

    /**
     * SlikBagListBean {list [SlikBagBean]}: the bags of the drawn periods of the form's year (default the
     * latest draw's year), newest first, each title with its special number.
     */
    static MockResponse listSinkBag(Req req) {
        DrawRoutes.Draw latest = DrawRoutes.latest(req.state, req.lotteryType());
        int year = req.intParam("year", latest == null ? today().getYear() : latest.year);
        JsonArray list = new JsonArray();
        for (DrawRoutes.Draw d : DrawRoutes.draws(req.state, req.lotteryType(), year)) {
            int special = counted(d, 1)[0];
            String title = "第" + d.periodText() + "期锦囊  开：" + two(special)
                    + DrawRoutes.shengXiao(special, d.time.toLocalDate());
            list.add(bag(title, bagText(req.state, d.year, d.period)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("year", year);
        return Http.ok(data);
    }

    // =====================================================================================
    // Lovers' numbers
    // =====================================================================================

    private static final String[] LOVE_WORDS = {
            "心有灵犀，一点就通，今天宜一起规划未来。",
            "两情相悦，细水长流，小惊喜会让感情升温。",
            "缘分天定，相知相守，多一点耐心多一份甜蜜。",
            "比翼双飞，步调一致，今天适合一同出行。",
            "情深意长，温柔以待，一句体贴的话胜过千言。",
            "花好月圆，佳期如梦，今天的默契特别高。"};

    /**
     * LoveCodeBean {maleName, femaleName, title, date, numbers [3 sorted, "08"], animal, content}: the
     * same names on the same day always give the same numbers; without names today's general code.
     */
    static MockResponse loversNumber(Req req) {
        String male = req.param("maleName", "").trim();
        String female = req.param("femaleName", "").trim();
        if (male.isEmpty() != female.isEmpty()) {
            throw Halt.fail(Http.CODE_BAD_PARAM, "请输入两个人的姓名");
        }
        LocalDate day = today();
        String date = day.format(DrawRoutes.DATE);
        Random random = new Random((male + "|" + female + "|" + date).hashCode());
        List<Integer> pool = new ArrayList<>();
        for (int n = 1; n <= 49; n++) {
            pool.add(n);
        }
        List<Integer> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            picked.add(pool.remove(random.nextInt(pool.size())));
        }
        String animal = DrawRoutes.shengXiao(picked.get(0), day);
        Collections.sort(picked);
        List<String> numbers = new ArrayList<>();
        for (int n : picked) {
            numbers.add(two(n));
        }
        JsonObject data = new JsonObject();
        data.addProperty("maleName", male);
        data.addProperty("femaleName", female);
        data.addProperty("title", male.isEmpty() ? "今日爱情密码（" + date + "）" : male + " ❤ " + female + " 的爱情密码");
        data.addProperty("date", date);
        data.add("numbers", strings(numbers));
        data.addProperty("animal", animal);
        data.addProperty("content", LOVE_WORDS[random.nextInt(LOVE_WORDS.length)]);
        return Http.ok(data);
    }
}
