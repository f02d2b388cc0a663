package com.app.lhcs;

import android.app.Dialog;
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

import org.junit.Before;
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

import backend.State;
import backend.routes.AdvertRoutes;
import backend.routes.ArticleRoutes;
import backend.routes.DrawRoutes;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16-J24 tools and statistics. */
public class ToolsTest extends AppTestBase {

    /**
     * ButterKnife enables its debounced clicks again from a posted runnable; a test that ends right
     * after a click leaves them off for every later test of the run.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static State st() {
        return backend().state();
    }

    private static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /** Every text shown under a view, in order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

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

    private static void toast(String text) {
        until(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    private static Class<?> started() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A click, then the looper runs once (ButterKnife's debounced clicks are enabled again only then). */
    private static void tap(android.app.Activity a, int id) {
        click(a, id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void clearDay(String timeKey) {
        SPUtils.getInstance().put(timeKey, 0L);
    }

    // ---------------------------------------------------------------- J16 tool hub

    @Test
    public void toolHubListsTutorialsAndOpensItsTools() {
        List<String> ids = ArticleRoutes.articles(st()).stream().filter(a -> a.type == ArticleRoutes.TYPE_TOOLS)
                .sorted(Comparator.comparingInt((ArticleRoutes.Article a) -> -a.top)
                        .thenComparingLong(a -> -a.createTime))
                .map(a -> String.valueOf(a.articleId)).collect(Collectors.toList());
        NativeToolChestsActivity hub = open(NativeToolChestsActivity.class);
        OfResourcesListAdapter list = (OfResourcesListAdapter) ((RecyclerView) hub.findViewById(R.id.recycler)).getAdapter();
        until(() -> list.getData().size() == ids.size());
        assertEquals(ids, list.getData().stream().map(ArticleSearchBean.ListBean::getArticleId).collect(Collectors.toList()));
        assertEquals(!AdvertRoutes.adverts(st(), 10).isEmpty(), hub.findViewById(R.id.rlBanner).getVisibility() == View.VISIBLE);

        list.getOnItemClickListener().onItemClick(list, null, 0);
        Intent detail = nextStarted();
        assertEquals(ArticleDetailsActivity.class, classOf(detail));
        assertEquals(ids.get(0), detail.getStringExtra("articleId"));

        Object[][] tools = {{R.id.lianren, LoveCodeActivity.class}, {R.id.riqi, LotteryDateActivity.class},
                {R.id.xuanji, SilkBagActivity.class}, {R.id.tianji, SecretCalculationActivity.class},
                {R.id.yao, ToolsYaoYiYaoActivtiy.class}, {R.id.zhuangpan, LuckPanelActivity.class},
                {R.id.zhushou, NumberToolsActivity.class}, {R.id.kapai, ZodiacCardActivity.class},
                {R.id.luck, LuckLotteryActivity.class}};
        for (Object[] tool : tools) {
            tap(hub, (Integer) tool[0]);
            assertEquals(tool[1], started());
        }
    }

    // ---------------------------------------------------------------- J17 query assistant

    private QueryToolsActivity openQuery(List<DrawRoutes.Draw> draws) {
        QueryToolsActivity q = open(QueryToolsActivity.class);
        ViewGroup rows = q.findViewById(R.id.data_layout);
        until(() -> rows.getChildCount() == draws.size() && draws.size() > 0);
        assertEquals(draws.get(0).periodText() + "期", label(rows, 0));
        return q;
    }

    private static String label(ViewGroup rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.label)).getText().toString();
    }

