/*
 * Html.fromHtml calls handleTag for tags it does not know; this handler records where a size tag
 * opens in the output and, on the closing tag, spans the text added since then with one fixed
 * AbsoluteSizeSpan.
 */
package com.app.lhcs.app.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

/**
 * Html tag handler for {@code <size>text</size>}: the text gets the size (px) given here.
 */
public class SizeLabel implements Html.TagHandler {

    private final int mSize;
    private int mStartIndex;

    public SizeLabel(int size) {
        mSize = size;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"size".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            mStartIndex = output.length();
        } else if (output.length() > mStartIndex) {
            output.setSpan(new AbsoluteSizeSpan(mSize), mStartIndex, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
