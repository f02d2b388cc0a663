// Stand-in for FRDialog (cn.jake.share.frdialog): a Material-style prompt built by MDBuilder, here a
// plain AlertDialog whose button listeners return whether the dialog closes.
package cn.jake.share.frdialog.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class FRDialog extends AlertDialog {

    /** Button click; return true to close the dialog. */
    public interface OnDialogClickListener {
        boolean onDialogClick(View view);
    }

    private final OnDialogClickListener positiveListener;
    private final OnDialogClickListener negativeListener;

    private FRDialog(MDBuilder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.message);
        positiveListener = builder.positiveListener;
        negativeListener = builder.negativeListener;
        DialogInterface.OnClickListener none = null;
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, none);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, none);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replace the buttons' own handling, which always dismisses.
        bind(getButton(BUTTON_POSITIVE), positiveListener);
        bind(getButton(BUTTON_NEGATIVE), negativeListener);
    }

    private void bind(Button button, final OnDialogClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || listener.onDialogClick(v)) {
                    dismiss();
                }
            }
        });
    }

    public static class MDBuilder {

        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private OnDialogClickListener positiveListener;
        private OnDialogClickListener negativeListener;

        public MDBuilder(Context context) {
            this.context = context;
        }

        public MDBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MDBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MDBuilder setPositiveContentAndListener(String text, OnDialogClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public MDBuilder setNegativeContentAndListener(String text, OnDialogClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public FRDialog create() {
            return new FRDialog(this);
        }
    }
}
