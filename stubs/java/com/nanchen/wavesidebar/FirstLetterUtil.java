// Stand-in for WaveSideBar (com.nanchen.wavesidebar): FirstLetterUtil, the index letter of a name:
// a Latin initial upper-cased, the pinyin initial of a GB2312 Chinese character, "{" otherwise.
package com.nanchen.wavesidebar;

import java.nio.charset.Charset;
import java.util.Locale;

public class FirstLetterUtil {

    /** Returned when the first character has no index letter. */
    private static final String OTHER = "{";

    /**
     * GB2312 level-1 characters are ordered by pinyin: each letter's first area-position code
     * (area * 100 + position), and the end of level 1 last.
     */
    private static final int[] BOUNDARIES = {
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590
    };
    private static final char[] LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
    };

    private static final Charset GB2312 = pickCharset();

    private FirstLetterUtil() {
    }

    public static String getFirstLetter(String name) {
        if (name == null) {
            return OTHER;
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return OTHER;
        }
        char c = trimmed.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        if (c < 0x80 || GB2312 == null) {
            return OTHER;
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length != 2) {
            return OTHER;
        }
        int area = (bytes[0] & 0xFF) - 0xA0;
        int position = (bytes[1] & 0xFF) - 0xA0;
        int code = area * 100 + position;
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                return String.valueOf(LETTERS[i]);
            }
        }
        return OTHER;
    }

    private static Charset pickCharset() {
        for (String name : new String[]{"GB2312", "GBK", "GB18030"}) {
            try {
                if (Charset.isSupported(name)) {
                    return Charset.forName(name);
                }
            } catch (RuntimeException ignored) {
                // try the next one
            }
        }
        return null;
    }
}
