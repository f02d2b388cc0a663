/*
 * Shows each String in the list as the text of the row's content view, one row per string, and
 * adds no click handling.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public InviteFriendsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.content);
        textView.setText(item);
    }
}
