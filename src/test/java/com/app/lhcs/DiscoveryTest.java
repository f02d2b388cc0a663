/*
 * Checks the discovery screens against the shared backend State, computing expectations straight
 * from DiscoveryRoutes, SocialRoutes and GalleryRoutes instead of fixed lists, beyond a few titles
 * and user ids. List helpers read BaseQuickAdapter data from the view with id recycler, and tap
 * lays the list out before clicking. The typed until overload retries a comparison, then reports
 * the last shown value on failure. platformAo sets lotteryType to 2 before each test, since
 * several expectations filter posts by that type.
 */
package com.app.lhcs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.mvp.model.bean.*;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.fragment.FindAllFragment;
import com.app.lhcs.mvp.ui.fragment.FindFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.Png;
import backend.State;
import backend.routes.DiscoveryRoutes;
import backend.routes.DiscoveryRoutes.Post;
import backend.routes.GalleryRoutes;
import backend.routes.SocialRoutes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J37 Find tab, J38 discovery detail, J39 publish, J40 user home page, J41 my content, J42 rankings. */
public class DiscoveryTest extends AppTestBase {

    /**
     * The live backend state, so a post fetched from it reflects edits the app makes later, as the
     * publish test relies on.
     */
    private final State st = backend().state();

    @Before
    public void platformAo() {
        AppConstants.lotteryType = 2;
    }

    // ---- helpers ----

    private Post post(String title) {
        // get() throws when no post has the title; with duplicate titles, the first in the routes'
        // order wins.
        return DiscoveryRoutes.posts(st).stream().filter(p -> p.title.equals(title)).findFirst().get();
    }

    /** Titles of the passed posts that match, newest first (as every list orders them). */
    private List<String> passed(Predicate<Post> which) {
        // Only verifyStatus "1" counts as passed. Sorting on negated createTime puts the newest
        // first: times 5 and 9 become -5 and -9, so 9 leads. Equal times keep source order,
        // because sorting an ordered stream is stable.
        return DiscoveryRoutes.posts(st).stream().filter(p -> "1".equals(p.verifyStatus) && which.test(p))
                .sorted(Comparator.comparingLong((Post p) -> -p.createTime)).map(p -> p.title).collect(Collectors.toList());
    }

