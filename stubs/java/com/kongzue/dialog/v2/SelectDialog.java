// Stand-in for Kongzue Dialog v2 (com.kongzue.dialog.v2): SelectDialog, a confirm prompt with an
// OK and a cancel button, here a plain AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {

    private static final String DEFAULT_OK = "确定";
    private static final String CANCEL = "取消";

    private final AlertDialog dialog;

    private SelectDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static SelectDialog show(Context context, String title, String content,
            DialogInterface.OnClickListener onOkButtonClickListener) {
        return show(context, title, content, DEFAULT_OK, onOkButtonClickListener);
    }

    public static SelectDialog show(Context context, String title, String content, String okButtonCaption,
            DialogInterface.OnClickListener onOkButtonClickListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okButtonCaption, onOkButtonClickListener)
                .setNegativeButton(CANCEL, null)
                .create();
        dialog.show();
        return new SelectDialog(dialog);
    }
}
