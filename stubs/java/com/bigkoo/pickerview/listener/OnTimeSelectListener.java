// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): told the date chosen with the
// submit button.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
