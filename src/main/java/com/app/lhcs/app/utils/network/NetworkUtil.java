package com.app.lhcs.app.utils.network;

import android.content.Context;

import com.app.lhcs.app.utils.Utils;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * State of the device's connection (needs ACCESS_NETWORK_STATE).
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** Whether there is a connected network. */
    public static boolean isNetworkConnected(Context context) {
        Utils.getApp(); // keeps Blankj on the running Application
        return NetworkUtils.isConnected();
    }

    /** The kind of the active connection, NETWORK_NO when there is none. */
    public static NetworkType getNetworkType(Context context) {
        Utils.getApp();
        return NetworkType.valueOf(NetworkUtils.getNetworkType().name());
    }
}
