package com.app.lhcs.app.utils.network;

import android.content.Context;

import com.app.lhcs.app.utils.Utils;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * Checks on the kind of connection.
 */
public final class NetWorkState {

    private NetWorkState() {
    }

    /** Whether the active connection is a connected Wi-Fi. */
    public static boolean isWifiState(Context context) {
        Utils.getApp(); // keeps Blankj on the running Application
        return NetworkUtils.isWifiConnected();
    }
}
