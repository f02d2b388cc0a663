// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the bar-specific look of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    int getBarShadowColor();

    /** Alpha (0-255) of the dark overlay drawn over a highlighted bar. */
    int getHighLightAlpha();
}