    /**
     * The cast is unchecked, so the caller's T must match the adapter's items or a
     * ClassCastException appears where they are used.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(View root) {
        RecyclerView list = root.findViewById(R.id.recycler);
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    private static <T, R> List<R> rows(View root, Function<T, R> f) {
        // Maps a copy of the adapter's list, not the live list itself.
        return new ArrayList<>(DiscoveryTest.<T>rows(root)).stream().map(f).collect(Collectors.toList());
    }

    /** Taps a row of the list (childId 0) or a view in it. */
    private static void tap(View root, int position, int childId) {
        RecyclerView list = root.findViewById(R.id.recycler);
        // Exact 480 by 4000 specs give the list a fixed viewport, so rows in it get holders; a
        // position outside it has none and the lookup throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    private static Intent started(Class<?> screen) {
        // Takes only the next started intent, without waiting, so the start must already have
        // happened; null throws on getComponent.
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the screen shows the expected value (failing with what it shows). */
    private static <T> void until(T expected, java.util.function.Supplier<T> shown) {
        // The until failure is caught only to repeat the comparison with assertEquals, which names
        // both values; if the screen caught up in between, the test passes.
        try {
            until(() -> expected.equals(shown.get()));
        } catch (AssertionError e) {
            assertEquals(expected, shown.get());
        }
    }

    private static void toast(String text) {
        // String.valueOf turns a missing toast into the text "null", so the comparison never meets
        // a null.
        until(text, () -> String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Checks the Find button and lets 300 ms pass, then takes fragment 1 of the main screen as
     * FindFragment and returns its child whose type argument matches.
     */
    private static FindAllFragment findTab(MainActivity main, String type) {
        ((RadioButton) main.findViewById(R.id.rb_find)).setChecked(true);
        run(300);
        FindFragment find = (FindFragment) main.getSupportFragmentManager().getFragments().get(1);
        for (Fragment f : find.getChildFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) {
                return (FindAllFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    // ---- J37 Find tab ----

    @Test
    public void findTabListsRecommendedPostsOfTheChosenLottery() {
        // Tab type 1 first shows recommended passed posts of lottery type 2. The bottom button
        // switches it to type 1, and tapping the first row must open that post's id.
        MainActivity main = open(MainActivity.class);
        View tab = findTab(main, "1").getView();
        List<String> ao = passed(p -> p.commend && p.lotteryType == 2);
        until(ao, () -> rows(tab, (FindFragmentBean.ListBean b) -> b.getTitle()));
        main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tvBottomGang).performClick();
        List<String> gang = passed(p -> p.commend && p.lotteryType == 1);
        until(gang, () -> rows(tab, (FindFragmentBean.ListBean b) -> b.getTitle()));
        tap(tab, 0, 0);
        assertEquals(post(gang.get(0)).id, started(FindDetailsActivity.class).getIntExtra("discoveryId", 0));
    }

    @Test
    public void followTabNeedsLoginAndListsOnlyPassedPostsOfFollowedUsers() {
        MainActivity out = open(MainActivity.class);
        findTab(out, "3");
        View find = out.getSupportFragmentManager().getFragments().get(1).getView();
        // Drains what the main screen started by itself, so started below sees the intent from the
        // tab.
        while (nextStarted() != null) {
            // what the main screen started on its own
        }
        ((com.google.android.material.tabs.TabLayout) find.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Selecting tab index 2 while logged out must start the login dialog.
        run(300);
        started(LoginDialogActivity.class);

        loginAs("lisi");
        // Following 1001 from 1002 directly keeps the expected list from being empty; it holds the
        // passed type-2 posts of followed users.
        SocialRoutes.addFollow(st, 1002, 1001, System.currentTimeMillis());
        View tab = findTab(open(MainActivity.class), "3").getView();
        List<Integer> followed = SocialRoutes.following(st, 1002);
        List<String> expected = passed(p -> p.lotteryType == 2 && followed.contains(p.userId));
        assertFalse(expected.isEmpty());
        until(expected, () -> rows(tab, (FindFragmentBean.ListBean b) -> b.getTitle()));
    }

    @Test
    public void vipApplicationIsReviewedBeforeTheApplyButtonGoes() {
        // The apply button shows for this account. The same intent is submitted twice: the first
        // round toasts that it was submitted and finishes, the second toasts that it is pending
        // and stays open. Approving in the backend and cycling pause and resume must then hide the
        // button.
        loginAs("wangwu");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View apply = findTab(main.get(), "4").getView().findViewById(R.id.tvApply);
        run(500);
        assertEquals(View.VISIBLE, apply.getVisibility());
        apply.performClick();
        Intent intent = started(ApplyFindVipActivity.class);
        for (int round = 0; round < 2; round++) {
            ApplyFindVipActivity form = open(ApplyFindVipActivity.class, intent);
            until(() -> text(form, R.id.tvRule).contains("会员料仅限"));
            until(() -> { // the platforms come with the rules, or a moment later
                click(form, R.id.tvPlatform);
                return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
            });
            AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(pick.getListView()).performItemClick(0);
            ((EditText) form.findViewById(R.id.etAccount)).setText("ww" + round);
            click(form, R.id.tvSubmit);
            toast(round == 0 ? "申请已提交，请等待审核" : "您的申请正在审核中，请耐心等待");
            assertEquals(round == 0, form.isFinishing());
        }
        // "0" is the pending state the two submissions leave in the backend.
        assertEquals("0", DiscoveryRoutes.vipApplication(st, 1003));
        DiscoveryRoutes.reviewVipApplication(st, 1003, true);
        main.pause().resume();
        until(() -> apply.getVisibility() == View.GONE);
    }

    // ---- J38 discovery detail ----

    private FindDetailsActivity detail(Post p) {
        // Builds the detail intent from the post's own fields, always at fragment position 0.
        Intent intent = new Intent().putExtra("title", p.title).putExtra("discoveryId", p.id)
                .putExtra("lotteryType", p.lotteryType).putExtra("fragmentPosition", 0);
        return open(FindDetailsActivity.class, intent);
    }

    /**
     * Opening counts one view, so the shown count is the stored clickCount plus one. The first
     * like adds one; a second only toasts and leaves the backend at likes plus one. The author
     * history must list author 1001's passed posts, newest first.
     */
    @Test
    public void detailCountsAViewTakesOneLikeAndLeadsToTheAuthorsHistory() {
        loginAs("wangwu");
        Post p = post("香港六合彩杀码参考");
        int views = p.clickCount;
        int likes = SocialRoutes.likeCount(st, 2, "" + p.id);
        FindDetailsActivity d = detail(p);
        until("张三", () -> text(d, R.id.user_name));
        assertEquals(p.description, text(d, R.id.title_mrjx));
        assertEquals("" + (views + 1), text(d, R.id.read_num));
        assertEquals(likes + "点赞", text(d, R.id.title_zan_tv));
        click(d, R.id.iv_zan);
        until(((likes + 1) + "点赞"), () -> text(d, R.id.title_zan_tv));
        click(d, R.id.iv_zan);
        toast("您已经点过赞了");
        assertEquals(likes + 1, SocialRoutes.likeCount(st, 2, "" + p.id));

        click(d, R.id.tvHistory);
        Intent history = started(AuthorHistoryActivity.class);
        assertEquals(1001, history.getIntExtra("autherId", 0));
        AuthorHistoryActivity h = open(AuthorHistoryActivity.class, history);
        List<String> expected = passed(x -> x.userId == 1001);
        until(expected, () -> rows(h.getWindow().getDecorView(), (FindFragmentBean.ListBean b) -> b.getTitle()));
    }

    /**
     * Another user gets the review toast and an empty author name; the author sees the
     * description.
     */
    @Test
    public void postUnderReviewIsShownToItsAuthorOnly() {
        Post p = post("本期单双大小分析（审核中）");
        loginAs("lisi");
        FindDetailsActivity other = detail(p);
        toast("该发现正在审核中");
        assertEquals("", text(other, R.id.user_name));
        loginAs("zhangsan");
        FindDetailsActivity author = detail(p);
        until(p.description, () -> text(author, R.id.title_mrjx));
    }

    // ---- J39 publish ----

    private void publishAs(PublishActivity form, String title) throws Exception {
        ((EditText) form.findViewById(R.id.etTitle)).setText(title);
        ((EditText) form.findViewById(R.id.etContent)).setText("正文" + title);
        ((RadioButton) form.findViewById(R.id.rbGang)).setChecked(true);
        // The permission is granted before the picture button so the picker starts. A 40 by 30 PNG
        // is returned as its result, and the title bar action then publishes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.tvAddPicture);
        Intent picker = nextStarted();
        File png = File.createTempFile("pick", ".png");
        Files.write(png.toPath(), Png.solid(40, 30, 0x3366CC));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        click(form, R.id.title_right_text);
        until(form::isFinishing);
    }

    /**
     * Publishing goes through the home menu, reading mNightView from the first fragment by
     * reflection. The new post belongs to 1001, takes lottery type 1 from rbGang, waits in review
     * as "0" and records width 40. After approval, an edited title sends it back to review with
     * its one picture kept.
     */
    @Test
    public void publishFromTheHomeMenuGoesToReviewAndSoDoesAnEdit() throws Exception {
        loginAs("zhangsan");
        MainActivity main = open(MainActivity.class);
        run(300);
        click(main, R.id.ic_dialog_menu);
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        ReflectionHelpers.<View>getField(home, "mNightView").findViewById(R.id.layout_publish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_publish_find).performClick();
        String title = "新发现" + System.nanoTime();
        publishAs(open(PublishActivity.class, started(PublishActivity.class)), title);
        Post p = post(title);
        assertEquals(1001, p.userId);
        assertEquals(1, p.lotteryType);
        assertEquals("0", p.verifyStatus);
        assertEquals(40, p.pictures.get(0).get("width").getAsInt());

        DiscoveryRoutes.review(st, p.id, true, null);
        FindDetailsActivity d = detail(p);
        until("张三", () -> text(d, R.id.user_name));
        click(d, R.id.bianji);
        PublishActivity edit = open(PublishActivity.class, started(PublishActivity.class));
        assertEquals(title, text(edit, R.id.etTitle));
        ((EditText) edit.findViewById(R.id.etTitle)).setText(title + "改");
        click(edit, R.id.title_right_text);
        until(edit::isFinishing);
        assertEquals(title + "改", p.title);
        assertEquals("0", p.verifyStatus);
        assertEquals(1, p.pictures.size());
    }

    /**
     * Logged out, publishing starts login. Logged in, a missing title and then a missing picture
     * each get a toast. Editing another user's passed post gets a toast and leaves its status at
     * "1".
     */
    @Test
    public void publishNeedsLoginTitlePictureAndOnesOwnPost() {
        PublishActivity form = open(PublishActivity.class);
        click(form, R.id.title_right_text);
        started(LoginActivity.class);
        loginAs("lisi");
        click(form, R.id.title_right_text);
        toast("请输入发布的标题");
        ((EditText) form.findViewById(R.id.etTitle)).setText("无图");
        click(form, R.id.title_right_text);
        toast("请至少添加一张图片");

        Post p = post("澳门第一期特码心水推荐");
        FindDetailsActivity d = detail(p);
        until("张三", () -> text(d, R.id.user_name));
        click(d, R.id.bianji);
        PublishActivity edit = open(PublishActivity.class, started(PublishActivity.class));
        click(edit, R.id.title_right_text);
        toast("只能编辑自己发布的发现");
        assertEquals("1", p.verifyStatus);
    }

    // ---- J40 user home page ----

    @Test
    public void userHomePageShowsTheUserAndFollowsThenUnfollows() {
        loginAs("zhangsan");
        // was is the starting follow state, so the loop toggles to its opposite and back, checking
        // the label, backend and fan count after each click.
        boolean was = SocialRoutes.follows(st, 1001, 1003);
        int fans = SocialRoutes.fans(st, 1003).size();
        UserHomePageActivity home = open(UserHomePageActivity.class, new Intent().putExtra("concernedUserId", "1003"));
        until("王五", () -> text(home, R.id.tv_user_name));
        assertEquals("" + fans, text(home, R.id.tv_fans_count));
        List<String> posts = passed(p -> p.userId == 1003);
        until(posts, () -> rows(home.getWindow().getDecorView(), (UserPublishBean b) -> b.getTitle()));
        for (boolean follows : new boolean[]{!was, was}) {
            click(home, R.id.tv_follow);
            until((follows ? "已关注" : "+ 关注"), () -> text(home, R.id.tv_follow));
            assertEquals(follows, SocialRoutes.follows(st, 1001, 1003));
            assertEquals("" + SocialRoutes.fans(st, 1003).size(), text(home, R.id.tv_fans_count));
        }
    }

    @Test
    public void followNeedsLoginAndNobodyFollowsThemselves() {
        // Logged out, follow starts login; on one's own page the follow button is gone.
        UserHomePageActivity home = open(UserHomePageActivity.class, new Intent().putExtra("concernedUserId", "1002"));
        until("李四", () -> text(home, R.id.tv_user_name));
        click(home, R.id.tv_follow);
        started(LoginDialogActivity.class);
        loginAs("lisi");
        UserHomePageActivity mine = open(UserHomePageActivity.class, new Intent().putExtra("concernedUserId", "1002"));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_follow).getVisibility());
    }

    // ---- J41 my content ----

    @Test
    public void myReleaseShowsEveryReviewStateAndTheRefusalReason() {
        // The first tab must list every post by 1001, whatever its review state. Refused and
        // pending posts open the release detail with their state; a passed post opens the
        // discovery detail.
        loginAs("zhangsan");
        MyReleaseActivity mine = open(MyReleaseActivity.class);
        View tab = mine.getSupportFragmentManager().getFragments().get(0).getView();
        long all = DiscoveryRoutes.posts(st).stream().filter(p -> p.userId == 1001).count();
        until(() -> rows(tab).size() == all);
        List<String> titles = rows(tab, (MyPublishBean.ListBean b) -> b.getTitle());
        tap(tab, titles.indexOf("外站推广内容"), 0);
        MyReleaseDetailActivity refused = open(MyReleaseDetailActivity.class, started(MyReleaseDetailActivity.class));
        until("审核失败", () -> text(refused, R.id.tvState));
        assertEquals("失败原因：内容含有站外推广信息", text(refused, R.id.tvReason));
        tap(tab, titles.indexOf("本期单双大小分析（审核中）"), 0);
        MyReleaseDetailActivity pending = open(MyReleaseDetailActivity.class, started(MyReleaseDetailActivity.class));
        until("审核中", () -> text(pending, R.id.tvState));
        tap(tab, titles.indexOf("澳门第一期特码心水推荐"), 0);
        assertEquals(post("澳门第一期特码心水推荐").id, started(FindDetailsActivity.class).getIntExtra("discoveryId", 0));
    }

    @Test
    public void myLikesCommentsCollectionsFansAndFollowsListWhatTheUserDid() {
        loginAs("zhangsan");
        View likes = open(MyThumbUpActivity.class).getSupportFragmentManager().getFragments().get(0).getView();
        // Type-2 likes are mapped to titles through relatedId, which holds the post id as text.
        List<String> liked = SocialRoutes.likesByUser(st, 1001).stream().filter(m -> m.type == 2)
                .map(m -> DiscoveryRoutes.posts(st).stream().filter(p -> m.relatedId.equals("" + p.id)).findFirst().get().title)
                .collect(Collectors.toList());
        until(liked, () -> rows(likes, (CommonThumbUpBean.ListBean b) -> b.getTitle()));

        View comments = open(MyCommentsActivity.class).getWindow().getDecorView();
        until(() -> rows(comments, (CommonCommentsBean.ListBean b) -> b.getTitle()).containsAll(
                List.of("澳门第一期特码心水推荐", "澳门波色走势图整理")));

        com.google.gson.JsonObject picture = GalleryRoutes.homePictures(st, 2).get(0);
        // A type-1 collection of the first lottery-2 home picture gives the list at least one row
        // to tap.
        SocialRoutes.addCollection(st, 1, picture.get("pictureId").getAsString(), 1001, System.currentTimeMillis());
        MyCollectionActivity collection = open(MyCollectionActivity.class);
        until(() -> rows(collection.getWindow().getDecorView()).size() > 0);
        tap(collection.getWindow().getDecorView(), 0, 0);
        assertEquals(picture.get("pictureId").getAsString(), started(LiuheGalleryDetailActivity.class).getStringExtra("pictureId"));

        // A fan followed back from "我的粉丝" is then unfollowed from "我的关注".
        MyFansActivity fans = open(MyFansActivity.class);
        View fanList = fans.getWindow().getDecorView();
        until(SocialRoutes.fans(st, 1001), () -> rows(fanList, (MyConcernBean.ListBean b) -> b.getUserId()));
        // The first fan with concern 0 is one not yet followed back; tapping its state view
        // follows them. The test then expects that fan at the top of the follow list, where
        // tapping unfollows them.
        int fan = rows(fanList, (MyConcernBean.ListBean b) -> b.getConcern()).indexOf(0);
        int fanId = SocialRoutes.fans(st, 1001).get(fan);
        tap(fanList, fan, R.id.state);
        toast("关注成功");
        assertTrue(SocialRoutes.follows(st, 1001, fanId));
        MyConcernActivity concern = open(MyConcernActivity.class);
        View followed = concern.getWindow().getDecorView();
        until(SocialRoutes.following(st, 1001), () -> rows(followed, (MyConcernBean.ListBean b) -> b.getUserId()));
        tap(followed, 0, R.id.state);
        toast("已取消关注");
        assertFalse(SocialRoutes.follows(st, 1001, fanId));
        assertFalse(rows(followed, (MyConcernBean.ListBean b) -> b.getUserId()).contains(fanId));
    }

    // ---- J42 rankings ----

    @Test
    public void rankingsShowTheUsersOwnPlaceAndTheLevels() {
        loginAs("zhangsan");
        FanChartsActivity fans = open(FanChartsActivity.class);
        View list = fans.getWindow().getDecorView();
        until(() -> !rows(list).isEmpty());
        assertEquals("" + SocialRoutes.fans(st, 1001).size(), text(fans, R.id.tv_fs_count));
        // The rank after the label prefix is 1-based, so row index - 1 must be user 1001.
        int index = Integer.parseInt(text(fans, R.id.tv_user_ranking).replace("当前排名", ""));
        assertEquals(1001, rows(list, (FansRankingBean.ListBean b) -> b.getUserId()).get(index - 1).intValue());

        click(fans, R.id.title_right_text);
        UserLevelActivity level = open(UserLevelActivity.class, started(UserLevelActivity.class));
        until(() -> rows(level.getWindow().getDecorView()).size() == 9);
        assertEquals(DiscoveryRoutes.mineCounts(st, 1001).get("userLevelName").getAsString(), text(level, R.id.tvMyLevel));
        click(level, R.id.title_right_text);
        RankingListActivity ranking = open(RankingListActivity.class, started(RankingListActivity.class));
        // Nine level rows are expected. The ranking holds the smaller of the user count and
        // RANKING_SIZE; share and invite counts come from the backend.
        until(() -> rows(ranking.getWindow().getDecorView()).size() == Math.min(st.users().size(), DiscoveryRoutes.RANKING_SIZE));

        ShareRankingActivity share = open(ShareRankingActivity.class);
        until(("" + DiscoveryRoutes.shareCount(st, 1001)), () -> text(share, R.id.tv_fx_count));
        PromotionRankingActivity invites = open(PromotionRankingActivity.class);
        long invited = st.users().stream().filter(u -> u.inviterId == 1001).count();
        until(("" + invited), () -> text(invites, R.id.tv_fx_count));
    }
}
