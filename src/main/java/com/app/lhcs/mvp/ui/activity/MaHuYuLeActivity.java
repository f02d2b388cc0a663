/*
 * Shows the game lobby for the chosen kind and opens a game once the user is logged in. initData
 * wires the views and asks the presenter for the banner and page one of the games. The presenter
 * answers through the View callbacks getIndexBannerSuccess, getGameList, getGameOpenUrl and
 * getCompanyAccountRemindPopListSuccess. Paging state lives in gameType and pageNum: requestGames
 * builds each request from them, and getGameList advances pageNum only when a page arrives. A game
 * click stores clickedGame before asking for the game's address, so that the reply can be routed
 * by the static openGame, which MaHuYuLeTwoActivity reuses.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.app.lhcs.di.component.DaggerMaHuYuLeComponent;
import com.app.lhcs.mvp.contract.MaHuYuLeContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.presenter.MaHuYuLePresenter;
import com.app.lhcs.mvp.ui.adapter.MaHuYuLeAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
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
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏大厅: the lobby banner, the games by kind in a grid (paged), and the user's company-account
 * reminder once. A game opens after a login: the lottery through the line picker
 * (LineListActivity), every other game through its page address (app/game/open/url) in the lobby
 * screen of its kind ({@link #openGame}). The title's right text opens the amount transfer
 * between the centre wallet and the game platforms.
 */
