// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a small text drawn in the chart's
// bottom-right corner.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Description extends ComponentBase {

    private String mText = "";

    public Description() {
        mTextSize = 8f;
        mTextColor = Color.GRAY;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public String getText() {
        return mText;
    }
}
