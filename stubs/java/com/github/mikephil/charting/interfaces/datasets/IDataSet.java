// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    /** The first colour of the set. */
    int getColor();

    /** The colour of entry {@code index}; the colours repeat when there are fewer than entries. */
    int getColor(int index);

    int getHighLightColor();

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);

    int getValueTextColor();

    void setValueTextColor(int color);

    /** Value text size in dp. */
    float getValueTextSize();

    void setValueTextSize(float sizeDp);

    /** Recomputes the x/y bounds after the entries changed. */
    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
