/*
 * Shows article type names as tappable tags and gives the selected one a different style. The
 * selection is the stored name, matched by exact text against each item's type name. When no name
 * is set, the item named "全部主题" counts as selected. setName swaps the selection and rebinds every
 * row, and taps on a tag reach the adapter's child-click listener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TypeListAdapter extends BaseQuickAdapter<TypeListBean.ListBean, BaseViewHolder> {
    /**
     * Type name of the selected tag; when it is null or empty, the 全部主题 item takes the selected
     * style instead.
     */
    private String name;
    public TypeListAdapter(String name,int layoutResId) {
        super(layoutResId);
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBean.ListBean item) {
        TextView textView = helper.getView(R.id.type);
        textView.setText(item.getArticleTypeName());
        helper.addOnClickListener(R.id.type);

        if (TextUtils.isEmpty(name)) {
            if (item.getArticleTypeName().equals("全部主题")) {
                textView.setTextColor(Color.parseColor("#FF2389E9"));
                textView.setBackgroundResource(R.drawable.shape_type_list_bg2);
            } else {
                textView.setTextColor(Color.parseColor("#ADADAD"));
                textView.setBackgroundResource(R.drawable.shape_type_list_bg);
            }
        } else {
            // Both branches set the text colour and the background, so a recycled view never keeps
            // the previous row's style.
            if (name.equals(item.getArticleTypeName())) {
                textView.setTextColor(Color.parseColor("#FF2389E9"));
                textView.setBackgroundResource(R.drawable.shape_type_list_bg2);
            } else {
                textView.setTextColor(Color.parseColor("#ADADAD"));
                textView.setBackgroundResource(R.drawable.shape_type_list_bg);
            }
        }

    }

    public void setName(String name) {
        this.name = name;
        // All rows must be rebound because the tag that was selected before has to lose its style
        // as well.
        notifyDataSetChanged();
    }
}
