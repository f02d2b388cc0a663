/*
 * Drives the account screens end to end under Robolectric and checks both what each screen shows
 * and what lands in the backend State, which the tests read and seed directly. Each test opens an
 * activity, types into and taps its views, and follows the Intent it started into the next screen
 * with open(..., startedOf(...)). Replies that arrive later are waited for with until or
 * untilToast. SMS codes are read back from State by mobile and key, so a test can enter either the
 * real code or one it knows is wrong. Tests that change an account build a new one with freshUser,
 * leaving the seeded users as they were.
 */
package com.app.lhcs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.PictureVerifyDialog;
import com.app.lhcs.mvp.ui.activity.AboutUsActivity;
import com.app.lhcs.mvp.ui.activity.AccountRegistActivity;
import com.app.lhcs.mvp.ui.activity.ContactCustomerServiceActivity;
import com.app.lhcs.mvp.ui.activity.CustomerServiceActivity;
import com.app.lhcs.mvp.ui.activity.FeedbackActivity;
import com.app.lhcs.mvp.ui.activity.ForgetActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.RegistActivity;
import com.app.lhcs.mvp.ui.activity.SettingActivity;
import com.app.lhcs.mvp.ui.activity.SettingBindPhoneActivity;
import com.app.lhcs.mvp.ui.activity.SettingNameActivity;
import com.app.lhcs.mvp.ui.activity.SettingUpadtePhoneActivity;
import com.app.lhcs.mvp.ui.activity.SettingUpdaptePassActivity;
import com.app.lhcs.mvp.ui.activity.UserRegistActivity;
import com.app.lhcs.mvp.ui.activity.WxBindActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.State;
import backend.User;
import backend.routes.AccountRoutes;
import cn.jpush.android.api.JPushInterface;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8 register, J9 forgot password, J10 settings, J11 WeChat bind/unbind, J12 about, feedback, customer service. */
public class AccountJobsTest extends AppTestBase {

    // ---- J8 ----

    @Test
    public void accountRegistrationStoresTheUserAfterThePictureCheck() {
        UserRegistActivity entry = open(UserRegistActivity.class);
        tap(entry, R.id.tv_user_regist_account);
        // startedOf returns the Intent that the tap started, and open launches the next screen
        // with that same Intent.
        AccountRegistActivity form = open(AccountRegistActivity.class, startedOf(AccountRegistActivity.class));
        String name = fresh("r");
        String mobile = freshMobile();
        type(form, R.id.etRegistUserName, name);
        type(form, R.id.regist_ed_pass, "pass1234");
        type(form, R.id.regist_next_pass, "pass1234");
        type(form, R.id.regist_ed_phone, mobile);
        // The first tap checks the account step and switches the form to its second step, titled
        // 设置信息. The second tap, after the nickname is typed, submits.
        tap(form, R.id.regist);
        assertEquals("设置信息", text(form, R.id.title));
        type(form, R.id.regist_name, "新人" + name.substring(1, 5));
        tap(form, R.id.regist);

        // Submitting raises the picture check rather than calling the server straight away.
        PictureVerifyDialog check = (PictureVerifyDialog) ShadowDialog.getLatestDialog();
        int target = check.getTargetProgress();
        // Aims far from the target: a target above 60 gets 0, and any other target gets 100. For
        // example, a target of 30 is answered with 100, which is 70 away.
        assertFalse(check.verify(target > 60 ? 0 : 100));
        assertTrue("a miss keeps the check up and sends nothing", check.isShowing());
        assertNull(backend().state().userByUsername(name));
        assertTrue(check.verify(check.getTargetProgress()));

        // The form finishes only after the backend has stored the user, so the lookups below see
        // the new account.
        until(form::isFinishing);
        User u = backend().state().userByUsername(name);
        assertEquals(mobile, u.mobile);
        assertEquals("新人" + name.substring(1, 5), u.nickname);
        // The push registration id of the device is sent with the registration and stored on the
        // user.
        assertEquals(JPushInterface.getRegistrationID(form), u.jpushId);
        // The token saved on the device must resolve to this same user on the backend.
        assertEquals(u, backend().state().userByToken(SPUtils.getInstance().getString("token")));
        assertNotNull(startedOf(MainActivity.class));
    }

