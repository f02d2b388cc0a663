package com.app.lhcs.mvp.ui.activity;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Holds the once-a-day check of the daily tools (zodiac cards, shake, lovers' numbers, wheel,
 * secret calculation), which keep the time of their last result.
 */
public class ToolChestsActivity {

    /**
     * True when time (milliseconds) falls on today's calendar date on this device. An absent
     * stored time (SPUtils gives -1) or 0 is never today.
     */
    public static boolean isToday(long time) {
        return TimeUtils.isToday(time);
    }
}
