package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line editor whose content goes in and out as HTML (the article body): setHtml shows an
 * HTML text with its formatting, getHtml gives the text back as HTML. The text colour chosen with
 * setTextColor is kept in the HTML as a font colour, so the published body shows in that colour.
 */
public class RichEditor extends AppCompatEditText {

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.TOP | Gravity.START);
        setSingleLine(false);
    }

    /** Shows html (null or empty clears the editor). */
    public void setHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            setText("");
            return;
        }
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        // fromHtml ends block elements with line breaks; trailing ones would grow the body on each edit.
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        setText(spanned.subSequence(0, end));
        setSelection(length());
    }

    /** The content as HTML, or "" when the editor holds only blanks. */
    public String getHtml() {
        if (getText() == null || TextUtils.isEmpty(getText().toString().trim())) {
            return "";
        }
        String html = Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim();
        int color = getCurrentTextColor();
        if (color != Color.BLACK) {
            html = String.format("<font color=\"#%06X\">%s</font>", color & 0xFFFFFF, html);
        }
        return html;
    }
}
