/*
 * Robolectric tests drive the app's home tab, draw history, live draw and replay screens, gallery,
 * picture and guess detail, and image viewers. Expected values come from the DrawRoutes,
 * GalleryRoutes and SocialRoutes helpers reading the shared state(). Each test opens a screen,
 * waits with until for its views or adapter data to match those helpers, then taps views. It then
 * checks the intent of the screen started next, or the change written back into state(). The
 * static helpers at the top find views, lay lists out so item views exist, read adapter data, and
 * format draw numbers the same way on both sides so the strings compare.
 */
package com.app.lhcs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.*;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.fragment.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.io.*;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;

import backend.routes.*;
import backend.routes.DrawRoutes.Draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13 home tab, J14 draw history, J15 live draw and replays, J25 gallery, J26 picture, J27 guess, J28 image viewers. */
public class DrawsGalleryTest extends AppTestBase {

    /**
     * Each test starts on lottery type 2, which the tests treat as Macau, with an empty stored
     * token, so screens behave as logged out until loginAs is called.
     */
    @Before
    public void loggedOutOnMacau() {
        AppConstants.lotteryType = 2;
        SPUtils.getInstance().put("token", "");
    }

    /**
     * AppConstants.lotteryType and LiuheGalleryDetailActivity.isLoadHomeImg are static, so a value
     * set by one test would leak into the next. The home test switches to type 3, for example.
     */
    @After
    public void backToMacau() {
        AppConstants.lotteryType = 2;
        LiuheGalleryDetailActivity.isLoadHomeImg = true;
    }
    /**
     * The decor view holds the whole window, so ids in the content, title bar or any included
     * layout are found from this one root.
     */
    private static View screen(Activity a) { return a.getWindow().getDecorView(); }
    /**
     * Clicks the view, then calls run(100) so work the click posts can proceed before the caller
     * checks anything.
     */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        run(100);
    }

    /** The list laid out (all its items), as the screen scrolls through it. */
    private static RecyclerView list(View root, int id) {
        // Width is measured EXACTLY at 480. A height spec of 0 has mode UNSPECIFIED, so the list
        // measures its full content height. Layout then uses at least 800 px, so every item gets a
        // view holder. Without this, findViewHolderForAdapterPosition returns null for items never
        // laid out.
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 480, Math.max(800, rv.getMeasuredHeight()));
        return rv;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View root, int id) {
        // The cast is unchecked: the id must name a RecyclerView whose adapter is a
        // BaseQuickAdapter, otherwise a ClassCastException is thrown. The element type T is only
        // as right as the caller's expectation.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    /** Data item i of a list (after its header). */
    private static View item(View root, int id, int i) {
        // Header views sit before the data in adapter positions. With one header, data item 0 is
        // at position 1. A position with no holder makes itemView throw a NullPointerException.
        RecyclerView rv = list(root, id);
        return rv.findViewHolderForAdapterPosition(i + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()).itemView;
    }

    private static void tapItem(View root, int id, int i) {
        item(root, id, i).performClick();
        run(100);
    }

    /**
     * The tab container's first child is the strip holding one view per tab, so child i of it is
     * tab i. The longer run(300) leaves room for the page switch.
     */
    private static void tapTab(View root, int tabs, int i) {
        ((ViewGroup) ((ViewGroup) root.findViewById(tabs)).getChildAt(0)).getChildAt(i).performClick();
        run(300);
    }

    /**
     * Comparing class names lets a missing intent fail the assertion, with null as the actual
     * value, instead of throwing. The intent is returned so the caller can open that screen with
     * its extras.
     */
    private static Intent started(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /**
     * found is a one-element array because the lambda can only write through an effectively final
     * reference. Fragments may not have views yet when the test asks, so the lookup runs inside
     * until. The first fragment that matches and has a view is kept.
     */
    private static View page(FragmentActivity a, Predicate<Fragment> which) {
        View[] found = new View[1];
        until(() -> (found[0] = a.getSupportFragmentManager().getFragments().stream().filter(which)
                .map(Fragment::getView).filter(v -> v != null).findFirst().orElse(null)) != null);
        return found[0];
    }

    /**
     * Reads the seven ball text views tv1 to tv7 in order, joined by single spaces, for comparison
     * with balls(Draw).
     */
    private static String balls(View root) {
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7}) {
            sb.append(text(root, id)).append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * Numbers below 10 get a leading zero, so 3, 17, 49 becomes "03 17 49". This matches how the
     * screens show balls, and every ball then takes three characters with its space.
     */
    private static String balls(Draw d) {
        StringBuilder sb = new StringBuilder();
        for (int n : d.numbers()) {
            sb.append(n < 10 ? "0" : "").append(n).append(' ');
        }
        return sb.toString().trim();
    }

    // ---------------------------------------------------------------- J13

    private static int firstPicture(View home) {
        // Returns 0 for an empty grid instead of throwing, so until can poll this before the
        // pictures have loaded.
        List<HomeImageBean.ListBean> grid = data(home, R.id.imageRecycler);
        return grid.isEmpty() ? 0 : grid.get(0).getPictureId();
    }

    @Test
    public void homeSwitchesLotteryAndShowsItsDrawPicturesAndColourCards() {
        MainActivity main = open(MainActivity.class);
        // The first fragment of MainActivity is taken as the home tab.
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        int macau = GalleryRoutes.homePictures(state(), 2).get(0).get("pictureId").getAsInt();
        String drawn = "澳门六合彩第" + DrawRoutes.latest(state(), 2).periodText() + "期已开奖";
        // The notice must name the latest type-2 period, and the first picture must be the type-2
        // home picture, before any assertion runs.
        until(() -> text(home, R.id.gg).contains(drawn) && firstPicture(home) == macau);
        assertFalse(text(home, R.id.gg).contains("香港"));
        // Only banners with lotteryType 0 or 2 are expected on the type-2 home. The banner view's
        // second child has one child per shown banner.
        long banners = java.util.stream.StreamSupport.stream(state().object("home").getAsJsonArray("banners").spliterator(), false)
                .mapToInt(b -> b.getAsJsonObject().get("lotteryType").getAsInt()).filter(t -> t == 0 || t == 2).count();
        assertEquals(banners, (long) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(1)).getChildCount());
        // Two colour cards are expected for each gallery year of the lottery.
        assertEquals(GalleryRoutes.years(state(), 2).size() * 2, data(home, R.id.colorRecycler).size());

        // Switches the home to lottery type 3. The period, balls and first picture must all follow
        // the type-3 data.
        tap(home, R.id.tvBottomTai);
        Draw taiwan = DrawRoutes.latest(state(), 3);
        JsonObject picture = GalleryRoutes.homePictures(state(), 3).get(0);
        until(() -> taiwan.periodText().equals(text(home, R.id.period)) && balls(taiwan).equals(balls(home))
                && firstPicture(home) == picture.get("pictureId").getAsInt());
        // The seventh number, index 6, is the special number. Its zodiac and element text depend
        // on both the number and the draw date.
        int special = taiwan.numbers()[6];
        LocalDate day = taiwan.time.toLocalDate();
        assertEquals(DrawRoutes.shengXiao(special, day) + "/" + DrawRoutes.wuXing(special, day), text(home, R.id.tv_7));
        // The switch is also persisted under the preference key LOTTERYTYPE.
        assertEquals(3, SPUtils.getInstance().getInt("LOTTERYTYPE"));
        tapItem(home, R.id.imageRecycler, 0);
        assertEquals(picture.get("pictureId").getAsString(), started(LiuheGalleryDetailActivity.class).getStringExtra("pictureId"));
        // Card 1 is the first year's second colour, so the gallery intent must carry
        // years(...).get(0) and colour "2".
        tapItem(home, R.id.colorRecycler, 1);
        Intent gallery = started(LiuheGalleryActivity.class);
        assertEquals(GalleryRoutes.years(state(), 3).get(0) + "/2", gallery.getStringExtra("year") + "/" + gallery.getStringExtra("color"));

        // The menu shows as a separate window. The last view added to the window manager is that
        // popup, and its chat entry leads to login because @Before left the token empty.
        tap(home, R.id.ic_dialog_menu);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews();
        windows.get(windows.size() - 1).findViewById(R.id.layout_chat).performClick();
        started(LoginActivity.class);
    }

    // ---------------------------------------------------------------- J14

    private static String annotation(int lotteryType, LocalDate d) {
        // Expected calendar annotation: the date plus one of two suffixes, chosen by whether the
        // date is among drawDays for its lottery, year and month.
        boolean draws = DrawRoutes.drawDays(state(), lotteryType, d.getYear(), d.getMonthValue()).contains(d);
        return d.getYear() + "年" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日" + (draws ? "  是开奖日期" : "  非开奖日期");
    }

    @Test
    public void historyListsTheYearSortsOpensADrawAndMarksDrawDays() {
        // lotteryType 1 is the lottery the detail title later calls Hong Kong.
        LotteryHistoryActivity history = open(LotteryHistoryActivity.class, new Intent().putExtra("lotteryType", 1));
        View records = page(history, f -> f instanceof LotteryRecordFragment);
        // The year's draws come newest first, so index 0 is the latest period and the last index
        // is the oldest.
        List<Draw> year = DrawRoutes.draws(state(), 1, Calendar.getInstance().get(Calendar.YEAR));
        Draw oldest = year.get(year.size() - 1);
        until(() -> data(records, R.id.recycler).size() == year.size());
        assertEquals("第" + year.get(0).periodText() + "期最新开奖结果", text(item(records, R.id.recycler, 0), R.id.title));
        // The sort control is inside the list, so it is found on the laid-out list. After two
        // taps, the oldest period must come first.
        tap(list(records, R.id.recycler), R.id.sort);
        tap(list(records, R.id.recycler), R.id.sort);
        until(() -> ("第" + oldest.periodText() + "期最新开奖结果").equals(text(item(records, R.id.recycler, 0), R.id.title)));

        tapItem(records, R.id.recycler, 0);
        // The detail screen is opened with the very intent the list started, so its extras are the
        // app's own.
        View detail = screen(open(LotteryeDetailActivity.class, started(LotteryeDetailActivity.class)));
        until(() -> ("第" + oldest.periodText() + "期").equals(text(detail, R.id.period)));
        assertEquals("香港六合彩开奖详情 " + balls(oldest), text(detail, R.id.title_name) + " " + balls(detail));
        View special = ((ViewGroup) detail.findViewById(R.id.ll_detail)).getChildAt(0);
        // Each ball takes three characters, so with seven balls substring(18) skips six of them
        // and leaves the special number. For example, "01 02 03 04 05 06 07" gives "07".
        assertEquals("特码 " + balls(oldest).substring(18), text(special, R.id.name) + " " + text(special, R.id.value));
        tap(detail, R.id.title_right_text);
        // The replay button passes the draw's id as the video id.
        assertEquals(String.valueOf(oldest.id()), started(LotteryVideoRecordPlayActivity.class).getStringExtra("lotteryVideoId"));

        tapTab(screen(history), R.id.tl_1, 1);
        View dates = page(history, f -> f instanceof LotteryDateFragment);
        CalendarView cal = dates.findViewById(R.id.calendarView);
        // Today is read from the calendar view itself, so the expected text uses the same date the
        // screen does.
        LocalDate today = LocalDate.of(cal.getCurYear(), cal.getCurMonth(), cal.getCurDay());
        until(() -> text(dates, R.id.annotation).equals("今天：" + annotation(1, today)));
        // Going back one month selects the first day of the previous month, and the annotation
        // follows it.
        tap(dates, R.id.iv_letf);
        assertEquals(annotation(1, today.withDayOfMonth(1).minusMonths(1)), text(dates, R.id.annotation));

        // Betting from the screen opens the hall of the lottery it shows, not the header's.
        loginAs("zhangsan");
        tap(screen(history), R.id.btTouZhu);
        Intent[] hall = new Intent[1];
        until(() -> (hall[0] = startedOf(PurchaseOfColourWebActivity.class)) != null);
        // The URL is the failure message, so a wrong lottery id shows the full address.
        assertTrue(hall[0].getStringExtra("url"), hall[0].getStringExtra("url").contains("&lotteryId=xglhc&"));
    }

    // ---------------------------------------------------------------- J15

    private static View live(FragmentActivity a, int type) {
        // Both tabs' live fragments can be attached at once, so the match also checks the
        // fragment's type.
        return page(a, f -> f instanceof LotteryVideoZBFragment && ((LotteryVideoZBFragment) f).getType() == type);
    }

    @Test
    public void liveDrawShowsEachLotteryAndOpensItsReplays() {
        LotteryVideoActivity video = open(LotteryVideoActivity.class);
        View macau = live(video, 2);
        Draw m = DrawRoutes.latest(state(), 2);
        // The Macau page is ready once its period shows and its replay list holds 10 items.
        until(() -> m.periodText().equals(text(macau, R.id.period)) && data(macau, R.id.lotteryViedeoRecycler).size() == 10);
        assertEquals(balls(m), balls(macau));
        assertEquals(3, data(macau, R.id.recycler).size());
        tapTab(screen(video), R.id.tabLayout, 1);
        View hongKong = live(video, 1);
        Draw h = DrawRoutes.latest(state(), 1);
        until(() -> h.periodText().equals(text(hongKong, R.id.period)) && balls(h).equals(balls(hongKong)));
        // The Macau page's view is still attached after switching tabs, so it can still be tapped
        // here.
        tapItem(macau, R.id.lotteryViedeoRecycler, 0);
        assertEquals(String.valueOf(m.id()), started(LotteryVideoRecordPlayActivity.class).getStringExtra("lotteryVideoId"));
        tap(macau, R.id.rlKJJL);
        assertEquals(2, started(LotteryHistoryActivity.class).getIntExtra("lotteryType", 0));

        tap(macau, R.id.tvGDKJHF);
        LotteryVideoRecordActivity replays = open(LotteryVideoRecordActivity.class, started(LotteryVideoRecordActivity.class));
        View list = page(replays, f -> f instanceof LotteryVideoRecordChildFragment && ((LotteryVideoRecordChildFragment) f).getType() == 2);
        List<Draw> draws = DrawRoutes.draws(state(), 2);
        // Index 1 is the second newest draw, shown as item 1 of the full replay list.
        Draw second = draws.get(1);
        until(() -> data(list, R.id.lotteryViedeoRecycler).size() == draws.size());
        // A replay row reads as the draw date, then the period.
        assertEquals(second.time.toLocalDate() + " 第" + second.periodText() + "期", text(item(list, R.id.lotteryViedeoRecycler, 1), R.id.tvName));
        tapItem(list, R.id.lotteryViedeoRecycler, 1);
        Intent play = started(LotteryVideoRecordPlayActivity.class);
        // The player is told which lottery it plays through the type extra, 2 here.
        assertEquals(2, play.getIntExtra("type", 0));
        View player = screen(open(LotteryVideoRecordPlayActivity.class, play));
        until(() -> ("澳门六合彩 第" + second.periodText() + "期 开奖回放").equals(text(player, R.id.tvDetailTitle)));
        assertEquals(balls(second), balls(player));
    }

    @Test
    public void liveWebPagesLoadTheirAddress() {
        String url = state().apiUrl() + "app/index/live/2";
        WebViewTextActivity page = open(WebViewTextActivity.class, new Intent().putExtra("url", url).putExtra("title", "直播"));
        assertEquals("直播", text(screen(page), R.id.title_name));
        // The page adds its WebView as the first child of ll. The shadow records the last URL the
        // WebView was given.
        assertEquals(url, shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.ll)).getChildAt(0)).getLastLoadedUrl());
        View stream = screen(open(WebViewText2Activity.class));
        tap(stream, R.id.start_video);
        // Starting the stream hides the pre_video view.
        assertEquals(View.GONE, stream.findViewById(R.id.pre_video).getVisibility());
    }

    // ---------------------------------------------------------------- J25

    private static List<String> names(View root, int id) {
        // The main list holds ListBean items and the recommend list holds RecommendListBean items;
        // any other type fails the cast. Names are sorted so the comparison ignores display order.
        List<String> out = new ArrayList<>();
        for (Object o : data(root, id)) {
            out.add(o instanceof ListPictureTypeBean.ListBean ? ((ListPictureTypeBean.ListBean) o).getPictureName()
                    : ((ListPictureTypeBean.RecommendListBean) o).getPictureName());
        }
        Collections.sort(out);
        return out;
    }

    private static List<String> series(Predicate<JsonObject> which) {
        // Expected series names: every entry of the state's gallery pictureTypes that passes the
        // filter, sorted like names().
        List<String> out = new ArrayList<>();
        for (JsonElement e : state().object("gallery").getAsJsonArray("pictureTypes")) {
            if (which.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject().get("name").getAsString());
            }
        }
        Collections.sort(out);
        return out;
    }

    @Test
    public void galleryListsAYearsSeriesByColourAndSearchesByName() {
        int year = DrawRoutes.latest(state(), 2).year;
        View root = screen(open(LiuheGalleryActivity.class, new Intent()
                .putExtra("year", String.valueOf(year)).putExtra("color", "2").putExtra("isRequest", true)));
        // The title is built from the year extra and the colour, here colour 2.
        assertEquals(year + "年黑白图库", text(root, R.id.title_name));
        until(() -> names(root, R.id.recycler).equals(series(o -> o.get("color").getAsInt() == 2)));
        // The colour toggle switches the list to colour-1 series. Only those flagged recommend
        // must appear in the recommend list.
        tap(root, R.id.tv_colour);
        until(() -> names(root, R.id.recycler).equals(series(o -> o.get("color").getAsInt() == 1)));
        assertEquals(series(o -> o.get("color").getAsInt() == 1 && o.has("recommend") && o.get("recommend").getAsBoolean()),
                names(root, R.id.recommend_recycler));

        ((EditText) root.findViewById(R.id.et_search)).setText("白小");
        // A partial name matches one series, and the recommend list is hidden while results show.
        tap(root, R.id.tv_search);
        until(() -> names(root, R.id.recycler).equals(Collections.singletonList("白小姐")));
        assertEquals(View.GONE, root.findViewById(R.id.recommend_recycler).getVisibility());
        tapItem(root, R.id.recycler, 0);
        DrawRoutes.Next next = DrawRoutes.next(state(), 2); // 白小姐's picture of the coming period is out already
        // If the coming period falls in the same year, the series' picture is for that period.
        // Otherwise it uses the latest drawn period of this year. For example, when the next draw
        // is period 1 of the following year, the latest period is used.
        int period = next.year == year ? next.period : DrawRoutes.latest(state(), 2).period;
        assertEquals(String.valueOf(GalleryRoutes.pictureId(2, 2, year, period)),
                started(LiuheGalleryDetailActivity.class).getStringExtra("pictureId"));
        // After the black toggle the search leaves no results.
        tap(root, R.id.tv_black);
        until(() -> data(root, R.id.recycler).isEmpty());
    }

    // ---------------------------------------------------------------- J26

    private static ActivityController<LiuheGalleryDetailActivity> picture(int series, String name, Draw d) {
        // Builds the picture detail with the series id, name and the picture id of draw d. The
        // controller is returned so a caller can pause and resume the screen.
        ActivityController<LiuheGalleryDetailActivity> c = Robolectric.buildActivity(LiuheGalleryDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), LiuheGalleryDetailActivity.class).putExtra("pictureTypeId", String.valueOf(series))
                .putExtra("pictureName", name).putExtra("pictureId", String.valueOf(GalleryRoutes.pictureId(series, 2, d.year, d.period)))).setup();
        View root = screen(c.get());
        // The screen is ready once its 12 vote options and the draw's balls show.
        until(() -> data(root, R.id.voteRecycler).size() == 12 && balls(d).equals(balls(root)));
        return c;
    }

    /**
     * animal counts from 1 while dialog items count from 0, so animal 4 taps item 3. The extra
     * run(500) lets the vote request and its toast finish.
     */
    private static void vote(View root, int animal) {
        tap(root, R.id.toupiao);
        tapItem(root, R.id.dialog_recycler, animal - 1);
        tap(root, R.id.dialog_confirm);
        run(500);
    }

    @Test
    public void pictureDetailShowsCommentsLikesCollectsAndStepsPeriods() {
        List<Draw> draws = DrawRoutes.draws(state(), 2);
        // If draws 1 and 2 share a year, d is draw 1. Otherwise d is draw 2 and older is draw 3.
        int i = draws.get(1).year == draws.get(2).year ? 1 : 2; // two periods of one year, whatever the date
        Draw d = draws.get(i);
        Draw older = draws.get(i + 1);
        String pid = String.valueOf(GalleryRoutes.pictureId(7, 2, d.year, d.period));
        // nanoTime makes the comment text unique, so it cannot match a comment left by another
        // run.
        String words = "看好第" + d.periodText() + "期 " + System.nanoTime();
        // User 1003 comments on the picture before the screen opens, so the screen must show
        // exactly one comment.
        SocialRoutes.addComment(state(), GalleryRoutes.TYPE_PICTURE, pid, 0, 1003, 0, words, new ArrayList<>(), System.currentTimeMillis());
        ActivityController<LiuheGalleryDetailActivity> detail = picture(7, "马会传真", d);
        View root = screen(detail.get());
        until(() -> data(root, R.id.rv_new).size() == 1);
        assertEquals(words, ((CommentListBean) data(root, R.id.rv_new).get(0)).getContent());
        assertEquals("1评论", text(root, R.id.pinglun));

        // Liking while logged out opens the login dialog instead. The tap after loginAs must
        // record the like for user 1002.
        tap(root, R.id.ll_zan);
        started(LoginDialogActivity.class);
        loginAs("lisi");
        tap(root, R.id.ll_zan);
        until(() -> "1点赞".equals(text(root, R.id.dianzan)));
        assertTrue(SocialRoutes.liked(state(), 1, pid, state().userById(1002)));
        tap(root, R.id.ll_shoucan);
        until(() -> "1收藏".equals(text(root, R.id.shoucang)));
        assertTrue(SocialRoutes.collected(state(), 1, pid, state().userById(1002)));
        // A second collect tap removes the collection again, so the count goes back to 0.
        tap(root, R.id.ll_shoucan);
        until(() -> "0收藏".equals(text(root, R.id.shoucang)));
        tap(root, R.id.pl_submit);
        Intent ask = started(PublishCommentActivity.class);
        PublishCommentActivity publish = open(PublishCommentActivity.class, ask);
        ((EditText) publish.findViewById(R.id.et_content)).setText("我也看好" + words);
        tap(screen(publish), R.id.commit);
        until(publish::isFinishing);
        // Newest comments come first, so index 0 is the one just published by user 1002.
        assertEquals(1002, SocialRoutes.comments(state(), 1, pid).get(0).userId);
        // The result of the publish screen is handed to the detail screen by hand between pause
        // and resume. The comment count and list must then show two comments.
        shadowOf(detail.pause().get()).receiveResult(ask, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        detail.resume();
        until(() -> "2评论".equals(text(root, R.id.pinglun)) && data(root, R.id.rv_new).size() == 2);

        // The older period gets its own distinct comment, so the list must switch to it.
        String other = String.valueOf(GalleryRoutes.pictureId(7, 2, older.year, older.period));
        SocialRoutes.addComment(state(), 1, other, 0, 1003, 0, words + "!", new ArrayList<>(), System.currentTimeMillis());
        // The index tapped is the number of draws in d's year that are newer than older. For
        // example, if only d and one newer draw qualify, item 2 is tapped.
        tapItem(root, R.id.periodRecycler, (int) draws.stream().filter(x -> x.year == d.year && x.period > older.period).count());
        until(() -> balls(older).equals(balls(root)) && data(root, R.id.rv_new).size() == 1
                && (words + "!").equals(((CommentListBean) data(root, R.id.rv_new).get(0)).getContent()));
    }

    @Test
    public void pictureVoteCountsOncePerUserAndShowsInTheVoteRecord() {
        // Index 3 is the fourth newest draw. The vote key is "p" followed by its picture id.
        Draw d = DrawRoutes.draws(state(), 2).get(3);
        String key = "p" + GalleryRoutes.pictureId(5, 2, d.year, d.period);
        loginAs("wangwu");
        View root = screen(picture(5, "管家婆", d).get());
        vote(root, 4);
        until(() -> "投票成功".equals(toast()));
        // A second vote from the same user is refused, and the stored choice stays 4.
        vote(root, 7);
        until(() -> "您已经投过票了".equals(toast()));
        assertEquals(Integer.valueOf(4), GalleryRoutes.votedFor(state(), key, 1003));

        tap(root, R.id.jilu);
        View record = screen(open(LiuheGalleryVoteRecordActivity.class, started(LiuheGalleryVoteRecordActivity.class)));
        // The record screen's total must equal the sum of all twelve vote counts stored for the
        // key.
        int total = Arrays.stream(GalleryRoutes.votes(state(), key)).sum();
        until(() -> ("共" + total + "票").equals(text(record, R.id.tv_total)));
        assertEquals(12, data(record, R.id.recycler).size());
    }

    // ---------------------------------------------------------------- J27

    @Test
    public void guessDetailStepsFromTheComingGuessToADrawnOneWithItsCommentsAndVotes() {
        DrawRoutes.Next next = DrawRoutes.next(state(), 2);
        Draw d = DrawRoutes.latest(state(), 2);
        String words = "猜第" + d.periodText() + "期 " + System.nanoTime();
        // One comment is added on the coming period's draw id and one on the latest draw's. Each
        // text ends with its own id, so the two can be told apart.
        for (int id : new int[]{DrawRoutes.drawId(2, next.year, next.period), d.id()}) {
            SocialRoutes.addComment(state(), 8, String.valueOf(id), 0, 1002, 0, words + id, new ArrayList<>(), System.currentTimeMillis());
        }
        loginAs("zhangsan");
        View root = screen(open(GuessDetailActivity.class, new Intent().putExtra("type", 8)));
        // The guess screen opens on the coming period, which has exactly one comment.
        until(() -> ("澳门六合彩 第" + next.periodText() + "期 幽默猜测").equals(text(root, R.id.content_title)) && data(root, R.id.latest_recycler).size() == 1);
        // One tap on next moves to the latest drawn period, which shows its balls and its own
        // comment.
        tap(root, R.id.next);
        until(() -> ("澳门六合彩 第" + d.periodText() + "期 幽默猜测").equals(text(root, R.id.content_title)) && balls(d).equals(balls(root)));
        until(() -> !data(root, R.id.latest_recycler).isEmpty() && (words + d.id()).equals(((CommentListBean) data(root, R.id.latest_recycler).get(0)).getContent()));
        // Animal 12 is stored at index 11, so the count there must rise by exactly one. User
        // 1001's choice must be 12.
        int before = GalleryRoutes.votes(state(), "g" + d.id())[11];
        vote(root, 12);
        until(() -> "投票成功".equals(toast()));
        assertEquals(Integer.valueOf(12), GalleryRoutes.votedFor(state(), "g" + d.id(), 1001));
        assertEquals(before + 1, GalleryRoutes.votes(state(), "g" + d.id())[11]);
    }

    // ---------------------------------------------------------------- J28

    /** The phone's media store, as far as saving a picture needs it (Robolectric's refuses the type "image/*"). */
    public static class Album extends ContentProvider {
        /**
         * Files written so far. The id in an inserted URI is the file's position in this list plus
         * one.
         */
        final List<File> saved = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert makes a new temp file and registers an output stream for the new URI
            // with the shadow resolver. Writes the app makes through that URI end up in the file.
            try {
                saved.add(File.createTempFile("album", ".jpg"));
                Uri item = ContentUris.withAppendedId(uri, saved.size());
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                        .registerOutputStream(item, new FileOutputStream(saved.get(saved.size() - 1)));
                return item;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Answers with a single _data column holding the path of the file that matches the
            // URI's id, so the id must come from insert.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{saved.get((int) ContentUris.parseId(uri) - 1).getPath()});
            return c;
        }

        @Override public boolean onCreate() { return true; }

        /**
         * Reports one row updated and nothing deleted, without changing anything.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }

        @Override public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    @Test
    public void photoViewerSavesThePictureToTheGalleryAndRefusesNoAddress() {
        // Registered under the authority "media", so the app's media store URIs reach this
        // provider.
        Album album = Robolectric.setupContentProvider(Album.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = GalleryRoutes.homePictures(state(), 2).get(0).get("pictureUrl").getAsString();
        // A long press opens a save dialog, and its positive button starts the save.
        open(PhotoViewActivity.class, new Intent().putExtra("url", url)).findViewById(R.id.photo_view).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> "图片保存成功".equals(toast()));
        // More than 1000 bytes shows that picture data, not just an empty file, was written.
        assertTrue(album.saved.get(0).length() > 1000);

        // An empty address must only show a toast.
        open(PhotoViewActivity.class, new Intent().putExtra("url", ""));
        assertEquals("图片地址为空", toast());
    }

    @Test
    public void bigImagePagersCountTheirPictures() {
        // The first three home pictures are reused as post pictures. pictureUrl is renamed to
        // imageUrl so Gson fills the post bean's field.
        String json = new Gson().toJson(GalleryRoutes.homePictures(state(), 2).subList(0, 3)).replace("pictureUrl", "imageUrl");
        ArrayList<FindDetailsBean.PictureListBean> post = new Gson().fromJson(json, new TypeToken<ArrayList<FindDetailsBean.PictureListBean>>() { }.getType());
        // currentPosition 1 is zero-based, so the counter reads "2/3". Moving the pager to item 2
        // makes it "3/3".
        ShowBigImageActivity big = open(ShowBigImageActivity.class, new Intent().putParcelableArrayListExtra("Urls", post).putExtra("currentPosition", 1));
        assertEquals("2/3", text(screen(big), R.id.tv_titlecount));
        ((ViewPager) big.findViewById(R.id.photo_view)).setCurrentItem(2);
        assertEquals("3/3", text(screen(big), R.id.tv_titlecount));

        ArrayList<PictureBean> comment = new Gson().fromJson(json, new TypeToken<ArrayList<PictureBean>>() { }.getType());
        // Without a position the comment viewer starts at the first picture. Opening it sets the
        // is_big_pic preference.
        View small = screen(open(ShowBigImageCommentActivity.class, new Intent().putExtra("Urls", comment)));
        assertEquals("1/3", text(small, R.id.tv_titlecount));
        assertTrue(SPUtils.getInstance().getBoolean("is_big_pic"));
    }
}
