/*
 * Renders recharge amount tiles and highlights the one bean stored through setListBean.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.OnlineRechargeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description:在线充值金额适配器
 */
public class OnlineRechargeMoneyAdapter extends BaseQuickAdapter<OnlineRechargeListBean, BaseViewHolder> {
    /**
     * Selected bean, matched by reference in convert, so it must be the very object held in the
     * adapter's data; null highlights nothing.
     */
    private OnlineRechargeListBean listBean;

    /**
     * The int is passed to the base class as the item layout resource.
     */
    public OnlineRechargeMoneyAdapter(int amount) {
        super(amount);
    }

    public OnlineRechargeListBean getListBean() {
        return listBean;
    }

    /**
     * Only stores the selection; rows change appearance when they are next bound, so the caller
     * must refresh the adapter.
     */
    public void setListBean(OnlineRechargeListBean listBean) {
        this.listBean = listBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineRechargeListBean item) {
        TextView view = helper.getView(R.id.tvMoneyText);
        view.setText(item.getAmount()+"");
        if (listBean == item){
            view.setTextColor(mContext.getResources().getColor(R.color.white));
            view.setBackgroundResource(R.drawable.bac_solid_48a8ff_corner_5);
        }else {
            view.setTextColor(mContext.getResources().getColor(R.color.color_b5b5b5));
            view.setBackgroundResource(R.drawable.bac_1dp_ffffff_and_b5b5b5__corner_5);
        }
    }
}
