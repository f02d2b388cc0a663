package com.app.lhcs.app.utils;

import android.view.View;

/**
 * Click listener that ignores clicks coming within a second of the last handled one.
 */
public abstract class NoRepeatClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (mLastClickTime != 0 && now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onNoRepeatClick(v);
    }

    protected abstract void onNoRepeatClick(View v);
}
