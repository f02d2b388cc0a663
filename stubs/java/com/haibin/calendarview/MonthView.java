// Stand-in for CalendarView 3.x (com.haibin.calendarview): draws one month as a 7 x 6 grid
// (weeks start on Sunday; leading and trailing days of the neighbouring months fill the grid).
// Subclasses draw the cells through three callbacks, for each cell in turn, with (x, y) the cell's
// top-left corner and mItemWidth x mItemHeight its size:
//   selected day with a scheme:    onDrawSelected(.., true); if it returns true, onDrawScheme;
//                                  then onDrawText(.., true, true)
//   other day with a scheme:       onDrawScheme, then onDrawText(.., true, false)
//   selected day without a scheme: onDrawSelected(.., false), then onDrawText(.., false, true)
//   other day:                     onDrawText(.., false, false)
// mSchemePaint takes the day's Calendar.getSchemeColor() (when not 0) before onDrawScheme.
// onPreviewHook() runs at the start of every draw, after mItemWidth/mItemHeight/mTextBaseLine are
// set: compute sizes there. Tapping a day selects it (a day of another month also turns to that
// month); a horizontal fling turns the month. Subclasses need a (Context) constructor.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {

    static final int ROWS = 6;

    /** Text of the days of the month on screen. */
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of the leading/trailing days of the neighbouring months. */
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Background of a scheme day (fill, scheme theme colour or the day's scheme colour). */
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of a scheme day. */
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Background of the selected day (fill, selected theme colour). */
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of the selected day. */
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of today. */
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline offset from a cell's top that centres a line of day text vertically. */
    protected float mTextBaseLine;
    /** The 42 days on screen, row by row. */
    protected List<Calendar> mItems = new ArrayList<>();

    private CalendarView mParent;
    private int mDefaultSchemeColor;
    private final GestureDetector mGestures;

    public MonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(Color.rgb(51, 51, 51));
        mOtherMonthTextPaint.setColor(Color.rgb(204, 204, 204));
        mSchemeTextPaint.setColor(Color.rgb(51, 51, 51));
        mSelectTextPaint.setColor(Color.WHITE);
        mCurDayTextPaint.setColor(Color.rgb(229, 57, 53));
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(Color.rgb(255, 204, 128));
        mDefaultSchemeColor = mSchemePaint.getColor();
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.rgb(30, 136, 229));
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && mParent != null) {
                    mParent.onDayClicked(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (mParent != null && Math.abs(vx) > Math.abs(vy) * 1.5f) {
                    if (vx < 0) {
                        mParent.scrollToNext(true);
                    } else {
                        mParent.scrollToPre(true);
                    }
                }
                return true;
            }
        });
    }

    /** Converts dp to whole pixels. */
    public static int dipToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Called at the start of each draw, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Called before each cell is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /**
     * Draws the selected day's background. Return true to have onDrawScheme drawn over it as well
     * (only asked when the day has a scheme).
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a scheme day's mark (mSchemePaint already has the day's scheme colour). */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws a day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    // ---------------------------------------------------------------- set up by CalendarView

    void setup(CalendarView parent, int itemHeight) {
        mParent = parent;
        mItemHeight = itemHeight;
    }

    void setMonth(List<Calendar> items) {
        mItems = items;
        invalidate();
    }

    void setColors(int curMonthText, int otherMonthText, int selectedTheme, int selectedText,
                   int schemeTheme, int schemeText, int curDayText, float dayTextSizePx) {
        mCurMonthTextPaint.setColor(curMonthText);
        mOtherMonthTextPaint.setColor(otherMonthText);
        mSelectedPaint.setColor(selectedTheme);
        mSelectTextPaint.setColor(selectedText);
        mSchemePaint.setColor(schemeTheme);
        mDefaultSchemeColor = schemeTheme;
        mSchemeTextPaint.setColor(schemeText);
        mCurDayTextPaint.setColor(curDayText);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) {
            p.setTextSize(dayTextSizePx);
        }
        invalidate();
    }

    Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0 || x < 0 || y < 0) {
            return null;
        }
        int col = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        return col < 7 && row < ROWS && index < mItems.size() ? mItems.get(index) : null;
    }

    // ---------------------------------------------------------------- view

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        Calendar selected = mParent == null ? null : mParent.getSelectedCalendar();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = day.equals(selected);
            boolean hasScheme = day.hasScheme();
            if (hasScheme) {
                boolean drawScheme = true;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, day, x, y, true);
                }
                if (drawScheme) {
                    mSchemePaint.setColor(day.getSchemeColor() != 0 ? day.getSchemeColor() : mDefaultSchemeColor);
                    onDrawScheme(canvas, day, x, y);
                }
                onDrawText(canvas, day, x, y, true, isSelected);
            } else {
                if (isSelected) {
                    onDrawSelected(canvas, day, x, y, false);
                }
                onDrawText(canvas, day, x, y, false, isSelected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
