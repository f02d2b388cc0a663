// Stand-in for CalendarView 3.x (com.haibin.calendarview): the month view used when none is named:
// a filled circle behind the selected day, a small dot in the scheme colour under scheme days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultMonthView extends MonthView {

    private float mRadius;
    private float mDotRadius;

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) * 0.4f;
        mDotRadius = Math.max(2f, mRadius / 8f);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f + mRadius * 0.7f, mDotRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint;
        if (isSelected) {
            paint = mSelectTextPaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else if (!calendar.isCurrentMonth()) {
            paint = mOtherMonthTextPaint;
        } else if (hasScheme) {
            paint = mSchemeTextPaint;
        } else {
            paint = mCurMonthTextPaint;
        }
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
