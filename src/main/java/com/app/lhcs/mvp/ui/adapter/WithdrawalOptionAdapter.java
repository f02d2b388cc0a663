/*
 * Lists withdrawal options with a name, a description and an image loaded by Glide, and hides the
 * divider under the last row.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.WithdrawalOptionBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawalOptionAdapter extends BaseQuickAdapter<WithdrawalOptionBean, BaseViewHolder> {
    public WithdrawalOptionAdapter() {
        super(R.layout.item_rechang_menu_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalOptionBean item) {
        helper.setText(R.id.tvItemName, item.getName() + "");
        helper.setText(R.id.tvItemDescription, item.getDescription() + "");
        View vLine = helper.getView(R.id.vLine);

        ImageView ivItemImg = helper.getView(R.id.ivItemImg);
        Glide.with(mContext)
                .load(item.getImgPath())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(ivItemImg);


        // The last row is found by reference identity against the final element of getData. If the
        // same object also appears earlier in the list, those rows hide their divider too.
        // Example: with three distinct options, only the third hides it.
        if (getData().get(getData().size() - 1) == item) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);

        }

    }

}
