package com.app.lhcs.app.view.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.view.library.adapter.ScrollPickerAdapter;

/**
 * A vertical wheel picker on a RecyclerView (with a LinearLayoutManager). With a
 * ScrollPickerAdapter it shows visibleItemNumber rows, draws two lines around the selected slot
 * (selectedItemOffset rows from the top), snaps whole rows after a fling, restyles the row in the slot through the adapter's
 * provider, and reports a tap on that row to the adapter's click listener. A tap on another row
 * scrolls it into the slot. Other adapters get a plain RecyclerView.
 */
public class ScrollPickerView extends RecyclerView {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private int mItemHeight;

    public ScrollPickerView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        setWillNotDraw(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getY());
            }
        });
    }

    @Nullable
    private ScrollPickerAdapter<?> pickerAdapter() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof ScrollPickerAdapter ? (ScrollPickerAdapter<?>) adapter : null;
    }

    /**
     * A ScrollPickerAdapter opens with the item at index selectedItemOffset in the selected slot
     * (the last item when the list is shorter), so the first visible position, which callers read
     * as the chosen index, equals selectedItemOffset until the user scrolls.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mItemHeight = 0;
        super.setAdapter(adapter);
        ScrollPickerAdapter<?> picker = pickerAdapter();
        if (picker != null && getLayoutManager() instanceof LinearLayoutManager) {
            int maxFirst = Math.max(0, picker.getItemCount() - picker.getVisibleItemNumber());
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(Math.min(picker.getSelectedItemOffset(), maxFirst), 0);
        } else {
            scrollToPosition(0);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter != null && mItemHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), mItemHeight * adapter.getVisibleItemNumber());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pickerAdapter() != null && getChildCount() > 0) {
            int h = getChildAt(0).getHeight();
            if (h > 0 && h != mItemHeight) {
                mItemHeight = h;
                requestLayout();
            }
        }
        updateSelectedView();
    }

    @Override
    public void onDraw(@NonNull Canvas c) {
        super.onDraw(c);
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter == null || mItemHeight <= 0) {
            return;
        }
        mLinePaint.setColor(adapter.getLineColor());
        float top = adapter.getSelectedItemOffset() * mItemHeight;
        float bottom = top + mItemHeight;
        c.drawLine(0, top, getWidth(), top, mLinePaint);
        c.drawLine(0, bottom, getWidth(), bottom, mLinePaint);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateSelectedView();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            snapToRow();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pickerAdapter() != null) {
            mGestureDetector.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    /** Scrolls by the part of a row that sticks out above the top edge, so rows line up with the slot. */
    private void snapToRow() {
        if (pickerAdapter() == null || getChildCount() == 0 || mItemHeight <= 0) {
            return;
        }
        View first = getChildAt(0);
        int top = first.getTop();
        if (top == 0) {
            return;
        }
        int dy = -top > mItemHeight / 2 ? mItemHeight + top : top;
        if (dy != 0) {
            smoothScrollBy(0, dy);
        }
    }

    /** Marks the row whose middle lies in the selected slot. */
    private void updateSelectedView() {
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter == null || mItemHeight <= 0) {
            return;
        }
        int slotTop = adapter.getSelectedItemOffset() * mItemHeight;
        int slotBottom = slotTop + mItemHeight;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int middle = (child.getTop() + child.getBottom()) / 2;
            adapter.updateView(child, middle >= slotTop && middle < slotBottom);
        }
    }

    /** A tap on the selected row is reported; a tap on another data row scrolls it into the slot. */
    private boolean onTap(float y) {
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter == null || mItemHeight <= 0) {
            return false;
        }
        View child = findChildViewUnder(getWidth() / 2f, y);
        if (child == null || child.getTag() == null) {
            return false;
        }
        int slotTop = adapter.getSelectedItemOffset() * mItemHeight;
        int middle = (child.getTop() + child.getBottom()) / 2;
        if (middle >= slotTop && middle < slotTop + mItemHeight) {
            adapter.selectedItemClicked(child);
        } else {
            smoothScrollBy(0, child.getTop() - slotTop);
        }
        return true;
    }
}
