package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn half bold: the glyphs get a thin stroke around their fill, which reads heavier
 * than normal text and lighter than Typeface.BOLD (used for title bars).
 */
public class MediumBoldTextView extends AppCompatTextView {

    /** Stroke width in text sizes; 0.8 px at 16 sp on a 3x screen. */
    private static final float STROKE_RATIO = 0.017f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(getTextSize() * STROKE_RATIO);
        super.onDraw(canvas);
    }
}
