/*
 * Base view for the monthly charts. setData copies the points into mData, and the setters store
 * formatter, range, tip and tap callbacks; each setter except the tap listener triggers a redraw.
 * Subclasses draw with the helpers: the plot box (plotLeft/Right/Top/Bottom), the Y range
 * (rangeMin/rangeMax), which yOf maps to pixels, xOf for category columns, and the label and tip
 * text. onTouchEvent consumes the down event and, on up, picks the nearest column. It then updates
 * mSelected, which drawing reads, and reports the result to the tap listener.
 */
package com.app.lhcs.app.view.monthlystat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the monthly report charts: holds the data, the axis/range/tip callbacks and the
 * selected point, lays out the plot area inside the padding and the label margins, and turns taps
 * into a selection (the nearest category column). Subclasses draw the data.
 */
public abstract class AbsChartView extends View {

    /**
     * Owned by the view: setData copies into it and never keeps the caller's list, so later
     * changes to that list are not seen until setData is called again.
     */
    protected final List<IChartContract.ChartSingleData> mData = new ArrayList<>();
    protected IChartContract.IFormatAxis mFormatAxis;
    protected IChartContract.IMaxMin mMaxMin;
    protected IChartContract.ITipShow mTipShow;
    protected IChartContract.OnTapListener mOnTapListener;
    /** The selected point, -1 for none. */
    protected int mSelected = -1;

    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once; every margin, stroke and text size below is written in dp and
     * multiplied by this.
     */
    protected final float mDensity;

    public AbsChartView(Context context) {
        this(context, null);
    }

    public AbsChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mAxisPaint.setColor(Color.parseColor("#E5E5E5"));
        // Keeps axis lines at least one pixel wide on screens with density below 1.
        mAxisPaint.setStrokeWidth(Math.max(1f, mDensity));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(11 * mDensity);
    }

    public void setData(List<IChartContract.ChartSingleData> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // A selection past the new end is dropped; an index still in range is kept even though it
        // may now point at a different category.
        if (mSelected >= mData.size()) {
            mSelected = -1;
        }
        invalidate();
    }

    public void setFormatAxis(IChartContract.IFormatAxis formatAxis) {
        mFormatAxis = formatAxis;
        invalidate();
    }

    public void setMaxMin(IChartContract.IMaxMin maxMin) {
        mMaxMin = maxMin;
        invalidate();
    }

    public void setTipsShow(IChartContract.ITipShow tipShow) {
        mTipShow = tipShow;
        invalidate();
    }

    public void setOnTapListener(IChartContract.OnTapListener listener) {
        mOnTapListener = listener;
    }

    /** Selects a point (e.g. the latest month); an index outside the data clears the selection. */
    public void setDefaultSelected(int position) {
        mSelected = position >= 0 && position < mData.size() ? position : -1;
        invalidate();
    }

    // ---- geometry shared by the subclasses ----

    protected float plotLeft() {
        // The plot box sits inside the padding with extra room: 44dp on the left for the Y labels,
        // 12dp on the right, 28dp on top for the tip and 22dp at the bottom for the X labels.
        return getPaddingLeft() + 44 * mDensity;
    }

    protected float plotRight() {
        return getWidth() - getPaddingRight() - 12 * mDensity;
    }

    protected float plotTop() {
        return getPaddingTop() + 28 * mDensity;
    }

    protected float plotBottom() {
        return getHeight() - getPaddingBottom() - 22 * mDensity;
    }

    protected float maxValue() {
        // Starts at 0, so empty or all-negative data reports 0 rather than a negative maximum.
        float max = 0;
        for (IChartContract.ChartSingleData d : mData) {
            max = Math.max(max, d.getValue());
        }
        return max;
    }

    protected float minValue() {
        // Empty data gives 0; otherwise the start of Float.MAX_VALUE makes the result the true
        // smallest value, which may be above zero.
        float min = mData.isEmpty() ? 0 : Float.MAX_VALUE;
        for (IChartContract.ChartSingleData d : mData) {
            min = Math.min(min, d.getValue());
        }
        return min;
    }

    /** The top of the Y range: the callback's answer, else the largest value (at least 1). */
    protected float rangeMax() {
        // When the top is not above the bottom, min + 1 is used so yOf never divides by zero; for
        // example, all values 0 with no callback gives a range of 0 to 1.
        float max = mMaxMin != null ? mMaxMin.getMax(maxValue(), minValue()) : maxValue();
        float min = rangeMin();
        return max > min ? max : min + 1;
    }

    protected float rangeMin() {
        // Without a callback the axis starts at zero, or lower when a value is negative; with
        // values 3, 8, 5 this gives 0.
        return mMaxMin != null ? mMaxMin.getMin(maxValue(), minValue()) : Math.min(0, minValue());
    }

    /** The X of category i: the categories are spread evenly, the first and last at the edges. */
    protected float xOf(int i) {
        int n = mData.size();
        if (n <= 1) {
            return (plotLeft() + plotRight()) / 2;
        }
        // For example, 5 categories over a 400px plot width place index 2 at plotLeft + 200.
        return plotLeft() + (plotRight() - plotLeft()) * i / (n - 1);
    }

    protected float yOf(float value) {
        float min = rangeMin();
        float max = rangeMax();
        // The range minimum maps to plotBottom and the maximum to plotTop; a value outside the
        // range lands outside the plot box, because nothing clamps it.
        float ratio = (value - min) / (max - min);
        return plotBottom() - (plotBottom() - plotTop()) * ratio;
    }

    protected String formatY(float y) {
        return mFormatAxis != null ? mFormatAxis.formatY(y) : String.valueOf(y);
    }

    protected String formatX(String x) {
        // The formatter gets the category count as well, so it can shorten or thin labels when
        // there are many.
        return mFormatAxis != null ? mFormatAxis.formatX(x, mData.size()) : x;
    }

    protected String tipOf(int position) {
        // position must be a valid index into mData.
        IChartContract.ChartSingleData d = mData.get(position);
        return mTipShow != null ? mTipShow.getTips(position, d.getCategory(), d.getValue())
                : d.getCategory() + " " + d.getValue();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            // With no data the view selects nothing and leaves the event to the default handling.
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Consuming ACTION_DOWN is what makes the matching ACTION_UP arrive here.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int hit = -1;
            float best = Float.MAX_VALUE;
            // The nearest column wins when the tap is within half a column of it.
            float half = mData.size() > 1 ? (xOf(1) - xOf(0)) / 2 : (plotRight() - plotLeft()) / 2;
            for (int i = 0; i < mData.size(); i++) {
                float dx = Math.abs(event.getX() - xOf(i));
                // The strict less-than lets the lower index win a tie; with evenly spaced columns
                // any tap between the first and last column hits, and only taps more than half a
                // column past either end miss.
                if (dx <= half && dx < best) {
                    best = dx;
                    hit = i;
                }
            }
            if (hit >= 0) {
                mSelected = hit;
                if (mOnTapListener != null) {
                    mOnTapListener.onTapEvent(hit, mData.get(hit).getValue());
                }
            } else if (mOnTapListener != null) {
                mOnTapListener.onTapCancel();
            }
            invalidate();
            // Calling performClick on tap keeps click handling and accessibility in line with the
            // custom touch logic; the override below only delegates.
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
