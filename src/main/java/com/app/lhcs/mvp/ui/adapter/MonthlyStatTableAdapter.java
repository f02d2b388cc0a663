/*
 * Binds monthly promotion statistics rows: month, total invites, available invites and amount,
 * with alternating row backgrounds.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.MonthlyStatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

public class MonthlyStatTableAdapter extends BaseQuickAdapter<MonthlyStatBean.TableBean, BaseViewHolder> {

    public MonthlyStatTableAdapter() {
        super(R.layout.item_monthly_stat_table);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyStatBean.TableBean item) {
        helper.setText(R.id.time,item.getMonth());
        // The counts are prefixed with "" so setText gets a String instead of an int resource id.
        helper.setText(R.id.generalizeSum,""+ item.getTotalInviteCount());
        helper.setText(R.id.userSum,""+ item.getAvailableInviteCount());
        helper.setText(R.id.monrySum,"" + item.getAmount());

        LinearLayout linearLayout = helper.getView(R.id.ll_my_my_promote_one);
        // Rows alternate by layout position, which also counts any header rows. Position 0 gives 1
        // % 2 = 1, so it is white. Position 1 gives 2 % 2 = 0, so it gets color_fa.
        if((helper.getLayoutPosition()+1) % 2 == 0){
            linearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.color_fa));
        }else{
            linearLayout.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), R.color.white));
        }
    }
}
