// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a marker made from a layout. The
// layout is inflated into this RelativeLayout; subclasses fill it in refreshContent(Entry,
// Highlight) and may move it with getOffset(). The chart measures, lays out and draws it above the
// selected entry (offset (0, 0) puts the marker's top-left corner on the entry).
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {

    private final MPPointF mOffset = new MPPointF();
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** The chart this marker belongs to; used to keep the marker inside it. */
    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF base = getOffset();
        MPPointF out = new MPPointF(base.x, base.y);
        int width = getWidth();
        int height = getHeight();
        if (mChart != null) {
            if (posX + out.x < 0) {
                out.x = -posX;
            } else if (posX + width + out.x > mChart.getWidth()) {
                out.x = mChart.getWidth() - posX - width;
            }
            if (posY + out.y < 0) {
                out.y = -posY;
            } else if (posY + height + out.y > mChart.getHeight()) {
                out.y = mChart.getHeight() - posY - height;
            }
        }
        return out;
    }

    /** Subclasses set their texts here; this base measures and lays the view out again. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        measureAndLayout();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    private void measureAndLayout() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
