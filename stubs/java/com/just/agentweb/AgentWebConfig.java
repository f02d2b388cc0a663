// Stand-in for AgentWeb 4.x (com.just.agentweb): app-wide WebView housekeeping.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Deletes the WebView disk caches in the app's cache folder. */
    public static void clearDiskCache(Context context) {
        File cache = context.getCacheDir();
        if (cache == null) {
            return;
        }
        for (String name : new String[]{"WebView", "org.chromium.android_webview", "webviewCache", "webviewCacheChromium"}) {
            delete(new File(cache, name));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists()) {
            file.delete();
        }
    }
}
