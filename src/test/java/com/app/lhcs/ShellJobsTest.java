/*
 * Robolectric tests that drive the app's shell screens against an in-process backend whose State
 * the tests edit directly. They cover the update dialog, the maintenance screen, notice pop-ups
 * and lists, push registration and notification taps, and the floating advert window with its
 * overlay-permission prompt. Each test opens a screen through the AppTestBase helpers (open,
 * until, run, click, loginAs, nextStarted, startedOf), then reads the result from shown dialogs,
 * RecyclerView adapters, started intents or SPUtils. SPUtils values, AppConstants and MainActivity
 * statics, the DialogQueueUtils singleton and backend arrays outlive a single test, so
 * withAndroidVersion and resetPopUps restore or clear them around the screen under test.
 */
package com.app.lhcs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.dialog.DialogQueueUtils;
import com.app.lhcs.app.view.window.WindowShowService;
import com.app.lhcs.app.view.window.WindowUtil;
import com.app.lhcs.mvp.ui.activity.AboutUsActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.MaHuYuLeActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.MaintainActivity;
import com.app.lhcs.mvp.ui.activity.MessageListActivity;
import com.app.lhcs.mvp.ui.activity.NoticeListActivity;
import com.app.lhcs.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Queue;

import backend.State;
import backend.User;
import backend.routes.StartRoutes;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 maintenance and update, J4 notices, J5 push, J6 floating window. */
public class ShellJobsTest extends AppTestBase {

    // ---- J3 ----

