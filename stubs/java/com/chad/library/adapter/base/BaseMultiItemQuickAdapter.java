// Stand-in for BRVAH 2.9 (com.chad.library): a BaseQuickAdapter whose rows take their layout from
// the item's type (MultiItemEntity.getItemType), registered with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /** Row type of a null item. */
    private static final int TYPE_NO_ITEM = -255;

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item == null ? TYPE_NO_ITEM : item.getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        // An unregistered type throws IllegalStateException here, while BRVAH 2.9 tries to inflate
        // a not-found layout id and fails with Resources.NotFoundException.
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout registered for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
