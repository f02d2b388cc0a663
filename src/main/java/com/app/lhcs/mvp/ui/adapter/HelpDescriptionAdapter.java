/*
 * Lists help entries, one row per bean, with each row's tvTitle showing the bean's name. The
 * constructor also keeps the record type it is given.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ArticleMarketHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HelpDescriptionAdapter extends BaseQuickAdapter<ArticleMarketHelp.AdvertListBean,BaseViewHolder> {
    int recordType;
    public HelpDescriptionAdapter(int recordType) {
        super(R.layout.item_help_description);
        this.recordType=recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketHelp.AdvertListBean item) {
        helper.setText(R.id.tvTitle,item.getName());
    }
}
