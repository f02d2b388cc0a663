/*
 * Robolectric tests that drive the wallet screens (balances, withdrawals, payment password and
 * account binding, recharge, platform transfers and savings) through real activities, fragments
 * and dialogs. Each test checks both the text those screens show and the balances held in the
 * in-process state, which it reads through state() and WalletRoutes. A test first logs in, either
 * as the user whose id is 1001 or as a new user from freshUser. It then opens screens with open or
 * follow, types and taps through the small helpers below, and waits with until or untilToast
 * because the screens load and submit asynchronously. The view helpers accept an Activity, Dialog
 * or View as root, so the same lookups work on pages, popups and dialogs. Balance assertions read
 * the state directly, so they do not depend on the screen having refreshed.
 */
package com.app.lhcs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.utils.dialog.SetPayPwdDialog;
import com.app.lhcs.app.view.library.adapter.ScrollPickerAdapter;
import com.app.lhcs.mvp.ui.activity.*;
import com.app.lhcs.mvp.ui.fragment.*;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Locale;

import backend.Png;
import backend.User;
import backend.routes.WalletRoutes;

import static backend.routes.WalletRoutes.CASH;
import static backend.routes.WalletRoutes.DEPOSIT;
import static backend.routes.WalletRoutes.SCORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J51 my wallet, J52 withdraw, J53 payment password and accounts, J54 recharge, J55 transfers, J56 savings. */
public class WalletTest extends AppTestBase {

    /**
     * Reads one balance kind (CASH, SCORE or DEPOSIT in these tests) for a user straight from the
     * state, bypassing the UI.
     */
    private static double bal(int user, String kind) {
        return WalletRoutes.balance(state(), user, kind);
    }

    /** A new logged-in user with an empty wallet (balances and bindings of its own); its id. */
    private static int freshUser() {
        User u = new User();
        // The nanoTime suffix gives each call a new username, so a test starting from freshUser
        // sees no balances, movements or bindings left by other tests sharing the state.
        u.username = "w" + System.nanoTime();
        u.password = "pw123456";
        u.nickname = u.username;
        state().addUser(u);
        loginAs(u.username);
        // The id is read after addUser and loginAs; tests pass it to WalletRoutes to seed and
        // check this user's balances.
        return u.id;
    }

