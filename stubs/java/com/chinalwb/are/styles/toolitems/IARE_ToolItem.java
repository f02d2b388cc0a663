// Stand-in for the ARE rich editor (com.chinalwb.are): one button of an ARE toolbar.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.view.View;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

public interface IARE_ToolItem {

    /** The button view (created once). */
    View getView(Context context);

    /** The toolbar it was added to; gives access to the toolbar's editor. */
    void setToolbar(ARE_ToolbarDefault toolbar);

    ARE_ToolbarDefault getToolbar();
}
