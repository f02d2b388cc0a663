/*
 * Binds each blog item as a title with thumb-up and thumb-down counts, putting a selected or
 * unselected icon beside each count according to the item's own vote flags. Taps on the two count
 * containers are registered as child clicks for the adapter's owner, and the icons only change
 * when the item is bound again.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BlogInformationThreeAdapter extends BaseQuickAdapter<BlogInformationBean, BaseViewHolder> {
    public BlogInformationThreeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlogInformationBean item) {
        TextView tvLike = helper.getView(R.id.tvLike);
        TextView tvNotLike = helper.getView(R.id.tvNotLike);
        TextView tvTitle = helper.getView(R.id.title);
        // The counts are joined with an empty string so setText gets text; a bare int would be
        // read as a string resource id.
        tvLike.setText(item.getThumbUpCount()+"");
        tvNotLike.setText(item.getThumbDownCount()+"");
        tvTitle.setText(item.getTitle());
        Drawable top;
        // Only a flag of exactly 1 picks the selected icon; any other value picks the unselected
        // one.
        if (item.getThumbUp()==1){
             top =mContext.getResources().getDrawable(R.mipmap.ic_zan_yes);
        }else {
             top =mContext.getResources().getDrawable(R.mipmap.ic_zan_no);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so the minimum size is
        // applied first.
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        tvLike.setCompoundDrawables(top, null, null, null);  //设置图片
        Drawable right;
        if (item.getThumbDown()==1){
             right =mContext.getResources().getDrawable(R.mipmap.ic_zan_down_yes);
        }else {
             right =mContext.getResources().getDrawable(R.mipmap.ic_zan_down_no);
        }
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        tvNotLike.setCompoundDrawables(right, null, null, null);  //设置图片

        // Taps on these ids go to the adapter's child-click listener, not its item-click listener.
        helper.addOnClickListener(R.id.llThumbUpCount);
        helper.addOnClickListener(R.id.llThumbDownCount);



    }
}
