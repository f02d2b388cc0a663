/*
 * Drives the activity centre, red packets, daily help, invites, agents, discounts, the game hall,
 * web screens and the treasure tab against the backend state. Most tests create fresh users with
 * unique names, so their invites, helps and cash do not clash with the seed or with each other.
 * Each test then logs in, opens screens, taps through the shared helpers and checks screen text,
 * toasts, started intents and CASH balances. Helpers lay out RecyclerViews at a fixed size so that
 * row views exist, idle the main looper after each click, and reach the banner adapter through
 * reflection.
 */
package com.app.lhcs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.bean.AgentDetailBean;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.app.lhcs.mvp.model.bean.LineListBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.model.bean.MyDiscountsListBean;
import com.app.lhcs.mvp.model.bean.MyInviteBean;
import com.app.lhcs.mvp.model.bean.activity.ActivityListBean;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpDetailBean;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.fragment.DiscountsActiFragment;
import com.app.lhcs.mvp.ui.fragment.GPCFragment;
import com.app.lhcs.mvp.ui.fragment.ShowActivityCenterFragment;
import com.app.lhcs.mvp.ui.fragment.TreasureHuntFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shizhefei.view.indicator.IndicatorViewPager;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import backend.User;
import backend.routes.AdvertRoutes;
import backend.routes.GameRoutes;
import backend.routes.WalletRoutes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J57-J64: activity centre, red packets and help, invites, agents, discounts, game hall, web pages, treasure hunt. */
public class PromoGamesTest extends AppTestBase {

    // ---------------------------------------------------------------- helpers

    /** A new user of the stand-in, invited by inviterId (0: nobody); a mobile makes the invite valid. */
    private static User fresh(int inviterId, String mobile) {
        // The base-36 nanoTime keeps usernames unique. For example, 1 000 000 000 gives "pgjdgxs",
        // and the nickname takes the last six characters: "友jdgxs".
        User u = new User();
        u.username = "p" + Long.toString(System.nanoTime(), 36);
        u.password = "pass123";
        u.mobile = mobile;
        u.nickname = "友" + u.username.substring(u.username.length() - 6);
        u.inviterId = inviterId;
        // Callers use the returned user's id and inviteCode, so this returned object is the one
        // they keep.
        return state().addUser(u);
    }

    private static User login(User u) {
        loginAs(u.username);
        return u;
    }

    private static double cash(User u) {
        // Reads the cash wallet, the one that red packets, helps and invite rewards pay into.
        return WalletRoutes.balance(state(), u.id, WalletRoutes.CASH);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View list) {
        // The cast assumes a RecyclerView with a BaseQuickAdapter; T is chosen by the caller.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) list).getAdapter()).getData();
    }

    private static <T, R> List<R> data(View list, Function<T, R> f) {
        return PromoGamesTest.<T>data(list).stream().map(f).collect(Collectors.toList());
    }

    /** The list of the i-th fragment of a fragment manager (the centre's tabs, the treasure pages). */
    private static View list(FragmentManager fm, int i) {
        return fm.getFragments().get(i).getView().findViewById(R.id.recycler);
    }

