package com.app.lhcs.app.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Size and clearing of the app's caches (internal and external cache directories).
 */
public final class DataCleanManager {

    private DataCleanManager() {
    }

    /** Total size of the caches, e.g. "1.25MB" ("0.00B" when empty). */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        return ConvertUtils.byte2FitMemorySize(Math.max(size, 0), 2);
    }

    /** Deletes everything in the caches. */
    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }
}
