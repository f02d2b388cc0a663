package com.app.lhcs.app.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Listens for connectivity changes (registered in code per screen) and tells its observers when
 * the connection is lost or back. Repeated broadcasts of the same state are reported once.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private final List<NetStateChangeObserver> mObservers = new ArrayList<>();
    private final Set<Context> mRegistered = Collections.newSetFromMap(new IdentityHashMap<>());
    private NetworkType mLastType;

    /**
     * Registers receiver (a new one when null) for connectivity changes with context and returns
     * it; a context it is already registered with is left alone.
     */
    public static NetStateChangeReceiver register(Context context, NetStateChangeReceiver receiver) {
        if (receiver == null) {
            receiver = new NetStateChangeReceiver();
        }
        if (context == null) {
            return receiver;
        }
        synchronized (receiver.mRegistered) {
            if (receiver.mRegistered.contains(context)) {
                return receiver;
            }
            receiver.mRegistered.add(context);
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
        return receiver;
    }

    /** Stops receiver's registration with context (as made by {@link #register}). */
    public static void unregister(Context context, NetStateChangeReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        synchronized (receiver.mRegistered) {
            if (!receiver.mRegistered.remove(context)) {
                return;
            }
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not registered any more
        }
    }

    public static void registerObs(NetStateChangeReceiver receiver, NetStateChangeObserver observer) {
        if (receiver == null || observer == null) {
            return;
        }
        synchronized (receiver.mObservers) {
            if (!receiver.mObservers.contains(observer)) {
                receiver.mObservers.add(observer);
            }
        }
    }

    public static void unregisterObs(NetStateChangeReceiver receiver, NetStateChangeObserver observer) {
        if (receiver == null || observer == null) {
            return;
        }
        synchronized (receiver.mObservers) {
            receiver.mObservers.remove(observer);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = NetworkUtil.getNetworkType(context);
        boolean connected = type != NetworkType.NETWORK_NO;
        boolean wasConnected = mLastType != null && mLastType != NetworkType.NETWORK_NO;
        if (mLastType != null && connected == wasConnected) {
            // same state (e.g. the sticky broadcast replayed for another screen)
            mLastType = type;
            return;
        }
        mLastType = type;
        List<NetStateChangeObserver> observers;
        synchronized (mObservers) {
            observers = new ArrayList<>(mObservers);
        }
        for (NetStateChangeObserver observer : observers) {
            if (connected) {
                observer.onNetConnected(type);
            } else {
                observer.onNetDisconnected();
            }
        }
    }
}
