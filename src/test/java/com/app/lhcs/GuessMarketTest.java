/*
 * Drives the guessing, expert-contest, market-tab, leaderboard and tip-market screens end to end
 * against the backend state that state() exposes. Each test logs in, sets wallet points directly
 * through WalletRoutes, opens activities, waits with until for their asynchronous loads, taps
 * views, and then checks both on-screen text and backend balances. The private helpers read
 * adapter data as typed rows, lay out RecyclerViews so that row views exist to be clicked, and
 * consume the queue of started activities. Tests that set the static AppConstants.lotteryType rely
 * on the @After hook to put 2 back.
 */
package com.app.lhcs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.model.ListAccountRecordBean;
import com.app.lhcs.mvp.model.SearchProfessionalBean;
import com.app.lhcs.mvp.model.bean.ArticleMarketHelp;
import com.app.lhcs.mvp.model.bean.ArticleMarketRankBean;
import com.app.lhcs.mvp.model.bean.BetRecordBean;
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.app.lhcs.mvp.model.bean.ExpertGuessChooseBean;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.app.lhcs.mvp.model.bean.ListMarketArticlePurchaseRecordBean;
import com.app.lhcs.mvp.model.bean.MarketReportBean;
import com.app.lhcs.mvp.model.bean.UserLotteryRecommendBean;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.fragment.SixGuessFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import backend.routes.DrawRoutes;
import backend.routes.WalletRoutes;

import static org.junit.Assert.*;

/** J43 guessing, J44 expert contest, J45 market tab, J46 leaderboards, J47 market actions. */
public class GuessMarketTest extends AppTestBase {
    /**
     * Wallet ids of the accounts the tests log in as "lisi" and "wangwu". loginAs takes usernames
     * while points/setPoints take ids, so these must name the same seed users.
     */
    private static final int LISI = 1002, WANGWU = 1003;

    /** Tests here switch the app's lottery (a static); the next ones, of any area, get its default back. */
    @After
    public void defaultLottery() {
        AppConstants.lotteryType = 2;
    }

    // J43 ------------------------------------------------------------------------------------

    @Test
    public void betSpendsPointsAndShowsInMyBets() {
        loginAs("wangwu");
        setPoints(WANGWU, 1000);
        // Taken before the lobby opens, so the header text and the bet screen's period extra can
        // be matched against lottery 1's next draw.
        DrawRoutes.Next next = DrawRoutes.next(state(), 1);
        GuessActivity lobby = open(GuessActivity.class, new Intent().putExtra("lotteryType", 1));
        // The header only starts with that period once the lobby has loaded its draw info, so this
        // also waits for the load.
        until(() -> text(lobby, R.id.tv_next).startsWith(next.periodText() + "期开奖时间"));
        tap(lobby, R.id.go_special_guess);
        H5Activity rules = open(H5Activity.class, started(H5Activity.class));
        until(() -> "香港六合彩竞猜规则".equals(text(rules, R.id.tv_commen_title)));

        // The lobby builds the bet screen's intent itself; its period extra must be the next
        // draw's, as asserted below.
        tap(lobby, R.id.tv_guess2);
        Intent intent = started(GuessXdDetailActivity.class);
        assertEquals(next.period, intent.getIntExtra("period", 0));
        // stakeTwice puts 100 per tap and taps twice, so 200 is staked on the first option, and
        // the confirm step later takes 1000 − 200 = 800.
        GuessXdDetailActivity bet = stakeTwice(intent, "1000");
        assertEquals("大-200", text(bet, R.id.tv_result));
        bet.findViewById(R.id.tv_confirm).performClick();
        until(bet::isFinishing);
        // Balances are doubles, hence the tolerance on every points comparison.
        assertEquals(800, points(WANGWU), 1e-9);

        tap(lobby, R.id.go_my_attend);
        BetListActivity mine = open(BetListActivity.class, started(BetListActivity.class));
        RecyclerView list = mine.findViewById(R.id.rv_content);
        // Waits for the list to load; row 0 is expected to be the bet just placed, with the stake
        // and period shown above.
        until(() -> !rows(list).isEmpty());
        BetRecordBean.ListBean row = row(list, 0);
        assertEquals("大-200", row.getBettingResult());
        assertEquals(next.periodText(), row.getPeriod());
    }

