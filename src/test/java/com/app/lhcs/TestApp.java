package com.app.lhcs;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseApplication;
import com.app.lhcs.app.utils.SPUtils;

import backend.Backend;

/**
 * The app's own Application, pointed at the backend stand-in: one server per test run (the app reads
 * its API and chat addresses once, when ApiConstants loads), written into the app's line setting
 * before the Application starts.
 */
public class TestApp extends BaseApplication {
    public static Backend backend;

    @Override
    public void onCreate() {
        if (backend == null) {
            backend = Backend.start();
        }
        SPUtils.getInstance().put(AppConstants.SIAN_LU_SELECT_VALUE, backend.apiUrl());
        SPUtils.getInstance().put(AppConstants.LTS_SELECT_VALUE, backend.socketUrl());
        super.onCreate();
    }
}
