/*
 * Binds purchase record rows showing amount, title, type name and time, plus a result badge and a
 * guarantee mark.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ListMarketArticlePurchaseRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PurchaseHistoryAdapter extends BaseQuickAdapter<ListMarketArticlePurchaseRecordBean, BaseViewHolder> {
    int recordType;

    public PurchaseHistoryAdapter(int type) {
        super(R.layout.item_purchase_history_adapter);
        this.recordType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListMarketArticlePurchaseRecordBean item) {
        ImageView ivLotteryStatus = helper.getView(R.id.ivLotteryStatus);
        ImageView ivBao = helper.getView(R.id.ivBao);
        // The amount is concatenated into text, so a numeric value is not read as a string
        // resource id.
        helper.setText(R.id.tvGoShow, item.getAmount() + "");
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvTypeName, item.getTypeName());
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
        // Result 0 hides the badge; 1 shows the first status image, and any other nonzero value
        // shows the second, so 2 and -1 both show status_2.
        if (item.getResult() == 0) {
            ivLotteryStatus.setVisibility(View.GONE);
        } else {
            ivLotteryStatus.setVisibility(View.VISIBLE);
            if (item.getResult() == 1) {
                ivLotteryStatus.setImageResource(R.mipmap.taoliao_lottery_status_1);
            } else {
                ivLotteryStatus.setImageResource(R.mipmap.taoliao_lottery_status_2);
            }
        }
        // Only a guaranteed value of 1 shows the mark; visibility is set both ways, so a recycled
        // row does not keep it.
        if (item.getGuaranteed() == 1) {
            ivBao.setVisibility(View.VISIBLE);
        } else {
            ivBao.setVisibility(View.GONE);
        }
    }
}