    @Test
    public void betBeyondThePointsIsRefused() {
        loginAs("lisi");
        // Built by hand rather than taken from the lobby, so this test reaches the bet screen
        // without opening GuessActivity.
        Intent intent = new Intent().putExtra("lotteryType", 1).putExtra("type", 3)
                .putExtra("period", DrawRoutes.next(state(), 1).period);
        // 150 points against a 200 stake: the screen itself must refuse by relabelling and
        // disabling the confirm button.
        setPoints(LISI, 150);
        TextView confirm = stakeTwice(intent, "150").findViewById(R.id.tv_confirm);
        assertEquals("积分不足", confirm.getText().toString());
        assertFalse(confirm.isClickable());
        // Points spent elsewhere once the screen has the balance: the stand-in refuses, takes nothing.
        setPoints(LISI, 300);
        GuessXdDetailActivity bet = stakeTwice(intent, "300");
        // The screen has already read 300, so its own check passes; only the backend can refuse,
        // and the balance must stay at 100.
        setPoints(LISI, 100);
        bet.findViewById(R.id.tv_confirm).performClick();
        until(() -> "积分不足".equals(toast()));
        assertFalse(bet.isFinishing());
        assertEquals(100, points(LISI), 1e-9);
    }

    /** Opens the betting screen once it shows the balance, stakes twice on the first option, asks to confirm. */
    private static GuessXdDetailActivity stakeTwice(Intent intent, String balance) {
        // The per-tap stake the bet screen reads from SPUtils; it is set before opening so that
        // two taps give "消费200".
        SPUtils.getInstance().put("SINGLEMACION", 100);
        GuessXdDetailActivity bet = open(GuessXdDetailActivity.class, intent);
        RecyclerView options = bet.findViewById(R.id.rv_content);
        // Waits for the balance as well as the options, because whether confirm is offered depends
        // on the balance the screen has loaded.
        until(() -> !rows(options).isEmpty() && balance.equals(text(bet, R.id.tv_macion_num)));
        tapRow(options, 0);
        tapRow(options, 0);
        assertEquals("消费200", text(bet, R.id.tv_expense));
        // Only asks to confirm; callers press tv_confirm themselves so they can change points in
        // between.
        tap(bet, R.id.tv_commit);
        return bet;
    }

    // J44 ------------------------------------------------------------------------------------

