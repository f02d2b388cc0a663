package com.app.lhcs.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.lhcs.R;

/**
 * The bottom "publish" sheet: a forum post (论坛贴, JlPublishActivity) or a discovery post (发现,
 * PublishActivity); the caller's {@link Interface} starts the screen. {@link #showDialog(Activity)}
 * only builds the sheet, {@link #isShow()} shows it, so a screen can create it once and toggle it.
 */
public class BottomPublishDialog {

    private Dialog bottomDialog;
    private Interface listener;

    public BottomPublishDialog() {
    }

    /**
     * Builds the sheet for the activity (not shown yet) and returns this for chaining.
     */
    public BottomPublishDialog showDialog(Activity activity) {
        bottomDialog = new Dialog(activity, R.style.BottomPublishDialogStyle);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_bottom_publish, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        contentView.findViewById(R.id.ll_publish_jldt).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.clickJldt();
            }
        });
        contentView.findViewById(R.id.ll_publish_find).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.clickFind();
            }
        });
        contentView.findViewById(R.id.iv_publish_close).setOnClickListener(v -> dismiss());
        return this;
    }

    public BottomPublishDialog setOnClickListener(Interface listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the sheet built by showDialog. */
    public void isShow() {
        if (bottomDialog != null && !bottomDialog.isShowing()) {
            bottomDialog.show();
        }
    }

    public boolean isShowing() {
        return bottomDialog != null && bottomDialog.isShowing();
    }

    public void dismiss() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    public interface Interface {
        /** 论坛贴 */
        void clickJldt();

        /** 发现 */
        void clickFind();
    }
}
