// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a data set drawn as a line with
// optional circles at the points and an optional fill below.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private float mLineWidth = 1f;
    /**
     * Always true here, with no setter, while the library's setDrawCircles can turn the circles
     * off.
     */
    private final boolean mDrawCircles = true;
    private final List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleRadius = 4f;
    private boolean mDrawCircleHole = true;
    private final float mCircleHoleRadius = 2f;
    private final int mCircleHoleColor = Color.WHITE;
    /**
     * Always false here, with no setter, while the library's setDrawFilled can turn the fill on.
     */
    private final boolean mDrawFilled = false;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public void setLineWidth(float widthDp) {
        // Keeps the clamped value in dp, where the library converts it to pixels.
        mLineWidth = Math.max(0.2f, Math.min(10f, widthDp));
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(Math.abs(index) % mCircleColors.size());
    }

    public void setCircleRadius(float radiusDp) {
        if (radiusDp >= 1f) {
            mCircleRadius = radiusDp;
        }
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    /** Alpha of the fill, 0-255. */
    public void setFillAlpha(int alpha) {
        mFillAlpha = Math.max(0, Math.min(255, alpha));
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }
}