    @Test
    public void expertPickIsSubmittedAndListed() {
        loginAs("lisi");
        // The contest list's first row is lottery 1's next draw, identified below through the same
        // draw id.
        DrawRoutes.Next next = DrawRoutes.next(state(), 1);
        ExpertGuessActivity contest = open(ExpertGuessActivity.class);
        RecyclerView hk = page(contest, 0, R.id.rv_content);
        until(() -> !rows(hk).isEmpty());
        // Contest id = drawId × 10 + 1. For example, a drawId of 123 gives 1231.
        // lastDrawnZodiacContest builds ids the same way.
        assertEquals(DrawRoutes.drawId(1, next.year, next.period) * 10L + 1, ((ExpertListBean.ListBean) row(hk, 0)).getId());
        tapRow(hk, 0);
        Intent detailIntent = started(ExpertGuessDetailActivity.class);
        ExpertGuessDetailActivity detail = open(ExpertGuessDetailActivity.class, detailIntent);
        // The layout already says 参与竞猜: wait for the detail's own answer.
        until(() -> text(detail, R.id.tv_description).startsWith("特肖竞选说明") && "我的竞猜：本期尚未参与".equals(text(detail, R.id.tv_my_result)));
        assertEquals("参与竞猜", text(detail, R.id.tv_attend_guess));
        tap(detail, R.id.tv_attend_guess);
        ExpertGuessOptionActivity option = open(ExpertGuessOptionActivity.class, started(ExpertGuessOptionActivity.class));
        RecyclerView zodiacs = option.findViewById(R.id.recycler);
        // Two of the three allowed picks, so the counter reads "2/3". picked joins the names in
        // row order with a comma, the form the records and forecasts show.
        tapRow(zodiacs, 0);
        tapRow(zodiacs, 1);
        String picked = ((ExpertGuessChooseBean.ListBean) row(zodiacs, 0)).getName() + "," + ((ExpertGuessChooseBean.ListBean) row(zodiacs, 1)).getName();
        assertEquals("2/3", text(option, R.id.tv_result));
        tap(option, R.id.tv_commit);
        // The option screen confirms the submission by relabelling its own button.
        until(() -> "本期已参与".equals(text(option, R.id.tv_commit)));

        // Reopened with the very same intent, so the detail reloads and must now show the pick.
        ExpertGuessDetailActivity again = open(ExpertGuessDetailActivity.class, detailIntent);
        until(() -> ("我的竞猜：" + picked).equals(text(again, R.id.tv_my_result)));
        // Page 0 of the detail is the records list; its row 0 should be this user's new entry.
        RecyclerView records = page(again, 0, R.id.rv_content);
        until(() -> !rows(records).isEmpty());
        ExpertbettingRecordBean.ListBean newest = row(records, 0);
        assertEquals("李四", newest.getNickname());
        assertEquals(picked, newest.getBettingResult());

        // The contest screen's right title button opens this user's own forecasts.
        tap(contest, R.id.ll_right);
        MyExpertForecastActivity forecasts = open(MyExpertForecastActivity.class, started(MyExpertForecastActivity.class));
        RecyclerView mineHk = page(forecasts, 0, R.id.rv_content);
        until(() -> !rows(mineHk).isEmpty());
        assertEquals(picked, ((ExpertListBean.ListBean) row(mineHk, 0)).getMyResult());
    }

    @Test
    public void contestRecordsShowMyAndEveryonesPicksAndTheRanking() {
        loginAs("zhangsan");
        // A contest that has already been drawn in the seed, so zhangsan's stored picks appear and
        // the button turns into a view-only one.
        ExpertGuessDetailActivity detail = open(ExpertGuessDetailActivity.class, lastDrawnZodiacContest());
        // The seed's picks of zhangsan in lottery 2's 特肖 contest: "马,羊" last period, "鼠,龙,猴" two before.
        until(() -> "我的竞猜：马,羊".equals(text(detail, R.id.tv_my_result)));
        assertEquals("查看我的竞猜", text(detail, R.id.tv_attend_guess));
        // Page 1 is the ranking, which must be ordered by win count, highest first. The loop
        // compares each row with the one before it.
        RecyclerView ranking = page(detail, 1, R.id.rv_content);
        until(() -> !rows(ranking).isEmpty());
        for (int i = 1; i < rows(ranking).size(); i++) {
            assertTrue(((ExpertDetailBean.ExpertCompeteListBean) row(ranking, i - 1)).getWinCount()
                    >= ((ExpertDetailBean.ExpertCompeteListBean) row(ranking, i)).getWinCount());
        }
        tap(detail, R.id.tv_my_attend);
        GuessDetailMyAttendActivity mine = open(GuessDetailMyAttendActivity.class, started(GuessDetailMyAttendActivity.class));
        RecyclerView myRows = mine.findViewById(R.id.rv_content);
        // Exactly the two seeded picks, newest first.
        until(() -> rows(myRows).size() == 2);
        assertEquals("马,羊", ((ExpertbettingRecordBean.ListBean) row(myRows, 0)).getBettingResult());
        assertEquals("鼠,龙,猴", ((ExpertbettingRecordBean.ListBean) row(myRows, 1)).getBettingResult());
        tap(detail, R.id.tv_everyone);
        GuessDetailEveryoneActivity all = open(GuessDetailEveryoneActivity.class, started(GuessDetailEveryoneActivity.class));
        RecyclerView allRows = all.findViewById(R.id.rv_content);
        // More than two rows means other users' picks are listed along with zhangsan's.
        until(() -> rows(allRows).size() > 2);
        assertTrue(rows(allRows).stream().anyMatch(r -> "张三".equals(((ExpertbettingRecordBean.ListBean) r).getNickname())
                && "马,羊".equals(((ExpertbettingRecordBean.ListBean) r).getBettingResult())));
    }

