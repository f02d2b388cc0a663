// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): a date/time picker with a wheel for
// each field chosen by setType (year, month, day, hours, minutes, seconds), limited to the range
// given with setRangDate. Submit calls OnTimeSelectListener with the chosen date; fields without a
// wheel keep the initial date's values.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] mColumns = new NumberPicker[6];
    /** The selection: year, month (1-12), day, hour, minute, second. */
    private final int[] mValue = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = copyOf(options.startDate, 1900, 0, 1, 0, 0, 0);
        mEnd = copyOf(options.endDate, 2100, 11, 31, 23, 59, 59);
        if (mEnd.before(mStart)) {
            mEnd.setTimeInMillis(mStart.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final int field = i;
                mColumns[i] = addWheel();
                mColumns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        mValue[field] = newVal;
                        refresh();
                    }
                });
            }
        }
        setDate(options.date == null ? Calendar.getInstance() : options.date);
    }

    private static Calendar copyOf(Calendar c, int y, int m, int d, int h, int mi, int s) {
        Calendar out = Calendar.getInstance();
        if (c != null) {
            out.setTimeInMillis(c.getTimeInMillis());
        } else {
            out.set(y, m, d, h, mi, s);
        }
        out.set(Calendar.MILLISECOND, 0);
        return out;
    }

    /** Moves the wheels to {@code date} (clamped into the range). */
    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            mValue[i] = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        refresh();
    }

    private int get(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    /** Clamps the selection into the range, field by field, and updates the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            switch (i) {
                case 1:
                    min = 1;
                    max = 12;
                    break;
                case 2:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(mValue[0], mValue[1] - 1, 1);
                    min = 1;
                    max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    min = 0;
                    max = 23;
                    break;
                case 0:
                    min = Integer.MIN_VALUE;
                    max = Integer.MAX_VALUE;
                    break;
                default:
                    min = 0;
                    max = 59;
                    break;
            }
            if (atStart) {
                min = Math.max(min, get(mStart, i));
            }
            if (atEnd) {
                max = Math.min(max, get(mEnd, i));
            }
            mValue[i] = Math.max(min, Math.min(max, mValue[i]));
            atStart = atStart && mValue[i] == get(mStart, i);
            atEnd = atEnd && mValue[i] == get(mEnd, i);
            if (mColumns[i] != null) {
                int count = max - min + 1;
                String[] texts = new String[count];
                for (int k = 0; k < count; k++) {
                    int v = min + k;
                    texts[k] = (i >= 3 && v < 10 ? "0" + v : String.valueOf(v)) + label(i);
                }
                setWheel(mColumns[i], min, max, texts, mValue[i], i != 0 && count > 2);
            }
        }
    }

    private String label(int i) {
        String[] labels = mOptions.timeLabels;
        return labels != null && labels.length > i && labels[i] != null ? labels[i] : "";
    }

    /** The selected date and time. */
    public Calendar getSelectedCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValue[0], mValue[1] - 1, mValue[2], mValue[3], mValue[4], mValue[5]);
        return c;
    }

    @Override
    protected void returnData(View clickedView) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(getSelectedCalendar().getTime(), clickedView);
        }
    }
}
