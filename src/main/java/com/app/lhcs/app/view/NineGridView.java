/*
 * Shows at most nine adapter-supplied cells as a grid of square cells. setAdapter rebuilds the
 * children, handing the previous cells back as convertViews, and gives each cell a click handler
 * for its position. onMeasure picks the column count and cell size from the cell count and the
 * available width and keeps them in fields. onLayout places each cell by its index using those
 * fields, so it relies on a measure pass having run first. The view hides itself when there are no
 * cells.
 */
package com.app.lhcs.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to nine cells given by a NineGridAdapter as a grid: one cell shows wide (2/3 of the
 * width, square), four cells as 2 x 2, any other count in rows of three. A tap on a cell goes to
 * the OnImageClickListener with the cell's position.
 */
public class NineGridView extends ViewGroup {

    /** Supplies the cells (NineImageAdapter gives ImageViews for picture urls). */
    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int index);

        /** The cell at position; convertView is the view shown there before, or null. */
        View getView(int position, View convertView);
    }

    /**
     * position is the index the cell was built for in getView, counted from 0.
     */
    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    /**
     * Adapter counts above this are cut, so later items never get a view.
     */
    private static final int MAX_COUNT = 9;

    private OnImageClickListener mOnImageClickListener;
    /**
     * The current children in position order; the next setAdapter call hands them back as
     * convertViews.
     */
    private final List<View> mCells = new ArrayList<>();
    private final int mSpacing;
    /**
     * mColumns through mCellHeight are set in onMeasure and read by onLayout.
     */
    private int mColumns = 3;
    private int mRows;
    private int mCellWidth;
    private int mCellHeight;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridAdapter<?> adapter) {
        // A null adapter counts as zero cells, so getView is never called on it and the view ends
        // up GONE.
        int count = adapter == null ? 0 : Math.min(MAX_COUNT, adapter.getCount());
        // Cells already shown are handed back to the adapter as convertViews.
        List<View> old = new ArrayList<>(mCells);
        removeAllViews();
        mCells.clear();
        for (int i = 0; i < count; i++) {
            View convert = i < old.size() ? old.get(i) : null;
            // getView must return a view; it is added as a child even when it is the convertView,
            // since every child was removed above.
            View cell = adapter.getView(i, convert);
            final int position = i;
            cell.setOnClickListener(v -> {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onImageClick(position, v);
                }
            });
            mCells.add(cell);
            addView(cell, generateDefaultLayoutParams());
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = mCells.size();
        if (count == 0 || width <= 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        if (count == 1) {
            mColumns = 1;
            mCellWidth = width * 2 / 3;
        } else {
            mColumns = count == 4 ? 2 : 3;
            // The cell width is a third of the row minus two gaps, also for four cells, so a 2 x 2
            // grid takes about two thirds of the width; a width of 300 px with 12 px spacing gives
            // (300 - 24) / 3 = 92 px cells.
            mCellWidth = (width - mSpacing * 2) / 3;
        }
        mCellHeight = mCellWidth;
        // Ceiling division: 5 cells in 3 columns give (5 + 2) / 3 = 2 rows.
        mRows = (count + mColumns - 1) / mColumns;
        int cellSpecW = MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY);
        int cellSpecH = MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY);
        for (View cell : mCells) {
            cell.measure(cellSpecW, cellSpecH);
        }
        // The height spec is not consulted; 2 rows of 92 px cells with 12 px spacing give 2 * 92 +
        // 12 = 196 px plus vertical padding.
        int height = mRows * mCellHeight + (mRows - 1) * mSpacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < mCells.size(); i++) {
            int row = i / mColumns;
            int col = i % mColumns;
            int left = getPaddingLeft() + col * (mCellWidth + mSpacing);
            int top = getPaddingTop() + row * (mCellHeight + mSpacing);
            mCells.get(i).layout(left, top, left + mCellWidth, top + mCellHeight);
        }
    }
}
