// Stand-in for the ARE rich editor (com.chinalwb.are): its HTML helper, handing on to
// android.text.Html.
package com.chinalwb.are.android.inner;

import android.os.Build;
import android.text.Spanned;

public final class Html {

    public static final int FROM_HTML_MODE_LEGACY = android.text.Html.FROM_HTML_MODE_LEGACY;
    public static final int FROM_HTML_MODE_COMPACT = android.text.Html.FROM_HTML_MODE_COMPACT;

    private Html() {
    }

    /** Styled text from HTML (legacy mode: block elements separated by blank lines). */
    public static Spanned fromHtml(String source) {
        return fromHtml(source, FROM_HTML_MODE_LEGACY);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source, int flags) {
        String html = source == null ? "" : source;
        if (Build.VERSION.SDK_INT >= 24) {
            return android.text.Html.fromHtml(html, flags);
        }
        return android.text.Html.fromHtml(html);
    }
}
