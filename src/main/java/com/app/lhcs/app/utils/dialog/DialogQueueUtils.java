package com.app.lhcs.app.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows queued dialogs one after another: the next one appears when the shown one is dismissed.
 * It uses the dialogs' OnDismissListener for that.
 */
public class DialogQueueUtils {

    private final Queue<Dialog> mDialogQueue = new LinkedList<>();
    private Dialog mCurrentDialog;

    private DialogQueueUtils() {
    }

    public static DialogQueueUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addDialog(Dialog dialog) {
        if (dialog != null) {
            mDialogQueue.add(dialog);
        }
    }

    /** Shows the next queued dialog, unless one of them is showing already (on a live screen). */
    public void show() {
        if (mCurrentDialog != null && mCurrentDialog.isShowing() && isAlive(mCurrentDialog)) {
            return;
        }
        mCurrentDialog = null;
        Dialog dialog;
        while ((dialog = mDialogQueue.poll()) != null) {
            if (isAlive(dialog)) {
                break;
            }
        }
        if (dialog == null) {
            return;
        }
        mCurrentDialog = dialog;
        dialog.setOnDismissListener(d -> {
            if (mCurrentDialog == d) {
                mCurrentDialog = null;
            }
            show();
        });
        dialog.show();
    }

    /** False when the dialog's activity is gone; such dialogs are dropped. */
    private static boolean isAlive(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static class SingletonHolder {
        private static final DialogQueueUtils INSTANCE = new DialogQueueUtils();
    }
}
