// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the data sets of one chart and
// their combined bounds; value-text settings made here go to every data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<S extends IDataSet<? extends Entry>> {

    protected final List<S> mDataSets;

    protected ChartData(List<S> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<S>() : dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public S getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    /** Recomputes each data set's bounds after their entries changed. */
    public void notifyDataChanged() {
        for (S set : mDataSets) {
            set.calcMinMax();
        }
    }

    public int getEntryCount() {
        int n = 0;
        for (S set : mDataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (S set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextColor(int color) {
        for (S set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    /** Value text size in dp. */
    public void setValueTextSize(float sizeDp) {
        for (S set : mDataSets) {
            set.setValueTextSize(sizeDp);
        }
    }

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (S set : mDataSets) {
            if (set.getEntryCount() > 0) {
                v = Math.min(v, set.getXMin());
            }
        }
        return v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (S set : mDataSets) {
            if (set.getEntryCount() > 0) {
                v = Math.max(v, set.getXMax());
            }
        }
        return v;
    }

    /** Smallest y over the sets that depend on {@code axis}; Float.MAX_VALUE when there is none. */
    public float getYMin(YAxis.AxisDependency axis) {
        float v = Float.MAX_VALUE;
        for (S set : mDataSets) {
            if (set.getEntryCount() > 0 && set.getAxisDependency() == axis) {
                v = Math.min(v, set.getYMin());
            }
        }
        return v;
    }

    /** Largest y over the sets that depend on {@code axis}; -Float.MAX_VALUE when there is none. */
    public float getYMax(YAxis.AxisDependency axis) {
        float v = -Float.MAX_VALUE;
        for (S set : mDataSets) {
            if (set.getEntryCount() > 0 && set.getAxisDependency() == axis) {
                v = Math.max(v, set.getYMax());
            }
        }
        return v;
    }
}