    /** A row of a list, laid out so that its views take clicks. */
    private static View row(View list, int position) {
        // The exact 6000 px height lays out enough rows for every position these tests click;
        // otherwise findViewHolderForAdapterPosition returns null.
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A click, then a looper pass (ButterKnife takes the next click only after it). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The first started activity of that class among those started so far (drains the rest). */
    /** The activity of that class the app started (fails if none). */
    private static Intent started(Class<?> screen) {
        // Uses startedOf, then fails with the screen's simple name if nothing of that class was
        // started.
        Intent i = startedOf(screen);
        assertTrue(screen.getSimpleName() + " not started", i != null);
        return i;
    }

    /** Taps the banner picture of a page of the activity centre's banner (screen: the activity or the fragment). */
    private static void tapBanner(Object screen, ViewGroup pager, int position) throws Exception {
        // getDeclaredField only looks at the screen's own class, so both the activity and the
        // fragment must declare a field named "adapter".
        Field f = screen.getClass().getDeclaredField("adapter");
        f.setAccessible(true);
        IndicatorViewPager.IndicatorViewPagerAdapter banner = (IndicatorViewPager.IndicatorViewPagerAdapter) f.get(screen);
        // The banner must have its five pages before a page view is asked for.
        until(() -> banner.getCount() == 5);
        // Builds the page's view directly from the adapter and clicks its picture, so the click
        // does not depend on which page the pager is showing.
        banner.getViewForPage(position, null, pager).findViewById(R.id.bannerImg).performClick();
    }

    private static <T extends Fragment> T host(FragmentActivity activity, T fragment) {
        // commitNow attaches the fragment synchronously, so its view exists as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_contain, fragment).commitNow();
        return fragment;
    }

    private static String loaded(Activity a) {
        // Reads the URL last passed to loadUrl on the screen's first WebView; it stays null until
        // a page is loaded.
        return shadowOf(firstOf(a.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    // ---------------------------------------------------------------- J57 activity centre

    @Test
    public void centreSignsInThenPaysTheReward() {
        User u = login(fresh(0, ""));
        MyActivityCenterActivity centre = open(MyActivityCenterActivity.class);
        // A fresh user starts with 0.00 reward and 0 for the counter beside it.
        until(() -> text(centre, R.id.ivMyHandsel).equals("0.00") && text(centre, R.id.ivDidNotAccept).equals("0"));
        View list = list(centre.getSupportFragmentManager(), 0);
        until(() -> data(list).size() == 3);
        assertEquals(List.of("每日互助", "每日分享", "每日签到"), data(list, ActivityListBean::getName));
        // Row 2 is 每日签到. The first tap signs in and turns the button into 领取奖励; the second tap
        // pays 0.20.
        tap(row(list, 2).findViewById(R.id.tvRequestSubmit));
        until(() -> "领取奖励".equals(PromoGamesTest.<ActivityListBean>data(list).get(2).getButtonName()));
        tap(row(list, 2).findViewById(R.id.tvRequestSubmit));
        until(() -> text(centre, R.id.ivMyHandsel).equals("0.20") && text(centre, R.id.ivDidNotAccept).equals("1"));
        assertEquals("领取成功，奖励0.20元已到账", toast());
        assertEquals(0.20, cash(u), 1e-9);
        // After payment the task shows as done.
        until(() -> "已完成".equals(PromoGamesTest.<ActivityListBean>data(list).get(2).getButtonName()));
    }

    @Test
    public void guestInTheCentreIsSentToLogIn() throws Exception {
        MyActivityCenterActivity centre = open(MyActivityCenterActivity.class);
        View list = list(centre.getSupportFragmentManager(), 0);
        until(() -> data(list).size() == 3);
        // A guest sees 去登录 on the sign-in row.
        assertEquals("去登录", text(row(list, 2), R.id.tvRequestSubmit));
        tap(row(list, 2).findViewById(R.id.tvRequestSubmit));
        started(LoginDialogActivity.class);
        tap(centre, R.id.skip);
        started(LoginDialogActivity.class);
        // Banner 0 sends a guest to the login dialog, while banner 3 opens the full login screen.
        tapBanner(centre, centre.findViewById(R.id.banner_viewPager), 0);
        started(LoginDialogActivity.class);
        tapBanner(centre, centre.findViewById(R.id.banner_viewPager), 3);
        started(LoginActivity.class);
        assertEquals("", text(centre, R.id.ivLeveName));
    }

    @Test
    public void centreFragmentInMainOpensItsBannersScreens() throws Exception {
        login(fresh(0, ""));
        MainActivity main = open(MainActivity.class);
        // newInstance hosts the centre as a ShowActivityCenterFragment inside MainActivity; its
        // child list 1 holds six tasks.
        ShowActivityCenterFragment sac = host(main, MyActivityCenterActivity.newInstance());
        View list = list(sac.getChildFragmentManager(), 1);
        until(() -> data(list).size() == 6);
        ViewGroup pager = sac.getView().findViewById(R.id.banner_view_pager);
        // Banners 0, 2 and 4 open the daily packet, the invite packet and a web page on the
        // state's host.
        tapBanner(sac, pager, 0);
        started(DailyRedPacketActivity.class);
        tapBanner(sac, pager, 2);
        started(AcInviteFriendActivity.class);
        tapBanner(sac, pager, 4);
        Intent web = started(WebActivity.class);
        assertEquals("活动说明", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith(state().host()));
        tap(sac.getView().findViewById(R.id.skip));
        started(ProvideHelpActivity.class);
    }

    @Test
    public void redPacketCentrePaysTheRegisterPacketOnce() {
        User u = login(fresh(0, ""));
        ActivityCenterActivity centre = open(ActivityCenterActivity.class);
        until(() -> text(centre, R.id.ljzc).equals("领取"));
        assertEquals("3.00元", text(centre, R.id.xszc_money));
        assertEquals("去绑定", text(centre, R.id.btyqm));
        // The register packet pays 3.00 once; the second tap only shows the toast.
        tap(centre, R.id.ljzc);
        until(() -> text(centre, R.id.ljzc).equals("已领取"));
        assertEquals(3.00, cash(u), 1e-9);
        tap(centre, R.id.ljzc);
        assertEquals("该红包已领取", toast());
        // Lets any late request land before the balance is checked again.
        run(300);
        assertEquals(3.00, cash(u), 1e-9);
        tap(centre, R.id.btyqm);
        started(InputInvitationCodeActivity.class);
    }

    // ---------------------------------------------------------------- J58 red packets and help

    @Test
    public void dailyRedPacketOpensOnceADay() {
        User u = login(fresh(0, ""));
        DailyRedPacketActivity packet = open(DailyRedPacketActivity.class);
        // The layout already says 開: wait for the page itself.
        until(() -> !text(packet, R.id.tvMaxAmount).isEmpty());
        assertEquals("每天一个红包，最高8.88元", text(packet, R.id.tvMaxAmount));
        assertEquals("開", text(packet, R.id.tvOpen));
        // The amount is random between 0.5 and 8.88. The texts use it rounded to two places, e.g.
        // 1.234 shows as "1.23".
        tap(packet, R.id.tvOpen);
        until(() -> text(packet, R.id.tvOpen).equals("已领"));
        String amount = String.format("%.2f", cash(u));
        assertTrue(cash(u) >= 0.5 && cash(u) <= 8.88);
        assertEquals("今日已领 " + amount + " 元", text(packet, R.id.tvTodayAmount));
        assertEquals("领取 1 次", text(packet, R.id.tvReceiveCount));
        // The second tap the same day is refused, and the rounded balance must not change.
        tap(packet, R.id.tvOpen);
        assertEquals("今日红包已领取，明天再来吧", toast());
        run(300);
        assertEquals(amount, String.format("%.2f", cash(u)));
        // The next visit still knows today's packet.
        DailyRedPacketActivity again = open(DailyRedPacketActivity.class);
        until(() -> text(again, R.id.tvOpen).equals("已领"));
    }

    /** helper helps owner through the help screen; answers the button text after the search. */
    private static ProvideHelpActivity searchHelp(User helper, User owner) {
        // Logs in as the helper, opens the help screen, searches for the owner's invite code and
        // waits for the owner's nickname.
        login(helper);
        ProvideHelpActivity help = open(ProvideHelpActivity.class);
        until(() -> text(help, R.id.tvHelpCount).startsWith("今日助力"));
        ((EditText) help.findViewById(R.id.etInviteCode)).setText(owner.inviteCode);
        tap(help, R.id.tvSearch);
        until(() -> text(help, R.id.tvNickName).equals(owner.nickname));
        return help;
    }

    @Test
    public void threeHelpsMakeTheDailyHelpRewardReady() {
        User owner = fresh(0, "");
        List<String> helpers = new ArrayList<>();
        // Each helper is fresh. A helper's own counter reads 1/3 after helping once, and each help
        // pays that helper 0.20.
        for (int i = 0; i < 3; i++) {
            User helper = fresh(0, "");
            ProvideHelpActivity help = searchHelp(helper, owner);
            assertEquals("为TA助力", text(help, R.id.tvHelp));
            tap(help, R.id.tvHelp);
            until(() -> text(help, R.id.tvHelpCount).equals("今日助力\n1/3"));
            assertEquals(0.20, cash(helper), 1e-9);
            helpers.add(helper.nickname);
        }
        login(owner);
        DailyHelpDetailActivity detail = open(DailyHelpDetailActivity.class);
        // The owner sees all three helps, listed by nickname in the order they were given.
        until(() -> text(detail, R.id.tvHelpProgress).equals("今日已获 3/3 次助力"));
        assertEquals(helpers, data(detail.findViewById(R.id.recycler), DailyHelpDetailBean.HelperBean::getNickname));
        assertEquals("领取互助红包", text(detail, R.id.tvAction));
        // The ready reward pays the owner 5.00 and the button is relabelled.
        tap(detail, R.id.tvAction);
        until(() -> text(detail, R.id.tvAction).equals("今日已领取"));
        assertEquals(5.00, cash(owner), 1e-9);
    }

    @Test
    public void helpIsRefusedForOneselfAndTwiceForOneFriend() {
        User owner = fresh(0, "");
        User helper = fresh(0, "");
        // Searching one's own code shows the refusal text, and tapping it repeats it as a toast.
        ProvideHelpActivity self = searchHelp(helper, helper);
        assertEquals("不能为自己助力", text(self, R.id.tvHelp));
        tap(self, R.id.tvHelp);
        assertEquals("不能为自己助力", toast());
        ProvideHelpActivity help = searchHelp(helper, owner);
        tap(help, R.id.tvHelp);
        until(() -> text(help, R.id.tvHelp).equals("今天已为TA助力"));
        // A second help for the same friend on the same day is refused; the helper keeps only the
        // first 0.20.
        tap(help, R.id.tvHelp);
        assertEquals("今天已为TA助力", toast());
        run(300);
        assertEquals(0.20, cash(helper), 1e-9);
    }

    // ---------------------------------------------------------------- J59 invites

    @Test
    public void inviteScreensShowTheInvitesByLevelAndPage() {
        User me = fresh(0, "");
        // Only invitees with a mobile count as valid: valid has one, the twenty others do not.
        // second is invited by valid, so it is a level-two friend of me.
        User valid = fresh(me.id, "13900001111");
        User second = fresh(valid.id, "13900002222");
        for (int i = 0; i < 20; i++) {
            fresh(me.id, "");
        }
        login(me);
        InviteCodeActivity code = open(InviteCodeActivity.class);
        until(() -> text(code, R.id.tvInviteCode).equals(me.inviteCode));
        // 21 direct invites: valid plus twenty.
        assertEquals("累计邀请\n21人", text(code, R.id.tvInviteCount));
        assertEquals("邀请奖励\n7.00元", text(code, R.id.tvRewardAmount));
        assertTrue(text(code, R.id.tvInviteUrl).endsWith("inviteCode=" + me.inviteCode));
        assertEquals(21, data(code.findViewById(R.id.recycler)).size());

        MySpreadActivity spread = open(MySpreadActivity.class);
        View list = spread.findViewById(R.id.recycler);
        // The first page holds 20 rows. The valid count is 1, because only valid has a mobile.
        until(() -> data(list).size() == 20 && text(spread, R.id.tvValidInvite).equals("有效人数\n1"));
        assertEquals("邀请人数\n21", text(spread, R.id.tvTotalInvite));
        // With the token cleared, loading more is refused with a toast; after logging in again,
        // the 21st row arrives.
        SPUtils.getInstance().put("token", "");
        spread.onLoadMore(spread.findViewById(R.id.refreshLayout));
        untilToast("请先登录");
        login(me);
        spread.onLoadMore(spread.findViewById(R.id.refreshLayout));
        until(() -> data(list).size() == 21);
        // valid was created before the twenty others and is the last row, index 20.
        assertEquals(valid.nickname, PromoGamesTest.<MyInviteBean.InviteUser>data(list).get(20).getNickname());
        tap(spread, R.id.tvLevelTwo);
        View second2 = spread.findViewById(R.id.recycler);
        until(() -> data(second2).size() == 1);
        MyInviteBean.InviteUser friend = PromoGamesTest.<MyInviteBean.InviteUser>data(second2).get(0);
        // A level-two row names the friend and, as its first-level inviter, valid.
        assertEquals(second.nickname + "/" + valid.nickname, friend.getNickname() + "/" + friend.getFirstNickname());
    }

    @Test
    public void inviteRedPacketOpensOnlyWithAnInvite() {
        User lonely = login(fresh(0, ""));
        AcInviteFriendActivity none = open(AcInviteFriendActivity.class);
        // A user with no invites is refused the invite packet and gets no cash.
        until(() -> text(none, R.id.tvInviteCount).equals("已邀请 0/1 位好友"));
        tap(none, R.id.tvReceive);
        assertEquals("邀请人数未达标，快去邀请好友吧", toast());
        run(300);
        assertEquals(0, cash(lonely), 1e-9);

        User me = login(fresh(0, ""));
        User friend = fresh(me.id, "");
        AcInviteFriendActivity invite = open(AcInviteFriendActivity.class);
        until(() -> text(invite, R.id.tvInviteCount).equals("已邀请 1/1 位好友"));
        // Row 0 names the single invited friend; the packet then pays 5.00.
        assertEquals(friend.nickname, text(row(invite.findViewById(R.id.recycler), 0), R.id.tvTitle));
        tap(invite, R.id.tvReceive);
        until(() -> text(invite, R.id.tvReceive).equals("已领取"));
        assertEquals(5.00, cash(me), 1e-9);
    }

    @Test
    public void invitationCodeIsFilledOnceFromTheTaskList() {
        User inviter = fresh(0, "");
        User me = login(fresh(0, ""));
        MyActivityCenterActivity centre = open(MyActivityCenterActivity.class);
        View tasks = list(centre.getSupportFragmentManager(), 1);
        until(() -> data(tasks).size() == 6);
        // The first task of child list 1 is filling in an invite code; its button opens the input
        // screen.
        assertEquals("填写邀请码", PromoGamesTest.<ActivityListBean>data(tasks).get(0).getName());
        tap(row(tasks, 0).findViewById(R.id.tvRequestSubmit));
        started(InputInvitationCodeActivity.class);

        InputInvitationCodeActivity input = open(InputInvitationCodeActivity.class);
        ((EditText) input.findViewById(R.id.etInviteCode)).setText(me.inviteCode);
        // Entering one's own code is refused and the screen stays open.
        tap(input, R.id.tvCommit);
        until(() -> toast().equals("不能填写自己的邀请码"));
        assertFalse(input.isFinishing());
        ((EditText) input.findViewById(R.id.etInviteCode)).setText(inviter.inviteCode);
        tap(input, R.id.tvCommit);
        until(input::isFinishing);
        // Read from the User object returned by fresh, which is expected to reflect the accepted
        // code.
        assertEquals(inviter.id, me.inviterId);
        until(() -> "领取奖励".equals(PromoGamesTest.<ActivityListBean>data(tasks).get(0).getButtonName()));

        // A second code is refused and the inviter is unchanged.
        InputInvitationCodeActivity twice = open(InputInvitationCodeActivity.class);
        ((EditText) twice.findViewById(R.id.etInviteCode)).setText(fresh(0, "").inviteCode);
        tap(twice, R.id.tvCommit);
        until(() -> toast().equals("您已填写过邀请码"));
        assertEquals(inviter.id, me.inviterId);
    }

    // ---------------------------------------------------------------- J60 agents

    @Test
    public void agentApplicationNeedsAnInviteThenLeadsToTheBrokerage() {
        User me = login(fresh(0, ""));
        // Extra "agent" 0 opens the screen as an application. With 0 of 1 friends invited,
        // applying is refused.
        AgentDescActivity refused = open(AgentDescActivity.class, new Intent().putExtra("agent", 0));
        until(() -> text(refused, R.id.tvInviteProgress).equals("已邀请好友\n0/1"));
        assertEquals("返佣比例\n10%", text(refused, R.id.tvBrokerageRate));
        tap(refused, R.id.tvApply);
        until(() -> toast().equals("邀请满1位好友后可申请代理"));
        assertEquals("申请代理", text(refused, R.id.title_name));

        // One invited friend meets the requirement. Applying turns the screen into 代理中心 and sets
        // agent to 1 in the user's extra data.
        fresh(me.id, "");
        AgentDescActivity desc = open(AgentDescActivity.class, new Intent().putExtra("agent", 0));
        until(() -> text(desc, R.id.tvInviteProgress).equals("已邀请好友\n1/1"));
        tap(desc, R.id.tvApply);
        until(() -> text(desc, R.id.title_name).equals("代理中心"));
        assertEquals("查看返佣详情", text(desc, R.id.tvApply));
        assertEquals(1, me.extra.get("agent").getAsInt());
        // Once the user is an agent, the same button opens the brokerage details.
        tap(desc, R.id.tvApply);
        started(AgentAgentDetailsActivity.class);
    }

    @Test
    public void agentDetailsListTheBrokerageOfTheFriendsRecharges() {
        // User 1002 is the account behind "lisi"; its nickname and invite code head the details
        // screen.
        User agent = state().userById(1002);
        loginAs("lisi");
        AgentAgentDetailsActivity details = open(AgentAgentDetailsActivity.class);
        View list = details.findViewById(R.id.recyclerViewOne);
        until(() -> data(list).size() >= 3);
        assertEquals(agent.nickname, text(details, R.id.tv_user_nick_name));
        assertEquals(agent.inviteCode, text(details, R.id.tv_invite_code));
        List<AgentDetailBean.ListBean> rows = data(list);
        // The seeded friend 孙七 must contribute brokerage rows of 20.00, 50.00 and 10.00.
        List<String> seeded = rows.stream().filter(r -> "孙七".equals(r.getNickname()))
                .map(AgentDetailBean.ListBean::getBrokerageAmount).collect(Collectors.toList());
        assertTrue(seeded.toString(), seeded.containsAll(List.of("20.00", "50.00", "10.00")));
        // The total shown is the sum of all rows to two places; for example, rows of 20, 50 and 10
        // alone would show "80.00".
        double sum = rows.stream().mapToDouble(r -> Double.parseDouble(r.getBrokerageAmount())).sum();
        assertEquals(String.format("%.2f", sum), text(details, R.id.tvCJMonry));
    }

    // ---------------------------------------------------------------- J61 discounts

    @Test
    public void discountsListOpensThePromotionsPage() {
        login(fresh(0, ""));
        MainActivity main = open(MainActivity.class);
        DiscountsActiFragment discounts = host(main, DiscountsActiFragment.newInstance());
        View list = discounts.getView().findViewById(R.id.recycler);
        // The expected adverts come from the state, so the list is checked in both count and
        // order.
        List<AdvertRoutes.Advert> promos = AdvertRoutes.adverts(state(), 19);
        until(() -> data(list).size() == promos.size());
        assertEquals(promos.stream().map(a -> a.name).collect(Collectors.toList()),
                data(list, MyDiscountsListBean.AdvertListBean::getName));
        // Row 1 opens the detail with its advert's id and imgPath; the page shows the name as
        // title and loads the description as HTML data.
        tap(row(list, 1));
        Intent detail = started(DiscountsDetailsActivity.class);
        assertEquals(promos.get(1).id, detail.getIntExtra("id", 0));
        assertEquals(promos.get(1).imgPath, detail.getStringExtra("imgPath"));

        DiscountsDetailsActivity page = open(DiscountsDetailsActivity.class, detail);
        until(() -> text(page, R.id.title_name).equals(promos.get(1).name));
        WebView web = page.findViewById(R.id.web_bannertext);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(promos.get(1).description));
    }

    // ---------------------------------------------------------------- J62 game hall

    private static MaHuYuLeActivity lobby() throws Exception {
        // The centre's banner 3 opens the game lobby, which is expected to list seven games.
        MyActivityCenterActivity centre = open(MyActivityCenterActivity.class);
        tapBanner(centre, centre.findViewById(R.id.banner_viewPager), 3);
        MaHuYuLeActivity lobby = open(MaHuYuLeActivity.class, started(MaHuYuLeActivity.class));
        until(() -> data(lobby.findViewById(R.id.recycler)).size() == 7);
        return lobby;
    }

    private static void tapGame(Activity lobby, String name) {
        View list = lobby.findViewById(R.id.recycler);
        // Finds a game by name; a name missing from the list gives index −1 and fails on the row
        // lookup.
        int i = data(list, MuHuYuLeBean.GameVOListBean::getName).indexOf(name);
        tap(row(list, i).findViewById(R.id.llMahuyule));
    }

    @Test
    public void lobbyOpensEachKindOfGameInItsScreen() throws Exception {
        loginAs("zhangsan");
        MaHuYuLeActivity lobby = lobby();
        Object[][] kinds = {{"BG视讯", GramLobbyActivity.class}, {"开元棋牌", GameLobbyKaiYuActivity.class},
                {"电子游艺", GameLobbyTwoActivity.class}};
        for (Object[] kind : kinds) {
            // Each game tap must create exactly one new session; its id is the last in the list
            // and forms the game URL.
            int before = GameRoutes.sessionIds(state()).size();
            tapGame(lobby, (String) kind[0]);
            until(() -> GameRoutes.sessionIds(state()).size() == before + 1);
            // A one-element array, because the lambda cannot assign a local variable.
            Intent[] game = new Intent[1];
            until(() -> (game[0] = startedOf((Class<?>) kind[1])) != null);
            List<String> sessions = GameRoutes.sessionIds(state());
            String url = state().host() + "/game/" + sessions.get(sessions.size() - 1) + "/";
            assertEquals(url, game[0].getStringExtra("url"));
            assertEquals(kind[0], game[0].getStringExtra("title"));
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<Activity>) kind[1], game[0]);
            assertEquals(url, loaded(screen));
            assertEquals(kind[0], text(screen, R.id.title_name));
        }
    }

    @Test
    public void lotteryGoesThroughTheLinePickerToTheHall() throws Exception {
        loginAs("zhangsan");
        tapGame(lobby(), "彩票大厅");
        Intent pick = started(LineListActivity.class);
        // The lottery game goes through the line picker with code CAIPIAO instead of opening
        // directly.
        assertEquals("CAIPIAO", pick.getStringExtra("gameCode"));
        LineListActivity lines = open(LineListActivity.class, pick);
        View list = lines.findViewById(R.id.recycler);
        until(() -> data(list).size() == 3);
        assertEquals("线路二", PromoGamesTest.<LineListBean>data(list).get(1).getLineName());
        // Picking row 1 (线路二) closes the picker and builds the hall URL from the newest session,
        // ending in line=2.
        tap(row(list, 1).findViewById(R.id.btLineItem));
        Intent[] hall = new Intent[1];
        until(() -> (hall[0] = startedOf(PurchaseOfColourWebActivity.class)) != null);
        assertTrue(lines.isFinishing());
        List<String> sessions = GameRoutes.sessionIds(state());
        String url = hall[0].getStringExtra("url");
        assertTrue(url, url.startsWith(state().host() + "/80/#/?session=" + sessions.get(sessions.size() - 1) + "&"));
        assertTrue(url, url.endsWith("&line=2"));
        PurchaseOfColourWebActivity web = open(PurchaseOfColourWebActivity.class, hall[0]);
        assertEquals(url, loaded(web));
        assertEquals("购彩大厅", text(web, R.id.title_name));
        // The hall's own pages (HOST/80/#/?..) show the back button, other pages hide it.
        WebView page = firstOf(web.findViewById(R.id.ll), WebView.class);
        // Fires the page-finished callback by hand: a hall page under /80/#/? shows the back
        // button and /h5/ hides it.
        shadowOf(page).getWebViewClient().onPageFinished(page, state().host() + "/80/#/?lotteryId=xglhc");
        assertEquals(View.VISIBLE, web.findViewById(R.id.title_back_2).getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, state().host() + "/h5/");
        assertEquals(View.GONE, web.findViewById(R.id.title_back_2).getVisibility());
        // The hall's bottom button opens the transfer screen.
        tap(web, R.id.tvBottomA);
        started(NewAmountTransferActivity.class);
    }

    @Test
    public void guestGamesAskForLoginAndTheSecondLobbyShowsTheGameBalance() {
        MaHuYuLeTwoActivity guest = open(MaHuYuLeTwoActivity.class);
        until(() -> data(guest.findViewById(R.id.recycler)).size() == 7);
        assertEquals("登录后查看", text(guest, R.id.tvBalance));
        // A guest's tap must not create a session, even after waiting.
        int before = GameRoutes.sessionIds(state()).size();
        tapGame(guest, "开元棋牌");
        assertEquals("请先登录", toast());
        started(LoginActivity.class);
        run(300);
        assertEquals(before, GameRoutes.sessionIds(state()).size());

        User u = login(fresh(0, ""));
        // The second lobby shows the sum of the game balances: 12.5 + 30 = 42.50.
        WalletRoutes.setGameBalance(state(), u.id, 1, 12.5);
        WalletRoutes.setGameBalance(state(), u.id, 3, 30);
        MaHuYuLeTwoActivity two = open(MaHuYuLeTwoActivity.class);
        until(() -> text(two, R.id.tvBalance).equals("42.50"));
    }

    // ---------------------------------------------------------------- J63 web pages

    @Test
    public void webScreensLoadTheirPages() {
        String page = state().host() + "/gallerynew/static/kefu.html";
        WebActivity web = open(WebActivity.class, new Intent().putExtra("url", page).putExtra("title", "客服"));
        assertEquals("客服", text(web, R.id.title_name));
        assertEquals(page, loaded(web));
        // Without a url extra, the screen shows a toast and hides its WebView.
        WebActivity empty = open(WebActivity.class, new Intent().putExtra("title", "空"));
        assertEquals("链接地址为空", toast());
        assertEquals(View.GONE, empty.findViewById(R.id.web_page).getVisibility());

        WebViewActivityActivity plain = open(WebViewActivityActivity.class, new Intent().putExtra("url", page));
        assertEquals(page, loaded(plain));

        // Opened with no extras; the page it loads is expected to be the same support page.
        CustomWebView service = open(CustomWebView.class);
        // The layout already says 在线客服: wait for the page itself.
        until(() -> loaded(service) != null);
        assertEquals("在线客服", text(service, R.id.title_name));
        assertEquals(page, loaded(service));
    }

    // ---------------------------------------------------------------- J64 treasure hunt

    @Test
    public void treasureTabListsTheSitesAndPlatformsOfTheChosenLottery() {
        // Saved and restored in finally, because this class has no @After hook for the static.
        int lottery = AppConstants.lotteryType;
        AppConstants.lotteryType = 2;
        try {
            MainActivity main = open(MainActivity.class);
            ((RadioButton) main.findViewById(R.id.rbDiscountsActi)).setChecked(true);
            run(300);
            // Index 2 among MainActivity's fragments is the treasure tab, which is shown once its
            // radio button is checked.
            TreasureHuntFragment hunt = (TreasureHuntFragment) main.getSupportFragmentManager().getFragments().get(2);
            assertTrue(hunt.isVisible());
            assertTrue(hunt.getChildFragmentManager().getFragments().get(0) instanceof GPCFragment);
            // Child fragment 0 lists the sites and child fragment 1 lists the platforms, both for
            // lottery 2 on opening.
            View sites = list(hunt.getChildFragmentManager(), 0);
            View platforms = list(hunt.getChildFragmentManager(), 1);
            until(() -> data(sites, GPCBean.ListBean::getName).contains("澳门开奖网")
                    && data(platforms, GPCBean.ListBean::getName).contains("澳门担保平台"));
            assertEquals(5, data(sites).size());
            // The bottom toggle switches both lists to the other lottery's entries, and the old
            // names disappear.
            tap(hunt.getView().findViewById(R.id.tvBottomGang));
            until(() -> data(sites, GPCBean.ListBean::getName).contains("香港开奖网")
                    && data(platforms, GPCBean.ListBean::getName).contains("香港担保平台"));
            assertFalse(data(sites, GPCBean.ListBean::getName).contains("澳门开奖网"));
            // A site row opens its URL with ACTION_VIEW.
            tap(row(sites, 4));
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(PromoGamesTest.<GPCBean.ListBean>data(sites).get(4).getUrl(), view.getDataString());
        } finally {
            AppConstants.lotteryType = lottery;
        }
    }
}
