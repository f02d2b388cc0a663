/*
 * Shows the promotion screen for one invite level at a time. selectLevel records the level,
 * relabels the last two columns, installs a new SpreadHistoryAdapter for that level and asks the
 * presenter for both the totals and page 1. Totals come back through getInviteStatusSuccess. Each
 * page comes back through getInviteDataSuccess, which picks the list matching the current level
 * and either replaces the rows, or appends them and advances pageNum. Pull-to-refresh repeats both
 * requests, and load-more asks only for the next page. showMessage also stops both indicators, so
 * a reported message does not leave a spinner running.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.NumberUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMySpreadComponent;
import com.app.lhcs.mvp.contract.MySpreadContract;
import com.app.lhcs.mvp.contract.SpreadHistoryContract;
import com.app.lhcs.mvp.model.bean.MyInviteBean;
import com.app.lhcs.mvp.presenter.SpreadHistoryPresenter;
import com.app.lhcs.mvp.ui.adapter.SpreadHistoryAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的推广 (the Mine tab's entry): the user's invite totals and link, the promotion rule, and the
 * friends of the first level (registered with the user's code: validity and reward) or of the
 * second level (registered with a first-level friend's code: their inviter and validity), by
 * page. The screen has no requests of its own (MySpreadContract is empty): it shows the
 * promotion history through SpreadHistoryContract (app/my/myInviteStat, app/my/myInvite).
 */
public class MySpreadActivity extends BaseActivity<SpreadHistoryPresenter> implements SpreadHistoryContract.View,
        MySpreadContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Sent as pageSize and compared with each returned list: fewer than 20 rows marks the last
     * page, for example 20 keeps load-more on and 7 turns it off.
     */
    static final int PAGE_SIZE = 20;

    ImageView titleBack;
    TextView tvTotalReward;
    TextView tvTotalInvite;
    TextView tvValidInvite;
    TextView tvInviteUrl;
    TextView tvCopyUrl;
    TextView tvPromoteRule;
    TextView tvLevelOne;
    TextView tvLevelTwo;
    TextView tvColumnThree;
    TextView tvColumnFour;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;

    private SpreadHistoryAdapter adapter;
    /**
     * The level currently shown; requestData sends it and getInviteDataSuccess uses it to choose
     * between the first- and second-level lists.
     */
    private int level = AppConstants.INVITE_TYPE_FIRST;
    /**
     * The last page loaded for the current level; only getInviteDataSuccess advances it, and only
     * for load-more.
     */
    private int pageNum = 1;
    /**
     * Null until the totals arrive; the copy button does nothing while it is null or empty.
     */
    private String inviteUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySpreadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_spread;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        tvTotalReward = findViewById(R.id.tvTotalReward);
        tvTotalInvite = findViewById(R.id.tvTotalInvite);
        tvValidInvite = findViewById(R.id.tvValidInvite);
        tvInviteUrl = findViewById(R.id.tvInviteUrl);
        tvCopyUrl = findViewById(R.id.tvCopyUrl);
        tvPromoteRule = findViewById(R.id.tvPromoteRule);
        tvLevelOne = findViewById(R.id.tvLevelOne);
        tvLevelTwo = findViewById(R.id.tvLevelTwo);
        tvColumnThree = findViewById(R.id.tvColumnThree);
        tvColumnFour = findViewById(R.id.tvColumnFour);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);

        titleBack.setOnClickListener(v -> killMyself());
        tvCopyUrl.setOnClickListener(v -> {
            // Copying before the totals have loaded is silently ignored.
            if (TextUtils.isEmpty(inviteUrl)) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Puts the link on the clipboard as plain text with no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, inviteUrl));
            showMessage("复制成功");
        });
        tvLevelOne.setOnClickListener(v -> selectLevel(AppConstants.INVITE_TYPE_FIRST));
        tvLevelTwo.setOnClickListener(v -> selectLevel(AppConstants.INVITE_TYPE_SECOND));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The initial selection is what triggers the screen's first requests.
        selectLevel(AppConstants.INVITE_TYPE_FIRST);
    }

    /** Shows a level: its columns, a new adapter (the adapter's rows depend on the level), page 1. */
    private void selectLevel(int level) {
        // Stored before the requests below so that requestData and the reply handler read the new
        // level.
        this.level = level;
        boolean first = level == AppConstants.INVITE_TYPE_FIRST;
        tvLevelOne.setSelected(first);
        tvLevelTwo.setSelected(!first);
        tvColumnThree.setText(first ? "状态" : "邀请人");
        tvColumnFour.setText(first ? "奖励" : "状态");
        // The adapter takes the level in its constructor, so each level gets a new one; this also
        // drops the previous level's rows.
        adapter = new SpreadHistoryAdapter(level);
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        adapter.setEmptyView(empty);
        recycler.setAdapter(adapter);
        // The totals are requested again on every level change, as well as on refresh.
        mPresenter.getInviteStatus(level);
        requestData(false);
    }

    private void requestData(boolean loadMore) {
        // A refresh resets pageNum to 1; a load-more keeps it and requests pageNum + 1. For
        // example, after pages 1 and 2 pageNum is 2 and the request carries 3.
        pageNum = loadMore ? pageNum : 1;
        Map<String, Object> params = new HashMap<>();
        // The login token saved in SPUtils goes with each request.
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("level", level);
        params.put("pageNum", loadMore ? pageNum + 1 : 1);
        params.put("pageSize", PAGE_SIZE);
        mPresenter.getInviteData(params, loadMore);
    }

    @Override
    public void getInviteStatusSuccess(MyInviteBean bean) {
        if (bean == null) {
            return;
        }
        inviteUrl = bean.getMyInviteUrl();
        // The amount comes as a string; parse turns it into a number for NumberUtils.getRMB, with
        // unreadable values shown as 0.
        tvTotalReward.setText("累计奖励\n" + NumberUtils.getRMB(parse(bean.getTotalRewardAmount())));
        tvTotalInvite.setText("邀请人数\n" + bean.getTotalInviteCount());
        tvValidInvite.setText("有效人数\n" + bean.getAvailableInviteCount());
        tvInviteUrl.setText(inviteUrl == null ? "" : inviteUrl);
        tvPromoteRule.setText(bean.getPromoteRule() == null ? "" : bean.getPromoteRule());
    }

    /**
     * Null, empty or non-numeric strings give 0, so "12.5" yields 12.5 and "abc" yields 0 instead
     * of throwing.
     */
    private static Double parse(String amount) {
        try {
            return TextUtils.isEmpty(amount) ? 0d : Double.valueOf(amount);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    @Override
    public void getInviteDataSuccess(MyInviteBean bean, boolean loadMore) {
        List<MyInviteBean.InviteUser> list = null;
        if (bean != null) {
            // The list is chosen by the level that is current when the reply arrives.
            list = level == AppConstants.INVITE_TYPE_FIRST ? bean.getFirstLevelList() : bean.getSecondLevelList();
        }
        // A missing bean or list becomes an empty list, so the size checks below never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (loadMore) {
            // pageNum advances even when the list is empty; for example, from 1 a load-more
            // requests 2 and then sets pageNum to 2.
            pageNum++;
            adapter.addData(list);
            if (list.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
            // After a refresh, load-more is turned off if the first page is already short, and
            // turned back on if it is full.
            refreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads the totals as well as page 1, with the level unchanged.
        mPresenter.getInviteStatus(level);
        requestData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(true);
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
        // Ending both with false marks the pending refresh or load-more as failed instead of
        // leaving it spinning.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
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
