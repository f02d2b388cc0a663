// Stand-in for the ARE rich editor (com.chinalwb.are): a horizontal, scrollable row of tool buttons
// acting on one EditText (set with setEditText).
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.List;

public class ARE_ToolbarDefault extends LinearLayout {

    private final LinearLayout mItemsRow;
    private final List<IARE_ToolItem> mItems = new ArrayList<>();
    private EditText mEditText;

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
        item.setToolbar(this);
        mItems.add(item);
        mItemsRow.addView(item.getView(getContext()));
    }

    public List<IARE_ToolItem> getToolItems() {
        return mItems;
    }

    /** The editor the buttons act on. */
    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public EditText getEditText() {
        return mEditText;
    }
}