public class MaHuYuLeActivity extends BaseActivity<MaHuYuLePresenter> implements MaHuYuLeContract.View,
        OnRefreshListener, OnLoadMoreListener, OnBannerListener {

    /** Game kinds (MuHuYuLeBean.GameVOListBean.type); 0 asks for every kind. */
    public static final int GAME_TYPE_ALL = 0;
    public static final int GAME_TYPE_LOTTERY = 1;
    public static final int GAME_TYPE_LIVE = 2;
    public static final int GAME_TYPE_CHESS = 3;
    public static final int GAME_TYPE_SLOT = 4;
    /**
     * The tabs are added in this order, so a tab's position equals its kind constant: the tab at
     * index 2 (视讯) sends type 2, which is GAME_TYPE_LIVE.
     */
    static final String[] TYPE_TITLES = {"全部", "彩票", "视讯", "棋牌", "电子"};
    /**
     * Number of items asked for per page. A page shorter than this is taken as the last one (see
     * getGameList).
     */
    static final int PAGE_SIZE = 20;

    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    Banner banner;
    TabLayout tabLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;

    private MaHuYuLeAdapter adapter;
    private IndexBanner bannerData;
    /**
     * The kind sent with every game request. Each tab switch sets it from the tab position.
     */
    private int gameType = GAME_TYPE_ALL;
    /**
     * The last page that arrived. Load-more asks for pageNum + 1, and only a successful reply
     * advances it, so a failed load-more asks for the same page again.
     */
    private int pageNum = 1;
    /** The game whose page was asked for, so its name and kind pick the screen. */
    private MuHuYuLeBean.GameVOListBean clickedGame;
    /**
     * An instance field, so only the first onResume of this activity with a login sends the
     * request. Later resumes skip it, even if that request failed.
     */
    private boolean remindersAsked;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as the contract View and injects mPresenter,
        // which initData and every request below use.
        DaggerMaHuYuLeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity uses this layout as the content view; initData then finds the views by
        // their ids in it.
        return R.layout.activity_ma_hu_yu_le;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        titleRightText = findViewById(R.id.title_right_text);
        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tabLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);

        titleName.setText("游戏大厅");
        titleBack.setOnClickListener(v -> killMyself());
        // A transfer needs an account, so a guest is sent to login instead of the transfer screen.
        titleRightText.setOnClickListener(v -> {
            if (checkLogin()) {
                startActivity(new Intent(this, NewAmountTransferActivity.class));
            }
        });

        // Adding the first tab selects it before the listener is attached, so no callback fires
        // here. The first game request is made at the end of initData instead.
        for (String t : TYPE_TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(t));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab switch reloads from page 1. The grid keeps the old kind's items until
                // getGameList replaces them.
                gameType = tab.getPosition();
                requestGames(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the current tab again does nothing; a pull-to-refresh reloads it instead.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        adapter = new MaHuYuLeAdapter();
        // The recycler's parent is passed only to supply layout params, and the view is not
        // attached (false). The adapter shows it when its data is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        adapter.setEmptyView(empty);
        adapter.setMyOnClickListener(this::onGameClick);
        // Four games per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The banner and the first page are also asked for a guest, with an empty token when none
        // is stored.
        mPresenter.getIndexBanner(SPUtils.getInstance().getString(AppConstants.TOKEN, ""));
        requestGames(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account reminders are asked once per visit of the lobby, and only for a user.
        if (!remindersAsked && ToolsUtils.isLogin()) {
            // Set before the request, so a failed request is not retried on later resumes.
            remindersAsked = true;
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString(AppConstants.TOKEN));
            mPresenter.getCompanyAccountRemindPopList(map);
        }
    }

    private void requestGames(boolean loadMore) {
        // Refresh and tab switch ask for page 1. Load-more asks for the page after the last one
        // received, e.g. page 3 after pages 1 and 2.
        int page = loadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString(AppConstants.TOKEN, ""));
        map.put("type", gameType);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        // loadMore is passed through, so the reply reaches getGameList with the same flag and is
        // either appended or replaces the grid.
        mPresenter.requestGameList(map, loadMore);
    }

    private boolean checkLogin() {
        if (!ToolsUtils.isLogin()) {
            // goLogin gets the prompt and this activity. Returning false makes every caller stop
            // before any request.
            ToolsUtils.goLogin("请先登录", this);
            return false;
        }
        return true;
    }

    private void onGameClick(MuHuYuLeBean.GameVOListBean item) {
        if (!checkLogin()) {
            return;
        }
        // Stored before the request, so getGameOpenUrl knows which game the address belongs to.
        // After two quick clicks, the later game is used for whichever reply comes back.
        clickedGame = item;
        if (item.getType() == GAME_TYPE_LOTTERY) {
            // The lottery hall has several lines: the user picks one first.
            Intent intent = new Intent(this, LineListActivity.class);
            // Only the game code is handed over. No page address is asked for in the lottery case,
            // so openGame is not reached from here.
            intent.putExtra("gameCode", item.getCode());
            startActivity(intent);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString(AppConstants.TOKEN));
        map.put("gameCode", item.getCode());
        map.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
        mPresenter.requestGameOpenUrl(map);
    }

    /**
     * Opens a game's page in the lobby screen of its kind: live games in GramLobbyActivity, the
     * KaiYuan chess games in GameLobbyKaiYuActivity, the other games in GameLobbyTwoActivity, the
     * lottery (and a game of unknown kind) in the bet hall (Utils.getIntentPurchaseOf).
     */
    public static void openGame(Activity activity, MuHuYuLeBean.GameVOListBean game, String url) {
        Class<? extends Activity> lobby;
        // A null game counts as kind 0 and so takes the default branch below.
        int type = game == null ? 0 : game.getType();
        switch (type) {
            case GAME_TYPE_LIVE:
                lobby = GramLobbyActivity.class;
                break;
            case GAME_TYPE_CHESS:
                lobby = GameLobbyKaiYuActivity.class;
                break;
            case GAME_TYPE_SLOT:
                lobby = GameLobbyTwoActivity.class;
                break;
            // The lottery, kind 0 and any unknown kind all go to the bet hall. The device check
            // below only applies to the three lobby kinds.
            default:
                Utils.getIntentPurchaseOf(activity, game, url);
                return;
        }
        if (Utils.isPhoneCode()) {
            // The device's WebView is too old for the game pages: hand them to the browser.
            Utils.getIntentPurchaseOf(activity, game, url);
            return;
        }
        // Only the three lobby kinds reach this point, and a null game took the default branch, so
        // game.getName() has a game here.
        Intent intent = new Intent(activity, lobby);
        intent.putExtra("url", url);
        intent.putExtra("title", game.getName());
        activity.startActivity(intent);
    }

    @Override
    public void getGameList(MuHuYuLeBean bean, boolean isLoadMore) {
        // A null reply or null list counts as an empty page, so paging still finishes, and on a
        // refresh the empty view shows.
        List<MuHuYuLeBean.GameVOListBean> list = bean == null || bean.getGameVOList() == null
                ? new ArrayList<>() : bean.getGameVOList();
        if (isLoadMore) {
            // Counted only now that the page has arrived, which keeps requestGames' pageNum + 1
            // pointing at the next unseen page.
            pageNum++;
            adapter.addData(list);
            // A short page is the last: 20 items keep load-more on, while 7 items end it with
            // no-more-data.
            if (list.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            // setNewData replaces the grid. setNoMoreData turns load-more back on after an earlier
            // end when this first page is full.
            pageNum = 1;
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(list.size() < PAGE_SIZE);
        }
    }

    @Override
    public void getGameOpenUrl(String url) {
        openGame(this, clickedGame, url);
    }

    @Override
    public void getCompanyAccountRemindPopListSuccess(IndexNoticeBean bean) {
        // Only the first notice of the list is shown. isFinishing keeps the dialog from being
        // shown over an activity that is closing.
        if (bean != null && bean.getList() != null && bean.getList().size() > 0 && !isFinishing()) {
            Dialog dialog = com.app.lhcs.app.utils.DialogUtils.shwoNoticeDialog(this, bean.getList().get(0));
            // The dialog's show-setting option is hidden on this screen. It is looked up by id and
            // may be absent, hence the null check.
            View setting = dialog.findViewById(R.id.tvIsShowSetting);
            if (setting != null) {
                setting.setVisibility(View.INVISIBLE);
            }
            dialog.show();
        }
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner bean) {
        // Kept for OnBannerClick, which maps a slide position back to its advert.
        bannerData = bean;
        List<String> images = new ArrayList<>();
        if (bean != null && bean.getAdvertList() != null) {
            for (IndexBanner.AdvertListBean ad : bean.getAdvertList()) {
                images.add(ad.getImgPath());
            }
        }
        // With no adverts the banner is hidden, but it is still configured and started with the
        // empty list.
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide.with(activity) ties the image loads to this activity's lifecycle, so they
                // stop when it is destroyed.
                Glide.with(MaHuYuLeActivity.this)
                        .load(path)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                        .into(imageView);
            }
        });
        // Slides change every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(images);
        banner.setOnBannerListener(this);
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Positions index the advert list, because the images were added one per advert in the
        // same order. The checks cover a click before any data has arrived or a position past a
        // shorter list.
        if (bannerData == null || bannerData.getAdvertList() == null || position >= bannerData.getAdvertList().size()) {
            return;
        }
        IndexBanner.AdvertListBean ad = bannerData.getAdvertList().get(position);
        Utils.getLoadIntentUrl(this, ad.getIsToBet(), ad.getGameCode(), ad.getName(), ad.getUrl());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestGames(false);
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
        // Any error message also ends a pending refresh or load-more as failed, so the spinner
        // stops. pageNum is untouched, so the next load-more asks for the same page.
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
