// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): which entry is selected, and where
// it sits on screen.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private final int mEntryIndex;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this(x, y, dataSetIndex, -1);
    }

    public Highlight(float x, float y, int dataSetIndex, int entryIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
        mEntryIndex = entryIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** Index of the entry in its data set, or -1 when not known. */
    public int getEntryIndex() {
        return mEntryIndex;
    }

    /** Pixel position of the entry in the chart view, set when the chart draws the highlight. */
    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mX == mX && h.mY == mY;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
