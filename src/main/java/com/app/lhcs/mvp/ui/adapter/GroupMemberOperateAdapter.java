/*
 * Rows come from a UserBean list, and the adapter itself holds both removal mode and the chosen
 * user ids. setDeleteMode, toggle and setNewData each change mChecked and then redraw the rows.
 * convert reads the mode and mChecked to show or hide each row's check box and to set its tick.
 * The screen reads the choice back through getCheckedUserIds.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.UserBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The members of a chat group, one per row, the owner marked "群主". In the removal mode every
 * member but the owner has a check box; tapping the row toggles it.
 */
public class GroupMemberOperateAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    private final RequestOptions mOptions = new RequestOptions()
            .error(R.mipmap.ic_launcher_round)
            .placeholder(R.mipmap.ic_launcher_round);
    /**
     * A set, so a member is held at most once; linked, so getCheckedUserIds returns the ids in the
     * order they were picked.
     */
    private final Set<Integer> mChecked = new LinkedHashSet<>();
    private boolean mDeleteMode;

    public GroupMemberOperateAdapter(List<UserBean> data) {
        super(R.layout.item_group_member_operate, data);
    }

    /**
     * The choice is cleared on every mode switch, so removal mode always starts with nothing
     * ticked; the full redraw shows or hides the check box on every row.
     */
    public void setDeleteMode(boolean deleteMode) {
        mDeleteMode = deleteMode;
        mChecked.clear();
        notifyDataSetChanged();
    }

    public boolean isDeleteMode() {
        return mDeleteMode;
    }

    /** Toggles the member of the row; the owner can't be chosen. */
    public void toggle(int position) {
        UserBean bean = getItem(position);
        // Nothing changes outside removal mode, for a position with no item, or for the owner
        // (owner == 1).
        if (!mDeleteMode || bean == null || bean.getOwner() == 1) {
            return;
        }
        // remove returns false when the id wasn't chosen yet, and only then is it added: tapping
        // user 7 twice adds it and then removes it.
        if (!mChecked.remove(bean.getUserId())) {
            mChecked.add(bean.getUserId());
        }
        // The data position is shifted by the header count because the RecyclerView counts header
        // rows too.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public List<Integer> getCheckedUserIds() {
        return new ArrayList<>(mChecked);
    }

    @Override
    public void setNewData(List<UserBean> data) {
        // Chosen ids are dropped so that ids from the old list don't stay selected in the new one.
        mChecked.clear();
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        helper.setText(R.id.tv_member_nickname, item.getNickname());
        helper.getView(R.id.tv_member_owner).setVisibility(item.getOwner() == 1 ? View.VISIBLE : View.GONE);
        CheckBox checkBox = helper.getView(R.id.cb_member_check);
        checkBox.setVisibility(mDeleteMode && item.getOwner() != 1 ? View.VISIBLE : View.GONE);
        // The tick is set even when the box is hidden, so a recycled row doesn't keep another
        // member's tick.
        checkBox.setChecked(mChecked.contains(item.getUserId()));
        ImageView avatar = helper.getView(R.id.riv_member_avatar);
        Glide.with(avatar).load(item.getHeadPic()).apply(mOptions).into(avatar);
    }
}
