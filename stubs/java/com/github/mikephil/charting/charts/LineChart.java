// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a line chart. Each data set is a
// polyline in its colour, with optional circles at the points, an optional fill below the line and
// optional value texts above the points (ValueFormatter.getPointLabel).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {

    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float py(ILineDataSet set, Entry e) {
        return yToPx(e.getY() * mPhaseY, set.getAxisDependency());
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int count = visibleCount(set.getEntryCount());
            if (count == 0) {
                continue;
            }
            mPath.reset();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                float y = py(set, e);
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled() && count > 1) {
                Path fill = new Path(mPath);
                // The fill here is always closed at the bottom of the content area, while the
                // library's default fill formatter ends it at zero when the set's values cross or
                // lie below zero.
                fill.lineTo(xToPx(set.getEntryForIndex(count - 1).getX()), mContent.bottom);
                fill.lineTo(xToPx(set.getEntryForIndex(0).getX()), mContent.bottom);
                fill.close();
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mFillPaint);
                mFillPaint.setAlpha(255);
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(mPath, mLinePaint);

            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                // The hole here is capped at 80% of the circle radius, whereas the library leaves
                // the hole out when its radius is not smaller than the circle's.
                float hole = Math.min(radius * 0.8f, dp(set.getCircleHoleRadius()));
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = xToPx(e.getX());
                    if (x < mContent.left - radius || x > mContent.right + radius) {
                        continue;
                    }
                    float y = py(set, e);
                    mFillPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, radius, mFillPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mFillPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, hole, mFillPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            // Values are lifted here by the circle radius plus 4 dp, or by 4 dp without circles;
            // the library offsets them by 1.75 times the circle radius, halved when circles are
            // off.
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
            int count = visibleCount(set.getEntryCount());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPx(e.getX());
                if (x < mContent.left || x > mContent.right) {
                    continue;
                }
                String text = set.getValueFormatter().getPointLabel(e);
                if (text != null) {
                    canvas.drawText(text, x, py(set, e) - lift, mValuePaint);
                }
            }
        }
    }

    @Override
    protected float[] drawHighlight(Canvas canvas, Highlight h, Entry e) {
        ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        float x = xToPx(e.getX());
        float y = py(set, e);
        mLinePaint.setColor(set.getHighLightColor());
        // Both highlight lines always get a fixed 1 dp width here; the library uses the set's
        // highlight line width, 0.5 dp by default, and draws each line only when its indicator is
        // enabled.
        mLinePaint.setStrokeWidth(dp(1f));
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        return new float[]{x, y};
    }

    /** The point closest to the touch, over all data sets. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty() || x < mContent.left || x > mContent.right) {
            return null;
        }
        float xValue = pxToX(x);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            int nearest = -1;
            float dx = Float.MAX_VALUE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float d = Math.abs(set.getEntryForIndex(i).getX() - xValue);
                if (d < dx) {
                    dx = d;
                    nearest = i;
                }
            }
            if (nearest < 0) {
                continue;
            }
            Entry e = set.getEntryForIndex(nearest);
            float ddx = xToPx(e.getX()) - x;
            float ddy = py(set, e) - y;
            float dist = ddx * ddx + ddy * ddy;
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), s, nearest);
            }
        }
        return best;
    }
}
