/*
 * Moves an image view by its translation, so its laid-out position is unchanged. ACTION_DOWN
 * records the finger's screen position and the current translation. Each ACTION_MOVE adds the
 * finger's offset to that start and passes the result through moveTo, which clamps it to the
 * parent. ACTION_UP clicks only if no drag began.
 */
package com.app.lhcs.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag anywhere inside its parent (the game lobby's back button,
 * which must not cover the game page for good). A touch that moves less than the touch slop is a
 * click; a drag moves the view and keeps it inside the parent's bounds.
 */
public class FreeView extends AppCompatImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public FreeView(Context context) {
        this(context, null);
    }

    public FreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is scaled to the screen density, so the click-or-drag threshold is the same
        // physical distance on every device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw (screen) coordinates are used because getX()/getY() are relative to the
                // view, and the view moves under the finger while it is dragged.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once set, dragging stays true until UP or CANCEL, so a drag that comes back near
                // its start is not turned into a click. Dropping the pressed state ends the
                // pressed look when the drag begins.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    // Each move counts from the start translation, not from the last move.
                    // Example: start 10, finger 30 px right gives 40, with no rounding error built
                    // up over many moves.
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Sets the translation, clamped so the whole view stays inside its parent. */
    private void moveTo(float translationX, float translationY) {
        View parent = getParent() instanceof ViewGroup ? (View) getParent() : null;
        // Before the parent has a size, the translation is set without clamping.
        if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
            // getLeft() and the other edges are layout positions and ignore translation. Example:
            // left 100, right 200, parent width 500 gives translationX in [-100, 300].
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
