/*
 * Exercises the article, resource, search, posting, community, blog-info and comment screens
 * against the backend. Tests seed data through ArticleRoutes, SocialRoutes and DiscoveryRoutes on
 * the backend State. They then check both what the screens show and what that State holds
 * afterwards. Helpers find views, RecyclerView adapters and fragments inside either an activity or
 * a fragment's view. Others tap rows and buttons and let the main looper run so requests complete.
 * Each test starts with an empty token and calls loginAs where it needs a user.
 */
package com.app.lhcs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.MasterArticleBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.UserPublishBean;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.fragment.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import backend.State;
import backend.routes.ArticleRoutes;
import backend.routes.DiscoveryRoutes;
import backend.routes.SocialRoutes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J29-J36: article lists, detail, search, posting, master columns and community, resources, blog info, comments. */
public class ArticlesTest extends AppTestBase {

    /**
     * Seeds and checks go through this State, which comes from the statically held backend. Rows
     * are therefore looked up by title or id rather than by list position.
     */
    private final State st = backend().state();
    /**
     * A space plus the nanosecond clock modulo 100000. For example, a nanoTime of 123456789 gives
     * " 56789". It is appended to titles and comment texts so this run's items can be told from
     * items added before. It is only unlikely to repeat, not unique.
     */
    private final String fresh = " " + System.nanoTime() % 100000;

    @Before
    public void loggedOut() {
        // An empty token makes every screen behave as logged out until a test stores one with
        // loginAs.
        SPUtils.getInstance().put("token", "");
    }

