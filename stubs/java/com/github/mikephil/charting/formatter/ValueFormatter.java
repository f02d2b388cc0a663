// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): turns axis values and entry values
// into label text. Every method falls back to getFormattedValue(float), so overriding that one
// method formats everything.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class ValueFormatter {

    /** Used wherever no formatter was set. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    private static final DecimalFormat FORMAT =
            new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    /** Plain number: "3" for 3.0, "2.5" for 2.5, at most two decimals. */
    public String getFormattedValue(float value) {
        synchronized (FORMAT) {
            String s = FORMAT.format(value);
            return "-0".equals(s) ? "0" : s;
        }
    }

    /** Label of an axis position. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Value text above a line chart point. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    /** Value text above a bar. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
