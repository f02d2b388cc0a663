/*
 * Loads the user's invite info once in initData and renders it in getActivityMyInviteInfo: the
 * red-packet amount, the invite progress, the receive button and the list of invited friends. The
 * receive button acts on receiveStatus, kept from the last answer. Status 1 asks the presenter to
 * receive the packet; 2 or any other value only shows a message. After a successful receive, the
 * activity centre is notified over EventBus and the info is reloaded. The invite button asks the
 * presenter for share content, and getShareSuccess opens the share dialog with it.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerAcInviteFriendComponent;
import com.app.lhcs.mvp.contract.AcInviteFriendContract;
import com.app.lhcs.mvp.model.bean.ShareBean;
import com.app.lhcs.mvp.model.bean.activity.InviteFrienedListBean;
import com.app.lhcs.mvp.presenter.AcInviteFriendPresenter;
import com.app.lhcs.mvp.ui.adapter.ActivityInviteFrienedAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 邀请好友 (the activity centre's invite banner): the friends the user invited, the invite red
 * packet that opens when enough friends registered with the user's code, and the invite share
 * (WeChat, moments, SMS or the link copied).
 */
public class AcInviteFriendActivity extends BaseActivity<AcInviteFriendPresenter> implements AcInviteFriendContract.View {

    ImageView titleBack;
    TextView tvRedPacketAmount;
    TextView tvInviteCount;
    TextView tvReceive;
    TextView tvInvite;
    RecyclerView recycler;

    private ActivityInviteFrienedAdapter adapter;
    /**
     * Status from the last answer: 1 ready, 2 received, anything else not yet reached. It stays 0
     * until the first answer, so an early tap shows the not-reached message.
     */
    private int receiveStatus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAcInviteFriendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ac_invite_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        tvRedPacketAmount = findViewById(R.id.tvRedPacketAmount);
        tvInviteCount = findViewById(R.id.tvInviteCount);
        tvReceive = findViewById(R.id.tvReceive);
        tvInvite = findViewById(R.id.tvInvite);
        recycler = findViewById(R.id.recycler);

        titleBack.setOnClickListener(v -> killMyself());
        tvReceive.setOnClickListener(v -> {
            if (receiveStatus == 1) {
                mPresenter.receiveInviteRedPacket();
            } else if (receiveStatus == 2) {
                showMessage("邀请红包已领取");
            } else {
                showMessage("邀请人数未达标，快去邀请好友吧");
            }
        });
        tvInvite.setOnClickListener(v -> mPresenter.getShare());

        adapter = new ActivityInviteFrienedAdapter();
        // The empty view is inflated against the recycler's parent without being attached. The
        // adapter shows it while the list has no rows.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        adapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        mPresenter.activityMyInviteInfo();
    }

    @Override
    public void getActivityMyInviteInfo(InviteFrienedListBean bean) {
        // A null answer keeps the previous status, texts and list.
        if (bean == null) {
            return;
        }
        receiveStatus = bean.getReceiveStatus();
        tvRedPacketAmount.setText("邀请红包 " + bean.getRedPacketAmount() + " 元");
        // Shows progress as invited over required, for example 已邀请 3/5 位好友.
        tvInviteCount.setText("已邀请 " + bean.getInviteCount() + "/" + bean.getRequireCount() + " 位好友");
        tvReceive.setText(receiveStatus == 2 ? "已领取" : "领取红包");
        // Only status 1 is drawn fully opaque. Other states are dimmed but stay clickable, so the
        // listener can say why nothing is received.
        tvReceive.setAlpha(receiveStatus == 1 ? 1f : 0.5f);
        // Replaces the whole list with the friends from this answer.
        adapter.setNewData(bean.getList());
    }

    @Override
    public void getReceiveInviteRedPacketSueecced() {
        // Tells the activity centre, under the tag showActivityCenterFragment, to refresh. This
        // page then reloads so the button shows the received state.
        EventBus.getDefault().post(true, "showActivityCenterFragment");
        mPresenter.activityMyInviteInfo();
    }

    @Override
    public void getShareSuccess(ShareBean bean) {
        // Without share content, no dialog opens.
        if (bean == null) {
            return;
        }
        ShareUtils.showShareDialog(this, bean.getTitle(), bean.getContent(), bean.getUrl());
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