    /** The view id of a screen (an activity) or of a fragment's view. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V view(Object root, int id) {
        // Activity and View both offer findViewById but share no type, so the root is dispatched
        // by instanceof. Because of the unchecked generic return, a wrong view class fails with
        // ClassCastException where the caller assigns the result.
        return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(Object root, int id) {
        // Requires the view to be a RecyclerView with a BaseQuickAdapter. T is not checked, so a
        // wrong element type shows up only when a row is read.
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) view(root, id)).getAdapter();
    }

    /**
     * Maps every loaded data item through f, keeping adapter order, so a whole column can be
     * compared with a list in one assertion.
     */
    private static <T> List<String> col(BaseQuickAdapter<T, ?> a, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T t : a.getData()) {
            out.add(f.apply(t));
        }
        return out;
    }

    private static List<String> titles(BaseQuickAdapter<ArticleSearchBean.ListBean, ?> a) {
        return col(a, ArticleSearchBean.ListBean::getTitle);
    }

    /** Clicks view id (the row itself for 0) of the list row at data position. */
    private static void tapRow(Object root, int listId, int position, int id) {
        // The list is measured and laid out explicitly at 480 by 20000 px. The tall height makes
        // it bind view holders for many rows, so rows far down the list can still be found.
        RecyclerView rv = view(root, listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        // Adapter positions count header views, so the data position is shifted by the header
        // count. For example, with one header, data row 2 is adapter position 3. An unbound row
        // gives a null holder and the test fails here with NullPointerException.
        View row = rv.findViewHolderForAdapterPosition(position + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // 100 ms of app time lets the click's posted work and any request it starts run.
        run(100);
    }

    private static void tap(Activity a, int id) {
        // Unlike a bare click, this also lets the app run for 100 ms, for taps that send requests
        // or open screens.
        click(a, id);
        run(100);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Searches only the activity's own support fragment manager, not nested child managers. It
        // returns the first instance of the class.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // When no such fragment is attached, the test fails with the class's simple name.
        throw new AssertionError(type.getSimpleName());
    }

    private static boolean toast(String text) {
        // Sees only the latest toast, so a toast already replaced by a later one no longer
        // matches.
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    private int idOf(String title) {
        // Matches titles exactly, including the fresh suffix. get() throws NoSuchElementException
        // when no article has that title, which fails the test.
        return ArticleRoutes.articles(st).stream().filter(x -> x.title.equals(title)).findFirst().get().articleId;
    }

    private ArticleRoutes.Article article(int type, int userId, int category, String title) {
        // The caller supplies the article type, author id and category. The title gets the fresh
        // suffix, and the next-to-last argument (2) and the HTML body are fixed.
        return ArticleRoutes.add(st, type, userId, category, 2, title + fresh, "<p>本期看好 07 19</p>");
    }

    @Test
    public void j29ResourceCategoryListSwitchesCategoryAndSort() {
        OfResourcesActivity res = open(OfResourcesActivity.class);
        // Waits until the resource list holds exactly five rows before tapping the first row's
        // type view.
        until(() -> adapter(res, R.id.recycler).getData().size() == 5);
        tapRow(res, R.id.recycler, 0, R.id.type);
        ArticleActivity list = follow(ArticleActivity.class);
        BaseQuickAdapter<ArticleSearchBean.ListBean, ?> a = adapter(list, R.id.recycler);
        until(() -> titles(a).equals(Collections.singletonList("2024年十二生肖对照表")));
        assertEquals("生肖资料", text(list, R.id.article_one));
        tapRow(list, R.id.recycler, 0, 0);
        // The row tap must start the detail with the article id as a String extra and type 4 as an
        // int extra.
        Intent toDetail = nextStarted();
        assertEquals(String.valueOf(idOf("2024年十二生肖对照表")), toDetail.getStringExtra("articleId"));
        assertEquals(4, toDetail.getIntExtra("type", 0));

        // article_one opens an ArivleAllFragment. Its first row widens the list so that titles
        // from both categories appear, and the header label changes.
        tap(list, R.id.article_one);
        tapRow(fragment(list, ArivleAllFragment.class).getView(), R.id.recycler, 0, R.id.type);
        until(() -> titles(a).contains("五行属性号码对照") && titles(a).contains("2024年十二生肖对照表"));
        assertEquals("全部主题", text(list, R.id.article_one));

        tap(list, R.id.article_two);
        // Choosing article_4 in the sort fragment must drop one title while keeping another.
        // run(100) lets the reload request start.
        fragment(list, ArticleTuiFragment.class).getView().findViewById(R.id.article_4).performClick();
        run(100);
        until(() -> !titles(a).contains("五行属性号码对照"));
        assertTrue(titles(a).contains("近百期特码出现次数统计"));
        assertEquals("精华", text(list, R.id.article_two));
    }

    @Test
    public void j30DetailShowsArticleAndCommentsAndTakesLikeFollowReport() {
        // Seeds an article of type 3 by user 1601 and one comment on it by user 1002. The account
        // logged in next is checked below as user id 1003.
        ArticleRoutes.Article x = article(3, 1601, 302, "J30 心水");
        String id = String.valueOf(x.articleId);
        SocialRoutes.addComment(st, 3, id, 0, 1002, 0, "J30 跟了" + fresh, Collections.emptyList(), System.currentTimeMillis());
        loginAs("wangwu");
        ArticleDetailsActivity d = open(ArticleDetailsActivity.class,
                new Intent().putExtra("type", 3).putExtra("articleId", id).putExtra("editable", 0));
        until(() -> x.title.equals(text(d, R.id.title_mrjx)));
        assertEquals("高手阿强", text(d, R.id.user_name));
        BaseQuickAdapter<CommentListBean, ?> latest = adapter(d, R.id.latest_recycler);
        until(() -> col(latest, CommentListBean::getContent).equals(Collections.singletonList("J30 跟了" + fresh)));

        tap(d, R.id.ll_zan);
        // A like must update the count label and also be recorded for user 1003 in the backend.
        until(() -> "1点赞".equals(text(d, R.id.title_zan_tv)));
        assertTrue(SocialRoutes.liked(st, 3, id, st.userById(1003)));

        // Follow state is read first because the State may already hold it. The test taps
        // whichever button is showing and expects the state to flip both on screen and in the
        // backend.
        boolean followed = SocialRoutes.follows(st, 1003, 1601);
        tap(d, followed ? R.id.tv_attention : R.id.tv_no_attention);
        until(() -> d.findViewById(R.id.tv_attention).getVisibility() == (followed ? View.GONE : View.VISIBLE));
        assertEquals(!followed, SocialRoutes.follows(st, 1003, 1601));

        tap(d, R.id.title_right_img);
        ViewGroup content = d.findViewById(android.R.id.content);
        // title_right_img adds an options view as the last child of the content frame. tv3 in it
        // sends a report, which must be counted exactly once for this new article.
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv3).performClick();
        until(() -> SocialRoutes.reportCount(st, 3, id) == 1);
    }

    @Test
    public void j31SearchByTitleOrAuthorAndAuthorHistory() {
        ArticleQueryActivity q = open(ArticleQueryActivity.class, new Intent().putExtra("type", 3));
        BaseQuickAdapter<ArticleSearchBean.ListBean, ?> a = adapter(q, R.id.recycler);
        tap(q, R.id.search);
        // An empty query must be refused with a toast.
        assertTrue(toast("请输入您要搜索的内容"));
        ((EditText) q.findViewById(R.id.Search)).setText("尾数");
        tap(q, R.id.search);
        until(() -> titles(a).equals(Collections.singletonList("近十期尾数规律分析")));

        tap(q, R.id.tv_color);
        // After heibai is picked in the popup, the query is matched against author names. Every
        // result's username must then equal the query.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.heibai).performClick();
        ((EditText) q.findViewById(R.id.Search)).setText("高手阿强");
        tap(q, R.id.search);
        until(() -> titles(a).contains("十年经验：如何看波色走势"));
        assertEquals(Collections.singleton("高手阿强"), new HashSet<>(col(a, ArticleSearchBean.ListBean::getUsername)));

        ((EditText) q.findViewById(R.id.Search)).setText("无此作者" + fresh);
        tap(q, R.id.search);
        until(() -> a.getData().isEmpty());
        assertEquals(View.VISIBLE, a.getEmptyView().getVisibility());

        // The user id is passed as a String extra. Tapping llCommentLayout on that author's row
        // opens the detail with the matching article id.
        ArticleHistoryActivity h = open(ArticleHistoryActivity.class, new Intent().putExtra("user_id", "1002"));
        BaseQuickAdapter<UserPublishBean, ?> hist = adapter(h, R.id.recycler);
        until(() -> col(hist, UserPublishBean::getTitle).contains("近十期尾数规律分析"));
        tapRow(h, R.id.recycler, col(hist, UserPublishBean::getTitle).indexOf("近十期尾数规律分析"), R.id.llCommentLayout);
        assertEquals(String.valueOf(idOf("近十期尾数规律分析")), nextStarted().getStringExtra("articleId"));
    }

    @Test
    public void j32PublishPostWithLotteryAndTheme() {
        loginAs("zhangsan");
        JlPublishActivity pub = open(JlPublishActivity.class);
        String title = "J32 新帖" + fresh;
        ((EditText) pub.findViewById(R.id.et_title)).setText(title);
        ((EditText) pub.findViewById(R.id.et_content)).setText("本期主攻 05 17");
        // tvBottomAo picks the lottery. The backend checks below expect lotteryType 2 from it.
        tap(pub, R.id.tvBottomAo);
        tap(pub, R.id.rl_select_theme);
        // The theme picker is started for a result, so its request intent is kept to hand the
        // picker's answer back later.
        Intent toTheme = shadowOf(pub).peekNextStartedActivityForResult().intent;
        ThemeSelectActivity theme = follow(ThemeSelectActivity.class);
        until(() -> adapter(theme, R.id.recycler).getData().size() == 4);
        // The third theme row is expected to become articleTypeId 303.
        tapRow(theme, R.id.recycler, 2, R.id.type);
        assertTrue(theme.isFinishing());
        // The two activities were built separately, so the picker's result code and intent are
        // passed to the publisher by hand.
        shadowOf(pub).receiveResult(toTheme, shadowOf(theme).getResultCode(), shadowOf(theme).getResultIntent());
        assertEquals("规律分析", text(pub, R.id.select_theme));

        tap(pub, R.id.commit);
        until(pub::isFinishing);
        ArticleRoutes.Article x = ArticleRoutes.article(st, idOf(title));
        assertEquals(1001, x.userId);
        assertEquals(3, x.type);
        assertEquals(2, x.lotteryType);
        assertEquals(303, x.articleTypeId);
        // The backend stores the body as HTML, so it is turned back into trimmed plain text before
        // comparing.
        assertEquals("本期主攻 05 17", android.text.Html.fromHtml(x.description, 0).toString().trim());
    }

    @Test
    public void j32PublishRefusals() {
        loginAs("zhangsan");
        // Counts this user's articles first, so the last assertion can show that no refused submit
        // added a post.
        int before = ArticleRoutes.articlesBy(st, 1001).size();
        JlPublishActivity pub = open(JlPublishActivity.class);
        tap(pub, R.id.commit);
        assertTrue(toast("请输入发布的标题"));
        ((EditText) pub.findViewById(R.id.et_title)).setText("J32 长标题" + fresh + "超过六十个字".repeat(10));
        // Lets 1100 ms of app time pass before the next commit, so the submits are more than a
        // second apart.
        run(1100);
        tap(pub, R.id.commit);
        assertTrue(toast("请选择彩种"));
        tap(pub, R.id.tvBottomGang);
        ((EditText) pub.findViewById(R.id.et_content)).setText("内容");
        run(1100);
        // The refusals come in order: a missing title, then a missing lottery, then the over-long
        // title. The length refusal is only reached once a lottery and content are set.
        tap(pub, R.id.commit);
        until(() -> toast("标题不能超过60个字"));
        assertFalse(pub.isFinishing());
        assertEquals(before, ArticleRoutes.articlesBy(st, 1001).size());
    }

    @Test
    public void j32OwnPostEditsFromItsDetail() {
        // The user's own article (author 1001, category 301) is opened with editable 1, so the
        // edit button must become visible.
        ArticleRoutes.Article x = article(3, 1001, 301, "J32 待改");
        loginAs("zhangsan");
        ArticleDetailsActivity d = open(ArticleDetailsActivity.class, new Intent().putExtra("type", 3)
                .putExtra("articleId", String.valueOf(x.articleId)).putExtra("editable", 1));
        until(() -> d.findViewById(R.id.bianji).getVisibility() == View.VISIBLE);
        tap(d, R.id.bianji);
        JlPublishActivity pub = follow(JlPublishActivity.class);
        EditText title = pub.findViewById(R.id.et_title);
        // The publisher fills the title from the loaded article, so the value is awaited rather
        // than read at once.
        until(() -> x.title.equals(title.getText().toString()));
        assertEquals("综合讨论", text(pub, R.id.select_theme));
        title.setText("J32 已改" + fresh);
        tap(pub, R.id.tvBottomAo);
        tap(pub, R.id.commit);
        until(pub::isFinishing);
        // The backend article object x is the one checked: its title changed and its category
        // stayed 301.
        assertEquals("J32 已改" + fresh, x.title);
        assertEquals(301, x.articleTypeId);
    }

    @Test
    public void j33MasterColumnsFilterByCategory() {
        OfResourcesActivity res = open(OfResourcesActivity.class);
        tap(res, R.id.tv_master_columns);
        MasterColumnsActivity cols = follow(MasterColumnsActivity.class);
        View list = fragment(cols, MasterColumnFragment.class).getView();
        BaseQuickAdapter<ArticleSearchBean.ListBean, ?> a = adapter(list, R.id.recycler);
        until(() -> titles(a).contains("名家老李：本期特码三中一") && titles(a).contains("高手阿强：平码六码复式"));
        ArticleSearchBean.ListBean li = a.getData().get(titles(a).indexOf("名家老李：本期特码三中一"));
        // The row carries the author's win rate as a percent string.
        assertEquals("71%", li.getLotteryWinRate());

        list.findViewById(R.id.shaiXuan).performClick();
        run(100);
        ShaiXuanActivity filter = follow(ShaiXuanActivity.class);
        until(() -> adapter(filter, R.id.recycler).getData().size() == 4);
        // The filter screen's third row is chosen and confirmed. The column's search button then
        // reloads, and every remaining row must have that one category name.
        tapRow(filter, R.id.recycler, 2, R.id.tvTitle);
        tap(filter, R.id.tv_sure);
        list.findViewById(R.id.search).performClick();
        run(100);
        until(() -> !titles(a).contains("名家老李：本期特码三中一"));
        assertTrue(titles(a).contains("高手阿强：平码六码复式"));
        assertEquals(Collections.singleton("平码专家"), new HashSet<>(col(a, ArticleSearchBean.ListBean::getArticleTypeName)));
    }

    @Test
    public void j33CommunityPlatformFollowAndRules() {
        loginAs("lisi");
        MasterCommunityActivity c = open(MasterCommunityActivity.class, new Intent().putExtra("type", 3));
        // After switching platform, every loaded post must carry lotteryType 2.
        tap(c, R.id.tv_platform_ao_men);
        View posts = fragment(c, MasterCommunityPostFragment.class).getView();
        BaseQuickAdapter<MasterArticleBean.MasterArticleBeanson, ?> a = adapter(posts, R.id.rv_post_list);
        until(() -> col(a, MasterArticleBean.MasterArticleBeanson::getTitle).contains("澳门心水：本期主攻龙马猴"));
        for (MasterArticleBean.MasterArticleBeanson p : a.getData()) {
            assertEquals(2, p.getLotteryType());
        }
        int row = col(a, MasterArticleBean.MasterArticleBeanson::getTitle).indexOf("澳门心水：本期主攻龙马猴");
        // The follow state of 1002 toward 1001 is read first, so the expected flip holds whichever
        // way it starts.
        boolean followed = SocialRoutes.follows(st, 1002, 1001);
        tapRow(posts, R.id.rv_post_list, row, R.id.tv_follow);
        ImageView type = ((RecyclerView) view(posts, R.id.rv_post_list)).findViewHolderForAdapterPosition(row + a.getHeaderLayoutCount())
                .itemView.findViewById(R.id.iv_type);
        // The row's type icon is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.ic_home_bottom_ao_no, shadowOf(type.getDrawable()).getCreatedFromResId());
        // concern becomes 1 when following starts and 0 when it ends, and the backend follow state
        // must agree.
        until(() -> a.getData().get(row).getConcern() == (followed ? 0 : 1));
        assertEquals(!followed, SocialRoutes.follows(st, 1002, 1001));

        TextView rules = fragment(c, MasterCommunityRuleFragment.class).getView().findViewById(R.id.tv_rule_content);
        until(() -> rules.getText().toString().contains("交流大厅规则"));
    }

    @Test
    public void j34ResourceDetailOpensTheAuthorsResources() {
        // A resource (type 4) by author 1602, whose name the detail must show.
        ArticleRoutes.Article x = article(4, 1602, 405, "J34 资料");
        ArticleDetailsActivity d = open(ArticleDetailsActivity.class, new Intent().putExtra("type", 4)
                .putExtra("articleId", String.valueOf(x.articleId)));
        until(() -> "名家老李".equals(text(d, R.id.user_name)));
        // title_right_text opens that author's resource list. It must contain the new article and
        // the listed seeded resources, but not the one named in the last assertion.
        tap(d, R.id.title_right_text);
        OfResourcesListActivity list = follow(OfResourcesListActivity.class);
        assertEquals("名家老李", text(list, R.id.title_name));
        BaseQuickAdapter<ArticleSearchBean.ListBean, ?> a = adapter(list, R.id.recycler);
        until(() -> titles(a).contains(x.title));
        assertTrue(titles(a).containsAll(List.of("2024年十二生肖对照表", "近百期特码出现次数统计")));
        assertFalse(titles(a).contains("红蓝绿波色号码表"));
    }

    @Test
    public void j35BlogInfoListsDetailsAndLikes() {
        loginAs("wangwu");
        FindBulkActivity bulk = open(FindBulkActivity.class, new Intent().putExtra("type", 1));
        // 300 ms lets FindBulkActivity attach the blog fragment and its child fragments before
        // they are looked up.
        run(300);
        BlogInformationFragment blog = fragment(bulk, BlogInformationFragment.class);
        View news = null, pics = null, jokes = null;
        // The three lists are child fragments of the blog fragment. News is the
        // BlogInformationTwoFragment whose getType is 1. If a fragment is missing, its view stays
        // null and adapter() below throws.
        for (Fragment f : blog.getChildFragmentManager().getFragments()) {
            if (f instanceof BlogInformationTwoFragment && ((BlogInformationTwoFragment) f).getType() == 1) {
                news = f.getView();
            } else if (f instanceof BlogInformationFourFragment) {
                pics = f.getView();
            } else if (f instanceof BlogInformationThreeFragment) {
                jokes = f.getView();
            }
        }
        BaseQuickAdapter<BlogInformationBean, ?> n = adapter(news, R.id.recycler);
        BaseQuickAdapter<BlogInformationBean, ?> p = adapter(pics, R.id.recycler);
        BaseQuickAdapter<BlogInformationBean, ?> j = adapter(jokes, R.id.recycler);
        until(() -> n.getData().size() == 3 && p.getData().size() == 3 && j.getData().size() == 3);
        assertEquals("澳门六合彩今晚21:30准时开奖", n.getData().get(0).getTitle());
        assertEquals("彩民老王：守了十期的号码，停买那期就开了。", j.getData().get(0).getTitle());

        tapRow(news, R.id.recycler, 1, 0);
        BlogInformationTwoDetailActivity two = follow(BlogInformationTwoDetailActivity.class);
        int infoId = n.getData().get(1).getInfoId();
        until(() -> "香港六合彩本期头奖累积至三千万".equals(text(two, R.id.tv_title)));
        // The read label is the backend click count followed by a fixed suffix.
        assertEquals(ArticleRoutes.info(st, infoId).clickCount + "阅读", text(two, R.id.tv_read_num));
        // Info likes use target type 7. The test reads the starting state, toggles it, waits for
        // the backend to flip, then waits for the label to equal the backend count.
        boolean liked = SocialRoutes.liked(st, 7, String.valueOf(infoId), st.userById(1003));
        tap(two, R.id.ll_thumb_up);
        until(() -> SocialRoutes.liked(st, 7, String.valueOf(infoId), st.userById(1003)) != liked);
        until(() -> text(two, R.id.tv_thumb_up_count).equals(String.valueOf(SocialRoutes.likeCount(st, 7, String.valueOf(infoId)))));

        tapRow(pics, R.id.recycler, 0, 0);
        BlogInformationFourDetailActivity four = follow(BlogInformationFourDetailActivity.class);
        String picId = String.valueOf(p.getData().get(0).getInfoId());
        until(() -> "图说：本期开奖现场".equals(text(four, R.id.tv_title)));
        boolean picLiked = SocialRoutes.liked(st, 7, picId, st.userById(1003));
        tap(four, R.id.ll_thumb_up);
        // The like made on the detail must reach the list's own item object: thumbUp flips and
        // thumbUpCount equals the backend count.
        until(() -> p.getData().get(0).getThumbUp() == (picLiked ? 0 : 1));
        assertEquals(SocialRoutes.likeCount(st, 7, picId), p.getData().get(0).getThumbUpCount());
    }

    @Test
    public void j36CommentFromDetailIsPublishedAndShown() {
        ArticleRoutes.Article x = article(5, 1602, 501, "J36 专栏");
        String id = String.valueOf(x.articleId);
        // An earlier comment, created at time 0 and liked by 1003 under target type 6 with the
        // comment's id, so the list starts with one row.
        SocialRoutes.Comment hot = SocialRoutes.addComment(st, 5, id, 0, 1001, 0, "沙发", Collections.emptyList(), 0);
        SocialRoutes.addLike(st, 6, String.valueOf(hot.id), 1003, 0);
        loginAs("lisi");
        // The activity is built through a controller instead of open() so it can be paused and
        // resumed around the result delivery.
        ActivityController<ArticleDetailsActivity> ctl = Robolectric.buildActivity(ArticleDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtra("type", 5).putExtra("articleId", id)).setup();
        ArticleDetailsActivity d = ctl.get();
        BaseQuickAdapter<CommentListBean, ?> latest = adapter(d, R.id.latest_recycler);
        until(() -> latest.getData().size() == 1);
        // Drains the activities the detail started while loading, so the next started activity is
        // the one this tap opens.
        while (nextStarted() != null) {
            // the detail's own start-ups
        }
        tap(d, R.id.ed_comment);
        Intent toPublish = shadowOf(d).peekNextStartedActivityForResult().intent;
        PublishCommentActivity pub = follow(PublishCommentActivity.class);
        tap(pub, R.id.commit);
        // Empty content must be refused before anything is sent.
        assertTrue(toast("请填写内容"));
        ((EditText) pub.findViewById(R.id.et_content)).setText("J36 支持" + fresh);
        tap(pub, R.id.commit);
        until(pub::isFinishing);
        SocialRoutes.Comment c = SocialRoutes.comments(st, 5, id).get(0);
        assertEquals("J36 支持" + fresh, c.content);
        // The comment is stored as user 1002, the account logged in above.
        assertEquals(1002, c.userId);

        // The result is delivered while the detail is paused, and then the detail is resumed, as
        // happens when a result returns to an activity.
        ctl.pause();
        shadowOf(d).receiveResult(toPublish, shadowOf(pub).getResultCode(), shadowOf(pub).getResultIntent());
        ctl.resume();
        // The new comment is listed before the earlier one created at time 0, and the comment
        // count label must read 2.
        until(() -> col(latest, CommentListBean::getContent).equals(List.of("J36 支持" + fresh, "沙发")));
        assertEquals("2评论", text(d, R.id.title_comment_tv));
    }

    @Test
    public void j36AllRepliesOpenFromACommentRowAndTakeAReply() {
        DiscoveryRoutes.Post p = DiscoveryRoutes.posts(st).get(0);
        long now = System.currentTimeMillis();
        SocialRoutes.Comment c = SocialRoutes.addComment(st, 2, String.valueOf(p.id), 0, 1002, 0, "楼主好" + fresh, Collections.emptyList(), now);
        // A reply to c from user 1003 addressed to user 1002, so the comment row links to its
        // replies.
        SocialRoutes.addComment(st, 2, String.valueOf(p.id), c.id, 1003, 1002, "同意" + fresh, Collections.emptyList(), now);
        loginAs("zhangsan");
        FindDetailsActivity d = open(FindDetailsActivity.class, new Intent().putExtra("title", p.title)
                .putExtra("discoveryId", p.id).putExtra("lotteryType", p.lotteryType).putExtra("fragmentPosition", 0));
        BaseQuickAdapter<CommentListBean, ?> latest = adapter(d, R.id.latest_recycler);
        until(() -> col(latest, CommentListBean::getContent).contains("楼主好" + fresh));
        while (nextStarted() != null) {
            // the detail's own start-ups
        }
        // more_comment on the comment's row opens the full reply list for that comment.
        tapRow(d, R.id.latest_recycler, col(latest, CommentListBean::getContent).indexOf("楼主好" + fresh), R.id.more_comment);
        AllCommentActivity all = follow(AllCommentActivity.class);
        BaseQuickAdapter<SubCommentListBean, ?> a = adapter(all, R.id.recycler);
        until(() -> col(a, SubCommentListBean::getContent).equals(Collections.singletonList("同意" + fresh)));
        // Tapping the reply's user name makes the next reply target that author. So the stored
        // reply's toUserId must be 1003.
        tapRow(all, R.id.recycler, 0, R.id.user_name);
        ((EditText) all.findViewById(R.id.et_comment)).setText("谢谢" + fresh);
        tap(all, R.id.tv_send);
        until(() -> a.getData().size() == 2);
        // Index 1 is the reply just sent, after the seeded reply at index 0.
        SocialRoutes.Comment r = SocialRoutes.repliesOf(st, c.id).get(1);
        assertEquals("谢谢" + fresh, r.content);
        assertEquals(1003, r.toUserId);
        assertEquals("谢谢" + fresh, a.getData().get(1).getContent());
    }

    @Test
    public void j36RepliesPageByTen() {
        ArticleRoutes.Article x = article(3, 1001, 301, "J36 分页");
        SocialRoutes.Comment c = SocialRoutes.addComment(st, 3, String.valueOf(x.articleId), 0, 1002, 0, "楼主好", Collections.emptyList(), 0);
        List<String> replies = new ArrayList<>();
        // Twelve replies with times 1 to 12. The first page must hold replies 1 to 10 in that
        // order, and one load-more adds 11 and 12.
        for (int i = 1; i <= 12; i++) {
            replies.add(i + "楼" + fresh);
            SocialRoutes.addComment(st, 3, String.valueOf(x.articleId), c.id, 1003, 0, i + "楼" + fresh, Collections.emptyList(), i);
        }
        AllCommentActivity all = open(AllCommentActivity.class, new Intent().putExtra("commentId", c.id));
        BaseQuickAdapter<SubCommentListBean, ?> a = adapter(all, R.id.recycler);
        until(() -> col(a, SubCommentListBean::getContent).equals(replies.subList(0, 10)));
        SmartRefreshLayout more = all.findViewById(R.id.refreshLayout);
        more.autoLoadMore();
        until(() -> col(a, SubCommentListBean::getContent).equals(replies));
        // Lets the previous load-more settle before another is triggered. The second load must
        // report no more and leave the list unchanged.
        run(1000);
        more.autoLoadMore();
        until(() -> toast("没有更多了"));
        assertEquals(replies, col(a, SubCommentListBean::getContent));
    }

    @Test
    public void loggedOutActionsOpenTheLogin() {
        ArticleRoutes.Article x = article(3, 1601, 302, "未登录");
        String id = String.valueOf(x.articleId);
        ArticleDetailsActivity d = open(ArticleDetailsActivity.class, new Intent().putExtra("type", 3).putExtra("articleId", id));
        until(() -> x.title.equals(text(d, R.id.title_mrjx)));
        while (nextStarted() != null) {
            // the detail's own start-ups
        }
        // With the start queue drained, each tap's started activity is the next one. Like, follow
        // and comment submit must each open LoginDialogActivity instead of acting.
        for (int button : new int[]{R.id.ll_zan, R.id.tv_no_attention, R.id.pl_submit}) {
            tap(d, button);
            assertEquals(LoginDialogActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // None of the refused taps may record a like.
        assertEquals(0, SocialRoutes.likeCount(st, 3, id));

        BlogInformationTwoDetailActivity info = open(BlogInformationTwoDetailActivity.class,
                new Intent().putExtra("infoId", 2).putExtra("type", 1));
        until(() -> !text(info, R.id.tv_title).isEmpty());
        tap(info, R.id.ll_thumb_up);
        // Liking on the info detail while logged out must start LoginActivity, not the dialog.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
