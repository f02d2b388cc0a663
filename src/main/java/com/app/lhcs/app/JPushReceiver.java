/*
 * Handles broadcasts from the push service by branching on the intent action. A registration
 * broadcast stores the registration ID in the shared AppConstants.regId field. An opened
 * notification launches MainActivity and passes on the broadcast's extras. Message-received and
 * notification-received actions are accepted but do nothing. Any exception thrown while handling
 * is caught and dropped, so onReceive never passes a failure on.
 */
package com.app.lhcs.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.lhcs.mvp.ui.activity.MainActivity;

/**
 * 极光广播接收者
 * Custom receiver
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // Each registration broadcast overwrites this field, so readers of
                // AppConstants.regId see the most recent ID.
                AppConstants.regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                System.out.println("=========机关推送============" + AppConstants.regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                //打开自定义的Activity
                Intent i = new Intent(context, MainActivity.class);
                i.putExtras(bundle);
                // NEW_TASK is needed because a receiver's Context is not an Activity; CLEAR_TOP
                // finishes any activities above an existing MainActivity in the task.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }
        } catch (Exception e) {
        }
    }

}
