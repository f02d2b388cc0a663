package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ExpertGuessChooseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The options of an expert pick (zodiacs or the numbers 01 to 49). A selected option is drawn on
 * a solid red circle, the others on an outlined one; ExpertGuessOptionActivity flips the flag.
 */
public class ExpertGuessAdapter extends BaseQuickAdapter<ExpertGuessChooseBean.ListBean, BaseViewHolder> {

    public ExpertGuessAdapter() {
        super(R.layout.item_expert_guess);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertGuessChooseBean.ListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        if (item.getSelect() == 1) {
            tv_name.setBackgroundResource(R.drawable.expert_option_selected);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_name.setBackgroundResource(R.drawable.expert_option_normal);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.expert_option_text));
        }
    }
}
