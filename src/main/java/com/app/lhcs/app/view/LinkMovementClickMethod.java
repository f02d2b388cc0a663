package com.app.lhcs.app.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * A movement method that opens the links (ClickableSpans) of a TextView on a short tap but leaves
 * every other touch to the view: a tap beside a link, or a long press (the copy / quote popup of
 * the chat bubble), is not swallowed as LinkMovementMethod would do.
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    private long mDownTime;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ClickableSpan[] links = linksAt(widget, buffer, event);
        if (links.length == 0) {
            Selection.removeSelection(buffer);
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mDownTime = System.currentTimeMillis();
            Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            // Not consumed, so the view still sees the press and can report a long click.
            return false;
        }
        Selection.removeSelection(buffer);
        if (System.currentTimeMillis() - mDownTime < ViewConfiguration.getLongPressTimeout()) {
            links[0].onClick(widget);
            return true;
        }
        return false;
    }

    private static ClickableSpan[] linksAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return new ClickableSpan[0];
        }
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        return buffer.getSpans(off, off, ClickableSpan.class);
    }
}
