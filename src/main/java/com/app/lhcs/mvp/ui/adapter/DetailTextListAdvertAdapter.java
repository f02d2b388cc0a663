package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The text links of a detail page's advert block (three to a row): each shows its title; the
 * screen opens the link on a tap (browser or WebActivity by locationType).
 */
public class DetailTextListAdvertAdapter extends BaseQuickAdapter<CommAdvertBean.AdvertListBean.WebListBean, BaseViewHolder> {

    public DetailTextListAdvertAdapter() {
        super(R.layout.item_detail_text_list_advert);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommAdvertBean.AdvertListBean.WebListBean item) {
        helper.setText(R.id.tv_web_title, item.getWebTitle());
    }
}