    private static QueryHelpPopWindow chooser(QueryToolsActivity q) {
        tap(q, R.id.query_type);
        return (QueryHelpPopWindow) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof QueryHelpPopWindow && d.isShowing()).findFirst().get();
    }

    /** Waits until the table shows exactly the draws of the year that have a number n with wanted(n). */
    private static void untilRowsOf(QueryToolsActivity q, List<DrawRoutes.Draw> draws, IntPredicate wanted) {
        ViewGroup rows = q.findViewById(R.id.data_layout);
        List<String> expected = draws.stream().filter(d -> Arrays.stream(d.numbers()).anyMatch(wanted))
                .map(d -> d.periodText() + "期").collect(Collectors.toList());
        until(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                shown.add(label(rows, i));
            }
            return shown.equals(expected);
        });
    }

    @Test
    public void queryAssistantFiltersTheYearByTheChosenNumber() {
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(st(), AppConstants.lotteryType, year());
        QueryToolsActivity q = openQuery(draws);
        int n = draws.get(0).numbers()[0];
        ((CheckBox) q.findViewById(R.id.filter)).setChecked(true);
        QueryHelpPopWindow pop = chooser(q);
        box(pop.findViewById(R.id.option_layout), two(n)).setChecked(true);
        pop.findViewById(R.id.btn_confirm).performClick();
        assertFalse(pop.isShowing());
        untilRowsOf(q, draws, m -> m == n);
    }

    @Test
    public void queryChooserRulesAndServerMarkedTailQuery() {
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(st(), AppConstants.lotteryType, year());
        QueryToolsActivity q = openQuery(draws);
        QueryHelpPopWindow pop = chooser(q);
        pop.findViewById(R.id.btn_confirm).performClick();
        toast("请选择号码");
        View options = pop.findViewById(R.id.option_layout);
        for (String n : new String[]{"01", "02", "03", "04"}) {
            box(options, n).setChecked(true);
        }
        toast("最多选择3个");
        assertFalse(box(options, "04").isChecked());

        ((RadioButton) pop.findViewById(R.id.rb_tail)).setChecked(true);
        int tail = draws.get(0).numbers()[6] % 10;
        box(options, ((tail + 1) % 10) + "尾").setChecked(true);
        box(options, tail + "尾").setChecked(true);
        assertFalse(box(options, ((tail + 1) % 10) + "尾").isChecked());
        ((CheckBox) q.findViewById(R.id.filter)).setChecked(true);
        pop.findViewById(R.id.btn_confirm).performClick();
        untilRowsOf(q, draws, m -> m % 10 == tail);
    }

    // ---------------------------------------------------------------- J18 number picker

    @Test
    public void numberPickerIntersectsGroupsAndCopiesTheResult() {
        NumberToolsActivity picker = open(NumberToolsActivity.class);
        ViewGroup colors = picker.findViewById(R.id.color_layout);
        until(() -> colors.getChildCount() == 3);
        ViewGroup result = picker.findViewById(R.id.result_group);
        box(colors, "红波").setChecked(true);
        ((CheckBox) picker.findViewById(R.id.dan)).setChecked(true);
        assertEquals(numbers(n -> DrawRoutes.color(n) == 1 && n % 2 == 1), texts(result));
        ((CheckBox) picker.findViewById(R.id.shuan)).setChecked(true);
        assertFalse(((CheckBox) picker.findViewById(R.id.dan)).isChecked());
        List<String> redEven = numbers(n -> DrawRoutes.color(n) == 1 && n % 2 == 0);
        assertEquals(redEven, texts(result));

        tap(picker, R.id.copy_result);
        ClipboardManager clip = (ClipboardManager) picker.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.join(",", redEven), clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(picker, R.id.empty_box);
        assertEquals(0, result.getChildCount());
        tap(picker, R.id.copy_result);
        assertEquals("复制内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    private static List<String> numbers(IntPredicate p) {
        List<String> out = new ArrayList<>();
        for (int n = 1; n <= 49; n++) {
            if (p.test(n)) {
                out.add(two(n));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- J19 silk bag

    @Test
    public void silkBagOpensTheNextPeriodsBagAndListsTheYear() {
        int lt = AppConstants.lotteryType;
        DrawRoutes.Next next = DrawRoutes.next(st(), lt);
        JsonObject text = st().array("silkBags").get(Math.floorMod(next.year * 1000 + next.period,
                st().array("silkBags").size())).getAsJsonObject();
        SilkBagActivity bag = open(SilkBagActivity.class);
        TextView title = bag.findViewById(R.id.title);
        String expected = next.year + "年第" + next.periodText() + "期锦囊（" + next.shortTime() + "开奖）";
        until(() -> expected.equals(title.getText().toString()));
        tap(bag, R.id.open);
        assertEquals(text.get("verse").getAsString(), ((TextView) bag.findViewById(R.id.first_content)).getText().toString());
        assertEquals(text.get("hint").getAsString(), ((TextView) bag.findViewById(R.id.second_content)).getText().toString());

        tap(bag, R.id.go_history);
        Intent history = nextStarted();
        assertEquals(SilkBagListActivity.class, classOf(history));
        SilkBagListActivity list = open(SilkBagListActivity.class, history);
        RecyclerView rows = list.findViewById(R.id.history_list);
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(st(), lt, year());
        until(() -> rows.getAdapter().getItemCount() == draws.size() && draws.size() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        int special = draws.get(0).numbers()[6];
        assertEquals("第" + draws.get(0).periodText() + "期锦囊  开：" + two(special)
                        + DrawRoutes.shengXiao(special, draws.get(0).time.toLocalDate()),
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
    }

    // ---------------------------------------------------------------- J20 zodiac cards, J21 shake

    private static String drawCards() {
        ZodiacCardActivity cards = open(ZodiacCardActivity.class);
        GridView grid = cards.findViewById(R.id.card_grid);
        assertEquals(12, grid.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.card).performClick();
        }
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.result_layout).getVisibility());
        return SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER);
    }

    @Test
    public void zodiacCardsRevealThreeDifferentCards() {
        clearDay(AppConstants.ZODIA_CARD_TIME);
        String saved = drawCards();
        List<Integer> cards = Arrays.stream(saved.split("-")).map(Integer::valueOf).collect(Collectors.toList());
        assertEquals(3, cards.stream().distinct().filter(c -> c >= 0 && c < 12).count());
        assertTrue(ToolChestsActivity.isToday(SPUtils.getInstance().getLong(AppConstants.ZODIA_CARD_TIME)));
    }

    private static ToolsYaoYiYaoActivtiy openShake() {
        ActivityController<ToolsYaoYiYaoActivtiy> c = Robolectric.buildActivity(ToolsYaoYiYaoActivtiy.class).create();
        SensorManager sensors = (SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        return c.start().postCreate(null).resume().visible().get();
    }

    private static void shake(ToolsYaoYiYaoActivtiy a) {
        SensorManager sensors = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
        for (float v : new float[]{20f, -20f, 20f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{v, v, v}).build());
            run(100);
        }
    }

    @Test
    public void shakeDrawsThreeNumbersAndKeepsThem() {
        clearDay(AppConstants.YAO_YI_YAO_TIME);
        ToolsYaoYiYaoActivtiy a = openShake();
        ViewGroup result = a.findViewById(R.id.result_layout);
        assertEquals(0, result.getChildCount());
        shake(a);
        List<String> shown = texts(result);
        assertEquals(3, shown.stream().distinct().filter(n -> Integer.parseInt(n) >= 1 && Integer.parseInt(n) <= 49).count());
        assertEquals(shown, Arrays.stream(SPUtils.getInstance().getString(AppConstants.YAO_YI_YAO_NUMBER).split("-"))
                .map(n -> two(Integer.parseInt(n))).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- J22 other tools

    @Test
    public void otherToolsGiveTheirNumbers() throws Exception {
        clearDay(AppConstants.LOVE_CODE_TIME);
        String male = "张" + System.nanoTime();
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
        TextView title = love.findViewById(R.id.tv_result_title);
        until(() -> expected.get("title").getAsString().equals(title.getText().toString()));
        assertEquals(numbers, texts(love.findViewById(R.id.result_numbers)));
        assertEquals(String.join("-", numbers), SPUtils.getInstance().getString(AppConstants.LOVE_CODE_NUMBER));

        LuckLotteryActivity lottery = open(LuckLotteryActivity.class);
        tap(lottery, R.id.btn_start);
        TextView tip = lottery.findViewById(R.id.tv_tip);
        until(() -> tip.getText().toString().startsWith("平码 "));
        List<String> balls = texts(lottery.findViewById(R.id.ball_layout));
        assertEquals(7, balls.stream().distinct().count());
        assertEquals("平码 " + String.join(" ", balls.subList(0, 6)) + "  特码 " + balls.get(6), tip.getText().toString());
        assertEquals(balls.subList(0, 6), balls.subList(0, 6).stream().sorted().collect(Collectors.toList()));

        clearDay(AppConstants.PANEL_TOOL_TIME);
        LuckPanelActivity panel = open(LuckPanelActivity.class);
        tap(panel, R.id.btn_start);
        TextView spun = panel.findViewById(R.id.tv_result);
        until(() -> spun.getText().toString().startsWith("今日幸运生肖："));
        assertEquals("今日幸运生肖：" + SPUtils.getInstance().getString(AppConstants.PANEL_TOOL_RESULT), spun.getText().toString());

        clearDay(AppConstants.SECRET_TOOL_TIME);
        SecretCalculationActivity secret = open(SecretCalculationActivity.class);
        ((EditText) secret.findViewById(R.id.et_name)).setText("王五");
        ((EditText) secret.findViewById(R.id.et_year)).setText("1800");
        tap(secret, R.id.btn_submit);
        assertEquals("请输入姓名和出生年份（如1990）", ShadowToast.getTextOfLatestToast());
        ((EditText) secret.findViewById(R.id.et_year)).setText("1990");
        tap(secret, R.id.btn_submit);
        assertEquals(Arrays.asList(SPUtils.getInstance().getString(AppConstants.SECRET_NUMBER_RESULT).split("-")),
                texts(secret.findViewById(R.id.number_layout)));
        assertEquals(3, texts(secret.findViewById(R.id.number_layout)).size());
    }

    /** ZodiacCard, shake, lovers' numbers, wheel and secret calculation: a second use the same day shows the kept result. */
    @Test
    public void dailyToolsRefuseASecondUseTheSameDay() {
        clearDay(AppConstants.ZODIA_CARD_TIME);
        String cards = drawCards();
        ZodiacCardActivity again = open(ZodiacCardActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.card_grid).getVisibility());
        assertEquals(cards, SPUtils.getInstance().getString(AppConstants.ZODIA_CARD_NUMBER));
        SPUtils.getInstance().put(AppConstants.ZODIA_CARD_TIME, System.currentTimeMillis() - 86_400_000L);
        assertEquals(View.VISIBLE, open(ZodiacCardActivity.class).findViewById(R.id.card_grid).getVisibility());

        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.YAO_YI_YAO_NUMBER, "7-23-41");
        ToolsYaoYiYaoActivtiy shook = openShake();
        shake(shook);
        assertEquals(Arrays.asList("07", "23", "41"), texts(shook.findViewById(R.id.result_layout)));

        SPUtils.getInstance().put(AppConstants.LOVE_CODE_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.LOVE_CODE_NUMBER, "08-23-36");
        LoveCodeActivity love = open(LoveCodeActivity.class);
        assertFalse(love.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(Arrays.asList("08", "23", "36"), texts(love.findViewById(R.id.result_numbers)));

        SPUtils.getInstance().put(AppConstants.PANEL_TOOL_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.PANEL_TOOL_RESULT, "马");
        LuckPanelActivity panel = open(LuckPanelActivity.class);
        assertFalse(panel.findViewById(R.id.btn_start).isEnabled());
        assertEquals("今日幸运生肖：马", ((TextView) panel.findViewById(R.id.tv_result)).getText().toString());

        SPUtils.getInstance().put(AppConstants.SECRET_TOOL_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(AppConstants.SECRET_NUMBER_RESULT, "07-19-33");
        SecretCalculationActivity secret = open(SecretCalculationActivity.class);
        assertFalse(secret.findViewById(R.id.btn_submit).isEnabled());
        assertEquals(Arrays.asList("07", "19", "33"), texts(secret.findViewById(R.id.number_layout)));
    }

    // ---------------------------------------------------------------- J23 draw calendar

    @Test
    public void drawCalendarMarksTheLotterysDrawDays() {
        int lt = LotteryHistoryActivity.lotteryType > 0 ? LotteryHistoryActivity.lotteryType : AppConstants.lotteryType;
        LocalDate today = LocalDate.of(year(), Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        List<LocalDate> days = new ArrayList<>(DrawRoutes.drawDays(st(), lt, today.getYear(), today.getMonthValue()));
        LocalDate nextMonth = today.plusMonths(1);
        days.addAll(DrawRoutes.drawDays(st(), lt, nextMonth.getYear(), nextMonth.getMonthValue()));
        LocalDate next = days.stream().filter(d -> !d.isBefore(today)).findFirst().get();

        LotteryDateActivity calendar = open(LotteryDateActivity.class);
        TextView nextText = calendar.findViewById(R.id.tv_next);
        String when = next.equals(today) ? "今天" : next.getMonthValue() + "月" + next.getDayOfMonth() + "日";
        until(() -> ("下次开奖：" + when).equals(nextText.getText().toString()));
        assertEquals("今天：" + today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日"
                        + (days.contains(today) ? "  是开奖日期" : "  非开奖日期"),
                ((TextView) calendar.findViewById(R.id.annotation)).getText().toString());
        tap(calendar, R.id.iv_right);
        run(300);
        assertEquals(nextMonth.getYear() + "年" + nextMonth.getMonthValue() + "月",
                ((TextView) calendar.findViewById(R.id.tv_month)).getText().toString());
    }

    // ---------------------------------------------------------------- J24 statistics

    private static String summary(int year) {
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(st(), AppConstants.lotteryType, year);
        return year + "年共开奖" + draws.size() + "期，最新第" + draws.get(0).periodText() + "期（"
                + draws.get(0).time.toLocalDate().format(DrawRoutes.DATE) + "）";
    }

    @Test
    public void statisticsShowTheYearSummaryAndHotNumbers() {
        List<DrawRoutes.Draw> window = DrawRoutes.draws(st(), AppConstants.lotteryType);
        window = window.subList(0, Math.min(100, window.size()));
        Map<Integer, Integer> count = new HashMap<>();
        window.forEach(d -> count.merge(d.numbers()[6], 1, Integer::sum));
        NativeStatisticalInformationActivity stats = open(NativeStatisticalInformationActivity.class);
        TextView tv1 = stats.findViewById(R.id.tv1);
        until(() -> summary(year()).equals(tv1.getText().toString()));
        LineChart hot = stats.findViewById(R.id.hot_chart);
        until(() -> hot.getData() != null);
        assertEquals(count.size(), hot.getData().getEntryCount());
        assertEquals(count.values().stream().max(Integer::compare).get(),
                (int) hot.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
    }

    @Test
    public void statisticsFollowTheChosenTabPeriodAndYear() {
        int all = DrawRoutes.draws(st(), AppConstants.lotteryType).size();
        NativeStatisticalInformationActivity stats = open(NativeStatisticalInformationActivity.class);
        tap(stats, R.id.liuhe);
        until(() -> stats.findViewById(R.id.chart) != null && ((BarChart) stats.findViewById(R.id.chart)).getData() != null);
        BarChart bars = stats.findViewById(R.id.chart);
        until(() -> oddPlusEven(bars) == Math.min(100, all));

        tap(stats, R.id.tv_period);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        until(() -> oddPlusEven(bars) == Math.min(30, all));
        assertEquals("近30期", ((TextView) stats.findViewById(R.id.tv_period)).getText().toString());

        tap(stats, R.id.suxing);
        until(() -> stats.findViewById(R.id.group) != null && ((ViewGroup) stats.findViewById(R.id.group)).getChildCount() == 3);
        ViewGroup groups = stats.findViewById(R.id.group);
        assertEquals("红波", texts(groups.getChildAt(0)).get(0));
        assertEquals(numbers(n -> DrawRoutes.color(n) == 1), texts(groups.getChildAt(0)).subList(1, 18));

        List<Integer> years = DrawRoutes.years(st(), AppConstants.lotteryType);
        tap(stats, R.id.data);
        Dialog chooser = ShadowDialog.getLatestDialog();
        ((AlertDialog) chooser).getListView().performItemClick(null, years.size() - 1, 0);
        TextView tv1 = stats.findViewById(R.id.tv1);
        until(() -> summary(years.get(years.size() - 1)).equals(tv1.getText().toString()));
    }

    private static int oddPlusEven(BarChart bars) {
        return (int) (bars.getData().getDataSetByIndex(0).getEntryForIndex(0).getY()
                + bars.getData().getDataSetByIndex(0).getEntryForIndex(1).getY());
    }
}