    @Test
    public void closedContestAndAFourthZodiacAreRefused() {
        loginAs("wangwu");
        ExpertGuessDetailActivity detail = open(ExpertGuessDetailActivity.class, lastDrawnZodiacContest());
        // The drawn contest (status 1) labels its button as ended once loaded.
        until(() -> "竞猜已结束".equals(text(detail, R.id.tv_attend_guess)));
        // Empties the queue of started activities so that nextStarted below can only see what the
        // tap starts.
        drain();
        tap(detail, R.id.tv_attend_guess);
        assertEquals("本期竞猜已结束", toast());
        assertNull(nextStarted());
        // Opened directly with lottery 2's next period to test the selection limit apart from the
        // closed contest.
        ExpertGuessOptionActivity option = open(ExpertGuessOptionActivity.class, new Intent().putExtra("texiao", true)
                .putExtra("lotteryType", 2).putExtra("period", DrawRoutes.next(state(), 2).periodText()));
        RecyclerView zodiacs = option.findViewById(R.id.recycler);
        // A fourth tap must be ignored: the counter stays at "3/3" and row 3 stays unselected
        // (select 0).
        for (int i = 0; i < 4; i++) {
            tapRow(zodiacs, i);
        }
        assertEquals("3/3", text(option, R.id.tv_result));
        assertEquals(0, ((ExpertGuessChooseBean.ListBean) row(zodiacs, 3)).getSelect());
    }

    /** The extras ExpertHongkongFragment puts for lottery 2's last drawn 特肖 contest. */
    private static Intent lastDrawnZodiacContest() {
        // The most recent draw of lottery 2, whose 特肖 contest (suffix 1) is closed.
        DrawRoutes.Draw last = DrawRoutes.latest(state(), 2);
        return new Intent().putExtra("id", DrawRoutes.drawId(2, last.year, last.period) * 10L + 1)
                .putExtra("texiao", true).putExtra("status", 1).putExtra("lotteryType", 2);
    }

    // J45 ------------------------------------------------------------------------------------

    @Test
    public void marketTabShowsTheOpenPeriodAndOpensItsScreens() {
        loginAs("zhangsan");
        // A guest-free session is needed here because the tab's figures and buttons are read as
        // zhangsan.
        View tab = marketTab();
        // Six seeded experts, two kinds each, for lottery 2's open period.
        until(() -> "12".equals(text(tab, R.id.tlsj_1_sum)));
        assertEquals("6", text(tab, R.id.tv_num_fbsx));
        assertEquals("澳门", text(tab, R.id.title_right_text));
        // The tab stores the open period in SPUtils under "currentPeriod"; other screens read it
        // from there.
        assertEquals(DrawRoutes.next(state(), 2).periodText(), SPUtils.getInstance().getString("currentPeriod"));
        // Clears activities the main screen started, so the taps below are judged on their own
        // starts.
        drain();
        tap(tab, R.id.rl_tab_jcam);
        // The guess entry of the tab passes the tab's lottery on to GuessActivity.
        assertEquals(2, started(GuessActivity.class).getIntExtra("lotteryType", 0));
        tap(tab, R.id.rl_bottom_bzsm);
        HelpDescriptionActivity help = open(HelpDescriptionActivity.class, started(HelpDescriptionActivity.class));
        RecyclerView topics = help.findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        // The expected topics come from the state's market.help array, so the list is compared in
        // count and in order.
        for (JsonElement e : state().object("market").getAsJsonArray("help")) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        until(() -> rows(topics).size() == names.size());
        assertEquals(names.get(1), ((ArticleMarketHelp.AdvertListBean) row(topics, 1)).getName());
        tapRow(topics, 1);
        // Row 1 of the seeded help topics carries advertId 2, which the tap passes on to the
        // discounts detail.
        assertEquals(2, started(DiscountsDetailsActivity.class).getIntExtra("advertId", 0));
    }

