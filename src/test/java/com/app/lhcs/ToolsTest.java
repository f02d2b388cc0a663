/*
 * Tests the tool and statistics screens against the backend's data. Each test derives its expected
 * values from the backend state through `DrawRoutes` or `ArticleRoutes`, or by calling the backend
 * directly, opens the screen and compares those values with the texts shown or the strings saved
 * in `SPUtils`. Small static helpers give the current year's draws, zero-padded numbers, numbers
 * from 1 to 49 matching a predicate, all texts under a view, and a checkbox found by its label.
 * The once-a-day tools are first reset by `notToday`, which stores a timestamp from the day
 * before.
 */
package com.app.lhcs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.popuwindow.QueryHelpPopWindow;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.adapter.OfResourcesListAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;
import java.util.stream.Collectors;

import backend.routes.ArticleRoutes;
import backend.routes.DrawRoutes;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J16-J24 tools and statistics. */
public class ToolsTest extends AppTestBase {

    /**
     * Reads the year from the JVM's default calendar and time zone, the same clock the screens run
     * on in this process.
     */
    private static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The tests treat index 0 of this list as the draw the screens show first and use its numbers
     * as the latest ones.
     */
    private static List<DrawRoutes.Draw> draws(int year) {
        return DrawRoutes.draws(state(), AppConstants.lotteryType, year);
    }

