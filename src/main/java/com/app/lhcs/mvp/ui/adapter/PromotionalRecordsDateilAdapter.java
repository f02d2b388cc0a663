/*
 * Binds promotion detail rows showing user id, amount and nickname, and stripes alternate rows
 * with two background colors.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.PromotionalRecordsDateilBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

public class PromotionalRecordsDateilAdapter extends BaseQuickAdapter<PromotionalRecordsDateilBean.ListBean, BaseViewHolder> {

    public PromotionalRecordsDateilAdapter( ) {
        super(R.layout.item_promotional_records_dateil);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionalRecordsDateilBean.ListBean item) {
        // Concatenating with an empty string turns the values into text, so a numeric value is
        // never taken for a string resource id.
        helper.setText(R.id.time, item.getUserId()+"");
        helper.setText(R.id.status,item.getAmount()+"");
        helper.setText(R.id.nick_name,item.getNickname());

        LinearLayout ll_my_my_promote_one = helper.getView(R.id.ll_my_my_promote_one);
        // Striping follows layout position: position 0 gives 1, which is odd, so the row is white;
        // position 1 gives 2, which is even, so it gets color_fa; the pattern repeats every two
        // rows.
        if ((helper.getLayoutPosition() + 1) % 2 == 0) {
            //偶数项
            ll_my_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), com.app.lhcs.R.color.color_fa));
        } else {
            ll_my_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), com.app.lhcs.R.color.white));
        }
    }
}
