package com.app.lhcs.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, all in one file ({@link #SP_NAME}) of the running Application.
 * Usable from the start of the Application on (ApiConstants reads it while loading).
 */
public final class SPUtils {

    /** Name of the SharedPreferences file that holds every key of the app. */
    public static final String SP_NAME = "lhcs_sp";

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** The value, or "" when absent. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    /** The value, or -1 when absent. */
    public int getInt(String key) {
        return sp().getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    /** The value, or -1 when absent. */
    public long getLong(String key) {
        return sp().getLong(key, -1);
    }

    /** The value, or false when absent. */
    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
