package com.app.lhcs.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dialogs of the shell and the settings screen (beside app.view.dialog.DialogUtils, which has the
 * loading, version and line dialogs): the start-up notice, and the confirm dialogs whose buttons
 * ("cancel", "quit") the caller wires up itself.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * A notice pop-up (built, not shown: MainActivity queues several). "我知道了" closes it;
     * "今日不再显示" also stores today's date under "notice_show_status", so MainActivity asks for
     * no notices again until tomorrow.
     */
    public static Dialog shwoNoticeDialog(Activity activity, IndexNoticeBean.ListBean notice) {
        final Dialog dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_notice);
        dialog.setCanceledOnTouchOutside(false);
        centre(dialog);

        TextView tvTitle = dialog.findViewById(R.id.tv_notice_title);
        TextView tvContent = dialog.findViewById(R.id.tv_notice_content);
        TextView tvConfirm = dialog.findViewById(R.id.tv_notice_confirm);
        TextView tvIsShowSetting = dialog.findViewById(R.id.tvIsShowSetting);

        String title = notice == null ? null : notice.getTitle();
        tvTitle.setText(TextUtils.isEmpty(title) ? "公告" : title);
        tvContent.setText(notice == null || notice.getContent() == null ? "" : notice.getContent());
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvConfirm.setOnClickListener(v -> dialog.dismiss());
        tvIsShowSetting.setOnClickListener(v -> {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            SPUtils.getInstance().put(AppConstants.NOTICE_SHOW_STATUS, today);
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * A shown confirm dialog with a text ("content") and the buttons "cancel" and "quit"; the
     * caller sets the texts and listeners (e.g. clearing the cache).
     */
    public static Dialog showAppDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_app);
        dialog.setCanceledOnTouchOutside(true);
        centre(dialog);
        dialog.show();
        return dialog;
    }

    /** The shown "退出登录" confirm dialog: buttons "cancel" and "quit", wired by the caller. */
    public static Dialog shwoQuitDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_quit);
        dialog.setCanceledOnTouchOutside(true);
        centre(dialog);
        dialog.show();
        return dialog;
    }

    /** A shown hint with one button ("cancel", wired by the caller) showing hintContent. */
    public static Dialog shwoChargeSeccDialog(Activity activity, String hintContent) {
        Dialog dialog = new Dialog(activity, R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_charge_secc);
        dialog.setCanceledOnTouchOutside(true);
        centre(dialog);
        TextView content = dialog.findViewById(R.id.content);
        content.setText(hintContent);
        dialog.show();
        return dialog;
    }

    private static void centre(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (window.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(lp);
        }
    }
}
