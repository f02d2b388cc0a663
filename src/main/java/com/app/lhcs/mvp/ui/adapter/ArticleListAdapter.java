/*
 * Binds article search results to a row layout chosen by the caller. Each row shows title, time,
 * type name, comment count, click count, author and thumb-up count. The top and high-quality
 * badges and the period label appear only when their data is set. The layout passed in must
 * contain every id looked up in convert.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ArticleListAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {
    private int type;
    public ArticleListAdapter(int type,int layId) {
        super(layId);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSearchBean.ListBean item) {
        TextView centent = helper.getView(R.id.centent);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        TextView num = helper.getView(R.id.num);
        TextView zan_num = helper.getView(R.id.zan_num);

        TextView t1 = helper.getView(R.id.t1);
        TextView t2 = helper.getView(R.id.t2);
         TextView qishu = helper.getView(R.id.qishu);

        TextView watch = helper.getView(R.id.watch);
        centent.setText(item.getTitle());
        time.setText(item.getCreateTime());
        tv_tag.setText(item.getArticleTypeName());
        num.setText(item.getCommentCount());
        watch.setText(""+item.getClickCount());
        // Each badge shows only for flag value 1 and is hidden otherwise; both states are set, so
        // recycled rows do not keep the old one.
        if(item.getTop()==1){
            t1.setVisibility(View.VISIBLE);
        }else{
            t1.setVisibility(View.GONE);
        }
        if(item.getHighQuality()==1){
            t2.setVisibility(View.VISIBLE);
        }else{
            t2.setVisibility(View.GONE);
        }


        // Null or empty period hides the label; period "5" shows "【第5期】".
        if (TextUtils.isEmpty(item.getPeriod())) {
            qishu.setVisibility(View.GONE);
        } else {
            qishu.setVisibility(View.VISIBLE);
            qishu.setText("【第" + item.getPeriod() + "期】");
        }
        // Name and thumb-up count are made visible on every bind, whatever the layout's default.
        name.setVisibility(View.VISIBLE);
        name.setText(item.getUsername());
        zan_num.setVisibility(View.VISIBLE);
        zan_num.setText(item.getThumbUpCount());
    }
}
