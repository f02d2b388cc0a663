package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    private boolean mHasFocus;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The end drawable given in the layout is the clear button; without one a grey dot is used.
        Drawable[] drawables = getCompoundDrawablesRelative();
        mClearDrawable = drawables[2];
        if (mClearDrawable == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#FFBDBDBD"));
            int size = (int) (getTextSize() * 0.9f);
            dot.setSize(size, size);
            mClearDrawable = dot;
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        mHasFocus = focused;
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // A touch inside the clear button's column (end padding + icon) clears the text.
            int iconStart = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= iconStart && event.getX() <= getWidth()) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called while the super constructor sets the initial text, before init() ran.
        if (mClearDrawable != null) {
            setClearIconVisible(mHasFocus && text.length() > 0);
        }
    }
}
