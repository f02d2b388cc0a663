/*
 * Shows one recommendation history line, splitting each string at its last dash into a name part
 * and a status part.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecommendHistoryAdapter() {
        super(R.layout.item_recommend_history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // For "A-B-C" the last dash is at index 3, so the name is "A-B-" (dash kept) and the
        // status is "C"; if there is no dash or only a leading one, the whole string becomes the
        // name and the status is empty.
        int idx = s.lastIndexOf("-");
        TextView tvStatus = baseViewHolder.getView(R.id.tvStatus);
        if (idx > 0) {
            baseViewHolder.setText(R.id.tvName, s.substring(0, idx + 1));
            tvStatus.setText(s.substring(idx + 1));
        } else {
            baseViewHolder.setText(R.id.tvName, s);
            tvStatus.setText("");
        }
        // Only the first row, and only when its status equals the exact text shown here, gets the
        // blue colour; every other row is red.
        if (baseViewHolder.getLayoutPosition() == 0 && "等待开奖".equals(tvStatus.getText().toString().trim())) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_1d82ff));
        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff0000));
        }
    }
}
