/*
 * Lists articles in item_publish_select rows, each showing a title and description; the list
 * passed to the constructor becomes the adapter's data.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ArticleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PublishSelectAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {
    public PublishSelectAdapter(List<ArticleBean> data) {
        super(R.layout.item_publish_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        // setText returns the holder, so both fields are set in one chained call.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_info, item.getDescription());
    }
}
