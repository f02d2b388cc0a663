package com.app.lhcs.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.Toast;

import com.app.lhcs.BuildConfig;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseApplication;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.mvp.model.bean.GCUrlBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.MaHuYuLeActivity;
import com.app.lhcs.mvp.ui.activity.MyActivityCenterActivity;
import com.app.lhcs.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.app.lhcs.mvp.ui.activity.WebActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 通用工具：Toast、尺寸换算、版本号、彩种、广告/购彩跳转等
 */
public final class Utils {

    /** Game code of the lottery bet hall. */
    private static final String GAME_CODE_LOTTERY = "CAIPIAO";
    private static final String TITLE_BET_HALL = "购彩大厅";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static volatile Application sSyncedApp;
    private static volatile Method sCurrentApplication;

    private Utils() {
    }

    /**
     * The running Application. It is taken from the framework first (it is known there before
     * BaseApplication.onCreate sets its instance), so it can be used while constants load during
     * start-up. Blankj's utilities are kept pointed at the same Application.
     */
    public static Application getApp() {
        Application app = currentApplication();
        if (app == null) {
            app = BaseApplication.getInstance();
        }
        if (app == null) {
            // Blankj finds it itself or throws
            return com.blankj.utilcode.util.Utils.getApp();
        }
        if (app != sSyncedApp) {
            synchronized (Utils.class) {
                if (app != sSyncedApp) {
                    com.blankj.utilcode.util.Utils.init(app);
                    sSyncedApp = app;
                }
            }
        }
        return app;
    }

