package com.app.lhcs.app.utils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * JSON to beans, for replies read by hand (EasyHttp strings).
 */
public final class GsonUtil {

    private GsonUtil() {
    }

    /** Parses json into a cls; null for empty input, JsonSyntaxException for malformed input. */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return GsonUtils.fromJson(gsonString, cls);
    }
}
