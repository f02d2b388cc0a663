package com.app.lhcs.app.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player (detail pages, draw replays): JiaoZi's standard player that plays over
 * any network without the "not on Wi-Fi" question (the draw replays are short).
 */
public class CustomJzvdStd extends JzvdStd {

    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showWifiDialog() {
        WIFI_TIP_DIALOG_SHOWED = true;
        startVideo();
    }
}
