package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * A plain month view for CalendarView: a filled circle behind the selected day and a ring around
 * days with a scheme. Its static dipToPx (from MonthView) also serves list rows that need dp sizes.
 */
public class SimpleMonthView extends MonthView {

    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mSchemePaint.setStrokeWidth(dipToPx(context, 1.5f));
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // The ring of a scheme day is not drawn over the selection.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        Paint paint;
        if (isSelected) {
            paint = mSelectTextPaint;
        } else if (hasScheme) {
            paint = calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else {
            paint = calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, paint);
    }
}