    private static String money(double v) {
        // Locale.ROOT keeps the decimal separator a dot whatever the default locale, matching
        // screen text; for example 148.5 becomes "148.50" and 77.7 becomes "77.70".
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static View v(Object root, int id) {
        // Any root that is neither an Activity nor a Dialog is cast to View, so passing another
        // kind of object throws ClassCastException.
        return root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
    }

    private static String text(Object root, int id) {
        // The id must name a TextView (an EditText qualifies); a missing view gives a
        // NullPointerException rather than an empty string.
        return ((TextView) v(root, id)).getText().toString();
    }

    /**
     * setText fires any TextWatcher on the field just as typing would, so screens that react to
     * input still see the change.
     */
    private static void type(Object root, int id, String value) {
        ((EditText) v(root, id)).setText(value);
    }

    /** Taps and idles the looper (ButterKnife's debounced clicks). */
    private static void tap(View view) {
        view.performClick();
        // Running the looper for 100 ms lets the debounced handler and anything it posts take
        // effect before the next step reads the screen.
        run(100);
    }

    private static void tap(Object root, int id) {
        tap(v(root, id));
    }

    /** The list once it holds count items. */
    private static RecyclerView list(Object root, int id, int count) {
        RecyclerView list = (RecyclerView) v(root, id);
        // Waits for an exact count, not a minimum; the adapter must already be set or the check
        // throws.
        until(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** A row's view, the list laid out first. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 5000 pixels makes the RecyclerView bind view
        // holders, without which findViewHolderForAdapterPosition returns null; the tall height
        // lets later positions be bound as well as the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // A position that is still not laid out gives a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View fragment(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of that type, which may be null if the
        // fragment has not created its view yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Dialog dialogWith(int id) {
        // Also requiring the id lets the caller wait for one specific dialog, even while an
        // earlier dialog is still the latest one showing.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static AlertDialog alert() {
        // Used right after a tap that should show an AlertDialog; any other dialog type as the
        // latest throws ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void payPassword(String pwd) {
        Dialog d = dialogWith(R.id.etPayPwd);
        // Checks that the password prompt is a SetPayPwdDialog before filling it; whether the
        // password was accepted is left to the caller's toast check.
        assertTrue(d instanceof SetPayPwdDialog);
        type(d, R.id.etPayPwd, pwd);
        tap(d, R.id.tvPayPwdSubmit);
    }

    // ---- J51 my wallet ----

    @Test
    public void walletShowsBonusAndPointsWithRecordsFilteredByType() {
        // The user logged in here is the one whose id is 1001 in the state, which the lookups
        // below use.
        loginAs("zhangsan");
        // Balances are captured before the screen opens and compared as a snapshot, so nothing
        // else may change them during the test.
        WalletRoutes.Balance b = WalletRoutes.balance(state(), 1001);
        MineAccountActivity wallet = open(MineAccountActivity.class);
        View bonus = fragment(wallet, AccCaijinFragment.class);
        RecyclerView records = (RecyclerView) v(bonus, R.id.recycler);
        // More than three rows shows the record list has loaded before its first row is compared
        // with the first cash movement in the state.
        until(() -> money(b.cash).equals(text(bonus, R.id.money)) && records.getAdapter().getItemCount() > 3);
        assertEquals(WalletRoutes.movements(state(), 1001, CASH).get(0).tradeTypeName, text(row(records, 0), R.id.tv_type_name));

        // the filter shows its popup once the type list has arrived; the popup lists 全部类型 and
        // then the stand-in's types: 推广佣金 (code 11) is the 12th
        until(() -> {
            // The tap repeats on each check until a popup exists.
            tap(bonus, R.id.ll_filter);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup list must hold exactly 14 rows; index 11 is the commission type.
        tap(row(list(popup, R.id.recycler, 14), 11));
        assertEquals("推广佣金", text(bonus, R.id.tv_filter));
        // The expected count comes from the state, so the check holds for any number of commission
        // movements; with zero the loop asserts nothing.
        long commissions = WalletRoutes.movements(state(), 1001, CASH).stream().filter(m -> "推广佣金".equals(m.tradeTypeName)).count();
        until(() -> records.getAdapter().getItemCount() == commissions);
        for (int i = 0; i < commissions; i++) {
            assertEquals("推广佣金", text(row(records, i), R.id.tv_type_name));
        }
        View points = fragment(wallet, AccScoreFragment.class);
        // The expected points text is the two-decimal score passed through ToolsUtils.replace.
        until(() -> ToolsUtils.replace(money(b.score)).equals(text(points, R.id.tv_total_num)));
    }

    @Test
    public void monthlyReportAndGrowthValueShowTheUsersOwnFigures() {
        // A new user, so the month's figures come only from the 77.7 cash movement and 35 growth
        // seeded next.
        int id = freshUser();
        WalletRoutes.move(state(), id, CASH, 77.7, "推广佣金");
        WalletRoutes.addGrowth(state(), id, 35, "每日签到");
        RecyclerView table = list(open(MonthlyStatActivity.class), R.id.recyclerViewOne, 6);
        // The first of the six rows is the current month in the Asia/Shanghai zone, in YearMonth's
        // yyyy-MM form.
        assertEquals(YearMonth.now(ZoneId.of("Asia/Shanghai")).toString(), text(row(table, 0), R.id.time));
        assertEquals("77.70", text(row(table, 0), R.id.monrySum));
        // The second row shows 0.00 because the new user has no movements in that month.
        assertEquals("0.00", text(row(table, 1), R.id.monrySum));

        // The "form" extra with the value "level" opens the growth-value view, whose total and
        // single row come from the addGrowth call above.
        HandselActivity growth = open(HandselActivity.class, new Intent().putExtra("form", "level"));
        until(() -> "35".equals(text(growth, R.id.tv1)));
        assertEquals("每日签到", text(row(list(growth, R.id.recycler, 1), 0), R.id.des));
    }

    @Test
    public void pointsPageWithdrawAsksForThePaymentPasswordFirst() {
        loginAs("zhangsan");
        MineAccountActivity wallet = open(MineAccountActivity.class);
        ((ViewPager) wallet.findViewById(R.id.nvp_layout)).setCurrentItem(1);
        assertEquals("提现", text(wallet, R.id.title_right_text));
        // The SPUtils flag isSetPassword decides where the tap goes: false shows a prompt whose
        // positive button opens password setup with inType "1".
        SPUtils.getInstance().put("isSetPassword", false);
        tap(wallet, R.id.title_right_text);
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("1", follow(NewSetTransPwdActivity.class).getIntent().getStringExtra("inType"));
        SPUtils.getInstance().put("isSetPassword", true);
        // With both the password and bank-binding flags true, the same tap goes straight to the
        // withdraw centre.
        SPUtils.getInstance().put("BINDBANK", true);
        tap(wallet, R.id.title_right_text);
        follow(WithDrawCenterActivity.class);
    }

    // ---- J52 withdraw ----

    @Test
    public void bonusWithdrawalNeedsTheRightPaymentPasswordAndStaysInReview() {
        loginAs("zhangsan");
        // Six withdraw channels, with the bank card first.
        RecyclerView channels = list(open(WithdrawalOptionActivity.class), R.id.recycler, 6);
        assertEquals("银行卡", text(row(channels, 0), R.id.tvItemName));
        tap(row(channels, 0));
        WithdrawMonryActivity withdraw = follow(WithdrawMonryActivity.class);
        until(() -> "中国工商银行".equals(text(withdraw, R.id.tvAccountName)));
        // The card number is masked to its first and last four digits and followed by the holder's
        // name.
        assertEquals("6222 **** **** 3445（张三）", text(withdraw, R.id.tvAccountNo));

        WalletRoutes.Balance before = WalletRoutes.balance(state(), 1001);
        type(withdraw, R.id.etAmount, "150");
        tap(withdraw, R.id.btNext);
        Dialog verify = dialogWith(R.id.tvFeeAmount);
        // For 150 the fee is 1.50 and 148.50 arrives, which is 1% taken off the amount.
        assertEquals("1.50", text(verify, R.id.tvFeeAmount));
        assertEquals("148.50", text(verify, R.id.tvActualAmount));
        tap(verify, R.id.confirm);
        payPassword("654321");
        untilToast("支付密码错误");
        // A wrong password leaves cash unchanged.
        assertEquals(before.cash, bal(1001, CASH), 0.001);

        // The retry reuses the amount still in the field and needs a fresh confirmation dialog.
        tap(withdraw, R.id.btNext);
        tap(dialogWith(R.id.tvFeeAmount), R.id.confirm);
        payPassword("123456");
        untilToast("提现申请已提交，请等待审核");
        WalletRoutes.Balance after = WalletRoutes.balance(state(), 1001);
        // An accepted request moves 150 from cash into frozenCash rather than removing it, so the
        // total stays the same while the request is in review.
        assertEquals(before.cash - 150, after.cash, 0.001);
        assertEquals(before.frozenCash + 150, after.frozenCash, 0.001);
        // after.cash is a snapshot from the state, so the screen has to catch up to it.
        until(() -> money(after.cash).equals(text(withdraw, R.id.tvBalance)));
    }

    @Test
    public void withdrawalBelowTheMinimumOrToAnUnboundWalletIsRefused() {
        loginAs("zhangsan");
        // The type extra 0 selects the bank channel; 50 is under the minimum given in the toast.
        WithdrawMonryActivity bank = open(WithdrawMonryActivity.class, new Intent().putExtra("type", 0));
        type(bank, R.id.etAmount, "50");
        tap(bank, R.id.btNext);
        untilToast("单笔提现 100 - 50000 元");
        // The type extra 5 selects a wallet channel this user has not bound, so 100, which is
        // within range, is refused for the missing binding instead.
        WithdrawMonryActivity okPay = open(WithdrawMonryActivity.class, new Intent().putExtra("type", 5));
        type(okPay, R.id.etAmount, "100");
        tap(okPay, R.id.btNext);
        untilToast("请先绑定OKPay");
    }

    @Test
    public void pointsWithdrawalToTheBoundPlatformAccountNeedsThePaymentPassword() {
        loginAs("zhangsan");
        WithDrawCenterActivity center = open(WithDrawCenterActivity.class);
        RecyclerView accounts = list(center, R.id.recycler, 1);
        // One bound platform account is listed.
        assertEquals("zs8888", text(row(accounts, 0), R.id.tv_acc));
        until(() -> text(center, R.id.tvBankCards).contains("中国工商银行"));
        double score = bal(1001, SCORE);
        // The first pass uses a wrong password and the second the right one; each pass opens a new
        // form dialog from the submit button.
        for (String pwd : new String[]{"000000", "123456"}) {
            tap(center, R.id.tvSubmit);
            Dialog form = dialogWith(R.id.etInputTransPwd);
            type(form, R.id.etInputMonry, "100");
            type(form, R.id.etInputTransPwd, pwd);
            tap(form, R.id.etInputSubmit);
            untilToast(pwd.equals("000000") ? "支付密码错误" : "提现申请已提交，请等待审核");
            // Points fall by 100 only on the second pass.
            assertEquals(pwd.equals("000000") ? score : score - 100, bal(1001, SCORE), 0.001);
        }
        // The shown balance must catch up to the points left after the accepted request.
        until(() -> money(score - 100).equals(text(center, R.id.tvScoreBalance)));
    }

    @Test
    public void bonusIsExchangedForPointsOrMovedToThePlatformWithThePassword() {
        loginAs("zhangsan");
        WalletRoutes.Balance before = WalletRoutes.balance(state(), 1001);
        TixianActivity exchange = open(TixianActivity.class);
        until(() -> money(before.cash).equals(text(exchange, R.id.tvBalance)));
        assertEquals("新葡京彩票（zs8888）", text(exchange, R.id.tvPlatform));
        type(exchange, R.id.etAmount, "12");
        tap(exchange, R.id.btToScore);
        // 12 of bonus buys 120 points, 10 points for each unit.
        untilToast("兑换成功，获得120积分");
        assertEquals(before.score + 120, bal(1001, SCORE), 0.001);

        type(exchange, R.id.etAmount, "20");
        tap(exchange, R.id.btToPlatform);
        // Moving to the platform asks for the payment password; the first, wrong attempt is
        // refused.
        payPassword("111111");
        untilToast("支付密码错误");
        tap(exchange, R.id.btToPlatform);
        payPassword("123456");
        untilToast("转入平台成功");
        // Cash falls by the 12 exchanged plus the 20 moved, 32 in all; the refused attempt takes
        // nothing.
        assertEquals(before.cash - 32, bal(1001, CASH), 0.001);
        until(() -> money(before.cash - 32).equals(text(exchange, R.id.tvBalance)));
    }

    // ---- J53 payment password and accounts ----

    @Test
    public void newUserSetsThePaymentPasswordAndBindsACardOnTheWayToWithdraw() {
        int id = freshUser();
        // A new user has no payment password, so choosing the bank channel leads to password setup
        // first.
        tap(row(list(open(WithdrawalOptionActivity.class), R.id.recycler, 6), 0));
        NewSetTransPwdActivity setPwd = follow(NewSetTransPwdActivity.class);
        type(setPwd, R.id.etSetName, "王小二");
        type(setPwd, R.id.etSetTransPwd, "1357");
        tap(setPwd, R.id.btSubmitRequest);
        // Four digits are refused at once, with no request, so the toast can be read without
        // waiting.
        assertEquals("请输入6位支付密码", toast());
        type(setPwd, R.id.etSetTransPwd, "135790");
        tap(setPwd, R.id.btSubmitRequest);
        untilToast("支付密码设置成功");
        // The flag is stored in the user's extra JSON in the state.
        assertTrue(state().userById(id).extra.get("isSetPassword").getAsBoolean());

        BindingTransCardActivity card = follow(BindingTransCardActivity.class);
        type(card, R.id.etRealName, "王小二");
        tap(card, R.id.tvBankName);
        // performItemClick with a null view still calls the list's click listener; index 5 is the
        // bank checked next.
        alert().getListView().performItemClick(null, 5, 5);
        assertEquals("招商银行", text(card, R.id.tvBankName));
        type(card, R.id.etCardNo, "6222020200112233445");
        tap(card, R.id.btSubmit);
        // This number is already bound in the state, so binding is refused.
        untilToast("该银行卡已绑定");
        // The remainder plus 100000000 gives a nine-digit suffix from 100000000 to 199999999 when
        // nanoTime is positive, for a new 17-digit number; for example a remainder of 12345678
        // gives 62258800112345678.
        String cardNo = "62258800" + (System.nanoTime() % 100000000L + 100000000L);
        type(card, R.id.etCardNo, cardNo);
        tap(card, R.id.btSubmit);
        untilToast("绑定成功");
        WithdrawMonryActivity withdraw = follow(WithdrawMonryActivity.class);
        until(() -> "招商银行".equals(text(withdraw, R.id.tvAccountName)));
        // The mask keeps the first and last four digits, as for the seeded card.
        assertEquals("6225 **** **** " + cardNo.substring(cardNo.length() - 4) + "（王小二）", text(withdraw, R.id.tvAccountNo));
    }

    @Test
    public void walletAddressesAreBoundOnlyWithThePaymentPassword() {
        loginAs("zhangsan");
        RecyclerView channels = list(open(WithdrawalOptionActivity.class), R.id.recycler, 6);
        // The fifth channel is a wallet address rather than a card.
        assertEquals("Go钱包", text(row(channels, 4), R.id.tvItemName));
        tap(row(channels, 4));
        CGPayBankActivity go = follow(CGPayBankActivity.class);
        assertEquals("绑定Go钱包", text(go, R.id.title_name));
        // The nanoTime suffix makes the address new, so the bind cannot clash with an earlier one.
        String address = "GO" + System.nanoTime();
        type(go, R.id.edInputAccount, address);
        tap(go, R.id.btSumbitBank);
        payPassword("123457");
        untilToast("支付密码错误");
        tap(go, R.id.btSumbitBank);
        payPassword("123456");
        untilToast("Go钱包绑定成功");
        WithdrawMonryActivity withdraw = follow(WithdrawMonryActivity.class);
        // Wallet channels show the full address, with no mask, followed by the holder's name.
        until(() -> (address + "（张三）").equals(text(withdraw, R.id.tvAccountNo)));

        // The second wallet type is opened directly and bound with the right password on the first
        // try.
        BGPayBankActivity gb = open(BGPayBankActivity.class);
        String gbAddress = "GB" + System.nanoTime();
        type(gb, R.id.edInputAccount, gbAddress);
        tap(gb, R.id.btSumbitBank);
        payPassword("123456");
        untilToast("购宝钱包绑定成功");
        WithdrawMonryActivity gbWithdraw = follow(WithdrawMonryActivity.class);
        assertEquals("购宝钱包提现", text(gbWithdraw, R.id.title_name));
        until(() -> (gbAddress + "（张三）").equals(text(gbWithdraw, R.id.tvAccountNo)));
    }

    @Test
    public void platformAccountIsBoundUnboundWithACardAndBoundAgain() {
        int id = freshUser();
        BindBankActivity bind = open(BindBankActivity.class);
        // Half a second for the platform list to load before the picker is opened.
        run(500);
        tap(bind, R.id.rl_show_bank);
        // the picker's bar (cancel, title, submit) sits above its wheel; submit takes the first platform
        NumberPicker wheel = firstOf(bind.findViewById(android.R.id.content), NumberPicker.class);
        // From the wheel, two parents up is the picker's root; its first child is the bar and that
        // bar's third child (index 2) is submit.
        tap(((ViewGroup) ((ViewGroup) wheel.getParent().getParent()).getChildAt(0)).getChildAt(2));
        assertEquals("新葡京彩票", text(bind, R.id.tv_bank));
        type(bind, R.id.ed_my_name, "赵六");
        type(bind, R.id.tv_bank_acc, "zs8888");
        tap(bind, R.id.tv_bind);
        // This account is already bound, so the bind is refused.
        untilToast("该平台账号已被其他用户绑定");
        String account = "zl" + System.nanoTime();
        type(bind, R.id.tv_bank_acc, account);
        tap(bind, R.id.tv_bind);
        // A successful bind closes the screen.
        until(bind::isFinishing);
        // The same JsonObject is checked again after the unbind and the rebind steps below.
        JsonObject mine = state().userById(id).extra;
        assertEquals(account, mine.get("platformAccountNo").getAsString());

        Intent unbindIntent = new Intent().putExtra("platformName", "新葡京彩票").putExtra("platformAccountNo", account)
                .putExtra("deBindingAccountCount", 0);
        tap(open(UnbindAccountActivity.class, unbindIntent), R.id.btUnbindSumbit);
        // With a count of 0 the screen refuses before any request, so the toast is read without
        // waiting.
        assertEquals("解绑卡不足，无法解绑.", toast());
        // Gives the user one unbind card in the state; the extra is raised to 1 to match.
        WalletRoutes.addUnbindCards(state(), id, 1);
        UnbindAccountActivity unbind = open(UnbindAccountActivity.class, unbindIntent.putExtra("deBindingAccountCount", 1));
        assertEquals(account, text(unbind, R.id.tvBindingNo));
        tap(unbind, R.id.btUnbindSumbit);
        until(unbind::isFinishing);
        assertEquals(0, mine.get("platformBindStatus").getAsInt());
        // Unbinding used up the one card.
        assertEquals(0, WalletRoutes.unbindCards(state(), id));

        BindingAccountActivity again = open(BindingAccountActivity.class);
        // After the unbind, the rebinding screen preselects that platform.
        until(() -> "新葡京彩票".equals(text(again, R.id.tvPlatform)));
        type(again, R.id.etAccountName, "赵六");
        type(again, R.id.etAccountNo, account + "b");
        tap(again, R.id.btBind);
        until(again::isFinishing);
        assertEquals(account + "b", mine.get("platformAccountNo").getAsString());
    }

    @Test
    public void paymentCodePictureIsUploadedAndThenShownOnTheBonusPage() throws Exception {
        freshUser();
        View bonus = fragment(open(MineAccountActivity.class), AccCaijinFragment.class);
        // 0.00 shows the new user's page has loaded; tv_set is visible while no payment code
        // exists.
        until(() -> "0.00".equals(text(bonus, R.id.money)));
        assertEquals(View.VISIBLE, v(bonus, R.id.tv_set).getVisibility());
        tap(bonus, R.id.rl_setting_account);
        SettingMoneyCodeActivity code = follow(SettingMoneyCodeActivity.class);
        tap(code, R.id.btSubmit);
        // Submitting with no picture is refused at once.
        assertEquals("请选择收款码图片", toast());
        ((RadioButton) code.findViewById(R.id.rbAlipay)).setChecked(true);
        // With storage permission granted, tapping the picture starts a picker activity instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(code, R.id.ivCode);
        File png = File.createTempFile("paycode", ".png");
        Files.write(png.toPath(), Png.solid(60, 60, 0x1E88E5));
        // A solid 60 by 60 PNG in a temp file is delivered as the result of the activity the tap
        // started.
        shadowOf(code).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        tap(code, R.id.btSubmit);
        until(code::isFinishing);

        MineAccountActivity again = open(MineAccountActivity.class);
        View shown = fragment(again, AccCaijinFragment.class);
        // tv_set is hidden once the uploaded code exists.
        until(() -> v(shown, R.id.tv_set).getVisibility() == View.GONE);
        tap(shown, R.id.rl_setting_account);
        run(300);
        assertNotNull(again.findViewById(R.id.qr_code));
        // With a code, the same tap shows the qr_code view in place and starts no other activity.
        assertNull(nextStarted());
    }

    // ---- J54 recharge (the payment service answers unpaid) ----

    @Test
    public void onlineRechargeStaysPendingUntilThePaymentServiceReportsItPaid() {
        loginAs("zhangsan");
        double cash = bal(1001, CASH);
        RechargeCentreActivity centre = open(RechargeCentreActivity.class);
        // Seven recharge methods, with online payment first.
        RecyclerView menu = list(centre, R.id.recycler, 7);
        assertEquals("在线支付", text(row(menu, 0), R.id.tvItemName));
        tap(row(menu, 0));
        run(300);
        View online = fragment(centre, SubOnlineRechargeFragment.class);
        RecyclerView amounts = list(online, R.id.recycler, 6);
        // Of the six preset amounts, index 2 is 200.
        assertEquals("200", text(row(amounts, 2), R.id.tvMoneyText));
        tap(row(amounts, 2));
        tap(online, R.id.btSumbitOrder);
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        Intent[] page = new Intent[1];
        until(() -> (page[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        // The last path segment of the opened URL is the order number, which must match the last
        // charge order in the state.
        String orderNo = page[0].getData().getLastPathSegment();
        assertEquals(WalletRoutes.lastChargeOrderNo(state(), 1001), orderNo);
        // Cash is unchanged while the order is unpaid.
        assertEquals(cash, bal(1001, CASH), 0.001);

        RecyclerView records = (RecyclerView) v(open(RechargeRecordActivity.class, new Intent().putExtra("recordType", 1)), R.id.recycler);
        // The recordType extra 1 lists recharges; the wait holds until the new order heads the
        // list.
        until(() -> records.getAdapter().getItemCount() > 1 && orderNo.equals(text(row(records, 0), R.id.order)));
        assertEquals("待支付", text(row(records, 0), R.id.status));
        // markPaid settles the order in the state and credits 200; a freshly opened records screen
        // then shows it as succeeded.
        assertTrue(WalletRoutes.markPaid(state(), orderNo));
        assertEquals(cash + 200, bal(1001, CASH), 0.001);
        RecyclerView paid = (RecyclerView) v(open(RechargeRecordActivity.class, new Intent().putExtra("recordType", 1)), R.id.recycler);
        until(() -> paid.getAdapter().getItemCount() > 1 && "成功".equals(text(row(paid, 0), R.id.status)));
    }

    @Test
    public void gbWalletRechargeTakesHundredsInFiftiesAndOpensAPendingOrder() {
        loginAs("zhangsan");
        CGWalletActivity wallet = open(CGWalletActivity.class, new Intent().putExtra("code", 5));
        assertEquals("购宝钱包", text(wallet, R.id.title_name));
        // 80 is below the minimum and 120 is not a multiple of 50; each refusal's toast is read
        // without waiting.
        String[][] refused = {{"80", "金额必须大于100"}, {"120", "金额必须是50的倍数"}};
        for (String[] r : refused) {
            type(wallet, R.id.edInputMonry, r[0]);
            tap(wallet, R.id.btSumbitOrder);
            assertEquals(r[1], toast());
        }
        // 150 passes both rules and opens the payment page.
        type(wallet, R.id.edInputMonry, "150");
        tap(wallet, R.id.btSumbitOrder);
        GBWalletActivity gb = follow(GBWalletActivity.class);
        assertEquals("150元", text(gb, R.id.tvAmount));
        until(() -> text(gb, R.id.tvPayHint).startsWith("请使用购宝钱包"));
        tap(gb, R.id.btOpenWallet);
        // Opening the wallet starts an intent whose last path segment is the order number.
        String orderNo = nextStarted().getData().getLastPathSegment();
        assertEquals(WalletRoutes.lastChargeOrderNo(state(), 1001), orderNo);
        double cash = bal(1001, CASH);
        assertTrue(WalletRoutes.markPaid(state(), orderNo));
        // Settling the order credits 150, the amount entered.
        assertEquals(cash + 150, bal(1001, CASH), 0.001);
    }

    @Test
    public void pointsRechargeWithPlatformCreditIsRefusedWhenTheCreditIsShort() {
        loginAs("zhangsan");
        RechargeIntegralActivity home = open(RechargeIntegralActivity.class);
        RecyclerView menu = list(home, R.id.recycler, 2);
        // Read straight after opening, with no wait, so the points balance must already be shown.
        assertEquals(money(bal(1001, SCORE)), text(home, R.id.tvScoreBalance));
        tap(row(menu, 0));
        OnlineRechargeActivity recharge = follow(OnlineRechargeActivity.class);
        RecyclerView accounts = list(recharge, R.id.rv_bank_list, 1);
        // One platform account and four point packages.
        RecyclerView packages = list(recharge, R.id.recharge_option, 4);
        tap(row(accounts, 0));
        tap(row(packages, 3));
        // Package 3 gives 5400 points; the confirmed request is refused for short platform credit,
        // and points stay as they were.
        assertEquals("5400", text(recharge, R.id.tv_get_num));
        double score = bal(1001, SCORE);
        tap(recharge, R.id.tv_commit);
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        until(() -> toast().startsWith("平台额度不足"));
        assertEquals(score, bal(1001, SCORE), 0.001);

        tap(row(packages, 1));
        // Package 1 gives 520 points; this request succeeds and closes the screen.
        assertEquals("520", text(recharge, R.id.tv_get_num));
        tap(recharge, R.id.tv_commit);
        tap(alert().getButton(AlertDialog.BUTTON_POSITIVE));
        until(recharge::isFinishing);
        assertEquals(score + 520, bal(1001, SCORE), 0.001);
    }

    // ---- J55 transfers ----

    @Test
    public void transfersBetweenCentreWalletAndGamePlatformsAreRecorded() {
        int id = freshUser();
        // Seeds 100 cash so the centre wallet starts at 100.00.
        WalletRoutes.move(state(), id, CASH, 100, "活动奖励");
        NewAmountTransferActivity transfer = open(NewAmountTransferActivity.class);
        // Four platforms on the quick tab; index 2 is the one used throughout.
        RecyclerView platforms = list(v(transfer, R.id.llQuick), R.id.recycler, 4);
        until(() -> "100.00".equals(text(transfer, R.id.tvCenterBalance)));
        assertEquals("开元棋牌", text(row(platforms, 2), R.id.name));
        // 1000 is more than the centre wallet holds, so it is refused; 25 is then moved in.
        moveQuick(platforms, 0, "1000");
        untilToast("余额不足");
        moveQuick(platforms, 0, "25");
        untilToast("转换成功");
        // 75 + 25 = 100, so the transfer moves money without creating any.
        until(() -> "75.00".equals(text(transfer, R.id.tvCenterBalance)) && "25.00".equals(text(row(platforms, 2), R.id.monrySum)));
        // 30 out is more than the platform's 25, so it is refused.
        moveQuick(platforms, 1, "30");
        untilToast("开元棋牌余额不足");

        // the other tab: from any platform to any other, picked in the scroll picker (中心钱包 first)
        tap(transfer, R.id.tvTabMutual);
        View tab = fragment(transfer, MyAmountTransferFragment.class);
        // The mutual tab lists five balances with the centre wallet first, so the same platform
        // sits at index 3.
        RecyclerView balances = list(tab, R.id.recycler, 5);
        until(() -> "25.00".equals(text(row(balances, 3), R.id.monrySum)));
        pick(tab, R.id.llRollOutPlatform, 3);
        pick(tab, R.id.llRollInPlatform, 0);
        assertEquals("开元棋牌", text(tab, R.id.tvRollOutPlatform));
        assertEquals("中心钱包", text(tab, R.id.tvRollInPlatform));
        type(tab, R.id.etInputMonry, "10");
        tap(tab, R.id.btSubmitRequest);
        tap(dialogWith(R.id.tvTransferMonry), R.id.confirm);
        untilToast("转换成功");
        // Moving 10 back gives 75 + 10 = 85 cash and leaves 15 on the platform.
        assertEquals(85, bal(id, CASH), 0.001);
        until(() -> "15.00".equals(text(row(balances, 3), R.id.monrySum)));

        tap(transfer, R.id.title_right_text);
        // Two records, newest first: the 10 moved back, then the 25 moved in.
        RecyclerView records = list(follow(NewTransferRecordActivity.class), R.id.recycler, 2);
        assertEquals("开元棋牌", text(row(records, 0), R.id.tvRollOutTerrace));
        assertEquals("中心钱包", text(row(records, 0), R.id.tvRollInTerrace));
        assertEquals("10.00", text(row(records, 0), R.id.tvTransferMonry));
        assertEquals("25.00", text(row(records, 1), R.id.tvTransferMonry));
    }

    @Test
    public void unscrolledTransferPickerConfirmsTheCentreWalletShownFirst() {
        int id = freshUser();
        WalletRoutes.move(state(), id, CASH, 100, "活动奖励");
        NewAmountTransferActivity transfer = open(NewAmountTransferActivity.class);
        tap(transfer, R.id.tvTabMutual);
        View tab = fragment(transfer, MyAmountTransferFragment.class);
        until(() -> "100.00".equals(text(row(list(tab, R.id.recycler, 5), 0), R.id.monrySum)));
        // Opening the picker and submitting without scrolling confirms the first entry.
        tap(tab, R.id.llRollOutPlatform);
        tap(tab, R.id.tvSubmit);
        assertEquals("中心钱包", text(tab, R.id.tvRollOutPlatform));
        pick(tab, R.id.llRollInPlatform, 3);
        type(tab, R.id.etInputMonry, "10");
        tap(tab, R.id.btSubmitRequest);
        tap(dialogWith(R.id.tvTransferMonry), R.id.confirm);
        untilToast("转换成功");
        // 10 moved out of 100 leaves 90.
        assertEquals(90, bal(id, CASH), 0.001);
    }

    /** Quick tab, 开元棋牌: direction 0 in from the centre wallet, 1 out to it. */
    private static void moveQuick(RecyclerView platforms, int direction, String amount) {
        // Tapping the platform row opens a direction list, whose item index is the direction.
        tap(row(platforms, 2));
        alert().getListView().performItemClick(null, direction, direction);
        Dialog dialog = dialogWith(R.id.etInputMonry);
        type(dialog, R.id.etInputMonry, amount);
        tap(dialog, R.id.confirm);
    }

    /** Opens one side's picker and taps that platform in the selected slot. */
    private static void pick(View tab, int side, int index) {
        tap(tab, side);
        RecyclerView picker = (RecyclerView) v(tab, R.id.scroll_picker_view);
        ScrollPickerAdapter<?> adapter = (ScrollPickerAdapter<?>) picker.getAdapter();
        // Picker rows are shifted by getSelectedItemOffset, so adding index reaches that
        // platform's row, which selectedItemClicked then confirms.
        adapter.selectedItemClicked(row(picker, adapter.getSelectedItemOffset() + index));
    }

    // ---- J56 savings ----

    @Test
    public void savingsTransferInAndOutShowInTheFundDetails() {
        int id = freshUser();
        WalletRoutes.move(state(), id, CASH, 100, "活动奖励");
        YuEBaoActivity savings = open(YuEBaoActivity.class);
        // The rate shows as 3.65% and the new user's savings start at 0.00.
        until(() -> "3.65%".equals(text(savings, R.id.tvYueBao4)));
        assertEquals("0.00", text(savings, R.id.tvYueBao1));
        tap(savings, R.id.tvYueBaoZR);
        YuEBaoTransferActivity in = follow(YuEBaoTransferActivity.class);
        // Transfer in offers the 100 cash; moving 40 leaves 60.
        until(() -> "100.00".equals(text(in, R.id.tvAvailable)));
        type(in, R.id.etAmount, "40");
        tap(in, R.id.btSubmit);
        until(in::isFinishing);
        assertEquals(40, bal(id, DEPOSIT), 0.001);
        assertEquals(60, bal(id, CASH), 0.001);

        tap(savings, R.id.tvYueBaoZC);
        YuEBaoTransferActivity out = follow(YuEBaoTransferActivity.class);
        // Transfer out offers the 40 saved; 50 is refused and 15 is accepted, leaving 25.
        until(() -> "40.00".equals(text(out, R.id.tvAvailable)));
        type(out, R.id.etAmount, "50");
        tap(out, R.id.btSubmit);
        untilToast("余额不足");
        type(out, R.id.etAmount, "15");
        tap(out, R.id.btSubmit);
        until(out::isFinishing);
        assertEquals(25, bal(id, DEPOSIT), 0.001);

        tap(savings, R.id.title_right_text);
        View all = fragment(follow(YuEBaoFundingDetailsActivity.class), YuEBaoFundingDetailsListFragment.class);
        // Two detail rows, newest first: -15.00 out, then +40.00 in.
        RecyclerView details = list(all, R.id.recycler, 2);
        assertEquals("转出", text(row(details, 0), R.id.tvContent1));
        assertEquals("-15.00", text(row(details, 0), R.id.tvContent2));
        assertEquals("+40.00", text(row(details, 1), R.id.tvContent2));
    }
}
