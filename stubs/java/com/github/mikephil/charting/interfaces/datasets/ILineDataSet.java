// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the line-specific look of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {

    /** Line width in dp. */
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor(int index);

    /** Circle radius in dp. */
    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    float getCircleHoleRadius();

    int getCircleHoleColor();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();
}