    private static Application currentApplication() {
        try {
            Method method = sCurrentApplication;
            if (method == null) {
                method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                sCurrentApplication = method;
            }
            return (Application) method.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Short toast; an empty message shows nothing. Safe to call from any thread.
     */
    public static void myShowToast(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context ctx = context != null ? context : getApp();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /** dp to px with the system density, for code that has no Context at hand. */
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int getPixelByDp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** {width, height} of the screen in px. */
    public static int[] getScreenWidthAndHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** A countdown part as two digits, e.g. 5 -> "05"; larger values keep all digits ("125"). */
    public static String getDownTime(long time) {
        if (time < 0) {
            time = 0;
        }
        return time < 10 ? "0" + time : String.valueOf(time);
    }

    /** Hour of day (0-23) on the device clock. */
    public static int getDateHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Display name of a lottery type (AppConstants.PLATFORM_*): "1" 香港, "2" 澳门, "3" 台湾,
     * "4" 新加坡; anything else gives "".
     */
    public static String getLotteryTypeName(String lotteryType) {
        if (lotteryType == null) {
            return "";
        }
        switch (lotteryType.trim()) {
            case "1":
                return "香港";
            case "2":
                return "澳门";
            case "3":
                return "台湾";
            case "4":
                return "新加坡";
            default:
                return "";
        }
    }

    /**
     * The bet hall's lottery id for a lottery type (AppConstants.PLATFORM_*), sent as "lotteryId"
     * with gameCode CAIPIAO to app/game/open/url.
     */
    public static String getLotteryid(int lotteryType) {
        switch (lotteryType) {
            case AppConstants.PLATFORM_HK:
                return "xglhc";
            case AppConstants.PLATFORM_AO_MEN:
                return "amlhc";
            case AppConstants.PLATFORM_TAI_WAN:
                return "twlhc";
            case AppConstants.PLATFORM_XIN_JIA_PO:
                return "xjplhc";
            default:
                return String.valueOf(lotteryType);
        }
    }

    /**
     * versionCode of the installed app (the manifest's, 2 for 1.0.1). Part of some preference
     * keys (AppConstants.SIAN_LU_SELECT_VALUE...), so it also works with a null Context during
     * start-up.
     */
    public static int getLocalVersion(Context ctx) {
        PackageInfo info = getPackageInfo(ctx);
        return info != null ? info.versionCode : BuildConfig.VERSION_CODE;
    }

    /** versionName of the installed app, e.g. "1.0.1". */
    public static String getLocalVersionName(Context ctx) {
        PackageInfo info = getPackageInfo(ctx);
        return info != null && info.versionName != null ? info.versionName : BuildConfig.VERSION_NAME;
    }

    private static PackageInfo getPackageInfo(Context ctx) {
        try {
            Context context = ctx != null ? ctx : getApp();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        return ShareFileUtils.isAppInstall(context, WECHAT_PACKAGE);
    }

    /**
     * Compresses to at most 100 KB of JPEG (for sharing screenshots).
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        byte[] bytes = ImageUtils.compressByQuality(image, 100L * 1024);
        Bitmap bitmap = ImageUtils.bytes2Bitmap(bytes);
        return bitmap != null ? bitmap : image;
    }

    /**
     * Keeps only Chinese characters, letters and digits of a nickname; tells the user when
     * something was dropped.
     */
    public static String stringFilter(Context context, String str) {
        if (str == null) {
            return "";
        }
        String filtered = str.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
        if (!filtered.equals(str) && context != null) {
            myShowToast(context, "昵称只能包含中文、字母和数字");
        }
        return filtered;
    }

    /**
     * Whether game pages go to the system browser instead of the app's web screen: the case when
     * the device's WebView is known and too old (below Chrome 60) for the H5 hall.
     */
    public static boolean isPhoneCode() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        try {
            PackageInfo webView = WebView.getCurrentWebViewPackage();
            if (webView == null || TextUtils.isEmpty(webView.versionName)) {
                return false;
            }
            String major = webView.versionName.split("\\.")[0];
            return Integer.parseInt(major.trim()) < 60;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Click on an advert (banner etc.):
     * isToBet "1" opens the advert's game (gameCode) in the bet hall, or the game lobby when it
     * names no game; both need a login. "2" opens the activity centre. Otherwise the url opens
     * in the web screen under the advert's name.
     */
    public static void getLoadIntentUrl(Context context, String isToBet, String gameCode, String name, String url) {
        if (context == null) {
            return;
        }
        if ("1".equals(isToBet)) {
            String token = SPUtils.getInstance().getString(AppConstants.TOKEN);
            if (TextUtils.isEmpty(token)) {
                goLogin(context);
                return;
            }
            if (TextUtils.isEmpty(gameCode)) {
                startActivity(context, new Intent(context, MaHuYuLeActivity.class));
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("token", token);
                map.put("gameCode", gameCode);
                map.put("lotteryId", getLotteryid(AppConstants.lotteryType));
                requestH5Url2(context, map, ApiConstants.APP_DOMAIN + "app/game/open/url");
            }
        } else if ("2".equals(isToBet)) {
            startActivity(context, new Intent(context, MyActivityCenterActivity.class));
        } else if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", name);
            startActivity(context, intent);
        }
    }

    /**
     * Opens a game's page (url from app/game/open/url) in the bet hall screen, or in the system
     * browser when {@link #isPhoneCode()} says so.
     */
    public static void getIntentPurchaseOf(Context context, MuHuYuLeBean.GameVOListBean bean, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String gameCode = bean != null ? bean.getCode() : null;
        String title = bean != null && !TextUtils.isEmpty(bean.getName()) ? bean.getName() : TITLE_BET_HALL;
        openGameUrl(context, url, title, gameCode);
    }

    /**
     * POSTs the form to url (app/game/open/url: token, gameCode, lotteryId) and opens the game
     * page it answers with.
     */
    public static void requestH5Url2(Context context, Map<String, String> params, String url) {
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            DialogUtils.showDialogForLoading(activity);
        }
        Object code = params != null ? params.get("gameCode") : null;
        final String gameCode = code != null ? code.toString() : GAME_CODE_LOTTERY;
        EasyHttp.post(url)
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (activity != null) {
                            DialogUtils.cancelDialogForLoading();
                        }
                        myShowToast(context, "获取购彩大厅地址失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (activity != null) {
                            DialogUtils.cancelDialogForLoading();
                        }
                        try {
                            GCUrlBean bean = GsonUtil.GsonToBean(s, GCUrlBean.class);
                            if (bean != null && bean.isSuccess() && !TextUtils.isEmpty(bean.getData())) {
                                openGameUrl(context, bean.getData(), TITLE_BET_HALL, gameCode);
                            } else {
                                myShowToast(context, "获取购彩大厅地址失败");
                            }
                        } catch (Exception e) {
                            myShowToast(context, "获取购彩大厅地址失败");
                        }
                    }
                });
    }

    private static void openGameUrl(Context context, String url, String title, String gameCode) {
        Intent intent;
        if (isPhoneCode()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = new Intent(context, PurchaseOfColourWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("gameCode", gameCode);
        }
        startActivity(context, intent);
    }

    private static void goLogin(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new LoginDialog().showDialog((Activity) context);
        } else {
            startActivity(context, new Intent(context, LoginActivity.class));
        }
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // e.g. no browser for ACTION_VIEW
            e.printStackTrace();
        }
    }
}
