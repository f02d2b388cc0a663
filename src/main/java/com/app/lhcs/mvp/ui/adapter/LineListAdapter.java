/*
 * Lists user lines as buttons labeled with each line's name. A tap passes that line's id to the
 * listener set through setMyOnClickListener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.LineListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 用户线路的适配器
 */
public class LineListAdapter extends BaseQuickAdapter<LineListBean, BaseViewHolder> {
    MyOnClickListener myOnClickListener;

    public LineListAdapter() {
        super(R.layout.line_list_item_layout);
    }

    public void setMyOnClickListener(MyOnClickListener c){
        this.myOnClickListener=c;
    }
    @Override
    protected void convert(BaseViewHolder helper, LineListBean item) {
        TextView btLine=helper.getView(R.id.btLineItem);
        btLine.setText(item.getLineName());
        btLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setMyOnClickListener must be
                // called before any line is tapped.
                myOnClickListener.onClick(item.getLineId());
            }
        });
    }

    public interface MyOnClickListener{
        public void onClick(String lineId);
    }
}
