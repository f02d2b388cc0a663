package com.app.lhcs.app.utils.network;

/**
 * Kind of the active connection (the names of Blankj's NetworkUtils.NetworkType).
 */
public enum NetworkType {
    NETWORK_ETHERNET,
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
