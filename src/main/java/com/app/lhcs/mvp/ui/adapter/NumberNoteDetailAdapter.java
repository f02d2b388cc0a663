/*
 * Binds point account records into item_macion_detail rows: a status badge, an optional review
 * note, a signed and colored amount with a matching icon, the trade type, the time and the
 * remaining balance. Each branch in convert sets every visual state it touches. BaseQuickAdapter
 * reuses row views, so visibility, color or background left over from an earlier record would
 * otherwise still show.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suntek.commonlibrary.utils.TextUtils;

public class NumberNoteDetailAdapter extends BaseQuickAdapter<AccountRecordBean.ListBean, BaseViewHolder> {

    public NumberNoteDetailAdapter() {
        super(R.layout.item_macion_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordBean.ListBean item) {
        ImageView image = helper.getView(R.id.iv_icon);
        TextView typeName = helper.getView(R.id.tv_type_name);
        TextView time = helper.getView(R.id.tv_time);
        TextView thisTime = helper.getView(R.id.tv_this_time);
        TextView remain = helper.getView(R.id.tv_remain);
        TextView remainType = helper.getView(R.id.tv_remain_type);
        remainType.setText("剩余积分:");
        TextView ivStatus = helper.getView(R.id.iv_status);
        TextView reason=helper.getView(R.id.reason);
        TextView tvInfo=helper.getView(R.id.tvInfo);
        // Registers the reason view as a child click target; the adapter's item child click
        // listener, set by the caller, receives the click.
        helper.addOnClickListener(R.id.reason);
        // An empty status name hides the badge entirely; the status switch below still sets its
        // background either way.
        if (TextUtils.isEmpty(item.getStatusName())){
            ivStatus.setVisibility(View.GONE);
        }else {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setText(item.getStatusName());
        }
        // Statuses 0 and 1 only pick the badge background; 2 also shows the review opinion when
        // one exists; other values hide the note and clear the badge background.
        switch (item.getStatus()){
            case 0:
                tvInfo.setVisibility(View.GONE);
                ivStatus.setBackgroundResource(R.drawable.shape_jf_status_doing_3dp);
                break;
            case 1:
                tvInfo.setVisibility(View.GONE);
                ivStatus.setBackgroundResource(R.drawable.shape_jf_status_yes_3dp);
                break;
            case 2:
                if (TextUtils.isEmpty(item.getVerifyResult())){
                    tvInfo.setVisibility(View.GONE);
                }else {
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("审核意见："+item.getVerifyResult());
                }
                ivStatus.setBackgroundResource(R.drawable.shape_jf_status_no_3dp);
                break;
            default:
                tvInfo.setVisibility(View.GONE);
                ivStatus.setBackgroundResource(0);
                break;
        }
        // Payment type picks the sign, color and icon. -1 shows a minus prefix in green with the
        // withdraw icon. 1 shows a plus prefix in red with the income icon. Any other value shows
        // the amount unsigned in gray with the neutral icon.
        if (item.getPaymentType() == -1) {
            image.setImageResource(R.mipmap.icon_withdraw);
            thisTime.setTextColor(Color.parseColor("#13C05C"));
            thisTime.setText("-" + ToolsUtils.replace(item.getAmount()));
        } else if (item.getPaymentType() == 1) {
            thisTime.setTextColor(Color.parseColor("#E63B0D"));
            image.setImageResource(R.mipmap.icon_income);
            thisTime.setText("+" + ToolsUtils.replace(item.getAmount()));
        } else {
            image.setImageResource(R.mipmap.icon_nothing);
            thisTime.setTextColor(Color.GRAY);
            thisTime.setText(ToolsUtils.replace(item.getAmount()));
        }
        typeName.setText(item.getTradeTypeName());
        time.setText(item.getCreateTime());
        // The balance goes through ToolsUtils.replace, like the amount above, so both are
        // displayed with the same formatting.
        remain.setText(ToolsUtils.replace(item.getAvailableBalance()));
    }
}
