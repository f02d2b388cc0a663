package com.app.lhcs.app.utils;

import android.text.TextUtils;

import java.util.Date;

/**
 * Date formats used by the lists and year pickers.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** The year of date, e.g. "2021". */
    public static String getTime_yyyy(Date date) {
        return com.blankj.utilcode.util.TimeUtils.date2String(date, "yyyy");
    }

    /**
     * "yyyy-MM-dd" of a server time: milliseconds since the epoch, or a text such as
     * "2021-05-06 12:30:00"; other text is returned as it is.
     */
    public static String getTimeYmd(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String value = time.trim();
        if (value.matches("\\d{10,}")) {
            long millis = Long.parseLong(value);
            if (value.length() == 10) {
                millis *= 1000; // seconds
            }
            return com.blankj.utilcode.util.TimeUtils.millis2String(millis, "yyyy-MM-dd");
        }
        if (value.matches("\\d{4}[-/.]\\d{1,2}[-/.]\\d{1,2}.*")) {
            String[] parts = value.substring(0, Math.min(value.length(), 10)).split("[-/.\\s]");
            if (parts.length >= 3) {
                return String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            }
        }
        return value;
    }
}
