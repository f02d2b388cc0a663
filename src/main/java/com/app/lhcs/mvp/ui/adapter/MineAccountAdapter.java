/*
 * Binds account record rows: convert picks a status label, background, color and optional review
 * note, then fills the amount, time and available balance. The choice depends on whether the trade
 * type name contains the exchange text, and on the status code. Exchange records map status 0 to
 * pending, 1 to success and any other code to failure. Other records map 0 to pending, 1 and 3 to
 * a label showing the trade type name, and any other code to rejected.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suntek.commonlibrary.utils.TextUtils;

public class MineAccountAdapter extends BaseQuickAdapter<AccountRecordBean.ListBean, BaseViewHolder> {

    /**
     * The int is passed to BaseQuickAdapter as the item layout resource.
     */
    public MineAccountAdapter(int list) {
        super(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordBean.ListBean item) {
        TextView tlText = helper.getView(R.id.trade_type);
        TextView time =  helper.getView(R.id.time);
        TextView money =  helper.getView(R.id.money);
        TextView show_money =  helper.getView(R.id.show_money);
        TextView tvInfo =  helper.getView(R.id.tvInfo);


        // This is a contains test, so any trade type name that includes the exchange text takes
        // this branch.
        if(item.getTradeTypeName().contains("兑换")){
            show_money.setText("" + item.getAmount() );

            if(item.getStatus() == 0){
                tlText.setText("审核中");
                tlText.setBackgroundResource(R.drawable.shape_account_shz_bg);
                tlText.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
                tvInfo.setVisibility(View.GONE);
            }else if(item.getStatus() == 1) {
                tlText.setBackgroundResource(R.drawable.shape_account_shtg_bg);
                tlText.setText("兑换成功");
                tlText.setTextColor(Color.parseColor("#FFFFFF"));
                tvInfo.setVisibility(View.GONE);
            }else{
                tlText.setBackgroundResource(R.drawable.shape_account_shsb_bg);
                tlText.setText("兑换失败");
                tlText.setTextColor(Color.parseColor("#FFFFFF"));
                // The review note is shown only when the verify result is non-empty. Otherwise it
                // is hidden, so a reused row does not keep an old note.
                if(TextUtils.isEmpty(item.getVerifyResult())){
                    tvInfo.setVisibility(View.GONE);
                }else{
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("审核意见：" + item.getVerifyResult());
                }
            }
        }else {
            show_money.setText("" + item.getAmount());

            if(item.getStatus() == 0){
                tlText.setText("审核中");
                tlText.setBackgroundResource(R.drawable.shape_account_shz_bg);
                tlText.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
                tvInfo.setVisibility(View.GONE);
            }else if(item.getStatus() == 1) {
                tlText.setBackgroundResource(R.drawable.shape_account_lqhb_bg);
                tlText.setText(item.getTradeTypeName());
                tlText.setTextColor(Color.parseColor("#FFFFFF"));
                tvInfo.setVisibility(View.GONE);
            }else if(item.getStatus() ==3){
                tlText.setBackgroundResource(R.drawable.shape_account_lqhb_bg);
                tlText.setText(item.getTradeTypeName());
                tlText.setTextColor(Color.parseColor("#FFFFFF"));
                tvInfo.setVisibility(View.GONE);
            }else{
                tlText.setBackgroundResource(R.drawable.shape_account_shsb_bg);
                tlText.setText("审核拒绝");
                tlText.setTextColor(Color.parseColor("#FFFFFF"));
                //审核结果
                if(TextUtils.isEmpty(item.getVerifyResult())){
                    tvInfo.setVisibility(View.GONE);
                }else{
                    tvInfo.setVisibility(View.VISIBLE);
                    tvInfo.setText("审核意见：" + item.getVerifyResult());
                }
            }
        }
        time.setText(item.getCreateTime());
        // Appending "" turns the balance into a String for setText.
        money.setText(item.getAvailableBalance() + "");
    }
}
