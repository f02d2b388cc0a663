// Stand-in for Umeng analytics (com.umeng.analytics), a host service: page timing is not recorded.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