    @Test
    public void marketTabSendsGuestsToLogin() {
        View tab = marketTab();
        // Lets the tab finish its loads before drain, so that no late start is left for the checks
        // below.
        run(300);
        drain();
        tap(tab, R.id.rl_tab_jcxg);
        // Exactly one start, the login screen, must follow each guarded tap; the assertNull checks
        // that nothing else was started.
        assertEquals("请先登录再查看", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        // The purchase-records button is guarded the same way.
        tap(tab, R.id.rl_bottom_gmjl);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    /** MainActivity on its fifth tab (lottery 2): the SixGuessFragment's view. */
    private static View marketTab() {
        // Set before MainActivity opens so the tab is built for lottery 2; the @After hook resets
        // it.
        AppConstants.lotteryType = 2;
        MainActivity main = open(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_camera)).setChecked(true);
        // Searches the attached fragments; the test fails if the fragment is not among them.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SixGuessFragment) {
                return ((SixGuessFragment) f).getView();
            }
        }
        throw new AssertionError("no SixGuessFragment");
    }

    // J46 ------------------------------------------------------------------------------------

    @Test
    public void kingLiuheRanksTheAuthorsOfTheChosenKind() {
        loginAs("zhangsan");
        AppConstants.lotteryType = 2;
        KingLiuheActivity king = open(KingLiuheActivity.class);
        // Page 0 of the board. Its author set must equal the seeded experts of the default kind 1,
        // whatever their order.
        RecyclerView last3 = page(king, 0, R.id.recycler);
        until(() -> authors(last3).equals(postersOf(1)));
        for (int i = 1; i < rows(last3).size(); i++) {
            assertTrue(((ArticleMarketRankBean) row(last3, i - 1)).getWinCount() >= ((ArticleMarketRankBean) row(last3, i)).getWinCount());
        }
        // teima switches the board to kind 3, and dialog cell 5 switches it to kind 6.
        tap(king, R.id.teima);
        until(() -> authors(last3).equals(postersOf(3)));
        chooseKindInDialog(king, 5);
        until(() -> authors(last3).equals(postersOf(6)));
        // Opening the top author's record screen must show that author's nickname.
        tapRow(last3, 0);
        UserKingLiuheActivity author = open(UserKingLiuheActivity.class, started(UserKingLiuheActivity.class));
        String name = ((ArticleMarketRankBean) row(last3, 0)).getNickname();
        until(() -> name.equals(text(author, R.id.tv_user_nick_name)));

        tap(king, R.id.title_right_img);
        SearchUserActivity search = open(SearchUserActivity.class, started(SearchUserActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("神算");
        click(search, R.id.tv_search);
        RecyclerView found = search.findViewById(R.id.recycler);
        until(() -> rows(found).size() == 1 && ((SearchProfessionalBean) row(found, 0)).getUserId() == 8002);
    }

    @Test
    public void winningStreakFiltersByTheDialogsKindAndChampionsByPeriod() {
        loginAs("zhangsan");
        AppConstants.lotteryType = 2;
        WinningStreakActivity streak = open(WinningStreakActivity.class);
        RecyclerView newest = page(streak, 0, R.id.recycler);
        // The newest streak list must have loaded before the kind is changed, or the later wait
        // could pass on an empty list.
        until(() -> !rows(newest).isEmpty());
        chooseKindInDialog(streak, 5);
        // Every row left must be of kind 6, the kind dialog cell 5 selects.
        until(() -> kinds(newest).equals(Collections.singleton(6)));
        tapRow(newest, 0);
        // A row opens its tip detail with the row's own marketArticleId.
        assertEquals(((ArticleMarketRankBean) row(newest, 0)).getMarketArticleId(),
                started(TlscDetailActivity.class).getIntExtra("marketArticleId", 0));

        HistoricalChampionActivity champions = open(HistoricalChampionActivity.class);
        RecyclerView periods = champions.findViewById(R.id.recycler_period);
        RecyclerView winners = champions.findViewById(R.id.recycler);
        // The first two draws of lottery 2. Index 0 is shown on opening and index 1 is reached by
        // tapping its period.
        List<DrawRoutes.Draw> draws = DrawRoutes.draws(state(), 2);
        for (int i = 0; i < 2; i++) {
            DrawRoutes.Draw d = draws.get(i);
            if (i > 0) {
                tapRow(periods, i);
            }
            // Both the header and every winner's title must name the chosen period, so the list is
            // known to have been reloaded for it.
            until(() -> (d.year + "第" + d.periodText() + "期 冠军榜").equals(text(champions, R.id.tv_period))
                    && !rows(winners).isEmpty() && rows(winners).stream()
                    .allMatch(r -> ((ArticleMarketRankBean) r).getTitle().contains("第" + d.periodText() + "期")));
        }
    }

    private static void chooseKindInDialog(Activity board, int position) {
        // The "more" button opens the kind dialog. A tap on a grid cell must choose a kind and
        // close the dialog.
        tap(board, R.id.more);
        Dialog kinds = ShadowDialog.getLatestDialog();
        tapRow(kinds.findViewById(R.id.grid_view), position);
        assertFalse(kinds.isShowing());
    }

    /** The seeded experts who post tips of that kind. */
    private static Set<Integer> postersOf(int kind) {
        // A TreeSet, so an expert listed with a kind twice counts once, and equality with
        // authors() ignores row order.
        Set<Integer> out = new TreeSet<>();
        for (JsonElement e : state().object("market").getAsJsonArray("experts")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("types")) {
                if (t.getAsInt() == kind) {
                    out.add(e.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return out;
    }

    private static Set<Integer> authors(RecyclerView rv) {
        Set<Integer> out = new TreeSet<>();
        // Collected into a sorted set for the comparison with postersOf; duplicate authors
        // collapse.
        rows(rv).forEach(r -> out.add(((ArticleMarketRankBean) r).getUserId()));
        return out;
    }

    private static Set<Integer> kinds(RecyclerView rv) {
        Set<Integer> out = new TreeSet<>();
        // The set of kinds in the list; a single element shows that the filter held.
        rows(rv).forEach(r -> out.add(((ArticleMarketRankBean) r).getType()));
        return out;
    }

    // J47 ------------------------------------------------------------------------------------

    @Test
    public void buyingATipSpendsPointsAndShowsInTheRecords() {
        loginAs("wangwu");
        // Lottery 1's tips are the ones seeded for author 8001; the @After hook restores lottery
        // 2.
        AppConstants.lotteryType = 1;
        setPoints(WANGWU, 100);
        // Read before buying so that the author's gain can be checked as exactly the price.
        double authorBefore = points(8001);
        TlscDetailActivity tip = tipOf(8001);
        // The price label reads 20 points. The buyer goes from 100 to 80, the author gains 20, and
        // the content is revealed.
        until(() -> "购买(20积分)".equals(text(tip, R.id.tv_buy)));
        assertEquals("购买后可查看心水内容", text(tip, R.id.tv_content));
        String title = text(tip, R.id.tv_title);
        click(tip, R.id.tv_buy);
        until(() -> text(tip, R.id.tv_content).startsWith("特肖："));
        assertEquals(View.GONE, tip.findViewById(R.id.tv_buy).getVisibility());
        assertEquals(80, points(WANGWU), 1e-9);
        assertEquals(authorBefore + 20, points(8001), 1e-9);

        PurchaseHistoryActivity bought = open(PurchaseHistoryActivity.class);
        RecyclerView purchases = bought.findViewById(R.id.recycler);
        until(() -> !rows(purchases).isEmpty());
        assertEquals(title, ((ListMarketArticlePurchaseRecordBean) row(purchases, 0)).getTitle());
        // Page 1 of the buy/sell records lists spending; the newest row names the tip and shows
        // −20.
        RecyclerView spent = page(open(BuySellRecordsActivity.class), 1, R.id.recycler);
        until(() -> !rows(spent).isEmpty());
        ListAccountRecordBean record = row(spent, 0);
        assertEquals("购买心水《" + title + "》", record.getTitle());
        assertEquals("-20", record.getAmount());
    }

    @Test
    public void aTipIsNotSoldToGuestsNorForTooFewPoints() {
        AppConstants.lotteryType = 1;
        // Opened as a guest; the buy button only becomes visible once the tip has loaded.
        TlscDetailActivity guest = tipOf(8005);
        until(() -> guest.findViewById(R.id.tv_buy).getVisibility() == View.VISIBLE);
        // Clears earlier starts so that started() below finds the login screen from this tap.
        drain();
        click(guest, R.id.tv_buy);
        assertEquals("请先登录再购买", toast());
        started(LoginActivity.class);

        loginAs("lisi");
        // 10 points against a price of 30, so the purchase must be refused, with nothing taken and
        // the content still hidden.
        setPoints(LISI, 10);
        TlscDetailActivity tip = tipOf(8005);
        until(() -> "购买(30积分)".equals(text(tip, R.id.tv_buy)));
        click(tip, R.id.tv_buy);
        until(() -> "积分不足".equals(toast()));
        assertEquals(10, points(LISI), 1e-9);
        assertEquals("购买后可查看心水内容", text(tip, R.id.tv_content));
    }

    @Test
    public void anExpertApplicationLetsTheUserPostATip() {
        loginAs("wangwu");
        AppConstants.lotteryType = 1;
        // Before applying, the post is refused and the screen stays open.
        PostHeartActivity early = post("王五的心水");
        until(() -> "请先申请成为专家".equals(toast()));
        assertFalse(early.isFinishing());

        ApplyTranslateActivity apply = open(ApplyTranslateActivity.class);
        // Gives the apply screen time to load before its fields are filled.
        run(300);
        ((EditText) apply.findViewById(R.id.et_real_name)).setText("王五");
        ((EditText) apply.findViewById(R.id.et_contact)).setText("13700000003");
        click(apply, R.id.tv_submit);
        // The status text confirms that the application made wangwu an expert, which unlocks
        // posting.
        until(() -> "您已是认证专家，可以发布心水".equals(text(apply, R.id.tv_status)));

        PostHeartActivity post = post("王五的特肖心水");
        // The post screen labels lottery 1's next period.
        assertEquals("香港六合彩 第" + DrawRoutes.next(state(), 1).periodText() + "期", text(post, R.id.tv_period));
        until(post::isFinishing);
        UserKingLiuheActivity mine = open(UserKingLiuheActivity.class, new Intent().putExtra("userId", WANGWU));
        RecyclerView tips = mine.findViewById(R.id.recycler);
        until(() -> !rows(tips).isEmpty());
        UserLotteryRecommendBean.ListBean posted = row(tips, 0);
        assertEquals("王五的特肖心水", posted.getTitle());
        assertEquals("特肖", posted.getTypeName());
        // The amount "8" and kind 特肖 are what post() filled in.
        assertEquals("8", posted.getAmount());
    }

    /** Fills PostHeartActivity (its first kind, 特肖) and submits it. */
    private static PostHeartActivity post(String title) {
        PostHeartActivity post = open(PostHeartActivity.class);
        // Gives the screen time to load before its fields are filled, so the kind it starts on is
        // its first one.
        run(300);
        ((EditText) post.findViewById(R.id.et_title)).setText(title);
        ((EditText) post.findViewById(R.id.et_content)).setText("龙 蛇");
        ((EditText) post.findViewById(R.id.et_amount)).setText("8");
        click(post, R.id.tv_submit);
        return post;
    }

    @Test
    public void aReportedTipShowsInMyReports() {
        loginAs("zhangsan");
        AppConstants.lotteryType = 1;
        TlscDetailActivity tip = tipOf(8003);
        // Waits for the tip to load; reporting an empty screen would have no title to compare.
        until(() -> !text(tip, R.id.tv_title).isEmpty());
        click(tip, R.id.tv_report);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The report dialog's first EditText takes the reason; the positive button sends it.
        firstOf(dialog.getWindow().getDecorView(), EditText.class).setText("标题与内容不符");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "已举报".equals(text(tip, R.id.tv_report)));
        // A reported tip cannot be reported again: the button is relabelled and disabled.
        assertFalse(tip.findViewById(R.id.tv_report).isEnabled());
        MyReportActivity reports = open(MyReportActivity.class);
        RecyclerView list = reports.findViewById(R.id.recycler);
        until(() -> !rows(list).isEmpty());
        MarketReportBean newest = row(list, 0);
        assertEquals(text(tip, R.id.tv_title), newest.getTitle());
        assertEquals("标题与内容不符", newest.getReason());
        // A new report comes back with status 0.
        assertEquals(0, newest.getStatus());
    }

    /** An author's record screen, then the first of this period's tips, as its row opens it. */
    private static TlscDetailActivity tipOf(int author) {
        // The author's record screen lists this period's tips; row 0 is opened as a user would
        // open it.
        UserKingLiuheActivity record = open(UserKingLiuheActivity.class, new Intent().putExtra("userId", author));
        RecyclerView tips = record.findViewById(R.id.recycler);
        until(() -> !rows(tips).isEmpty());
        tapRow(tips, 0);
        return open(TlscDetailActivity.class, started(TlscDetailActivity.class));
    }

    // helpers --------------------------------------------------------------------------------

    private static double points(int user) {
        // Reads the score wallet, the one that bets and tip purchases spend.
        return WalletRoutes.balance(state(), user, WalletRoutes.SCORE);
    }

    private static void setPoints(int user, double points) {
        // Moves the difference rather than setting an absolute value. For example, a balance of
        // 250 set to 100 moves −150, so any starting balance reaches the target.
        WalletRoutes.move(state(), user, WalletRoutes.SCORE, points - points(user), "其他");
    }

    private static void tap(Activity a, int id) {
        click(a, id);
        // Each tap is followed by 100 ms of run so that the click's work can proceed.
        run(100);
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        run(100);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView rv) {
        // The cast assumes a BaseQuickAdapter. T is chosen at the call site, so a wrong type only
        // fails where a row is used.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static <T> T row(RecyclerView rv, int i) {
        return (T) rows(rv).get(i);
    }

    private static void tapRow(RecyclerView rv, int position) {
        // Without the measure and layout, no view holder exists for the row and the click below
        // would fail on null. 1080 wide by up to 4000 tall gives the rows room.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        run(100);
    }

    /** The list of a ViewPager page, once the page has its view. */
    private static RecyclerView page(FragmentActivity a, int page, int listId) {
        // Waits until the fragment the adapter gives for that index has a view, then looks up the
        // list inside it.
        ViewPager pager = a.findViewById(R.id.viewPager);
        androidx.fragment.app.Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        until(() -> f.getView() != null);
        return f.getView().findViewById(listId);
    }

    /** The next started activity of that screen (others started before it are passed over). */
    private static Intent started(Class<? extends Activity> screen) {
        // Consumes the queue as it searches. Starts of other screens before the match are dropped,
        // and if there is no match the test fails.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private static void drain() {
        // Empties the queue, so a later nextStarted only sees what follows.
        while (nextStarted() != null) {
            // passes over what the screens started so far
        }
    }
}