    @Test
    public void phoneRegistrationNeedsAFreeNumberAndItsSmsCode() {
        State st = backend().state();
        UserRegistActivity entry = open(UserRegistActivity.class);
        tap(entry, R.id.tv_user_regist_phone);
        RegistActivity form = open(RegistActivity.class, startedOf(RegistActivity.class));
        // The toast expected below shows that this number is already taken in the seeded State.
        type(form, R.id.et_regist_phone, "13800000001");
        tap(form, R.id.tv_regist_get_code);
        untilToast("该手机号已注册");

        String mobile = freshMobile();
        type(form, R.id.et_regist_phone, mobile);
        tap(form, R.id.tv_regist_get_code);
        // The code exists only after the backend has handled the request, so the test waits for it
        // before reading it.
        until(() -> st.smsCode(mobile, "1") != null);
        // wrong never returns the real code, so this step must be refused.
        type(form, R.id.et_regist_code, wrong(st.smsCode(mobile, "1")));
        tap(form, R.id.bt_regist_next);
        untilToast("验证码错误或已过期");
        // After a wrong code the form stays on the code step.
        assertFalse(form.findViewById(R.id.ll_regist_account).isShown());

        type(form, R.id.et_regist_code, st.smsCode(mobile, "1"));
        tap(form, R.id.bt_regist_next);
        until(() -> form.findViewById(R.id.ll_regist_account).isShown());
        assertEquals("手机号：" + mobile, text(form, R.id.tv_regist_phone));
        String name = fresh("p");
        type(form, R.id.et_regist_username, name);
        type(form, R.id.et_regist_pass, "pass1234");
        type(form, R.id.et_regist_repass, "pass1234");
        tap(form, R.id.bt_regist_commit);
        until(form::isFinishing);
        assertEquals(name, st.userByMobile(mobile).username);
        // The registered number is also kept on the device under "phone".
        assertEquals(mobile, SPUtils.getInstance().getString("phone"));
    }

    // ---- J9 ----

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeOfARegisteredNumber() {
        State st = backend().state();
        User u = freshUser(freshMobile());
        ForgetActivity forget = open(ForgetActivity.class);
        // A fresh number belongs to no user, so it is refused before any code is sent.
        type(forget, R.id.et_forget_phone, freshMobile());
        tap(forget, R.id.tv_forget_get_code);
        untilToast("该手机号未注册");

        type(forget, R.id.et_forget_phone, u.mobile);
        tap(forget, R.id.tv_forget_get_code);
        until(() -> st.smsCode(u.mobile, "3") != null);
        type(forget, R.id.et_forget_code, st.smsCode(u.mobile, "3"));
        tap(forget, R.id.bt_forget_next);
        until(() -> forget.findViewById(R.id.ll_forget_pass).isShown());
        type(forget, R.id.et_forget_pass, "newpass9");
        type(forget, R.id.et_forget_repass, "newpass9");
        tap(forget, R.id.bt_forget_commit);
        until(forget::isFinishing);
        // u is the same object the backend holds, so the new password is visible on it directly.
        assertEquals("newpass9", u.password);
    }

    // ---- J10 ----

