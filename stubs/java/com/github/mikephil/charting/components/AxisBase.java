// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): an axis: its range (fixed or from
// the data), how many labels and how far apart, the label formatter, grid and axis lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter mValueFormatter;
    private int mLabelCount = 6;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private final int mGridColor = Color.rgb(224, 224, 224);
    private final float mGridLineWidth = 1f;
    private final int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;

    private boolean mCustomMin = false;

    /** The range in use; the chart sets it from the data unless a custom value is fixed. */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? ValueFormatter.DEFAULT : mValueFormatter;
    }

    /** About how many labels to show (2-25). */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    /** Smallest distance between two labels; also turns the granularity check on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineWidth(float widthDp) {
        mAxisLineWidth = widthDp;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Fixes the lower end of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return mCustomMin;
    }

    /**
     * Sets the range in use from the data bounds, keeping a custom minimum. {@code spaceFraction} of
     * the span is added on the free sides.
     */
    public void calculate(float dataMin, float dataMax, float spaceFraction) {
        float min = mCustomMin ? mAxisMinimum : dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            if (!mCustomMin) {
                min -= 1f;
            }
            range = Math.abs(max - min);
        }
        mAxisMinimum = mCustomMin ? min : min - range * spaceFraction;
        mAxisMaximum = max + range * spaceFraction;
    }

    /**
     * Label positions between {@code from} and {@code to}: a round step (1, 2 or 5 times a power of
     * ten) giving about the label count, never below the granularity when it is enabled.
     */
    public float[] computeLabels(float from, float to) {
        float range = to - from;
        if (range <= 0f || Float.isNaN(range) || Float.isInfinite(range)) {
            return new float[]{from};
        }
        double step = niceStep(range / mLabelCount);
        if (mGranularityEnabled && step < mGranularity) {
            step = mGranularity;
        }
        long first = (long) Math.ceil(from / step - 1e-6);
        long last = (long) Math.floor(to / step + 1e-6);
        int n = (int) Math.max(0, Math.min(200, last - first + 1));
        float[] out = new float[n];
        for (int i = 0; i < n; i++) {
            double v = (first + i) * step;
            out[i] = v == 0 ? 0f : (float) v;
        }
        return out;
    }

    private static double niceStep(double raw) {
        double exp = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / exp;
        double nice = f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10;
        return nice * exp;
    }
}
