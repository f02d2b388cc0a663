// Stand-in for the ARE rich editor (com.chinalwb.are): a horizontal, scrollable row of tool buttons.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

public class ARE_ToolbarDefault extends LinearLayout {

    private final LinearLayout mItemsRow;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        mItemsRow = new LinearLayout(context);
        mItemsRow.setOrientation(HORIZONTAL);
        scroll.addView(mItemsRow, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addToolbarItem(IARE_ToolItem item) {
        mItemsRow.addView(item.getView(getContext()));
    }
}
