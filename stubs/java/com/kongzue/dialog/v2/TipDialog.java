// Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2): TipDialog, a short tip in a small
// untitled dialog that closes by itself after a short or long time.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class TipDialog {

    /** Values of the howLong argument of build. */
    public static final int SHOW_TIME_SHORT = 0;
    public static final int SHOW_TIME_LONG = 1;

    private static final long SHORT_MILLIS = 1500;
    private static final long LONG_MILLIS = 3000;

    private final Context context;
    private final String tip;
    private final int howLong;
    private boolean canCancel;

    private TipDialog(Context context, String tip, int howLong) {
        this.context = context;
        this.tip = tip;
        this.howLong = howLong;
    }

    /** type (the icon kind) is not drawn by this stand-in. */
    public static TipDialog build(Context context, String tip, int howLong, int type) {
        return new TipDialog(context, tip, howLong);
    }

    public TipDialog setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
        return this;
    }

    public void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView text = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setText(tip);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        text.setBackground(background);
        dialog.setContentView(text);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, howLong == SHOW_TIME_LONG ? LONG_MILLIS : SHORT_MILLIS);
    }
}
