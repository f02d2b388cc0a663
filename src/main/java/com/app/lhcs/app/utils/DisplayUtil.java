package com.app.lhcs.app.utils;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Size conversion without a Context (system density).
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dip2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
