// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the common part of LineChart and
// BarChart. It lays out the plot area, draws the axes with their labels, grid lines, legend, the
// selected entry's highlight and marker, and handles touch: tap selects the nearest
// entry, drag scrolls when more x range exists than is visible, pinch and double tap zoom on x,
// fling keeps scrolling with the set friction. Subclasses draw the data and find entries.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Each draw recomputes the x and y ranges, clamps the visible x window, lays out the plot area,
 * and then draws grid, clipped data and highlight, values, axis lines, labels, legend and marker
 * in that order. The visible window is mViewXMin plus mViewRange in x units, mapped to pixels
 * through xToPx and pxToX. Scrolling, zooming and flinging only move or resize that window and
 * then clamp it. Only x can be zoomed or scrolled here, and y always shows the whole axis range.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    /**
     * The description is stored but onDraw never draws it, unlike the real chart, which draws an
     * enabled description near the lower right corner.
     */
    protected Description mDescription = new Description();
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected String mNoDataText = "No chart data available.";

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDoubleTapToZoom = true;
    private boolean mHighlightPerDrag = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawGridBackground = false;
    private final int mGridBackgroundColor = Color.rgb(240, 240, 240);

    /** Visible x range limits (x units) and the visible window. */
    private float mVisibleXRangeMin = 0f;
    private float mVisibleXRangeMax = Float.MAX_VALUE;
    private float mScaledRange = Float.NaN;
    protected float mViewXMin;
    protected float mViewRange = 1f;
    /** Full x range of the data (subclasses may widen it, e.g. by half a bar). */
    protected float mXMin, mXMax;

    /** Animation phases: share of the entries drawn (x) and factor on the values (y). */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    /** The plot area inside the view. */
    protected final RectF mContent = new RectF();

    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private boolean mScaling;
    private float mFlingVelocity;
    private long mFlingLastTime;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performHighlight(getHighlightByTouchPoint(e.getX(), e.getY()));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mDoubleTapToZoom && mScaleXEnabled && mData != null) {
                    // Only x is zoomed here, whereas the real chart's double tap zooms x and y by
                    // 1.4 each, as far as each axis allows.
                    zoomX(1.4f, e.getX());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mDragEnabled && canScroll()) {
                    startFling(velocityX);
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mScaling = mScaleXEnabled && mData != null;
                return mScaling;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (!mPinchZoom && detector.getPreviousSpanX() > 0) {
                    factor = detector.getCurrentSpanX() / detector.getPreviousSpanX();
                }
                zoomX(factor, detector.getFocusX());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                mScaling = false;
            }
        });
    }

    // ---------------------------------------------------------------- data

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mScaledRange = Float.NaN;
        if (data != null) {
            data.notifyDataChanged();
            calcRanges();
            mViewXMin = mXMin;
        }
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Re-reads the data's bounds after its entries changed; the next draw shows them. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcRanges();
            clampViewport();
        }
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() == 0;
    }

    // ---------------------------------------------------------------- components

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Null hides the description, like a disabled one. */
    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    // ---------------------------------------------------------------- behaviour settings

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * This stub has no y zoom, so only x is switched, whereas the real method turns zooming on or
     * off for both axes.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /** When off, a pinch zooms x by the horizontal finger distance only. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** Dragging moves the highlight when the chart cannot scroll. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /** 0 stops a fling at once, values near 1 let it run longer. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    // ---------------------------------------------------------------- viewport

    /** At most {@code maxXRange} x units are visible at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMax = maxXRange > 0 ? maxXRange : Float.MAX_VALUE;
        mScaledRange = Float.NaN;
        clampViewport();
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMin = Math.max(0f, minXRange);
        setVisibleXRangeMaximum(maxXRange);
    }

    // ---------------------------------------------------------------- animation

    /** Draws the entries from left to right over {@code durationMillis}. */
    public void animateX(int durationMillis) {
        animatePhase(durationMillis, true);
    }

    /** Grows the values from zero over {@code durationMillis}. */
    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    private void animatePhase(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                if (x) {
                    mPhaseX = v;
                } else {
                    mPhaseY = v;
                }
                invalidate();
            }
        });
        animator.start();
    }

    // ---------------------------------------------------------------- highlight

    protected void performHighlight(Highlight h) {
        Entry e = h == null ? null : getEntryForHighlight(h);
        if (h == null || e == null || h.equalTo(mHighlight)) {
            mHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = h;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        int i = h.getEntryIndex();
        if (i >= 0 && i < set.getEntryCount()) {
            return set.getEntryForIndex(i);
        }
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    /** The entry at a touch point, or null when none is near. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    // ---------------------------------------------------------------- subclass hooks

    /** Draws the data sets inside mContent (the canvas is clipped to it). */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value texts of the data sets that have them enabled. */
    protected abstract void drawValues(Canvas canvas);

    /** Draws the highlight of {@code h} and returns the pixel point the marker goes to. */
    protected abstract float[] drawHighlight(Canvas canvas, Highlight h, Entry e);

    /** Half a bar for bar charts, so that the outer bars fit; 0 for lines. */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the value axis starts at zero when all values are positive (bars). */
    protected boolean startsAtZero() {
        return false;
    }

    // ---------------------------------------------------------------- geometry

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    protected void calcRanges() {
        float min = mData.getXMin();
        float max = mData.getXMax();
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        float pad = getXPadding();
        mXAxis.calculate(min - pad, max + pad, 0f);
        mXMin = mXAxis.mAxisMinimum;
        mXMax = mXAxis.mAxisMaximum;
        calcYAxis(mAxisLeft, YAxis.AxisDependency.LEFT, YAxis.AxisDependency.RIGHT);
        calcYAxis(mAxisRight, YAxis.AxisDependency.RIGHT, YAxis.AxisDependency.LEFT);
    }

    private void calcYAxis(YAxis axis, YAxis.AxisDependency own, YAxis.AxisDependency other) {
        float min = mData.getYMin(own);
        float max = mData.getYMax(own);
        if (min > max) {
            // No data set on this side: mirror the other side.
            min = mData.getYMin(other);
            max = mData.getYMax(other);
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (startsAtZero()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        axis.calculate(min, max, 0.1f);
        if (startsAtZero() && !axis.isAxisMinCustom() && min >= 0f) {
            axis.mAxisMinimum = 0f;
        }
    }

    private void clampViewport() {
        float full = Math.max(mXMax - mXMin, 1e-3f);
        float range = Float.isNaN(mScaledRange) ? full : mScaledRange;
        range = Math.min(range, mVisibleXRangeMax);
        range = Math.max(range, Math.min(mVisibleXRangeMin, full));
        mViewRange = Math.min(range, full);
        mViewXMin = Math.max(mXMin, Math.min(mViewXMin, mXMax - mViewRange));
    }

    protected boolean canScroll() {
        return mData != null && mViewRange < mXMax - mXMin - 1e-4f;
    }

    protected float xToPx(float x) {
        return mContent.left + (x - mViewXMin) / mViewRange * mContent.width();
    }

    protected float pxToX(float px) {
        return mViewXMin + (px - mContent.left) / mContent.width() * mViewRange;
    }

    protected float yToPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float span = axis.mAxisMaximum - axis.mAxisMinimum;
        if (span == 0f) {
            span = 1f;
        }
        return mContent.bottom - (y - axis.mAxisMinimum) / span * mContent.height();
    }

    private void computeContentRect() {
        // Besides the space for labels and legend, the plot is inset by only 4 dp here, whereas
        // the real chart keeps a default minimum offset of 15 dp on each side.
        float pad = dp(4f);
        float left = pad;
        float right = pad;
        float top = pad;
        float bottom = pad;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += maxLabelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += maxLabelWidth(mAxisRight) + dp(mAxisRight.getXOffset());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
            float h = mLabelPaint.getFontSpacing() + dp(mXAxis.getYOffset());
            // Every position other than BOTTOM puts the labels above the plot, so the real chart's
            // inside and both-sides placements are not reproduced.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        if (legendHasContent()) {
            mLabelPaint.setTextSize(dp(mLegend.getTextSize()));
            bottom += Math.max(mLabelPaint.getFontSpacing(), dp(mLegend.getFormSize()))
                    + dp(mLegend.getYOffset()) * 2;
        }
        mContent.set(left, top, Math.max(left + 1, getWidth() - right),
                Math.max(top + 1, getHeight() - bottom));
    }

    private float maxLabelWidth(YAxis axis) {
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (float v : axis.computeLabels(axis.mAxisMinimum, axis.mAxisMaximum)) {
            w = Math.max(w, mLabelPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return w;
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                mLabelPaint.setTextSize(dp(12f));
                mLabelPaint.setColor(Color.rgb(247, 189, 51));
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            }
            return;
        }
        calcRanges();
        clampViewport();
        computeContentRect();

        if (mDrawGridBackground) {
            mFillPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mFillPaint);
        }
        drawGrid(canvas);

        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        float[] markerPos = null;
        Entry highlighted = mHighlight == null ? null : getEntryForHighlight(mHighlight);
        if (highlighted != null) {
            markerPos = drawHighlight(canvas, mHighlight, highlighted);
        }
        canvas.restoreToCount(save);

        save = canvas.save();
        canvas.clipRect(mContent.left - dp(20), 0, mContent.right + dp(20), mContent.bottom);
        drawValues(canvas);
        canvas.restoreToCount(save);

        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft, true);
        drawYLabels(canvas, mAxisRight, false);
        drawLegend(canvas);

        if (highlighted != null && mMarker != null
                && markerPos[0] >= mContent.left - 1 && markerPos[0] <= mContent.right + 1) {
            mMarker.refreshContent(highlighted, mHighlight);
            mMarker.draw(canvas, markerPos[0], markerPos[1]);
        }
    }

    private void drawGrid(Canvas canvas) {
        mLinePaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            mLinePaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
            for (float v : mXAxis.computeLabels(mViewXMin, mViewXMin + mViewRange)) {
                float px = xToPx(v);
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mLinePaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                mLinePaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                for (float v : axis.computeLabels(axis.mAxisMinimum, axis.mAxisMaximum)) {
                    float py = yToPx(v, axis.getAxisDependency());
                    canvas.drawLine(mContent.left, py, mContent.right, py, mLinePaint);
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0 && axis.mAxisMaximum > 0) {
                mLinePaint.setColor(axis.getZeroLineColor());
                mLinePaint.setStrokeWidth(dp(1f));
                float py = yToPx(0f, axis.getAxisDependency());
                canvas.drawLine(mContent.left, py, mContent.right, py, mLinePaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisRight.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mAxisRight.getAxisLineWidth()));
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mLinePaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float gap = dp(mXAxis.getYOffset());
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mContent.bottom + gap - fm.ascent : mContent.top - gap - fm.descent;
        float[] positions = mXAxis.computeLabels(mViewXMin, mViewXMin + mViewRange);
        for (float v : positions) {
            String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
            if (label == null) {
                continue;
            }
            canvas.drawText(label, xToPx(v), baseline, mLabelPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float x = left ? mContent.left - dp(axis.getXOffset()) : mContent.right + dp(axis.getXOffset());
        for (float v : axis.computeLabels(axis.mAxisMinimum, axis.mAxisMaximum)) {
            String label = axis.getValueFormatter().getAxisLabel(v, axis);
            if (label == null) {
                continue;
            }
            float py = yToPx(v, axis.getAxisDependency());
            canvas.drawText(label, x, py - (fm.ascent + fm.descent) / 2f, mLabelPaint);
        }
    }

    private boolean legendHasContent() {
        if (!mLegend.isEnabled() || mData == null) {
            return false;
        }
        if (mLegend.getForm() != Legend.LegendForm.NONE && mData.getDataSetCount() > 0) {
            return true;
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            if (label != null && label.length() > 0) {
                return true;
            }
        }
        return false;
    }

    private void drawLegend(Canvas canvas) {
        if (!legendHasContent()) {
            return;
        }
        mLabelPaint.setTextSize(dp(mLegend.getTextSize()));
        mLabelPaint.setColor(mLegend.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float formSize = dp(mLegend.getFormSize());
        float rowHeight = Math.max(mLabelPaint.getFontSpacing(), formSize);
        float centerY = getHeight() - dp(mLegend.getYOffset()) - rowHeight / 2f;
        float x = dp(mLegend.getXOffset());
        Legend.LegendForm form = mLegend.getForm();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            // Only the square form gets a shape here, so circle and line forms draw just the
            // label, unlike the real legend, which draws those shapes.
            if (form == Legend.LegendForm.SQUARE) {
                mFillPaint.setColor(set.getColor());
                canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mFillPaint);
                x += formSize + dp(4f);
            }
            String label = set.getLabel();
            if (label != null && label.length() > 0) {
                canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mLabelPaint);
                x += mLabelPaint.measureText(label);
            }
            x += dp(10f);
        }
    }

    /** Number of entries of a set drawn at the current animation phase. */
    protected int visibleCount(int entryCount) {
        return (int) Math.ceil(entryCount * mPhaseX);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) {
            return false;
        }
        if (mScaleXEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mFlingVelocity = 0f;
                mDownX = event.getX();
                mLastX = event.getX();
                mDragging = false;
                if (mDragEnabled && canScroll()) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScaling || event.getPointerCount() > 1) {
                    mLastX = event.getX();
                    break;
                }
                if (!mDragging && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    if (mDragEnabled && canScroll()) {
                        scrollByPixels(event.getX() - mLastX);
                    } else if (mHighlightPerDrag) {
                        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                        if (h != null && !h.equalTo(mHighlight)) {
                            performHighlight(h);
                        }
                    }
                }
                mLastX = event.getX();
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollByPixels(float dxPx) {
        if (mContent.width() <= 0) {
            return;
        }
        mViewXMin -= dxPx / mContent.width() * mViewRange;
        clampViewport();
        invalidate();
    }

    private void zoomX(float factor, float focusPx) {
        if (factor <= 0f || mContent.width() <= 0) {
            return;
        }
        float focusX = pxToX(focusPx);
        float full = Math.max(mXMax - mXMin, 1e-3f);
        // Without a visible minimum, zoom stops at a twentieth of the full range, whereas the real
        // chart's default maximum x scale is unlimited.
        float minRange = mVisibleXRangeMin > 0 ? mVisibleXRangeMin : full / 20f;
        float range = Math.max(minRange, Math.min(Math.min(full, mVisibleXRangeMax), mViewRange / factor));
        float share = (focusX - mViewXMin) / mViewRange;
        mScaledRange = range;
        mViewRange = range;
        mViewXMin = focusX - share * range;
        clampViewport();
        invalidate();
    }

    private void startFling(float velocityPxPerSecond) {
        mFlingVelocity = velocityPxPerSecond;
        mFlingLastTime = System.currentTimeMillis();
        postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (Math.abs(mFlingVelocity) < 20f) {
                    mFlingVelocity = 0f;
                    return;
                }
                long now = System.currentTimeMillis();
                float dt = Math.max(1L, now - mFlingLastTime) / 1000f;
                mFlingLastTime = now;
                scrollByPixels(mFlingVelocity * dt);
                // The friction coefficient is the share of speed kept per 16 ms frame.
                mFlingVelocity *= (float) Math.pow(mDragDecelerationFrictionCoef, dt / 0.016f);
                postOnAnimation(this);
            }
        });
    }
}
