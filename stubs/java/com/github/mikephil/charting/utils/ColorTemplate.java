// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): ready-made colour palettes.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    /** Five soft pastel colours (yellow, green, blue, orange, red). */
    public static final int[] VORDIPLOM_COLORS = {
            rgb("#fff59d"), rgb("#c5e1a5"), rgb("#90caf9"), rgb("#ffcc80"), rgb("#ef9a9a")
    };

    private ColorTemplate() {
    }

    /** "#rrggbb" to an opaque colour int. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
