/*
 * Binds a game entry: its name, an icon loaded by Glide, and a click handler on the row container
 * that forwards the bound item to a listener set from outside. A listener must be set through
 * setMyOnClickListener before any row is tapped, because the click handler calls it without a null
 * check.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MaHuYuLeAdapter extends BaseQuickAdapter<MuHuYuLeBean.GameVOListBean, BaseViewHolder> {

    /**
     * Read at click time rather than at bind time, so setting or replacing it later also applies
     * to rows already on screen.
     */
    MyOnClickListener myOnClickListener;

    public MaHuYuLeAdapter() {
        super(R.layout.mahuyule_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MuHuYuLeBean.GameVOListBean item) {
        LinearLayout ll = helper.getView(R.id.llMahuyule);
        TextView tvName = helper.getView(R.id.tvMahuyule);
        ImageView ivIcon = helper.getView(R.id.ivMahuyule);
        tvName.setText(item.getName());
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_user_normal)
                        .error(R.mipmap.ic_error))
                .into(ivIcon);
        // A new listener is attached on each bind and replaces the one from the holder's previous
        // item, so a tap always reports the item currently shown.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOnClickListener.onClick(item);
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        public void onClick(MuHuYuLeBean.GameVOListBean item);
    }
}
