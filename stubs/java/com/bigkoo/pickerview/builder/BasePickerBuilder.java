// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the settings both picker builders
// share (title bar texts and colours, wheel colours, dialog or overlay).
package com.bigkoo.pickerview.builder;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    protected final PickerOptions mOptions;

    protected BasePickerBuilder(PickerOptions options) {
        mOptions = options;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setSubmitText(String text) {
        mOptions.textContentConfirm = text;
        return self();
    }

    public B setTitleText(String text) {
        mOptions.textContentTitle = text;
        return self();
    }

    public B setSubmitColor(int color) {
        mOptions.textColorConfirm = color;
        return self();
    }

    public B setCancelColor(int color) {
        mOptions.textColorCancel = color;
        return self();
    }

    public B setTitleColor(int color) {
        mOptions.textColorTitle = color;
        return self();
    }

    public B setTitleBgColor(int color) {
        mOptions.bgColorTitle = color;
        return self();
    }

    /** Colour of the selected row's text. */
    public B setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return self();
    }

    /** Wheel rows are text size x (1 + multiplier) high; the wheel shows three rows. */
    public B setLineSpacingMultiplier(float multiplier) {
        mOptions.lineSpacingMultiplier = multiplier;
        return self();
    }

    /** true: a Dialog (see getDialog()); false: an overlay at the bottom of the activity. */
    public B isDialog(boolean isDialog) {
        mOptions.isDialog = isDialog;
        return self();
    }

    /** Called when the cancel button closes the picker. */
    public B addOnCancelClickListener(View.OnClickListener listener) {
        mOptions.cancelListener = listener;
        return self();
    }
}
