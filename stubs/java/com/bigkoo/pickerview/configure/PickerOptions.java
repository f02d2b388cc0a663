// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): the settings a builder collects for
// its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textColorCancel = Color.rgb(5, 122, 255);
    public int textColorConfirm = Color.rgb(5, 122, 255);
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = Color.rgb(245, 245, 245);
    public int bgColorWheel = Color.WHITE;
    public int textColorCenter = Color.rgb(42, 42, 42);
    /** Sizes in sp. */
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog = false;
    public boolean cancelable = true;
    public ViewGroup decorView;
    public View.OnClickListener cancelListener;

    // Time picker
    public OnTimeSelectListener timeSelectListener;
    /** year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] timeLabels = {"年", "月", "日", "时", "分", "秒"};

    // Options picker
    public OnOptionsSelectListener optionsSelectListener;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
