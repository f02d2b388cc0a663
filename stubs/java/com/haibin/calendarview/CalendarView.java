// Stand-in for CalendarView 3.x (com.haibin.calendarview): a month calendar: a week-day header over
// a MonthView grid. It starts on today's month with today selected. Turning the month
// (scrollToNext/Pre, a fling) selects today in today's month and the 1st in any other month;
// scrollToCalendar / scrollToCurrent select the given day; a tap selects the tapped day. Each
// selection calls OnCalendarSelectListener.onCalendarSelect(day, isClick) (with the day's scheme
// from setSchemeDate attached), each month change OnMonthChangeListener.onMonthChange(year, month)
// first. Days outside 1971-01-01 to 2055-12-31 go to onCalendarOutOfRange instead.
// The month view is DefaultMonthView, or the MonthView subclass named by the layout attribute
// month_view (full class name; the attribute must be declared in the app's resources, e.g.
// <attr name="month_view" format="string"/>) or set with setMonthView(Class). Optional colour and
// size attributes, read by name when declared: current_month_text_color, other_month_text_color,
// selected_theme_color, selected_text_color, scheme_theme_color, scheme_text_color,
// current_day_text_color, day_text_size, week_text_color, week_background, calendar_height.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {

        /** A day outside the allowed range was chosen. */
        void onCalendarOutOfRange(Calendar calendar);

        /** {@code calendar} is now selected; isClick is true when the user tapped it. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        /** The calendar now shows {@code month} (1-12) of {@code year}. */
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    /** The selectable days (yyyyMMdd), the library's default range. */
    private static final int MIN_KEY = 19710101;
    private static final int MAX_KEY = 20551231;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;

    private final LinearLayout mWeekBar;
    private MonthView mMonthView;
    private final int mItemHeight;
    private final int[] mColors = new int[7];
    private final float mDayTextSize;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelected = makeDay(mCurYear, mCurMonth, mCurDay);

        mItemHeight = (int) attrDimension(attrs, "calendar_height", dp(46));
        mDayTextSize = attrDimension(attrs, "day_text_size",
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mColors[0] = attrColor(attrs, "current_month_text_color", Color.rgb(51, 51, 51));
        mColors[1] = attrColor(attrs, "other_month_text_color", Color.rgb(204, 204, 204));
        mColors[2] = attrColor(attrs, "selected_theme_color", Color.rgb(30, 136, 229));
        mColors[3] = attrColor(attrs, "selected_text_color", Color.WHITE);
        mColors[4] = attrColor(attrs, "scheme_theme_color", Color.rgb(255, 204, 128));
        mColors[5] = attrColor(attrs, "scheme_text_color", mColors[0]);
        mColors[6] = attrColor(attrs, "current_day_text_color", Color.rgb(229, 57, 53));

        mWeekBar = new LinearLayout(context);
        mWeekBar.setOrientation(HORIZONTAL);
        mWeekBar.setBackgroundColor(attrColor(attrs, "week_background", Color.WHITE));
        int weekColor = attrColor(attrs, "week_text_color", Color.rgb(102, 102, 102));
        for (String day : WEEK_DAYS) {
            TextView tv = new TextView(context);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(weekColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mWeekBar.addView(tv, new LayoutParams(0, dp(32), 1f));
        }
        addView(mWeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        MonthView monthView = null;
        String monthClass = attrString(attrs, "month_view");
        if (monthClass != null && monthClass.length() > 0) {
            monthView = instantiate(monthClass);
        }
        installMonthView(monthView != null ? monthView : new DefaultMonthView(context));
    }

    // ---------------------------------------------------------------- attributes

    private int indexOf(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    private String attrString(AttributeSet attrs, String name) {
        int i = indexOf(attrs, name);
        if (i < 0) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? getResources().getString(res) : attrs.getAttributeValue(i);
    }

    private TypedArray typed(AttributeSet attrs, String name) {
        int i = indexOf(attrs, name);
        if (i < 0 || attrs.getAttributeNameResource(i) == 0) {
            return null;
        }
        return getContext().obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
    }

    private int attrColor(AttributeSet attrs, String name, int fallback) {
        TypedArray a = typed(attrs, name);
        if (a == null) {
            return fallback;
        }
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    private float attrDimension(AttributeSet attrs, String name, float fallback) {
        TypedArray a = typed(attrs, name);
        if (a == null) {
            return fallback;
        }
        try {
            return a.getDimension(0, fallback);
        } finally {
            a.recycle();
        }
    }

    private MonthView instantiate(String className) {
        try {
            Class<?> cls = Class.forName(className, true, getContext().getClassLoader());
            return (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            Log.w("CalendarView", "cannot use month view " + className + ": " + e);
            return null;
        }
    }

    // ---------------------------------------------------------------- month view

    /** Draws the months with a MonthView subclass that has a (Context) constructor. */
    public void setMonthView(Class<? extends MonthView> cls) {
        MonthView view = cls == null ? null : instantiate(cls.getName());
        if (view != null) {
            installMonthView(view);
        }
    }

    private void installMonthView(MonthView view) {
        if (mMonthView != null) {
            removeView(mMonthView);
        }
        mMonthView = view;
        view.setup(this, mItemHeight);
        view.setColors(mColors[0], mColors[1], mColors[2], mColors[3], mColors[4], mColors[5], mColors[6], mDayTextSize);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        updateMonth();
    }

    private int dp(float v) {
        return MonthView.dipToPx(getContext(), v);
    }

    // ---------------------------------------------------------------- state

    public int getCurYear() {
        return mCurYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    /** Marks days: keys are Calendar.toString() (yyyyMMdd), values carry scheme and colour. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : new HashMap<>(schemes);
        applyScheme(mSelected);
        updateMonth();
    }

    private boolean inRange(int year, int month, int day) {
        int key = year * 10000 + month * 100 + day;
        return key >= MIN_KEY && key <= MAX_KEY;
    }

    // ---------------------------------------------------------------- navigation

    /** Shows the next month (the smooth flag is accepted; the change is immediate). */
    public void scrollToNext(boolean smoothScroll) {
        turnMonth(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        turnMonth(-1);
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        scrollToCalendar(mCurYear, mCurMonth, mCurDay, smoothScroll);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the month of the given day (month 1-12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (!inRange(year, month, day)) {
            return;
        }
        select(makeDay(year, month, day), false);
    }

    private void turnMonth(int delta) {
        int index = mShowYear * 12 + (mShowMonth - 1) + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        int day = year == mCurYear && month == mCurMonth ? mCurDay : 1;
        int base = year * 10000 + month * 100;
        if (base + daysIn(year, month) < MIN_KEY || base + 1 > MAX_KEY) {
            return;
        }
        // In a month that the range cuts, the nearest allowed day is selected.
        day = Math.max(MIN_KEY, Math.min(MAX_KEY, base + day)) - base;
        select(makeDay(year, month, day), false);
    }

    /** A tap on a day of the grid. */
    void onDayClicked(Calendar day) {
        if (!inRange(day.getYear(), day.getMonth(), day.getDay())) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(makeDay(day.getYear(), day.getMonth(), day.getDay()));
            }
            return;
        }
        select(makeDay(day.getYear(), day.getMonth(), day.getDay()), true);
    }

    private void select(Calendar day, boolean isClick) {
        boolean monthChanged = day.getYear() != mShowYear || day.getMonth() != mShowMonth;
        mShowYear = day.getYear();
        mShowMonth = day.getMonth();
        mSelected = day;
        updateMonth();
        if (monthChanged && mMonthListener != null) {
            mMonthListener.onMonthChange(mShowYear, mShowMonth);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day, isClick);
        }
    }

    // ---------------------------------------------------------------- days

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar makeDay(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar out = new Calendar();
        out.setYear(c.get(java.util.Calendar.YEAR));
        out.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        out.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        out.setCurrentDay(out.getYear() == mCurYear && out.getMonth() == mCurMonth && out.getDay() == mCurDay);
        out.setCurrentMonth(out.getYear() == mShowYear && out.getMonth() == mShowMonth);
        applyScheme(out);
        return out;
    }

    private void applyScheme(Calendar day) {
        Calendar scheme = day == null ? null : mSchemes.get(day.toString());
        if (day != null) {
            day.setScheme(scheme == null ? null : scheme.getScheme());
            day.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
        }
    }

    /** Builds the 42 days of the shown month's grid, starting on the Sunday on or before the 1st. */
    private void updateMonth() {
        if (mMonthView == null) {
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 7 * MonthView.ROWS; i++) {
            items.add(makeDay(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (mSelected != null) {
            mSelected.setCurrentMonth(mSelected.getYear() == mShowYear && mSelected.getMonth() == mShowMonth);
        }
        mMonthView.setMonth(items);
    }
}
