// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): which entry is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private final int mEntryIndex;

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

    /** Index of the entry in its data set. */
    public int getEntryIndex() {
        return mEntryIndex;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mX == mX && h.mY == mY;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
