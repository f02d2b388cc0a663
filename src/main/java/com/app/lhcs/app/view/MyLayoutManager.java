package com.app.lhcs.app.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat room's vertical list manager. Messages are added to the adapter's data from a handler
 * and notified one by one, so a layout pass can meet a data set that changed under it; the
 * "Inconsistency detected" IndexOutOfBoundsException of such a pass is logged and the pass
 * dropped (the next notify lays the list out again) instead of closing the app. Predictive item
 * animations are off for the same reason.
 */
public class MyLayoutManager extends LinearLayoutManager {

    public MyLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("MyLayoutManager", "layout pass dropped", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
