package com.app.lhcs.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and counter texts.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** An amount in yuan with two decimals, e.g. 12.5 -> "¥12.50"; null gives "¥0.00". */
    public static String getRMB(Double amount) {
        double value = amount == null || amount.isNaN() || amount.isInfinite() ? 0d : amount;
        return "¥" + BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A click count raised by one, e.g. "99" -> "100", empty -> "1". A count the server already
     * shortened (e.g. "1.2万") is left as it is.
     */
    public static String setClickNum(String clickNum) {
        if (TextUtils.isEmpty(clickNum) || TextUtils.isEmpty(clickNum.trim())) {
            return "1";
        }
        try {
            return String.valueOf(Long.parseLong(clickNum.trim()) + 1);
        } catch (NumberFormatException e) {
            return clickNum;
        }
    }
}