    private static String two(int n) {
        // Zero-pads to the two-digit form the screens use: 7 gives "07", 12 stays "12".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * Returns labels in ascending order from 1 to 49. For example, `n % 10 == 3` gives 03, 13, 23,
     * 33, 43.
     */
    private static List<String> numbers(IntPredicate p) {
        List<String> out = new ArrayList<>();
        for (int n = 1; n <= 49; n++) {
            if (p.test(n)) {
                out.add(two(n));
            }
        }
        return out;
    }

    /** Every text shown under a view, in order. */
    private static List<String> texts(View v) {
        // Collects texts depth-first with a parent's own text before its children's, and keeps
        // empty texts, so list positions match the view order.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * Depth-first search for the first CheckBox whose label matches `text` exactly. It returns
     * null when none matches, and callers that chain `setChecked` then fail with a
     * NullPointerException.
     */
    private static CheckBox box(View in, String text) {
        if (in instanceof CheckBox && text.equals(((CheckBox) in).getText().toString())) {
            return (CheckBox) in;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            CheckBox b = box(((ViewGroup) in).getChildAt(i), text);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    /** A click, then one looper pass (which lets ButterKnife take the next click). */
    private static void tap(Activity a, int id) {
        click(a, id);
        // `idle` runs only the tasks already due and does not move the looper clock forward.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent; when nothing was started, `nextStarted()` gives nothing to
     * read and the call fails.
     */
    private static Class<?> startedScreen() throws ClassNotFoundException {
        return Class.forName(nextStarted().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- J16 tool hub

    @Test
    public void toolHubListsTutorialsAndOpensItsTools() throws Exception {
        // Expected order: tools-type articles, higher `top` first, and among equal `top` values
        // the newest `createTime` first. For example, an article with top 1 comes before any with
        // top 0.
        List<String> ids = ArticleRoutes.articles(state()).stream().filter(a -> a.type == ArticleRoutes.TYPE_TOOLS)
                .sorted(Comparator.comparingInt((ArticleRoutes.Article a) -> -a.top).thenComparingLong(a -> -a.createTime))
                .map(a -> String.valueOf(a.articleId)).collect(Collectors.toList());
        NativeToolChestsActivity hub = open(NativeToolChestsActivity.class);
        OfResourcesListAdapter list = (OfResourcesListAdapter) ((RecyclerView) hub.findViewById(R.id.recycler)).getAdapter();
        // Waiting for both the item count and the banner ensures the ids below are read from a
        // fully loaded screen.
        until(() -> list.getData().size() == ids.size() && hub.findViewById(R.id.rlBanner).getVisibility() == View.VISIBLE);
        assertEquals(ids, list.getData().stream().map(ArticleSearchBean.ListBean::getArticleId).collect(Collectors.toList()));
        // The listener is called at position 0 with a null view, so it must work from the adapter
        // data alone.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        Intent detail = nextStarted();
        assertEquals(ArticleDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ids.get(0), detail.getStringExtra("articleId"));

        // Each entry pairs a hub button id with the screen that button is expected to open.
        Object[][] tools = {{R.id.lianren, LoveCodeActivity.class}, {R.id.riqi, LotteryDateActivity.class},
                {R.id.xuanji, SilkBagActivity.class}, {R.id.tianji, SecretCalculationActivity.class},
                {R.id.yao, ToolsYaoYiYaoActivtiy.class}, {R.id.zhuangpan, LuckPanelActivity.class},
                {R.id.zhushou, NumberToolsActivity.class}, {R.id.kapai, ZodiacCardActivity.class},
                {R.id.luck, LuckLotteryActivity.class}};
        for (Object[] tool : tools) {
            tap(hub, (Integer) tool[0]);
            // Every tap is expected to start exactly one screen; the assertion reads that tap's
            // intent before the next tap.
            assertEquals(tool[1], startedScreen());
        }
    }

    // ---------------------------------------------------------------- J17 query assistant

    private static QueryToolsActivity openQuery(List<DrawRoutes.Draw> draws) {
        // The table should show one row per draw of the year. The `isEmpty` check means a year
        // without draws never satisfies the wait.
        QueryToolsActivity q = open(QueryToolsActivity.class);
        ViewGroup rows = q.findViewById(R.id.data_layout);
        until(() -> rows.getChildCount() == draws.size() && !draws.isEmpty());
        // The first row's label is the latest period text followed by the table's period suffix.
        assertEquals(draws.get(0).periodText() + "期", label(rows, 0));
        ((CheckBox) q.findViewById(R.id.filter)).setChecked(true);
        return q;
    }

    private static String label(ViewGroup rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.label)).getText().toString();
    }

    private static QueryHelpPopWindow chooser(QueryToolsActivity q) {
        // Opens the chooser and returns the first showing popup of that type; `get()` throws if
        // none is showing.
        tap(q, R.id.query_type);
        return (QueryHelpPopWindow) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof QueryHelpPopWindow && d.isShowing()).findFirst().get();
    }

    /** Until the filtered table shows exactly the draws that have a number n with wanted(n). */
    private static void untilRowsOf(QueryToolsActivity q, List<DrawRoutes.Draw> draws, IntPredicate wanted) {
        ViewGroup rows = q.findViewById(R.id.data_layout);
        // Expected labels keep the draws' order and include a draw when any of its numbers,
        // special number included, satisfies `wanted`.
        List<String> expected = draws.stream().filter(d -> Arrays.stream(d.numbers()).anyMatch(wanted))
                .map(d -> d.periodText() + "期").collect(Collectors.toList());
        until(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                shown.add(label(rows, i));
            }
            // The comparison is on the whole list, so extra, missing or reordered rows all keep
            // the wait going.
            return shown.equals(expected);
        });
    }

    @Test
    public void queryAssistantFiltersTheYearByTheChosenNumber() {
        List<DrawRoutes.Draw> draws = draws(year());
        QueryToolsActivity q = openQuery(draws);
        // Taking a number from the latest draw guarantees at least one expected row.
        int n = draws.get(0).numbers()[0];
        QueryHelpPopWindow pop = chooser(q);
        box(pop.findViewById(R.id.option_layout), two(n)).setChecked(true);
        pop.findViewById(R.id.btn_confirm).performClick();
        // Confirming with a choice closes the popup before the table updates.
        assertFalse(pop.isShowing());
        untilRowsOf(q, draws, m -> m == n);
    }

    @Test
    public void queryChooserLimitsChoicesAndTailQueryKeepsTheServersMarks() {
        List<DrawRoutes.Draw> draws = draws(year());
        QueryToolsActivity q = openQuery(draws);
        QueryHelpPopWindow pop = chooser(q);
        // Confirming with nothing chosen should only raise a toast.
        pop.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择号码", ShadowToast.getTextOfLatestToast());
        View options = pop.findViewById(R.id.option_layout);
        // Four boxes are checked in turn; the screen is expected to reject the fourth with a toast
        // and leave it unchecked.
        for (String n : new String[]{"01", "02", "03", "04"}) {
            box(options, n).setChecked(true);
        }
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        assertFalse(box(options, "04").isChecked());

        ((RadioButton) pop.findViewById(R.id.rb_tail)).setChecked(true);
        // Index 6 is the special number and `% 10` gives its last digit: 37 gives tail 7.
        int tail = draws.get(0).numbers()[6] % 10;
        // The neighbouring digit wraps with `% 10`, so tail 9 gives "0" plus the tail label.
        // Checking the real tail after it should uncheck it, so tail mode holds one choice.
        String other = (tail + 1) % 10 + "尾";
        box(options, other).setChecked(true);
        box(options, tail + "尾").setChecked(true);
        assertFalse(box(options, other).isChecked());
        pop.findViewById(R.id.btn_confirm).performClick();
        // Rows are expected for draws where any number ends in the chosen digit.
        untilRowsOf(q, draws, m -> m % 10 == tail);
    }

    // ---------------------------------------------------------------- J18 number picker

    @Test
    public void numberPickerIntersectsGroupsAndCopiesTheResult() {
        NumberToolsActivity picker = open(NumberToolsActivity.class);
        ViewGroup colors = picker.findViewById(R.id.color_layout);
        // The colour group is built after loading; three boxes mean it is ready to be used.
        until(() -> colors.getChildCount() == 3);
        ViewGroup result = picker.findViewById(R.id.result_group);
        box(colors, "红波").setChecked(true);
        ((CheckBox) picker.findViewById(R.id.dan)).setChecked(true);
        // Colour code 1 is the group the first colour box selects. With the odd box checked, the
        // result should be that group's odd numbers in ascending order.
        assertEquals(numbers(n -> DrawRoutes.color(n) == 1 && n % 2 == 1), texts(result));
        ((CheckBox) picker.findViewById(R.id.shuan)).setChecked(true);
        // Checking the even box should uncheck the odd one, so the two act as alternatives.
        assertFalse(((CheckBox) picker.findViewById(R.id.dan)).isChecked());
        List<String> redEven = numbers(n -> DrawRoutes.color(n) == 1 && n % 2 == 0);
        assertEquals(redEven, texts(result));

        tap(picker, R.id.copy_result);
        ClipboardManager clip = (ClipboardManager) picker.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the shown numbers joined by commas without spaces.
        assertEquals(String.join(",", redEven), clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(picker, R.id.empty_box);
        // Clearing removes every result view, so the next copy has nothing to put on the
        // clipboard.
        assertEquals(0, result.getChildCount());
        tap(picker, R.id.copy_result);
        assertEquals("复制内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- J19 silk bag

    @Test
    public void silkBagOpensTheNextPeriodsBagAndListsTheYear() throws Exception {
        DrawRoutes.Next next = DrawRoutes.next(state(), AppConstants.lotteryType);
        // The bag is chosen as `floorMod(year * 1000 + period, bag count)`. For example, year 1,
        // period 3 and 4 bags give 1003 mod 4 = 3; `floorMod` keeps the index non-negative.
        JsonObject bagText = state().array("silkBags").get(Math.floorMod(next.year * 1000 + next.period,
                state().array("silkBags").size())).getAsJsonObject();
        SilkBagActivity bag = open(SilkBagActivity.class);
        // The title is built from the next draw's year, padded period and short draw time.
        String title = next.year + "年第" + next.periodText() + "期锦囊（" + next.shortTime() + "开奖）";
        until(() -> title.equals(text(bag, R.id.content_title)));
        // Opening the bag should reveal the chosen entry's verse and hint in the two content
        // fields.
        tap(bag, R.id.open);
        assertEquals(bagText.get("verse").getAsString(), text(bag, R.id.first_content));
        assertEquals(bagText.get("hint").getAsString(), text(bag, R.id.second_content));

        tap(bag, R.id.go_history);
        assertEquals(SilkBagListActivity.class, startedScreen());
        SilkBagListActivity history = open(SilkBagListActivity.class);
        RecyclerView rows = history.findViewById(R.id.history_list);
        List<DrawRoutes.Draw> draws = draws(year());
        // One history item is expected per draw of the current year; the list is then laid out so
        // its first holder exists.
        until(() -> rows.getAdapter().getItemCount() == draws.size() && !draws.isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        int special = draws.get(0).numbers()[6];
        // The first item's title combines the latest period, its padded special number and that
        // number's zodiac for the draw's date.
        assertEquals("第" + draws.get(0).periodText() + "期锦囊  开：" + two(special)
                        + DrawRoutes.shengXiao(special, draws.get(0).time.toLocalDate()),
                texts(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).get(0));
    }

    // ---------------------------------------------------------------- J20 zodiac cards, J21 shake: once a day

    private static void notToday(String timeKey) {
        // A timestamp 24 hours back makes the tool treat its last use as a previous day.
        SPUtils.getInstance().put(timeKey, System.currentTimeMillis() - 86_400_000L);
    }

    @Test
    public void zodiacCardsDrawThreeCardsOnceADay() {
        notToday(AppConstants.ZODIA_CARD_TIME);
        ZodiacCardActivity cards = open(ZodiacCardActivity.class);
        GridView grid = cards.findViewById(R.id.card_grid);
        // The grid is expected to offer 12 cards.
        assertEquals(12, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // Views are created straight from the adapter, so each click goes through the card's
            // own listener without the grid being laid out.
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.card).performClick();
        }
        assertEquals(View.VISIBLE, cards.findViewById(R.id.result_layout).getVisibility());
        String saved = SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER);
        // The saved string should hold three distinct indices from 0 to 11 joined by dashes.
        assertEquals(3, Arrays.stream(saved.split("-")).mapToInt(Integer::parseInt).filter(c -> c >= 0 && c < 12).distinct().count());

        // A second visit the same day should show the saved result instead of the grid, without
        // drawing new cards.
        ZodiacCardActivity again = open(ZodiacCardActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.card_grid).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.result_layout).getVisibility());
        assertEquals(saved, SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER));
    }

    private static ToolsYaoYiYaoActivtiy shake() {
        // The accelerometer is added after `create` but before `start` and `resume`, so it is
        // available to whatever the later lifecycle steps register.
        ActivityController<ToolsYaoYiYaoActivtiy> c = Robolectric.buildActivity(ToolsYaoYiYaoActivtiy.class).create();
        SensorManager sensors = (SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        c.start().postCreate(null).resume().visible();
        // Three strong readings with alternating signs, each followed by 500 ms of looper time,
        // give the screen movement to react to.
        for (float v : new float[]{200f, -200f, 200f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{v, v, v}).build());
            run(500);
        }
        return c.get();
    }

    @Test
    public void shakeDrawsThreeNumbersOnceADay() {
        notToday(AppConstants.YAO_YI_YAO_TIME);
        List<String> shown = texts(shake().findViewById(R.id.result_layout));
        // Three distinct numbers from 1 to 49 should be shown.
        assertEquals(3, shown.stream().mapToInt(Integer::parseInt).filter(n -> n >= 1 && n <= 49).distinct().count());
        // The saved dash-separated numbers are re-padded with `two`, so the comparison works
        // whether they were stored with or without a leading zero.
        assertEquals(shown, Arrays.stream(SPUtils.getInstance().getString(AppConstants.YAO_YI_YAO_NUMBER).split("-"))
                .map(n -> two(Integer.parseInt(n))).collect(Collectors.toList()));

        // A second shake screen the same day should show the same numbers as the first.
        assertEquals(shown, texts(shake().findViewById(R.id.result_layout)));
    }

    // ---------------------------------------------------------------- J22 other tools

    @Test
    public void otherToolsGiveTheirNumbers() throws Exception {
        notToday(AppConstants.LOVE_CODE_TIME);
        // The nanosecond suffix varies the name between runs. The expected answer is fetched from
        // the backend with the same form fields the screen sends.
        String male = "张" + System.nanoTime() % 10000;
        JsonObject expected = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder()
                .url(backend().apiUrl() + "app/tool/loversNumber")
                .post(new FormBody.Builder().add("maleName", male).add("femaleName", "李娜").build()).build())
                .execute().body().string()).getAsJsonObject().getAsJsonObject("data");
        List<String> numbers = new ArrayList<>();
        expected.getAsJsonArray("numbers").forEach(e -> numbers.add(e.getAsString()));
        LoveCodeActivity love = open(LoveCodeActivity.class);
        ((EditText) love.findViewById(R.id.et_male)).setText(male);
        ((EditText) love.findViewById(R.id.et_female)).setText("李娜");
        tap(love, R.id.btn_submit);
        until(() -> expected.get("title").getAsString().equals(text(love, R.id.tv_result_title)));
        assertEquals(numbers, texts(love.findViewById(R.id.result_numbers)));
        // The shown numbers are saved joined by dashes.
        assertEquals(String.join("-", numbers), SPUtils.getInstance().getString(AppConstants.LOVE_CODE_NUMBER));

