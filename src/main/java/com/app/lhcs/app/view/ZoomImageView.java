/*
 * Shows a drawable through a matrix built from two parts. base fits the drawable into the view and
 * is rebuilt whenever the drawable or the size changes. zoom holds the user's scale and pan in
 * view coordinates and is reset when a new drawable is set. The scale and gesture detectors change
 * only zoom and then call apply, which combines the two, pushes the picture back against the view
 * edges and sets the result as the image matrix. onTouchEvent feeds every event to both detectors
 * and tells the parent when to stay out.
 */
package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A zoomable picture for the full-screen viewers (PhotoViewActivity, the big-image pagers): it
 * starts fitted to the view; two fingers zoom (1x to 4x), a double tap toggles 1x / 2.5x, one
 * finger moves a zoomed picture. A tap performs a click, a long press a long click. While zoomed the
 * parent (a pager) does not get the moves.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix shown = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped to 1..4 before it is applied: at 3.5 with a pinch factor of 1.5 the
                // target is 4, so the step is 4 / 3.5, about 1.14, taken around the fingers' focus
                // point.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale() * detector.getScaleFactor()));
                float factor = target / scale();
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin treats rounding noise around 1 as unzoomed; a zoomed picture
                // returns to fitted, and an unzoomed one goes to 2.5x around the tap point.
                if (scale() > 1.01f) {
                    zoom.reset();
                } else {
                    zoom.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale() <= 1.01f) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to move the picture with the finger.
                zoom.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }
        });
    }

    /** The zoom on top of the fitted picture (1 = fitted). */
    public float scale() {
        // Usable as the zoom factor because zoom only ever receives uniform scales and
        // translations, so both axes share one scale.
        float[] v = new float[9];
        zoom.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        zoom.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Centres the picture inside the view at the largest size that fits. */
    private void fit() {
        Drawable d = getDrawable();
        base.reset();
        // Without a drawable of known size or a laid-out view, base stays the identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps a zoomed picture covering the view where it can, then shows base x zoom. */
    private void apply() {
        shown.set(base);
        shown.postConcat(zoom);
        Drawable d = getDrawable();
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            shown.mapRect(r);
            float dx = 0;
            float dy = 0;
            // A picture no wider than the view is centred; a wider one moves only to close a gap,
            // e.g. in a 1000 px view a 2000 px picture whose left edge sits at 100 is shifted by
            // -100.
            if (r.width() <= getWidth()) {
                dx = (getWidth() - r.width()) / 2f - r.left;
            } else if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < getWidth()) {
                dx = getWidth() - r.right;
            }
            if (r.height() <= getHeight()) {
                dy = (getHeight() - r.height()) / 2f - r.top;
            } else if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < getHeight()) {
                dy = getHeight() - r.bottom;
            }
            // Kept in zoom as well, so the next gesture starts from the corrected position.
            zoom.postTranslate(dx, dy);
            shown.postTranslate(dx, dy);
        }
        setImageMatrix(shown);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, or while two fingers are down, the parent may not intercept, so a
            // pager cannot turn the page in the middle of a pan or a pinch.
            getParent().requestDisallowInterceptTouchEvent(scale() > 1.01f || event.getPointerCount() > 1);
        }
        // Always consumed, so the view keeps getting the rest of each gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