    @Test
    public void settingsFromTheMineTabRenameWithTheLastCardThenRefuse() {
        User u = freshUser(freshMobile());
        // Exactly one rename card, so the first rename succeeds and the second is refused.
        u.extra.addProperty("changeNicknameCount", 1);
        SPUtils.getInstance().put("token", backend().state().issueToken(u));
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rb_mine);
        // Waits for the Mine tab to load the profile and write the nickname into SPUtils before
        // the settings row is used.
        until(() -> u.nickname.equals(SPUtils.getInstance().getString("user_name")));
        // The fourth fragment that MainActivity's manager holds is taken to be the one behind
        // rb_mine.
        tap(main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.setting));
        SettingActivity settings = open(SettingActivity.class, startedOf(SettingActivity.class));
        assertEquals(u.nickname, text(settings, R.id.tv_name));
        assertEquals("1", text(settings, R.id.tv_gmk_count));
        assertEquals(u.mobile, text(settings, R.id.tv_phone));

        tap(settings, R.id.rl_name);
        SettingNameActivity rename = open(SettingNameActivity.class, startedOf(SettingNameActivity.class));
        String newName = "新名" + u.id;
        type(rename, R.id.username, newName);
        tap(rename, R.id.commit);
        until(rename::isFinishing);
        assertEquals(newName, u.nickname);
        // A successful rename uses up the card.
        assertEquals(0, u.extra.get("changeNicknameCount").getAsInt());
        // The settings screen shows the new name and count once the rename screen has closed.
        assertEquals(newName, text(settings, R.id.tv_name));
        assertEquals("0", text(settings, R.id.tv_gmk_count));

        tap(settings, R.id.rl_name);
        SettingNameActivity again = open(SettingNameActivity.class, startedOf(SettingNameActivity.class));
        type(again, R.id.username, "再改" + u.id);
        tap(again, R.id.commit);
        // The refusal comes without a server round trip, so the toast is read right after the tap
        // without waiting.
        assertEquals("改名卡不足，请先购买改名卡", ShadowToast.getTextOfLatestToast());
        assertNotNull("the offer of more cards", ShadowDialog.getLatestDialog().findViewById(R.id.tvBuyVip10));
        // Lets any pending work run so that a rename sent late would show up on u.nickname.
        run(300);
        assertEquals(newName, u.nickname);
    }

    @Test
    public void phoneChangeTakesTheCodeOfTheOldNumberThenOfTheNewOne() {
        State st = backend().state();
        User u = freshUser(freshMobile());
        String oldMobile = u.mobile;
        SPUtils.getInstance().put("token", st.issueToken(u));
        SPUtils.getInstance().put("phone", oldMobile);
        SettingUpadtePhoneActivity change = open(SettingUpadtePhoneActivity.class);
        assertEquals(oldMobile, text(change, R.id.old_phone));
        tap(change, R.id.get_code);
        until(() -> st.smsCode(oldMobile, "4") != null);
        type(change, R.id.ed_old_code, st.smsCode(oldMobile, "4"));
        tap(change, R.id.next);
        // Only the old number's code unlocks the step for the new number.
        until(() -> change.findViewById(R.id.ll_new).isShown());

        String mobile = freshMobile();
        type(change, R.id.new_phone, mobile);
        tap(change, R.id.get_new_code);
        until(() -> st.smsCode(mobile, "5") != null);
        type(change, R.id.ed_new_code, st.smsCode(mobile, "5"));
        tap(change, R.id.commit);
        until(change::isFinishing);
        assertEquals(mobile, u.mobile);
        assertEquals(mobile, SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void passwordChangeNeedsTheOldOneAndEndsTheSession() {
        User u = freshUser(freshMobile());
        String token = backend().state().issueToken(u);
        SPUtils.getInstance().put("token", token);
        SettingUpdaptePassActivity change = open(SettingUpdaptePassActivity.class);
        type(change, R.id.old_pass, "not-it");
        type(change, R.id.new_pass, "brandnew7");
        type(change, R.id.next_new_pass, "brandnew7");
        tap(change, R.id.commit);
        untilToast("旧密码错误");

        // "pass123" is the password freshUser gives every account.
        type(change, R.id.old_pass, "pass123");
        tap(change, R.id.commit);
        until(() -> "brandnew7".equals(u.password));
        // A password change clears the local token, and the backend stops accepting the old one as
        // well.
        until(() -> "".equals(SPUtils.getInstance().getString("token")));
        assertNull(backend().state().userByToken(token));
        assertNotNull(startedOf(LoginActivity.class));
    }

    @Test
    public void anAccountWithoutPhoneBindsOneInSettingsThenLogsOut() {
        State st = backend().state();
        // An empty mobile makes the settings screen offer binding a number instead of changing it.
        User u = freshUser("");
        SPUtils.getInstance().put("token", st.issueToken(u));
        // Opened directly, with only the name extra that the Mine tab would pass.
        SettingActivity settings = open(SettingActivity.class, new Intent().putExtra("user_name", u.nickname));
        assertEquals("绑定手机号", text(settings, R.id.bindOrUpdate));
        tap(settings, R.id.rl_phone);
        SettingBindPhoneActivity bind = open(SettingBindPhoneActivity.class, startedOf(SettingBindPhoneActivity.class));
        assertTrue("can be skipped", bind.findViewById(R.id.title_right_text).isShown());
        String mobile = freshMobile();
        type(bind, R.id.et_bind_phone, mobile);
        tap(bind, R.id.tv_bind_get_code);
        until(() -> st.smsCode(mobile, "5") != null);
        type(bind, R.id.et_bind_code, st.smsCode(mobile, "5"));
        tap(bind, R.id.bt_bind_commit);
        until(bind::isFinishing);
        assertEquals(mobile, u.mobile);
        assertEquals(mobile, SPUtils.getInstance().getString("phone"));

        tap(settings, R.id.quit);
        // The quit button opens a confirmation dialog, and its own quit button performs the
        // logout.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.quit));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("phone"));
        assertNotNull(startedOf(MainActivity.class));
    }

    // ---- J11 ----

    @Test
    public void wechatUnbindsOnlyWhenTheAccountKeepsAnotherLoginAndBindingStopsWithoutTheApp() {
        User u = freshUser("");
        // With no password, no mobile and only a WeChat openid, WeChat is the account's only way
        // to log in.
        u.password = "";
        u.extra.addProperty("wechatOpenid", fresh("o"));
        SPUtils.getInstance().put("token", backend().state().issueToken(u));
        WxBindActivity screen = open(WxBindActivity.class, new Intent().putExtra("wxName", "微信" + u.id).putExtra("head", ""));
        assertEquals("微信昵称：微信" + u.id, text(screen, R.id.wx_bindname));
        tap(screen, R.id.bt_bind);
        // The unbind is refused and the openid stays until the account gains a mobile.
        untilToast("请先绑定手机号再解除微信绑定");
        assertTrue(u.extra.has("wechatOpenid"));
        u.mobile = freshMobile();
        tap(screen, R.id.bt_bind);
        until(screen::isFinishing);
        assertFalse(u.extra.has("wechatOpenid"));

        // Without extras the screen offers binding. Robolectric has no WeChat app installed, so
        // binding stops at the toast.
        WxBindActivity bind = open(WxBindActivity.class);
        assertEquals("授权绑定微信号", text(bind, R.id.bt_bind));
        tap(bind, R.id.bt_bind);
        assertEquals("你的手机未安装微信", ShadowToast.getTextOfLatestToast());
    }

    // ---- J12 ----

    @Test
    public void aboutUsShowsTheStandInsTextsAndCopiesAContact() {
        loginAs("zhangsan");
        AboutUsActivity about = open(AboutUsActivity.class);
        until(() -> text(about, R.id.tv_about_qq).equals("客服QQ：800012345"));
        until(() -> text(about, R.id.tv_about_latest).equals("最新版本 V1.0.1"));
        // Only the shape of the text is checked, because the number of days depends on when the
        // test runs.
        assertTrue(text(about, R.id.tv_about_together).matches("您已陪伴我们\\d+天"));
        assertTrue(text(about, R.id.tv_about_content).startsWith("六合彩资讯是一款"));
        tap(about, R.id.tv_about_qq);
        ClipboardManager cm = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the contact number, without the label shown on screen.
        assertEquals("800012345", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void feedbackIsStoredForTheUserAndTooShortIsRefused() {
        loginAs("lisi");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        type(feedback, R.id.et_feedback_content, "太短");
        tap(feedback, R.id.bt_feedback_commit);
        assertEquals("反馈内容至少5个字", ShadowToast.getTextOfLatestToast());

        // The nanoTime suffix makes the content unique, so the last stored entry can only be this
        // test's.
        String content = "开奖直播有点卡顿 " + System.nanoTime();
        type(feedback, R.id.et_feedback_content, content);
        type(feedback, R.id.et_feedback_contact, "qq 12345");
        tap(feedback, R.id.bt_feedback_commit);
        until(feedback::isFinishing);
        List<JsonObject> all = AccountRoutes.feedback(backend().state());
        JsonObject last = all.get(all.size() - 1);
        assertEquals(content, last.get("content").getAsString());
        assertEquals(1002, last.get("userId").getAsInt());
        assertEquals("qq 12345", last.get("contact").getAsString());
    }

    @Test
    public void customerServiceListsTheCallersChannelsAndOpensTheOnlinePage() {
        ContactCustomerServiceActivity guest = open(ContactCustomerServiceActivity.class);
        RecyclerView list = guest.findViewById(R.id.rv_customer_service);
        // A guest sees three channels and a logged-in member four, with the member-only channel in
        // the fourth row.
        until(() -> list.getAdapter().getItemCount() == 3);
        until(() -> text(guest, R.id.tv_service_work_time).equals("服务时间：每日 09:00-24:00"));

        loginAs("zhangsan");
        ContactCustomerServiceActivity member = open(ContactCustomerServiceActivity.class);
        RecyclerView rows = member.findViewById(R.id.rv_customer_service);
        until(() -> rows.getAdapter().getItemCount() == 4);
        tap(row(rows, 0).findViewById(R.id.rlService));
        Intent page = startedOf(CustomerServiceActivity.class);
        // The first row opens the in-app page at the URL that the backend serves for its file.
        assertEquals(backend().state().fileUrl("kefu.html"), page.getStringExtra("url"));
        assertEquals("会员专属客服", ((TextView) row(rows, 3).findViewById(R.id.tvName)).getText().toString());

        CustomerServiceActivity web = open(CustomerServiceActivity.class, page);
        assertEquals("在线客服", text(web, R.id.title_name));
        assertEquals(page.getStringExtra("url"),
                shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_customer_service)).getLastLoadedUrl());
    }

    // ---- helpers ----

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /**
     * A user's tap. ButterKnife drops a tap until the main looper has run after the previous one
     * (a static flag; a test that ends right after a tap leaves it down for the rest of the run).
     */
    private static void tap(View v) {
        // Lowers the static flag before each tap so that no tap is dropped, then runs the main
        // looper so the click's posted work completes.
        enableClicks();
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int position) {
        // An unattached RecyclerView binds no rows until it is measured and laid out. A 480×4000
        // box holds every row these lists have, so the view holder exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String wrong(String code) {
        // Returns 222222 when the real code is 111111 and 111111 otherwise, so the result never
        // matches the real code.
        return "111111".equals(code) ? "222222" : "111111";
    }

    private static String fresh(String prefix) {
        // The prefix followed by nanoTime in base 36 gives a name that no earlier call in the run
        // has used.
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    private static String freshMobile() {
        String m;
        do {
            // "17" followed by nine digits of the microsecond clock. For example, 123456789012 µs
            // gives 456789012 and so 17456789012; the loop retries while any user already has that
            // number.
            m = "17" + String.format("%09d", (System.nanoTime() / 1000) % 1_000_000_000L);
        } while (backend().state().userByMobile(m) != null);
        return m;
    }

    /** A new account of the stand-in (password "pass123"), so tests that change one leave the seeded users alone. */
    private static User freshUser(String mobile) {
        User u = new User();
        u.username = fresh("u");
        u.password = "pass123";
        u.mobile = mobile;
        // Takes the four characters after the "u" prefix to build a short nickname that differs
        // between accounts.
        u.nickname = "旧名" + u.username.substring(1, 5);
        return backend().state().addUser(u);
    }
}
