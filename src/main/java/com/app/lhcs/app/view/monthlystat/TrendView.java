/*
 * Draws a line chart with AbsChartView's geometry. onDraw first draws Y_LINES grid lines spread
 * over rangeMin..rangeMax with their labels, and stops there when there is no data. Otherwise it
 * adds the X labels, a path through every point and a dot per point, then, when mSelected is
 * valid, a vertical marker and a rounded tip box that stays inside the view. Selection and taps
 * come from the base class; this class reads mSelected only while drawing.
 */
package com.app.lhcs.app.view.monthlystat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Line chart of the monthly report: Y grid lines with labels, the months along the X axis, the
 * line through the monthly amounts with a dot per month, and a tip box over the selected month.
 */
public class TrendView extends AbsChartView {

    /** Horizontal grid lines, the bottom one included. */
    private static final int Y_LINES = 5;

    /**
     * Line and dots share one colour; the tip box uses a translucent fill (the CC alpha byte)
     * under white text.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setColor(Color.parseColor("#D50000"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mDotPaint.setColor(Color.parseColor("#D50000"));
        mTipPaint.setColor(Color.parseColor("#CC333333"));
        mTipTextPaint.setColor(Color.WHITE);
        mTipTextPaint.setTextSize(12 * mDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Takes 220dp when the parent leaves height open; resolveSize respects an exact or at-most
        // height from the parent.
        int height = resolveSize((int) (220 * mDensity), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first layout gives the view a size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float min = rangeMin();
        float max = rangeMax();
        // Y grid and labels
        for (int i = 0; i < Y_LINES; i++) {
            // Lines are spaced evenly over the range and include both ends; for a range of 0 to
            // 100 they sit at 0, 25, 50, 75 and 100. With no data the range is 0 to 1 and the grid
            // is still drawn.
            float value = min + (max - min) * i / (Y_LINES - 1);
            float y = yOf(value);
            canvas.drawLine(plotLeft(), y, plotRight(), y, mAxisPaint);
            String label = formatY(value);
            // Adding a third of the text size to the baseline roughly centres each label on its
            // line.
            canvas.drawText(label, getPaddingLeft() + 2 * mDensity, y + mTextPaint.getTextSize() / 3, mTextPaint);
        }
        if (mData.isEmpty()) {
            return;
        }
        // X labels
        for (int i = 0; i < mData.size(); i++) {
            String label = formatX(mData.get(i).getCategory());
            // A formatter can return null to skip a label, for example to show only every other
            // month.
            if (label == null) {
                continue;
            }
            float w = mTextPaint.measureText(label);
            // Centred under the category's column, 16dp below the plot.
            canvas.drawText(label, xOf(i) - w / 2, plotBottom() + 16 * mDensity, mTextPaint);
        }
        // the line and its dots
        Path path = new Path();
        for (int i = 0; i < mData.size(); i++) {
            float x = xOf(i);
            float y = yOf(mData.get(i).getValue());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, mLinePaint);
        for (int i = 0; i < mData.size(); i++) {
            // The selected month's dot is drawn larger, 5dp against 3dp.
            float r = (i == mSelected ? 5 : 3) * mDensity;
            canvas.drawCircle(xOf(i), yOf(mData.get(i).getValue()), r, mDotPaint);
        }
        // the tip over the selected point, kept inside the view
        if (mSelected >= 0 && mSelected < mData.size()) {
            String tip = tipOf(mSelected);
            float x = xOf(mSelected);
            float y = yOf(mData.get(mSelected).getValue());
            canvas.drawLine(x, plotTop(), x, plotBottom(), mAxisPaint);
            float pad = 6 * mDensity;
            float w = mTipTextPaint.measureText(tip) + 2 * pad;
            float h = mTipTextPaint.getTextSize() + 2 * pad;
            // Centres the box on the point, then clamps it between the left and right padding; for
            // example, with no padding, width 300, w 80 and x 290, left becomes min(250, 220) =
            // 220, so the box ends at the right edge.
            float left = Math.max(getPaddingLeft(), Math.min(x - w / 2, getWidth() - getPaddingRight() - w));
            // The box sits 8dp above the point; near the top it is pushed down to the top padding
            // and may then cover the point.
            float top = Math.max(getPaddingTop(), y - h - 8 * mDensity);
            RectF box = new RectF(left, top, left + w, top + h);
            canvas.drawRoundRect(box, 4 * mDensity, 4 * mDensity, mTipPaint);
            // 0.85 of the text size approximates the ascent, so the text baseline falls inside the
            // box's top padding.
            canvas.drawText(tip, left + pad, top + pad + mTipTextPaint.getTextSize() * 0.85f, mTipTextPaint);
        }
    }
}
