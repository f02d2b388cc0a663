/*
 * Opens the user home page screen for one user, passing the id under the "concernedUserId" intent
 * extra.
 */
package com.app.lhcs.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;

public class ActivityJumpUtils {
    public static void toUserInfo(Context acty, String concernedUserId) {
        // A null or empty id returns without starting anything.
        if (TextUtils.isEmpty(concernedUserId)) return;
        acty.startActivity(new Intent(acty, UserHomePageActivity.class).putExtra("concernedUserId", concernedUserId));
    }

}
