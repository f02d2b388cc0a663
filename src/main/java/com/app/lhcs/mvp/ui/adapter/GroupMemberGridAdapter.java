/*
 * Binds a grid of group members. Each UserBean is shown either as a member, with its nickname and
 * an avatar loaded through Glide, or, when its action code is nonzero, as an add or remove tile
 * with no name. The owner calls refresh to swap in a new list and setMode to cap the grid at ten
 * cells. The base adapter then calls convert for each visible position.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RoundAngleImageView;
import com.app.lhcs.mvp.model.bean.UserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupMemberGridAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Built once in the constructor and reused for every avatar load, so the launcher icon shows
     * while loading and when a load fails.
     */
    private RequestOptions mOption;
    private RequestManager mGlideManager;
    /**
     * When true, getItemCount caps the grid at ten cells. It is false by default, and setMode does
     * not notify, so the cap shows only on the next refresh or redraw.
     */
    private boolean mSpecialSizeMode;

    public GroupMemberGridAdapter(Activity activity, int layoutResId, List<UserBean> data) {
        super(layoutResId, data);
        mGlideManager = Glide.with(activity);
        mOption = new RequestOptions()
                .error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
    }

    public void refresh(List<UserBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setMode(boolean mode) {
        mSpecialSizeMode = mode;
    }


    @Override
    public int getItemCount() {
        // For example, with the mode on, 15 items give 10 cells and 7 items give all 7.
        if (mSpecialSizeMode && (super.getItemCount() > 10)) {
            return 10;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        RoundAngleImageView view = helper.getView(R.id.riv_member_avatar);
        int actionCode = item.getActionCode();
        if (actionCode == 0) {
            helper.setText(R.id.tv_member_nickname, item.getNickname());
            // Removes any add or minus icon left on a recycled cell before the avatar loads into
            // it.
            view.setBackgroundResource(0);
            loadImage(view, item.getHeadPic());
        } else {
            helper.setText(R.id.tv_member_nickname, "");
            // Cancels any pending avatar load for this recycled view so it cannot land on an
            // action tile, then drops any image already shown.
            mGlideManager.clear(view);
            view.setImageBitmap(null);
            // Code 1 gets the add icon, and every other nonzero code gets the minus icon.
            if (actionCode == 1) {
                view.setBackgroundResource(R.mipmap.icon_gray_add);
            } else {
                view.setBackgroundResource(R.mipmap.icon_gray_minus_circle);
            }
        }
    }

    private void loadImage(ImageView view, String url) {
        mGlideManager.load(url)
                .apply(mOption)
                .into(view);
    }


}
