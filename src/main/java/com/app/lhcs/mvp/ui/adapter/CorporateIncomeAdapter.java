/*
 * Binds bank entries to rows of a recharge list, showing the bank name, the amount limit text and
 * a circle-cropped bank logo. The default user icon is used as both placeholder and error image
 * for the logo.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.CorporateIncomeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CorporateIncomeAdapter extends BaseQuickAdapter<CorporateIncomeBean, BaseViewHolder> {
    public CorporateIncomeAdapter() {
        super(R.layout.recharge_centre_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorporateIncomeBean item) {
        ImageView imageView = helper.getView(R.id.image);
        TextView name=helper.getView(R.id.name);
        TextView monrySum=helper.getView(R.id.monrySum);
        name.setText(item.getBankName());
        // The amount limit is shown as supplied, with no formatting.
        monrySum.setText(item.getAmountLimit());
        // A null or empty logo URL becomes an empty string before loading, so the request ends on
        // the default icon.
        String url = TextUtils.isEmpty(item.getBankLogo()) ? "" : item.getBankLogo();
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal)
                .circleCrop();
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
