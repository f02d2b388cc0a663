// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): a bar chart. Each entry is a bar
// centred on its x, BarData.getBarWidth() x units wide, coloured from its data set's colours in
// turn, with an optional grey shadow column and optional value texts (ValueFormatter.getBarLabel).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws one rectangle per entry, from zero or from the axis minimum (whichever is higher) to the
 * value scaled by the y animation phase. Shadows, value texts, the highlight and the marker
 * position all reuse that rectangle, and a touch selects the entry nearest in x over all sets,
 * within one bar width.
 */
public class BarChart extends Chart<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;
    private final RectF mBar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A grey column behind each bar, the full height of the plot. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /**
     * Widens the x range by half a bar on both sides so that the outer bars are fully visible
     * (without it the outer bars are cut in half at the plot edges).
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected float getXPadding() {
        return mFitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean startsAtZero() {
        return true;
    }

    private boolean barRect(IBarDataSet set, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float left = xToPx(e.getX() - half);
        float right = xToPx(e.getX() + half);
        float base = Math.max(getAxis(set.getAxisDependency()).mAxisMinimum, 0f);
        float top = yToPx(Math.max(e.getY() * mPhaseY, base), set.getAxisDependency());
        float bottom = yToPx(Math.min(e.getY() * mPhaseY, base), set.getAxisDependency());
        mBar.set(left, top, right, bottom);
        return right >= mContent.left && left <= mContent.right;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            int count = visibleCount(set.getEntryCount());
            for (int i = 0; i < count; i++) {
                if (!barRect(set, set.getEntryForIndex(i))) {
                    continue;
                }
                if (mDrawBarShadow) {
                    mFillPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(mBar.left, mContent.top, mBar.right, mContent.bottom, mFillPaint);
                }
                mFillPaint.setColor(set.getColor(i));
                canvas.drawRect(mBar, mFillPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            int count = visibleCount(set.getEntryCount());
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (!barRect(set, e)) {
                    continue;
                }
                String text = set.getValueFormatter().getBarLabel(e);
                if (text == null) {
                    continue;
                }
                float y = e.getY() >= 0 ? mBar.top - dp(3f) : mBar.bottom + mValuePaint.getTextSize();
                canvas.drawText(text, mBar.centerX(), y, mValuePaint);
            }
        }
    }

    @Override
    protected float[] drawHighlight(Canvas canvas, Highlight h, Entry e) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        barRect(set, (BarEntry) e);
        // The highlight is always black here, at the set's highlight alpha, whereas the real chart
        // takes the colour from the set's highlight colour.
        mFillPaint.setColor(Color.BLACK);
        mFillPaint.setAlpha(set.getHighLightAlpha());
        canvas.drawRect(mBar, mFillPaint);
        mFillPaint.setAlpha(255);
        return new float[]{mBar.centerX(), e.getY() >= 0 ? mBar.top : mBar.bottom};
    }

    /** The bar under the touch x (or the nearest one within a bar width). */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty() || x < mContent.left || x > mContent.right) {
            return null;
        }
        float xValue = pxToX(x);
        Highlight best = null;
        float bestDx = mData.getBarWidth();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float dx = Math.abs(e.getX() - xValue);
                if (dx < bestDx) {
                    bestDx = dx;
                    best = new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return best;
    }
}
