// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): common settings of the chart's
// parts (axes, legend, description): enabled, text size/colour, offsets. Sizes are in dp.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** Text size in dp, kept between 6 and 24. */
    public void setTextSize(float sizeDp) {
        mTextSize = Math.max(6f, Math.min(24f, sizeDp));
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public float getXOffset() {
        return mXOffset;
    }

    /** Vertical gap in dp (for the x axis: between its labels and the plot). */
    public void setYOffset(float offsetDp) {
        mYOffset = offsetDp;
    }

    public float getYOffset() {
        return mYOffset;
    }
}
