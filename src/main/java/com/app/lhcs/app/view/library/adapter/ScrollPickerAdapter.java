package com.app.lhcs.app.view.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.app.view.library.provider.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a ScrollPickerView. The data list is padded with blank rows: selectedItemOffset of
 * them above and the rest of a screen below, so that every item can scroll into the selected slot
 * (the row selectedItemOffset rows below the top). Because of the top padding, the first visible
 * adapter position equals the index, in the caller's list, of the item in the selected slot.
 * Each data row carries its item as the view's tag.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerAdapterHolder> {

    /** Called when the row in the selected slot is tapped. */
    public interface OnClickListener {
        void onSelectedItemClicked(View itemView);
    }

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private int mSelectedItemOffset;
    private int mVisibleItemNumber;
    private int mLineColor = Color.parseColor("#B2B2B2");
    private IViewProvider<T> mViewProvider;
    private OnClickListener mOnClickListener;

    private ScrollPickerAdapter(Context context) {
        mContext = context;
    }

    public int getSelectedItemOffset() {
        return mSelectedItemOffset;
    }

    public int getVisibleItemNumber() {
        return mVisibleItemNumber;
    }

    public int getLineColor() {
        return mLineColor;
    }

    /** Restyles a row through the provider (used by the view while scrolling). */
    public void updateView(View itemView, boolean isSelected) {
        if (mViewProvider != null) {
            mViewProvider.updateView(itemView, isSelected);
        }
    }

    /** Reports a tap on the row in the selected slot. */
    public void selectedItemClicked(View itemView) {
        if (mOnClickListener != null && itemView.getTag() != null) {
            mOnClickListener.onSelectedItemClicked(itemView);
        }
    }

    @NonNull
    @Override
    public ScrollPickerAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mViewProvider.resLayout(), parent, false);
        return new ScrollPickerAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScrollPickerAdapterHolder holder, int position) {
        T item = mDataList.get(position);
        mViewProvider.onBindView(holder.itemView, item);
        holder.itemView.setTag(item);
        mViewProvider.updateView(holder.itemView, false);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ScrollPickerAdapterHolder extends RecyclerView.ViewHolder {
        public ScrollPickerAdapterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> mAdapter;
        private List<T> mData = new ArrayList<>();

        public ScrollPickerAdapterBuilder(Context context) {
            mAdapter = new ScrollPickerAdapter<>(context);
            mAdapter.mSelectedItemOffset = 0;
            mAdapter.mVisibleItemNumber = 3;
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<T> list) {
            mData = list == null ? new ArrayList<T>() : new ArrayList<>(list);
            return this;
        }

        /** How many rows above the selected slot (0 = the top row is selected). */
        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            mAdapter.mSelectedItemOffset = Math.max(0, offset);
            return this;
        }

        /** How many rows the picker shows at once. */
        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int num) {
            mAdapter.mVisibleItemNumber = Math.max(1, num);
            return this;
        }

        /** The colour of the two lines around the selected slot, e.g. "#B2B2B2". */
        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            mAdapter.mLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> provider) {
            mAdapter.mViewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnClickListener(OnClickListener listener) {
            mAdapter.mOnClickListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            if (mAdapter.mViewProvider == null) {
                throw new IllegalStateException("an item view provider is required");
            }
            int offset = Math.min(mAdapter.mSelectedItemOffset, mAdapter.mVisibleItemNumber - 1);
            mAdapter.mSelectedItemOffset = offset;
            mAdapter.mDataList.clear();
            for (int i = 0; i < offset; i++) {
                mAdapter.mDataList.add(null);
            }
            mAdapter.mDataList.addAll(mData);
            for (int i = 0; i < mAdapter.mVisibleItemNumber - offset - 1; i++) {
                mAdapter.mDataList.add(null);
            }
            return mAdapter;
        }
    }
}
