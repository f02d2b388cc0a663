package com.app.lhcs.app.utils.network;

/**
 * Told by {@link NetStateChangeReceiver} when the connection goes away or comes back.
 */
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
