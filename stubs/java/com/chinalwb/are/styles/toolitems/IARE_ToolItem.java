// Stand-in for the ARE rich editor (com.chinalwb.are): one button of an ARE toolbar.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.view.View;

public interface IARE_ToolItem {

    /** The button view (created once). */
    View getView(Context context);
}
