// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(new PickerOptions(context));
        mOptions.timeSelectListener = listener;
    }

    /** Which columns show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        if (type != null && type.length == 6) {
            mOptions.type = type.clone();
        }
        return this;
    }

    /** The date selected at first (default: now). */
    public TimePickerBuilder setDate(Calendar date) {
        mOptions.date = date;
        return this;
    }

    /** The earliest and latest selectable dates (default: 1900 to 2100). */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mOptions.startDate = startDate;
        mOptions.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mOptions);
    }
}
