/*
 * Binds filter chips for article types and highlights the chip whose type id equals the stored
 * current selection. Taps on a chip title are passed on as child clicks.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShaiXuanAdapter extends BaseQuickAdapter<TypeListBean.ListBean, BaseViewHolder> {

    public int getArticleTypeId() {
        return articleTypeId;
    }

    /**
     * Only stores the new id; chips on screen change highlight only after the adapter is
     * refreshed.
     */
    public void setArticleTypeId(int articleTypeId) {
        this.articleTypeId = articleTypeId;
    }

    /**
     * 当前选择
     */
    private int articleTypeId;

    /**
     * The initial selection is passed in, so the matching chip is highlighted on first bind.
     */
    public ShaiXuanAdapter(int articleTypeId) {
        super(R.layout.item_shai_xuan_layout);
        this.articleTypeId = articleTypeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean.ListBean item) {
        helper.setText(R.id.tvTitle, item.getArticleTypeName() + "");
        // Registers the title as a clickable child, so the adapter's item-child click listener
        // receives chip taps.
        helper.addOnClickListener(R.id.tvTitle);
        // Compares the two ids as strings, e.g. a type id of 5 matches a current selection of 5.
        if ((item.getArticleTypeId() + "").equals(articleTypeId + "")) {
            helper.setBackgroundRes(R.id.tvTitle, R.drawable.bac_solid_48a8ff_corner_6);
            helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tvTitle, R.drawable.bac_solid_e4e4e4_corner_6);
            helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.color_353535));
        }
    }
}
