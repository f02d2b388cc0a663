/*
 * Binds help detail records into item_provide_help_detail rows with the time, invite code, helped
 * user's nickname and amount gained, and stripes the rows.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.activity.ProvideHelpDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

//提供帮助明细适配器
public class ProvideHelpDetailAdapter extends BaseQuickAdapter<ProvideHelpDetailBean, BaseViewHolder> {

    public ProvideHelpDetailAdapter() {
        super(R.layout.item_provide_help_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvideHelpDetailBean item) {
        //时间
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
        //邀请码
        helper.setText(R.id.tvInviteCode, item.getInviteCode());
        //昵称
        helper.setText(R.id.tvNickName, item.getHelpedNickName());
        //获得金额
        helper.setText(R.id.tvGetMonry, "¥ " + item.getAcquiredMoney());
        // The row background alternates by layout position: positions 1, 3 and 5 make (position +
        // 1) even and get color_fa, while 0, 2 and 4 get white. Every bind overwrites whatever
        // background a recycled row had.
        LinearLayout ll_my_my_promote_one = helper.getView(R.id.ll_my_my_promote_one);
        if ((helper.getLayoutPosition() + 1) % 2 == 0) {
            //偶数项
            ll_my_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), com.app.lhcs.R.color.color_fa));
        } else {
            ll_my_my_promote_one.setBackgroundColor(ArmsUtils.getColor(helper.itemView.getContext(), com.app.lhcs.R.color.white));
        }
    }
}
