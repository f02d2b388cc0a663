package com.app.lhcs.app.utils;

import android.text.SpannableStringBuilder;

/**
 * Builds styled text piece by piece: {@code new SpanUtils().append("a").setForegroundColor(c)
 * .append("b").create()}; a style applies to the piece appended just before it.
 */
public final class SpanUtils {

    private final com.blankj.utilcode.util.SpanUtils mSpan = new com.blankj.utilcode.util.SpanUtils();

    public SpanUtils append(CharSequence text) {
        mSpan.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        mSpan.setForegroundColor(color);
        return this;
    }

    public SpannableStringBuilder create() {
        return mSpan.create();
    }
}
