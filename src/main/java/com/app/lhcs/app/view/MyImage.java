package com.app.lhcs.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of a detail page. A horizontal swipe steps through the periods: right to left asks
 * for the next one, left to right for the last one; a tap asks to show the picture full screen.
 */
public class MyImage extends AppCompatImageView {

    /** What the detail page does on a swipe or a tap. */
    public interface OnMovePicture {
        void next();

        void last();

        void click();
    }

    /** A swipe must cover this many dp, more sideways than up or down. */
    private static final float MIN_SWIPE_DP = 48;

    private OnMovePicture onMovePicture;
    private final GestureDetector detector;

    public MyImage(Context context) {
        this(context, null);
    }

    public MyImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
        final float minSwipe = MIN_SWIPE_DP * context.getResources().getDisplayMetrics().density;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onMovePicture != null) {
                    onMovePicture.click();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null || onMovePicture == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) < minSwipe || Math.abs(dx) < Math.abs(dy)) {
                    return false;
                }
                if (dx < 0) {
                    onMovePicture.next();
                } else {
                    onMovePicture.last();
                }
                return true;
            }
        });
    }

    public void setOnMovePicture(OnMovePicture onMovePicture) {
        this.onMovePicture = onMovePicture;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
