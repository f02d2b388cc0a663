package com.app.lhcs.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The bar of a vote option: a horizontal progress bar from 0 to 100 that also takes the rate as a
 * float (a percentage such as 33.7).
 */
public class CustomProgressbar extends ProgressBar {

    public CustomProgressbar(Context context) {
        this(context, null);
    }

    public CustomProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CustomProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(100);
    }

    /** Shows a percentage, rounded to the bar's whole steps (33.7 shows as 34). */
    public void setProgress(float progress) {
        setProgress(Math.round(Math.max(0f, Math.min(100f, progress))));
    }
}
