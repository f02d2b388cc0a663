/*
 * Shows one recharge amount as a selectable tile, with the background chosen from the item's own
 * selected flag.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.TopUpViewData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeOptionAdapter extends BaseQuickAdapter<TopUpViewData.RechargeAmount, BaseViewHolder> {

    public RechargeOptionAdapter() {
        super(R.layout.item_recharge_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopUpViewData.RechargeAmount item) {
        TextView tv_amount = helper.getView(R.id.tv_amount);
        LinearLayout ll_select = helper.getView(R.id.ll_select);
        // Selection lives in each item; after a flag changes, the row shows it only once it is
        // bound again.
        if (item.isSelect()) {
            ll_select.setBackground(mContext.getResources().getDrawable(R.mipmap.btn_ebank_press));
        } else {
            ll_select.setBackground(mContext.getResources().getDrawable(R.drawable.grey_corner_stroke3));
        }
        // The amount is prefixed with the yuan sign, e.g. 100 becomes "￥100".
        tv_amount.setText("￥" + item.getAmount());
    }
}
