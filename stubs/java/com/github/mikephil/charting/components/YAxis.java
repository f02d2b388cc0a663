// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a vertical axis (left or right)
// with an optional line at zero.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;
    private boolean mDrawZeroLine = false;
    private final int mZeroLineColor = Color.GRAY;

    public YAxis(AxisDependency position) {
        mDependency = position;
        mXOffset = 4f;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }
}
