/*
 * Shows the lottery periods in a horizontal strip and, for the period the user picks, a paged
 * vertical list of champions, both loaded from the market API through MarketHttp. onCreate binds
 * the views, wires both lists and the refresh handlers, and then requests the periods. The first
 * period returned is selected, which loads page one of its champions. The period adapter holds the
 * selected number, and getChampions reads it back from there, so the strip decides which period is
 * queried. pageNum records the last page that returned rows and drives load-more.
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
import com.app.lhcs.mvp.model.bean.ArticleMarketRankBean;
import com.app.lhcs.mvp.model.bean.ChampionNumberListBean;
import com.app.lhcs.mvp.ui.adapter.HistoricalChampionAdapter;
import com.app.lhcs.mvp.ui.adapter.HistoricalSelectPeriodAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 历史冠军 (from the market tab): the drawn periods of the current lottery in a row on top
 * (HistoricalSelectPeriodAdapter), and for the chosen one the authors whose tips hit, with their
 * record (HistoricalChampionAdapter). A row opens the author's record.
 */
public class HistoricalChampionActivity extends AppCompatActivity {

    ImageView titleBack;
    TextView titleName;
    TextView tvPeriod;
    RecyclerView recyclerPeriod;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;

    HistoricalSelectPeriodAdapter periodAdapter;
    HistoricalChampionAdapter championAdapter;

    /**
     * The last page that added rows. Load-more asks for pageNum + 1 and moves this forward only
     * when that page returns data.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_champion);
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        tvPeriod = findViewById(R.id.tv_period);
        recyclerPeriod = findViewById(R.id.recycler_period);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);
        titleName.setText("历史冠军");
        titleBack.setOnClickListener(v -> finish());
        initRecycler();
        getPeriods();
    }

    private void initRecycler() {
        periodAdapter = new HistoricalSelectPeriodAdapter();
        recyclerPeriod.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerPeriod.setAdapter(periodAdapter);
        // A tap on any period cell selects it and reloads the champions from page one.
        periodAdapter.setOnItemClickListener((adapter, view, position) -> selectPeriod(periodAdapter.getData().get(position)));

        championAdapter = new HistoricalChampionAdapter(1);
        // The empty view is inflated against the list's parent for its layout params but is not
        // attached. The adapter shows it whenever its data is empty, such as after a null page-one
        // reply.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        championAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(championAdapter);
        championAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserKingLiuheActivity.class);
            // The tapped row's user id is passed under the key userId.
            intent.putExtra("userId", championAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Pull-to-refresh restarts paging, and page one replaces the list rather than
                // appending to it.
                pageNum = 1;
                getChampions(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Asks for one page past the last that returned rows. With pageNum 2 this requests
                // page 3.
                getChampions(pageNum + 1);
            }
        });
    }

    /** The periods, newest first; the newest is chosen at once. */
    private void getPeriods() {
        MarketHttp.<List<ChampionNumberListBean>>post(this, "app/articleMarket/listChampionNumber", MarketHttp.form(),
                new TypeToken<BaseResponse<List<ChampionNumberListBean>>>() {
                }.getType(), true,
                data -> {
                    // A null reply clears the strip instead of leaving the old periods. With no
                    // periods nothing is selected, and the champion list keeps its current rows.
                    periodAdapter.setNewData(data == null ? new ArrayList<>() : data);
                    if (data != null && !data.isEmpty()) {
                        selectPeriod(data.get(0));
                    }
                }, null);
    }

    private void selectPeriod(ChampionNumberListBean bean) {
        // The number must be stored before getChampions runs, because the request reads the period
        // back from the adapter. notifyDataSetChanged then rebinds every cell with the new period.
        periodAdapter.setPeriod(bean.getNumber());
        periodAdapter.notifyDataSetChanged();
        tvPeriod.setText(bean.getTitle() + " 冠军榜");
        pageNum = 1;
        getChampions(1);
    }

    private void getChampions(int page) {
        Map<String, String> map = MarketHttp.form();
        // The form maps String to String, so period, page and size are sent as text; for example,
        // page 2 becomes "2".
        map.put("number", periodAdapter.getPeriod() + "");
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        MarketHttp.<List<ArticleMarketRankBean>>post(this, "app/articleMarket/listChampion", map,
                new TypeToken<BaseResponse<List<ArticleMarketRankBean>>>() {
                }.getType(), page == 1,
                data -> {
                    // Page one always replaces the data, even when it is empty. Later pages append
                    // only non-empty results and then record the page. An empty or null later page
                    // leaves pageNum unchanged, so the next load-more asks for the same page
                    // number again.
                    if (page == 1) {
                        championAdapter.setNewData(data == null ? new ArrayList<>() : data);
                    } else if (data != null && !data.isEmpty()) {
                        pageNum = page;
                        championAdapter.addData(data);
                    }
                },
                () -> {
                    // Both indicators are stopped, whichever gesture started the load.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }
}
