// Stand-in for the ARE rich editor (com.chinalwb.are): small helpers.
package com.chinalwb.are;

import android.util.Log;

public final class Util {

    private Util() {
    }

    /** Debug log under the tag "ARE". */
    public static void log(String s) {
        Log.d("ARE", String.valueOf(s));
    }
}
