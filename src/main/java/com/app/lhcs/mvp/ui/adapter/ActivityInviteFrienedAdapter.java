/*
 * Binds each invited-friend entry to adapter_invite_fried_list_item, showing the invited username
 * and the creation time.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.activity.InviteFrienedListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *邀请好友
 **/
public class ActivityInviteFrienedAdapter extends BaseQuickAdapter<InviteFrienedListBean.ListBean, BaseViewHolder> {

    public ActivityInviteFrienedAdapter() {
        super(R.layout.adapter_invite_fried_list_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, InviteFrienedListBean.ListBean item) {
        helper.setText(R.id.tvTitle, item.getInvitedUsername());
        helper.setText(R.id.tvCreateTime, item.getCreateTime());
    }
}
