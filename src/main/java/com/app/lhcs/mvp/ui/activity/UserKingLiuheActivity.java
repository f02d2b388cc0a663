/*
 * Shows one tip author's record in two tabs that share a single list and a single refresh layout.
 * selectTab sets status, swaps in that tab's adapter and reloads page 1. initData posts the user
 * id, status, page and page size. Its answer fills the header through showUser and either replaces
 * or extends the active adapter's rows. status and pageNum are shared by every request, and an
 * answer is dropped if the tab has changed while the request was in flight.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.MarketHttp;
import com.app.lhcs.mvp.model.bean.UserLotteryRecommendBean;
import com.app.lhcs.mvp.ui.adapter.UserKingLiuhe21Adapter;
import com.app.lhcs.mvp.ui.adapter.UserKingLiuheAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One tip author's record (extra "userId", from the leaderboards, the user search and the
 * account records): totals, this period's tips with the author's record in each kind
 * (UserKingLiuheAdapter) and the settled tips with their outcome (UserKingLiuhe21Adapter). A row or
 * its button opens the tip (TlscDetailActivity).
 */
public class UserKingLiuheActivity extends AppCompatActivity {

    ImageView titleBack;
    TextView titleName;
    ImageView ivUserImg;
    TextView tvUserNickName;
    TextView tvTotal;
    TextView tvTabCurrent;
    TextView tvTabHistory;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;

    /**
     * Both adapters are built once and swapped in and out of the same RecyclerView.
     */
    UserKingLiuheAdapter currentAdapter;
    UserKingLiuhe21Adapter historyAdapter;

    /**
     * The author id from the intent; it is 0 when the extra is absent.
     */
    private int userId;
    /** 0 this period's tips, 1 the settled ones. */
    private int status = 0;
    /**
     * The last page actually shown. It is reset to 1 on refresh and on tab change, and it advances
     * only when a later page returns rows.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_king_liuhe);
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        ivUserImg = findViewById(R.id.iv_user_img);
        tvUserNickName = findViewById(R.id.tv_user_nick_name);
        tvTotal = findViewById(R.id.tv_total);
        tvTabCurrent = findViewById(R.id.tv_tab_current);
        tvTabHistory = findViewById(R.id.tv_tab_history);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);
        userId = getIntent().getIntExtra("userId", 0);
        titleName.setText("专家战绩");
        titleBack.setOnClickListener(v -> finish());
        tvTabCurrent.setOnClickListener(v -> selectTab(0));
        tvTabHistory.setOnClickListener(v -> selectTab(1));
        initRecycler();
        // Selecting the first tab also triggers the first load.
        selectTab(0);
    }

    private void initRecycler() {
        currentAdapter = new UserKingLiuheAdapter(0);
        historyAdapter = new UserKingLiuhe21Adapter(1);
        // Each adapter gets its own inflated empty view, because one view cannot have two parents.
        currentAdapter.setEmptyView(emptyView());
        historyAdapter.setEmptyView(emptyView());
        BaseQuickAdapter.OnItemClickListener currentClick = (adapter, view, position) ->
                openTip(currentAdapter.getData().get(position));
        BaseQuickAdapter.OnItemClickListener historyClick = (adapter, view, position) ->
                openTip(historyAdapter.getData().get(position));
        currentAdapter.setOnItemClickListener(currentClick);
        historyAdapter.setOnItemClickListener(historyClick);
        // Only the settled list has a clickable child (its button), and it opens the same tip as
        // the row.
        historyAdapter.setOnItemChildClickListener((adapter, view, position) ->
                openTip(historyAdapter.getData().get(position)));
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNum = 1;
                initData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Asks for the page after pageNum without changing pageNum. An empty or failed
                // page therefore leaves it unchanged, and the next load-more asks for the same
                // number again.
                initData(pageNum + 1);
            }
        });
    }

    private View emptyView() {
        // Inflates with the list's parent only for layout parameters, and does not attach the view
        // (false).
        return getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
    }

    private void selectTab(int tab) {
        status = tab;
        tvTabCurrent.setSelected(tab == 0);
        tvTabHistory.setSelected(tab == 1);
        tvTabCurrent.setTextColor(getResources().getColor(tab == 0 ? R.color.market_tab_selected : R.color.market_tab_normal));
        tvTabHistory.setTextColor(getResources().getColor(tab == 1 ? R.color.market_tab_selected : R.color.market_tab_normal));
        recycler.setAdapter(tab == 0 ? currentAdapter : historyAdapter);
        // Paging restarts on every switch; for example, after reading page 3 of tab 0, opening tab
        // 1 loads page 1.
        pageNum = 1;
        initData(1);
    }

    private void openTip(UserLotteryRecommendBean.ListBean bean) {
        Intent intent = new Intent(this, TlscDetailActivity.class);
        intent.putExtra("marketArticleId", bean.getMarketArticleId());
        intent.putExtra("lotteryType", bean.getLotteryType());
        startActivity(intent);
    }

    private void initData(int page) {
        Map<String, String> map = MarketHttp.form();
        map.put("userId", userId + "");
        map.put("status", status + "");
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        // Captures the tab at request time so the answer can be checked against the tab selected
        // when it arrives.
        final int tab = status;
        MarketHttp.<UserLotteryRecommendBean>post(this, "app/articleMarket/userRecommend", map,
                new TypeToken<BaseResponse<UserLotteryRecommendBean>>() {
                }.getType(), page == 1,
                data -> {
                    // Drops stale answers. For example, if tab 0 is requested and the user
                    // switches to tab 1, the reply for tab 0 has tab 0 while status is 1, so it is
                    // ignored.
                    if (data == null || tab != status) {
                        return;
                    }
                    showUser(data);
                    // A null list becomes an empty one, so page 1 then clears the adapter and its
                    // empty view shows.
                    List<UserLotteryRecommendBean.ListBean> list = data.getList() == null ? new ArrayList<>() : data.getList();
                    BaseQuickAdapter<UserLotteryRecommendBean.ListBean, ?> adapter = tab == 0 ? currentAdapter : historyAdapter;
                    // Page 1 replaces the rows. A later page is appended, and pageNum moves to it,
                    // only when it has rows; for example, with pageNum 2, an empty page 3 leaves
                    // pageNum at 2.
                    if (page == 1) {
                        adapter.setNewData(list);
                    } else if (!list.isEmpty()) {
                        pageNum = page;
                        adapter.addData(list);
                    }
                },
                () -> {
                    // This callback ends both the refresh and the load-more indicators, whichever
                    // of them started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }

    private void showUser(UserLotteryRecommendBean data) {
        tvUserNickName.setText(data.getNickname() == null ? "" : data.getNickname());
        // For example, total 10, wins 6, losses 4, win rate "60" and longest streak 3 give 总10  胜6
        // 负4  胜率60%  最大连胜3. A null win rate shows as 0.
        tvTotal.setText("总" + data.getTotalCount() + "  胜" + data.getWinCount() + "  负" + data.getLoseCount()
                + "  胜率" + (data.getWinRate() == null ? "0" : data.getWinRate()) + "%  最大连胜" + data.getMaxLotteryConsecutiveCount());
        Glide.with(this).load(data.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(ivUserImg);
    }
}