    @Test
    public void newerVersionOnTheStandInShowsTheUpdateDialog() {
        // Version code 3 with force 0 is served for the Android entry, and the seeded fields come
        // back afterwards even when an assertion inside fails.
        withAndroidVersion(3, "1.0.2", 0, () -> {
            open(MainActivity.class);
            Dialog update = updateDialog();
            assertEquals("1.0.2", text(update, R.id.tvVersionName));
            // The two notes set by withAndroidVersion are shown numbered, each ending in a
            // newline, in the dialog_title view.
            assertEquals("1、修复闪退\n2、新增图库\n", text(update, R.id.dialog_title));
            // Showing the dialog stores the served version code under "version".
            assertEquals(3, SPUtils.getInstance().getInt("version"));
            // With force 0, cancel dismisses the dialog.
            update.findViewById(R.id.dialog_cancel).performClick();
            assertFalse(update.isShowing());
        });
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndAForeignPackageIsNotInstalled() {
        // force 1 makes cancel show the forceTip toast and leave the dialog open.
        withAndroidVersion(4, "2.0.0", 1, () -> {
            open(MainActivity.class);
            Dialog update = updateDialog();
            update.findViewById(R.id.dialog_cancel).performClick();
            until(() -> "请更新到最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertTrue(update.isShowing());

            // a device has /sdcard/Download; the app makes only its own folder in it
            new File(AppConstants.downloadPath).getParentFile().mkdirs();
            // The expected package name is "amtk_" plus the version code, here amtk_4.apk; the
            // test checks that it is not left behind.
            File apk = new File(AppConstants.downloadPath, "amtk_4.apk");
            // Confirming starts a download that fails here, which ends in the network-failure
            // toast.
            update.findViewById(R.id.dialog_confirm).performClick();
            until(() -> "获取下载安装文件失败，请检查网络".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            // Every started intent is drained, and none may be ACTION_VIEW, the action that would
            // launch the installer.
            for (Intent i; (i = nextStarted()) != null; ) {
                assertFalse("installer started: " + i, Intent.ACTION_VIEW.equals(i.getAction()));
            }
            assertTrue(new File(AppConstants.downloadPath).isDirectory());
            assertFalse("the refused package is deleted", apk.exists());
        });
    }

    @Test
    public void maintenanceScreenShowsTheConfigMainHandsOver() {
        // isUnderMaintain is 1, and the title, content and times below are what the screen must
        // show.
        String config = "{\"isUnderMaintain\":1,\"maintainTitle\":\"系统升级\",\"maintainContent\":\"预计两小时\","
                + "\"startTime\":\"02:00\",\"endTime\":\"04:00\"}";
        MaintainActivity maintain = open(MaintainActivity.class, new Intent().putExtra("config", config));
        assertEquals("系统升级", text(maintain, R.id.tv_maintain_title));
        assertEquals("预计两小时", text(maintain, R.id.tv_maintain_content));
        // The time line puts a label before startTime and endTime joined by " - ".
        assertEquals("维护时间：02:00 - 04:00", text(maintain, R.id.tv_maintain_time));
        click(maintain, R.id.tv_maintain_exit);
        assertTrue(maintain.isFinishing());
    }

    // ---- J4 ----

    @Test
    public void mainShowsTheAccountReminderAndTheDailyNoticesUntilHiddenForToday() throws Exception {
        // resetPopUps clears MainActivity's process-wide "already shown" flag and the dialog
        // queue, so this open behaves like a fresh start.
        loginAs("lisi");
        resetPopUps();
        MainActivity main = open(MainActivity.class);
        // The account-change reminder comes before the notices.
        until(() -> shown(main, R.id.tv_notice_title, "入款账户变更提醒") != null);
        // one after another: for every lottery type, for type 2, for logged-in users; not type 1's
        String[] titles = {"欢迎使用", "澳门开奖时间", "会员公告"};
        // The first two notices (i 0 and 1) are closed with their confirm button; the third uses
        // tvIsShowSetting, which hides notices for the rest of the day.
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            until(() -> shown(main, R.id.tv_notice_title, title) != null);
            shown(main, R.id.tv_notice_title, title)
                    .findViewById(i < 2 ? R.id.tv_notice_confirm : R.id.tvIsShowSetting).performClick();
        }
        run(300);
        // After 300 ms no notice bound to lottery type 1 has appeared.
        assertNull(shown(main, R.id.tv_notice_title, "香港开奖时间"));
        // Hiding for today stores the current date as yyyy-MM-dd under notice_show_status.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, SPUtils.getInstance().getString("notice_show_status"));

        // On a second "fresh" start the stored date suppresses both the notices and the reminder;
        // 1500 ms gives them time to appear if they were going to.
        resetPopUps();
        MainActivity again = open(MainActivity.class);
        run(1500);
        assertNull(shown(again, R.id.tv_notice_title, "欢迎使用"));
        assertNull(shown(again, R.id.tv_notice_title, "入款账户变更提醒"));
    }

    @Test
    public void noticeListShowsTheUsersNoticesNewestFirstPagesAndMarksThemRead() {
        State st = backend().state();
        // A new user keeps notices added by other tests out of the list.
        User u = freshUser(st);
        for (int i = 1; i <= 12; i++) {
            StartRoutes.addUserNotice(st, u.id, "系统消息", "通知" + i);
        }
        // The issued token is what the list request authenticates with.
        SPUtils.getInstance().put("token", st.issueToken(u));
        NoticeListActivity list = open(NoticeListActivity.class, new Intent().putExtra("from", "message"));
        assertEquals("站内消息", text(list, R.id.title_name));
        RecyclerView rv = list.findViewById(R.id.recycler);
        // The first page holds 10 of the 12 notices, newest first, so position 0 is the twelfth
        // one added.
        until(() -> count(rv) == 10);
        assertEquals("通知12", itemText(rv, 0, R.id.content));
        assertEquals("系统消息", itemText(rv, 0, R.id.name));

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        until(() -> count(rv) > 10);
        // Positions 0–9 hold notices 12 to 3, so notice 2 sits at 10 and notice 1 at 11.
        assertEquals("通知1", itemText(rv, 11, R.id.content));
        // and the notices to everyone, the seeded one last (oldest)
        assertEquals("欢迎加入六合彩资讯，完善资料可获得积分奖励。", itemText(rv, count(rv) - 1, R.id.content));
        // Opening the list resets the backend's unread noticeCount for this user to 0.
        assertEquals(0, u.extra.get("noticeCount").getAsInt());
    }

    @Test
    public void messageListShowsTheUsersMessagesAndThePlatformNoticesOfTheLotteryType() {
        loginAs("zhangsan");
        // lotteryType selects which platform notices the second tab requests.
        AppConstants.lotteryType = 2;
        // nanoTime makes the content unique, so position 0 can only match the message added here.
        String content = "消息" + System.nanoTime();
        StartRoutes.addUserNotice(backend().state(), 1001, "王五", content);
        MessageListActivity screen = open(MessageListActivity.class);
        // Fragment 0 is the message page and fragment 1 the notice page.
        View[] pages = {screen.getSupportFragmentManager().getFragments().get(0).getView(),
                screen.getSupportFragmentManager().getFragments().get(1).getView()};
        RecyclerView messages = pages[0].findViewById(R.id.recycler);
        until(() -> count(messages) > 0);
        assertEquals(content, itemText(messages, 0, R.id.content));

        RecyclerView notices = pages[1].findViewById(R.id.recycler);
        // The three notices seeded for type 2 load even before their tab is shown.
        until(() -> count(notices) == 3);
        // A notice published while the page is hidden shows once its tab is checked.
        JsonObject later = new JsonObject();
        later.addProperty("id", 6);
        later.addProperty("title", "已下线的公告");
        // The notice is added straight to the backend array after that first load, so only a
        // reload can show it.
        backend().state().array("platformNotices").add(later);
        // Checking the rb_find tab makes the notice page visible and reloads it, bringing the
        // count to 4.
        click(screen, R.id.rb_find);
        run(300);
        assertTrue(screen.getSupportFragmentManager().getFragments().get(1).isVisible());
        until(() -> count(notices) == 4);
        assertEquals("系统升级公告", itemText(notices, 0, R.id.title));
        assertEquals("未结束", itemText(notices, 0, R.id.status));
        assertEquals("澳门六合彩直播通知", itemText(notices, 1, R.id.title));
        assertEquals("新用户注册送积分", itemText(notices, 2, R.id.title));
        assertEquals("未开始", itemText(notices, 2, R.id.status));
        assertEquals("已下线的公告", itemText(notices, 3, R.id.title));
    }

    // ---- J5 ----

    @Test
    public void pushKeepsTheRegistrationIdAndATappedNotificationOpensMainWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        run(100);
        // After 100 ms the JPush registration ID has been copied into AppConstants.regId.
        assertEquals(JPushInterface.getRegistrationID(app), AppConstants.regId);

        // The broadcast is limited to the app's package and carries the payload under JPush's
        // extra key.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"notice\",\"id\":7}");
        app.sendBroadcast(opened);
        run(100);
        // The receiver starts MainActivity with the payload unchanged and FLAG_ACTIVITY_CLEAR_TOP
        // set, checked by bitmask.
        Intent main = startedOf(MainActivity.class);
        assertNotNull(main);
        assertEquals("{\"type\":\"notice\",\"id\":7}", main.getStringExtra("cn.jpush.android.EXTRA"));
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    // ---- J6 ----

    @Test
    public void floatingWindowShowsTheAdvertAndATapOpensTheGameHallOrLogin() {
        // Overlays are allowed, any window left by an earlier test is removed, and switchBool
        // turns the window on.
        ShadowSettings.setCanDrawOverlays(true);
        WindowUtil.getInstance().dismissWindow();
        WindowUtil.switchBool = true;
        // Opening AboutUsActivity starts WindowShowService; the service is then built from that
        // same intent.
        open(AboutUsActivity.class);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WindowShowService.class.getName(), start.getComponent().getClassName());

        ServiceController<WindowShowService> service = Robolectric.buildService(WindowShowService.class, start).create();
        service.startCommand(0, 1);
        until(() -> floatingView() != null);
        // Starting the service fetches the advert and stores its target page and image under adUrl
        // and imgPath.
        assertEquals(backend().state().host() + "/h5/game", SPUtils.getInstance().getString("adUrl"));
        assertEquals(backend().state().fileUrl("float-advert.png"), SPUtils.getInstance().getString("imgPath"));

        // A tap while signed out opens LoginActivity.
        floatingView().performClick();
        assertNotNull(startedOf(LoginActivity.class));
        loginAs("zhangsan");
        floatingView().performClick();
        // After sign-in, a tap within a second of the previous one is ignored.
        assertNull("a tap within a second is dropped", startedOf(MaHuYuLeActivity.class));
        // sleep, not run, is needed because the tap gap is measured by wall clock, which the
        // Robolectric scheduler does not advance.
        sleep(1100); // the window drops taps by wall-clock time
        floatingView().performClick();
        assertNotNull(startedOf(MaHuYuLeActivity.class));

        // Opening the game web page stops the service, and destroying it removes the floating
        // view.
        open(PurchaseOfColourWebActivity.class, new Intent().putExtra("url", backend().state().host() + "/h5/game"));
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(WindowShowService.class.getName(), stop.getComponent().getClassName());
        service.destroy();
        assertNull(floatingView());
    }

    @Test
    public void withoutTheOverlayPermissionMainAsksForItAndOpensTheSystemPage() {
        // With overlays denied, starting the service while MainActivity is open shows an
        // AlertDialog titled as checked below.
        ShadowSettings.setCanDrawOverlays(false);
        open(MainActivity.class);
        Robolectric.buildService(WindowShowService.class).create().startCommand(0, 1);
        run(200);
        AlertDialog ask = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && "悬浮窗权限".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                ask = (AlertDialog) d;
            }
        }
        assertNotNull(ask);
        startedOf(MainActivity.class);
        // The positive button opens the system overlay-permission page for this package, given as
        // a "package:" data URI.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.app.lhcs", settings.getDataString());
    }

    // ---- helpers ----

    private static String text(Dialog d, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView rv) {
        // Counts the adapter's data list, not laid-out children, so it includes items that are not
        // bound yet.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static String itemText(RecyclerView rv, int position, int id) {
        // A 480×20000 exact layout binds enough rows that positions such as 11 have a view holder;
        // without it findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 20000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Matches a dialog from any screen.
     */
    private static Dialog shown(int id, String text) {
        return shown(null, id, text);
    }

    /** The showing dialog (of that screen, if given) with view id (showing text, if given), or null. */
    private static Dialog shown(Activity screen, int id, String text) {
        // Returns the first match in shown order; a null text accepts any content of the view.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.findViewById(id);
            if (d.isShowing() && v != null && (screen == null || screenOf(d) == screen)
                    && (text == null || text.equals(((TextView) v).getText().toString()))) {
                return d;
            }
        }
        return null;
    }

    private static Activity screenOf(Dialog d) {
        Context c = d.getContext();
        // Dialog contexts may wrap the activity, for example in a theme wrapper, so base contexts
        // are unwrapped until an Activity is reached.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }

    /** The update dialog, after the "not on Wi-Fi" question when the network isn't Wi-Fi. */
    private static Dialog updateDialog() {
        String notWifi = "当前非WIFI状态是否继续更新";
        // Waits for either the non-Wi-Fi question or the update dialog; the question's commit
        // button moves on to the update dialog.
        until(() -> shown(R.id.dialog_message_content, notWifi) != null || shown(R.id.tvVersionName, null) != null);
        if (shown(R.id.dialog_message_content, notWifi) != null) {
            shown(R.id.dialog_message_content, notWifi).findViewById(R.id.dialog_commit_tv).performClick();
        }
        return shown(R.id.tvVersionName, null);
    }

    /** Runs body with the stand-in's Android version changed, then puts the seeded one back. */
    private static void withAndroidVersion(int code, String name, int force, Runnable body) {
        JsonObject v = null;
        // Picks the last version entry whose osType is "1" and copies it deeply before any edit.
        for (com.google.gson.JsonElement e : backend().state().array("versions")) {
            if ("1".equals(e.getAsJsonObject().get("osType").getAsString())) {
                v = e.getAsJsonObject();
            }
        }
        JsonObject seeded = v.deepCopy();
        JsonArray notes = new JsonArray();
        notes.add("修复闪退");
        notes.add("新增图库");
        v.addProperty("versionCode", code);
        v.addProperty("versionName", name);
        v.addProperty("force", force);
        v.addProperty("forceTip", "请更新到最新版本");
        v.add("updateInfo", notes);
        try {
            body.run();
        } finally {
            // Only keys in the seeded copy are written back; a key that the copy lacks stays as
            // set here.
            for (String k : seeded.keySet()) {
                v.add(k, seeded.get(k));
            }
        }
    }

    /** MainActivity keeps "pop-ups shown" in statics for the process; a fresh start has none. */
    private static void resetPopUps() throws Exception {
        // showStatus is static, hence the null receiver; the queue singleton's current dialog is
        // cleared and its pending dialogs emptied as well.
        Field shown = MainActivity.class.getDeclaredField("showStatus");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
        DialogQueueUtils queue = DialogQueueUtils.getInstance();
        Field current = DialogQueueUtils.class.getDeclaredField("mCurrentDialog");
        current.setAccessible(true);
        current.set(queue, null);
        Field queued = DialogQueueUtils.class.getDeclaredField("mDialogQueue");
        queued.setAccessible(true);
        ((Queue<?>) queued.get(queue)).clear();
    }

    private static User freshUser(State st) {
        User u = new User();
        // The username is "n" followed by nanoTime in base 36, unique within the run.
        u.username = "n" + Long.toString(System.nanoTime(), 36);
        u.password = "pass123";
        u.mobile = "";
        u.nickname = u.username;
        return st.addUser(u);
    }

    private static View floatingView() {
        // Scans the views the shadow window manager holds and treats the one containing
        // aw_iv_image as the floating window, or null if none does.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.findViewById(R.id.aw_iv_image) != null) {
                return v;
            }
        }
        return null;
    }
}
