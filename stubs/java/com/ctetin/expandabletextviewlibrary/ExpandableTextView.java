// Stand-in for ExpandableTextView 0.1 (com.ctetin.expandabletextviewlibrary): a TextView that shows
// long content collapsed to a few lines with a "展开" link, and in full with a "收起" link.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private static final String ELLIPSIS = "…";
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final int LINK_COLOR = Color.parseColor("#FF4F7DAF");

    private String content = "";
    private boolean needExpend = true;
    private boolean expanded;

    private final Runnable render = new Runnable() {
        @Override
        public void run() {
            render();
        }
    };

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the text; a new content starts collapsed. */
    public void setContent(String content) {
        String value = content == null ? "" : content;
        if (!value.equals(this.content)) {
            expanded = false;
        }
        this.content = value;
        scheduleRender();
    }

    /** Whether long content is collapsed with a toggle (true) or always shown in full. */
    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
        scheduleRender();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            removeCallbacks(render);
            post(render);
        }
    }

    private void scheduleRender() {
        removeCallbacks(render);
        if (availableWidth() > 0) {
            render();
        } else {
            // Not laid out yet: show the whole text now, fold it once the width is known.
            setText(content);
            post(render);
        }
    }

    private int availableWidth() {
        return getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
    }

    private void render() {
        int width = availableWidth();
        if (!needExpend || width <= 0) {
            setText(content);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout full = newLayout(content, paint, width);
        if (full.getLineCount() <= COLLAPSED_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
            appendLink(text, COLLAPSE);
        } else {
            // Cut the last shown line so that "…展开" still fits on it.
            int lastLine = COLLAPSED_LINES - 1;
            int start = full.getLineStart(lastLine);
            int end = full.getLineEnd(lastLine);
            String line = content.substring(start, end).replace("\n", "");
            float room = width - paint.measureText(ELLIPSIS + " " + EXPAND);
            while (!line.isEmpty() && paint.measureText(line) > room) {
                line = line.substring(0, line.length() - 1);
            }
            text.append(content, 0, start).append(line).append(ELLIPSIS).append(' ');
            appendLink(text, EXPAND);
        }
        setText(text);
    }

    /** Taps on the toggle link flip the state; other taps go on as for a plain TextView. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = linkAt(event);
        if (span != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                span.onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private ClickableSpan linkAt(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return null;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    private void appendLink(SpannableStringBuilder text, String label) {
        int from = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, from, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @SuppressWarnings("deprecation")
    private StaticLayout newLayout(CharSequence text, TextPaint paint, int width) {
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
