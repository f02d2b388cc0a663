// Stand-in for the ARE rich editor (com.chinalwb.are): a text colour span whose colour is its
// "dynamic feature" (the value a colour style compares when merging spans).
package com.chinalwb.are.spans;

import android.text.style.ForegroundColorSpan;

public class AreForegroundColorSpan extends ForegroundColorSpan {

    public AreForegroundColorSpan(int color) {
        super(color);
    }

    public int getDynamicFeature() {
        return getForegroundColor();
    }
}
