package com.app.lhcs.app.utils;

import android.app.Application;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app's preferences, all in one file ({@link #SP_NAME}), on Blankj's SPUtils.
 * Usable from the start of the Application on (ApiConstants reads it while loading).
 */
public final class SPUtils {

    /** Name of the SharedPreferences file that holds every key of the app. */
    public static final String SP_NAME = "lhcs_sp";

    private static volatile SPUtils sInstance;

    private final Application mApp;
    private final com.blankj.utilcode.util.SPUtils mSp;

    private SPUtils(Application app, com.blankj.utilcode.util.SPUtils sp) {
        mApp = app;
        mSp = sp;
    }

    public static SPUtils getInstance() {
        Application app = Utils.getApp();
        SPUtils instance = sInstance;
        if (instance == null || instance.mApp != app) {
            synchronized (SPUtils.class) {
                instance = sInstance;
                if (instance == null || instance.mApp != app) {
                    if (instance != null) {
                        // A new Application in the same process (a test host starts one per
                        // test): Blankj keeps its instance bound to the old one, so drop it.
                        forgetBlankjInstance();
                    }
                    instance = new SPUtils(app, com.blankj.utilcode.util.SPUtils.getInstance(SP_NAME));
                    sInstance = instance;
                }
            }
        }
        return instance;
    }

    private static void forgetBlankjInstance() {
        try {
            Field field = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).remove(SP_NAME);
        } catch (Exception ignored) {
        }
    }

    public void put(String key, String value) {
        mSp.put(key, value);
    }

    public void put(String key, int value) {
        mSp.put(key, value);
    }

    public void put(String key, long value) {
        mSp.put(key, value);
    }

    public void put(String key, boolean value) {
        mSp.put(key, value);
    }

    /** The value, or "" when absent. */
    public String getString(String key) {
        return mSp.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return mSp.getString(key, defaultValue);
    }

    /** The value, or -1 when absent. */
    public int getInt(String key) {
        return mSp.getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return mSp.getInt(key, defaultValue);
    }

    /** The value, or -1 when absent. */
    public long getLong(String key) {
        return mSp.getLong(key);
    }

    /** The value, or false when absent. */
    public boolean getBoolean(String key) {
        return mSp.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        mSp.remove(key);
    }
}
