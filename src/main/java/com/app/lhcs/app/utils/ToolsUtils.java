package com.app.lhcs.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.mvp.ui.activity.LoginActivity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small helpers shared by the guessing, tool and wallet screens: the login gate, error messages,
 * amounts without trailing zeros, random picks and the ball colours of the numbers 01-49.
 */
public final class ToolsUtils {

    /** The bet kinds of the guessing game; BetRecordBean.noteType n is entry n - 1. */
    public static final List<String> noteTypeList = Collections.unmodifiableList(Arrays.asList(
            "特码号码", "特码大小", "特码单双", "特码波色", "特码生肖",
            "特码头数", "特码尾数", "特特码单双", "家禽野兽", "尾大小"));

    /** The red, blue and green waves (波色) of the numbers 1-49. */
    private static final int[] RED_BALLS = {1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46};
    private static final int[] BLUE_BALLS = {3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48};

    private ToolsUtils() {
    }

    /** True when a token is stored, i.e. the user is logged in. */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
    }

    /** Tells why (msg, e.g. "请先登录再参与") and opens the login screen. */
    public static void goLogin(String msg, Activity activity) {
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Shows a failure message of a request. The backend answers "请先登录" (and the like) when the
     * token is missing or no longer known; the stale token is then dropped and the login screen
     * opened.
     */
    public static void showerro(String message, Activity activity) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (activity != null && message.contains("登录")) {
            SPUtils.getInstance().remove("token");
            goLogin(message, activity);
            return;
        }
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            showError(message);
        }
    }

    /** Shows a message without a screen at hand. */
    public static void showError(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An amount without trailing zeros: "100.00" -> "100", "12.50" -> "12.5", "3.0" -> "3". Text
     * that is no number comes back as it is; null or blank gives "0".
     */
    public static String replace(String amount) {
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(amount.trim())) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim()).stripTrailingZeros();
            if (value.signum() == 0) {
                return "0";
            }
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** num different values drawn at random from arr (empty slots are skipped), or null if arr has fewer. */
    public static Integer[] getRandomArray(int num, Integer[] arr) {
        if (arr == null) {
            return null;
        }
        int count = 0;
        for (Integer i : arr) {
            if (i != null) {
                count++;
            }
        }
        Integer[] values = new Integer[count];
        int k = 0;
        for (Integer i : arr) {
            if (i != null) {
                values[k++] = i;
            }
        }
        return OpenLotterutils.getRandomArray(num, values);
    }

    /** "01" to "49". */
    public static List<String> getAllNumberStringList() {
        return OpenLotterutils.getAllNumberStringList();
    }

    /**
     * The ball picture of a number ("7" or "07") by its wave colour: red, blue or green (green also
     * for text that is no number from 1 to 49).
     */
    public static int getBigBarBgId(String number) {
        int n;
        try {
            n = Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return R.drawable.ic_ball_green;
        }
        for (int red : RED_BALLS) {
            if (red == n) {
                return R.drawable.ic_ball_red;
            }
        }
        for (int blue : BLUE_BALLS) {
            if (blue == n) {
                return R.drawable.ic_ball_blue;
            }
        }
        return R.drawable.ic_ball_green;
    }
}
