/*
 * Lists named choices with a leading icon and a trailing check mark on the selected entry. A mode
 * fixed at construction picks the leading icon: one picture for TYPE_LINES and another for any
 * other value, such as TYPE_CHAT. Selection is read from each item's own flag.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ChoseLines;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoseLinesAdapter extends BaseQuickAdapter<ChoseLines.Lines, BaseViewHolder> {

    public ChoseLinesAdapter(int type,List<ChoseLines.Lines> data) {
        super(R.layout.item_chose_lines, data);
        // The field initializer below runs before this constructor body, so the type passed in
        // here is the value that sticks.
        mType = type;
    }

    public static final int TYPE_LINES= 1;
    public static final int TYPE_CHAT= 2;

    private int mType =TYPE_LINES;
    @Override
    protected void convert(BaseViewHolder helper, ChoseLines.Lines item) {
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.getName());
        // Only TYPE_LINES takes this branch; TYPE_CHAT and any unknown number fall through to the
        // chat icon.
        if (mType==TYPE_LINES){
            if(item.isSelected()){
                // The relative drawables are start, top, end and bottom. The check mark sits at
                // the end, and passing 0 for it removes any check left by a recycled row.
                tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.dialog_xianlu_img_xl,0,R.mipmap.dialog_xianlu_img_select,0);
            }else {
                tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.dialog_xianlu_img_xl,0,0,0);
            }
        }else {
            if(item.isSelected()){
                tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.dialog_xianlu_img_lts,0,R.mipmap.dialog_xianlu_img_select,0);
            }else {
                tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.dialog_xianlu_img_lts,0,0,0);
            }
        }
    }
}
