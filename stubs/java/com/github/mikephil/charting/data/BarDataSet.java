// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a data set drawn as bars.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private final int mBarShadowColor = Color.rgb(215, 215, 215);
    private final int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        // This keeps the inherited orange highlight colour, whereas the library's BarDataSet
        // constructor sets the highlight colour to black.
        super(values, label);
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
