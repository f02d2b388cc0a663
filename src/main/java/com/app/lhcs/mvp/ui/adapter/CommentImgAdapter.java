/*
 * Shows a three-column picker of chosen images. A trailing "add" tile is marked by the item's
 * isAdd flag. Real images load through Glide with a centre crop and 8 dp rounded corners, and they
 * show a delete button whose clicks go to the adapter's child-click listener. The add tile shows a
 * placeholder and a plus icon instead. Every cell is sized square to a third of the screen width
 * minus 50 dp. The add tile also gets its own view type, so it is recycled apart from picture
 * cells.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ScreenUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.ImgSelectBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentImgAdapter extends BaseQuickAdapter<ImgSelectBean, BaseViewHolder> {

    public CommentImgAdapter(List<ImgSelectBean> data) {
        super(R.layout.item_contact_us_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgSelectBean item) {
        ConstraintLayout layout = helper.getView(R.id.layout);
        ImageView img = helper.getView(R.id.iv_img);
        ImageView delete = helper.getView(R.id.iv_delete);
        ImageView add = helper.getView(R.id.iv_add);
        // The delete button is registered on every row, including the add tile. There it is
        // hidden, so it cannot be tapped.
        helper.addOnClickListener(R.id.iv_delete);

        // Both icon visibilities are set in each branch, because a recycled view may have been the
        // other kind of tile.
        if (item.isAdd()) {
            img.setImageResource(R.drawable.shape_placeholder_8dp);
            delete.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext)
                    .load(item.getImg())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(Utils.dp2px(mContext, 8)))
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_error))
                    .into(img);

            delete.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);

        }

        // For example, on a 1080 px screen at density 3, 50 dp is 150 px, so each cell is (1080 −
        // 150) / 3 = 310 px. Width and height are equal, so cells are square.
        int width = ((ScreenUtils.getScreenWidth(mContext)-Utils.dp2px(mContext,50))) / 3;
        // The cast assumes the cell's root sits directly in a RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
        params.width = width;
        params.height = width;
        layout.setLayoutParams(params);
    }

    /**
     * An arbitrary number used to give the add tile its own view type.
     */
    public static final int TYPE_ADD = 999;

    /**
     * Returning a separate type keeps the add tile from being recycled into a picture cell, and
     * the reverse. All other rows keep the library's default type.
     */
    @Override
    protected int getDefItemViewType(int position) {
        if (getItem(position).isAdd()) {
            return TYPE_ADD;
        }
        return super.getDefItemViewType(position);
    }
}
