/*
 * Binds user search results to rows showing an avatar, a nickname and an invite icon. A row's
 * tappable area is enabled only when the user's status is -1, and the icon follows that state: a
 * blue add circle when enabled and a grey check otherwise. Taps on that area reach the host
 * through the base adapter's child-click registration, and refresh replaces the whole list and
 * redraws it.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.UserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatSearchUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private RequestOptions mOptions;
    private RequestManager mGlideManager;

    public ChatSearchUserAdapter(Activity context, int layoutResId, List<UserBean> data) {
        super(layoutResId, data);
        // The Glide manager is bound to the activity when the adapter is built, and every avatar
        // falls back to the round launcher icon.
        mGlideManager = Glide.with(context);
        mOptions = new RequestOptions().error(R.mipmap.ic_launcher_round)
                .placeholder(R.mipmap.ic_launcher_round);
    }

    // 刷新适配器
    public void refresh(List<UserBean> data) {
        // Keeps the caller's list object itself, so later edits to that list appear after the next
        // notify.
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        helper.addOnClickListener(R.id.fl_operate_event);
        View contentView = helper.getView(R.id.fl_operate_event);
        loadImage((ImageView) helper.getView(R.id.riv_member_avatar), item.getHeadPic());
        helper.setText(R.id.tv_member_nickname, item.getNickname());
        ImageView eventView = helper.getView(R.id.v_invite_member);
        // Status -1 enables the area and shows the add icon. Any other value, such as 0, disables
        // it so taps do nothing and shows the grey check, because the icon reads isEnabled right
        // after it is set.
        contentView.setEnabled(item.getStatus() == -1);
        eventView.setImageResource(contentView.isEnabled() ?
                R.mipmap.icon_add_blue_circle : R.mipmap.icon_gray_correct_circle);
    }

    /** 加载图片 */
    private void loadImage(ImageView imageView, String url) {
        mGlideManager.load(url).apply(mOptions)
                .into(imageView);
    }
}