        LuckLotteryActivity lottery = open(LuckLotteryActivity.class);
        tap(lottery, R.id.btn_start);
        until(() -> text(lottery, R.id.tv_tip).startsWith("平码 "));
        List<String> balls = texts(lottery.findViewById(R.id.ball_layout));
        // Seven distinct balls are expected: six regular numbers followed by the special number.
        assertEquals(7, balls.stream().distinct().count());
        // The first six are sorted as strings; with two-digit labels this matches numeric order.
        assertEquals(balls.subList(0, 6).stream().sorted().collect(Collectors.toList()), balls.subList(0, 6));
        assertEquals("平码 " + String.join(" ", balls.subList(0, 6)) + "  特码 " + balls.get(6), text(lottery, R.id.tv_tip));

        notToday(AppConstants.PANEL_TOOL_TIME);
        LuckPanelActivity panel = open(LuckPanelActivity.class);
        tap(panel, R.id.btn_start);
        until(() -> text(panel, R.id.tv_result).startsWith("今日幸运生肖："));
        // The wheel's result text should end with the zodiac it saved.
        assertEquals("今日幸运生肖：" + SPUtils.getInstance().getString(AppConstants.PANEL_TOOL_RESULT), text(panel, R.id.tv_result));

        notToday(AppConstants.SECRET_TOOL_TIME);
        SecretCalculationActivity secret = open(SecretCalculationActivity.class);
        ((EditText) secret.findViewById(R.id.et_name)).setText("王五");
        ((EditText) secret.findViewById(R.id.et_year)).setText("1800");
        tap(secret, R.id.btn_submit);
        assertEquals("请输入姓名和出生年份（如1990）", ShadowToast.getTextOfLatestToast());
        ((EditText) secret.findViewById(R.id.et_year)).setText("1990");
        tap(secret, R.id.btn_submit);
        List<String> secretNumbers = texts(secret.findViewById(R.id.number_layout));
        // Three numbers are expected, saved joined by dashes in the order shown.
        assertEquals(3, secretNumbers.size());
        assertEquals(String.join("-", secretNumbers), SPUtils.getInstance().getString(AppConstants.SECRET_NUMBER_RESULT));
    }

    /** Lovers' numbers, wheel and secret calculation: the same day they show the kept result, locked. */
    @Test
    public void dailyToolsRefuseASecondUseTheSameDay() {
        // Timestamps from today together with stored results should make each tool disable its
        // button and show the stored result.
        long now = System.currentTimeMillis();
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_TIME, now);
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_NUMBER, "08-23-36");
        LoveCodeActivity love = open(LoveCodeActivity.class);
        assertFalse(love.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(Arrays.asList("08", "23", "36"), texts(love.findViewById(R.id.result_numbers)));

        SPUtils.getInstance().put(AppConstants.PANEL_TOOL_TIME, now);
        SPUtils.getInstance().put(AppConstants.PANEL_TOOL_RESULT, "马");
        LuckPanelActivity panel = open(LuckPanelActivity.class);
        assertFalse(panel.findViewById(R.id.btn_start).isEnabled());
        assertEquals("今日幸运生肖：马", text(panel, R.id.tv_result));

        SPUtils.getInstance().put(AppConstants.SECRET_TOOL_TIME, now);
        SPUtils.getInstance().put(AppConstants.SECRET_NUMBER_RESULT, "07-19-33");
        SecretCalculationActivity secret = open(SecretCalculationActivity.class);
        assertFalse(secret.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(Arrays.asList("07", "19", "33"), texts(secret.findViewById(R.id.number_layout)));
    }

    // ---------------------------------------------------------------- J23 draw calendar

    @Test
    public void drawCalendarMarksTheLotterysDrawDays() {
        // The calendar is assumed to use the history screen's lottery type when it is positive,
        // and the app's default otherwise.
        int lt = LotteryHistoryActivity.lotteryType > 0 ? LotteryHistoryActivity.lotteryType : AppConstants.lotteryType;
        Calendar now = Calendar.getInstance();
        // `Calendar.MONTH` counts from 0, hence the `+ 1`.
        LocalDate today = LocalDate.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        LocalDate nextMonth = today.plusMonths(1);
        // Adding next month's draw days means a next draw is still found near the end of a month;
        // `get()` throws if neither month has one on or after today.
        List<LocalDate> days = new ArrayList<>(DrawRoutes.drawDays(state(), lt, today.getYear(), today.getMonthValue()));
        days.addAll(DrawRoutes.drawDays(state(), lt, nextMonth.getYear(), nextMonth.getMonthValue()));
        LocalDate next = days.stream().filter(d -> !d.isBefore(today)).findFirst().get();
        // The label reads the today word when a draw falls today, and month plus day otherwise.
        String when = next.equals(today) ? "今天" : next.getMonthValue() + "月" + next.getDayOfMonth() + "日";

        LotteryDateActivity calendar = open(LotteryDateActivity.class);
        until(() -> ("下次开奖：" + when).equals(text(calendar, R.id.tv_next)));
        assertEquals("今天：" + today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日"
                + (days.contains(today) ? "  是开奖日期" : "  非开奖日期"), text(calendar, R.id.annotation));
        tap(calendar, R.id.iv_right);
        run(300);
        // After moving one month right, the month header should show next month's year and month.
        assertEquals(nextMonth.getYear() + "年" + nextMonth.getMonthValue() + "月", text(calendar, R.id.tv_month));
    }

    // ---------------------------------------------------------------- J24 statistics

    private static String summary(int year) {
        // Summary text: the year, its draw count, and the latest period with its date formatted by
        // `DrawRoutes.DATE`. `get(0)` throws for a year without draws.
        List<DrawRoutes.Draw> draws = draws(year);
        return year + "年共开奖" + draws.size() + "期，最新第" + draws.get(0).periodText() + "期（"
                + draws.get(0).time.toLocalDate().format(DrawRoutes.DATE) + "）";
    }

    @Test
    public void statisticsShowTheYearSummaryAndHotNumbers() {
        List<DrawRoutes.Draw> all = DrawRoutes.draws(state(), AppConstants.lotteryType);
        Map<Integer, Integer> count = new HashMap<>();
        // Counts special numbers over the first 100 draws. For example, special 12 appearing three
        // times gives `count{12=3}`.
        all.subList(0, Math.min(100, all.size())).forEach(d -> count.merge(d.numbers()[6], 1, Integer::sum));
        NativeStatisticalInformationActivity stats = open(NativeStatisticalInformationActivity.class);
        until(() -> summary(year()).equals(text(stats, R.id.tv1)));
        LineChart hot = stats.findViewById(R.id.hot_chart);
        until(() -> hot.getData() != null);
        // The chart should have one entry per distinct special number, and its first entry should
        // carry the highest count.
        assertEquals(count.size(), hot.getData().getEntryCount());
        assertEquals(count.values().stream().max(Integer::compare).get(),
                (int) hot.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
    }

    @Test
    public void statisticsFollowTheChosenTabPeriodAndYear() {
        int all = DrawRoutes.draws(state(), AppConstants.lotteryType).size();
        NativeStatisticalInformationActivity stats = open(NativeStatisticalInformationActivity.class);
        tap(stats, R.id.liuhe);
        until(() -> stats.findViewById(R.id.chart) != null && ((BarChart) stats.findViewById(R.id.chart)).getData() != null);
        BarChart bars = stats.findViewById(R.id.chart);
        // The default window covers 100 draws, or all draws when fewer exist, and each draw counts
        // once as odd or even.
        until(() -> oddPlusEven(bars) == Math.min(100, all));
        tap(stats, R.id.tv_period);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        until(() -> oddPlusEven(bars) == Math.min(30, all));
        assertEquals("近30期", text(stats, R.id.tv_period));

        tap(stats, R.id.suxing);
        // The attribute tab is expected to build three colour groups. The first group's texts are
        // its label followed by its numbers.
        until(() -> stats.findViewById(R.id.group) != null && ((ViewGroup) stats.findViewById(R.id.group)).getChildCount() == 3);
        List<String> red = texts(((ViewGroup) stats.findViewById(R.id.group)).getChildAt(0));
        assertEquals("红波", red.get(0));
        assertEquals(numbers(n -> DrawRoutes.color(n) == 1), red.subList(1, red.size()));

        List<Integer> years = DrawRoutes.years(state(), AppConstants.lotteryType);
        tap(stats, R.id.data);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, years.size() - 1, 0);
        until(() -> summary(years.get(years.size() - 1)).equals(text(stats, R.id.tv1)));
    }

    /**
     * Adds the first two bars of the first data set, taken as the odd and even counts, and
     * truncates the float sum to an int.
     */
    private static int oddPlusEven(BarChart bars) {
        return (int) (bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY()
                + bars.getData().getDataSetByIndex(0).getEntryForIndex(1).getY());
    }
}
