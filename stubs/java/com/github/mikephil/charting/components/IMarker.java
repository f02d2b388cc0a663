// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): what the chart needs to draw a
// marker over the selected entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    /** Offset of the marker's top-left corner from the entry's pixel position. */
    MPPointF getOffset();

    /** getOffset(), corrected so that the marker stays inside the chart. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Called with the selected entry before each draw; update the marker's content here. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for an entry at pixel position (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
