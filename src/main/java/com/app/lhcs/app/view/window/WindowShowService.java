package com.app.lhcs.app.view.window;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Keeps WindowUtil's floating advert window while the app is in front: ApplicationLifecycle starts
 * it for every screen except the game and web pages, and stops it when those come to the front or
 * the app goes to the background. Each start asks for the window again (it is added only once);
 * without the overlay permission it broadcasts "window_broad_cast", on which MainActivity asks the
 * user to grant it.
 */
public class WindowShowService extends Service {

    public static final String ACTION_NO_PERMISSION = "window_broad_cast";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WindowUtil.getInstance().showPermissionWindow(this, new WindowUtil.OnPermissionListener() {
            @Override
            public void showPermissionDialog() {
                sendBroadcast(new Intent(ACTION_NO_PERMISSION).setPackage(getPackageName()));
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        WindowUtil.getInstance().dismissWindow();
        super.onDestroy();
    }
}
