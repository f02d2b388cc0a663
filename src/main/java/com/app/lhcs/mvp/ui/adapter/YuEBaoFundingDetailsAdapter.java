/*
 * Binds each DepositDetailBean in the list to one row of item_yuebao_funding_details, writing its
 * trade type name, amount, creation time and available balance into the four text views in that
 * order, each converted to text by string concatenation.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.DepositDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YuEBaoFundingDetailsAdapter extends BaseQuickAdapter <DepositDetailBean, BaseViewHolder>{

    public YuEBaoFundingDetailsAdapter() {

        super(R.layout.item_yuebao_funding_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositDetailBean item) {

        helper.setText(R.id.tvContent1, item.getTradeTypeName() + "");
        helper.setText(R.id.tvContent2, item.getAmount() + "");
        helper.setText(R.id.tvContent3, item.getCreateTime() + "");
        helper.setText(R.id.tvContent4, item.getAvailableBalance() + "");
    }
}
