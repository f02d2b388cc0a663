/*
 * Shows the user's game-platform balance, the lobby banner and a paged grid of all games, and
 * opens a game once the user is logged in. initData wires the views and asks the presenter for the
 * banner and page one; onResume, the refresh text and pull-to-refresh ask for the balance. The
 * presenter answers through getIndexBannerSuccess, getGameList, getAmountBalanceSuccess and
 * getGameOpenUrl. pageNum carries paging between requestGames and getGameList. clickedGame carries
 * the tapped game until its address arrives and MaHuYuLeActivity.openGame picks the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMaHuYuLeTwoComponent;
import com.app.lhcs.mvp.contract.MaHuYuLeTwoContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.presenter.MaHuYuLeTwoPresenter;
import com.app.lhcs.mvp.ui.adapter.MaHuYuLeAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The second game lobby: the user's balance on the game platforms (refreshed on every return,
 * e.g. after a transfer), the lobby banner and every game in a paged grid. A game opens after a
 * login through its page address, in the lobby screen of its kind (MaHuYuLeActivity.openGame).
 */
public class MaHuYuLeTwoActivity extends BaseActivity<MaHuYuLeTwoPresenter> implements MaHuYuLeTwoContract.View,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Items per page. A page shorter than this is taken as the last one.
     */
    static final int PAGE_SIZE = 20;

    ImageView titleBack;
    TextView titleRightText;
    TextView tvBalance;
    TextView tvRefreshBalance;
    Banner banner;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;

    private MaHuYuLeAdapter adapter;
    private IndexBanner bannerData;
    /**
     * The last page received. Load-more asks for pageNum + 1, and only getGameList advances it, so
     * a failed load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Set on each click and read when the page address comes back. After two quick clicks, the
     * later game wins.
     */
    private MuHuYuLeBean.GameVOListBean clickedGame;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMaHuYuLeTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ma_hu_yu_le_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleRightText = findViewById(R.id.title_right_text);
        tvBalance = findViewById(R.id.tvBalance);
        tvRefreshBalance = findViewById(R.id.tvRefreshBalance);
        banner = findViewById(R.id.banner);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);

        titleBack.setOnClickListener(v -> killMyself());
        // A guest is sent to login instead of the transfer screen.
        titleRightText.setOnClickListener(v -> {
            if (checkLogin()) {
                startActivity(new Intent(this, NewAmountTransferActivity.class));
            }
        });
        // Lets the balance be reloaded without pulling the list.
        tvRefreshBalance.setOnClickListener(v -> requestBalance());

        adapter = new MaHuYuLeAdapter();
        // The parent only supplies layout params; the view is not attached. The adapter shows it
        // when the grid is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        adapter.setEmptyView(empty);
        adapter.setMyOnClickListener(this::onGameClick);
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The banner and page one are asked for a guest too, with an empty token when none is
        // stored.
        mPresenter.getIndexBanner(SPUtils.getInstance().getString(AppConstants.TOKEN, ""));
        requestGames(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first balance request, since initData does not ask for one.
        requestBalance();
    }

    private void requestBalance() {
        // A guest sees a login prompt in place of the amount, and no request is sent.
        if (!ToolsUtils.isLogin()) {
            tvBalance.setText("登录后查看");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString(AppConstants.TOKEN));
        mPresenter.getAmountBalance(map);
    }

    private void requestGames(boolean loadMore) {
        // Refresh asks for page 1, and load-more asks for the page after the last received, e.g.
        // page 3 after pages 1 and 2. No kind is sent, so the list covers all games.
        int page = loadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString(AppConstants.TOKEN, ""));
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.requestGameList(map, loadMore);
    }

    private boolean checkLogin() {
        if (!ToolsUtils.isLogin()) {
            ToolsUtils.goLogin("请先登录", this);
            return false;
        }
        return true;
    }

    private void onGameClick(MuHuYuLeBean.GameVOListBean item) {
        if (!checkLogin()) {
            return;
        }
        clickedGame = item;
        // Every kind, the lottery included, asks for its page address here. This screen has no
        // line-picker step.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString(AppConstants.TOKEN));
        map.put("gameCode", item.getCode());
        map.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
        mPresenter.requestGameOpenUrl(map);
    }

    @Override
    public void getGameList(MuHuYuLeBean bean, boolean isLoadMore) {
        // A null reply or null list counts as an empty page, so paging still finishes and the
        // empty view shows on a refresh.
        List<MuHuYuLeBean.GameVOListBean> list = bean == null || bean.getGameVOList() == null
                ? new ArrayList<>() : bean.getGameVOList();
        if (isLoadMore) {
            // Advanced only once a page has arrived, matching requestGames' pageNum + 1.
            pageNum++;
            adapter.addData(list);
            // A short page ends paging: 20 items keep load-more on, while 12 items end it with
            // no-more-data.
            if (list.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            pageNum = 1;
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
            // Turns load-more back on after an earlier end when page one is full.
            refreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
        }
    }

    @Override
    public void getGameOpenUrl(String url) {
        // openGame sends the lottery and any unknown kind to the bet hall, and the other kinds to
        // their lobby screens.
        MaHuYuLeActivity.openGame(this, clickedGame, url);
    }

    @Override
    public void getAmountBalanceSuccess(String amount) {
        // A null or empty amount shows as 0.00.
        tvBalance.setText(TextUtils.isEmpty(amount) ? "0.00" : amount);
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner bean) {
        bannerData = bean;
        List<String> images = new ArrayList<>();
        if (bean != null && bean.getAdvertList() != null) {
            for (IndexBanner.AdvertListBean ad : bean.getAdvertList()) {
                images.add(ad.getImgPath());
            }
        }
        // With no adverts the banner is hidden, but it is still configured and started.
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide.with(activity) ties the image loads to this activity's lifecycle.
                Glide.with(MaHuYuLeTwoActivity.this)
                        .load(path)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                        .into(imageView);
            }
        });
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(images);
        // The position indexes the advert list, because the images were added one per advert in
        // the same order. The checks cover a click before data arrives or a position past a
        // shorter list.
        banner.setOnBannerListener(position -> {
            if (bannerData != null && bannerData.getAdvertList() != null && position < bannerData.getAdvertList().size()) {
                IndexBanner.AdvertListBean ad = bannerData.getAdvertList().get(position);
                Utils.getLoadIntentUrl(this, ad.getIsToBet(), ad.getGameCode(), ad.getName(), ad.getUrl());
            }
        });
        banner.start();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestGames(false);
        // A pull also reloads the balance, not only the list.
        requestBalance();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestGames(true);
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
        // An error ends any pending refresh or load-more as failed, so the spinner stops. pageNum
        // stays the same, so the next load-more asks for the same page.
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
