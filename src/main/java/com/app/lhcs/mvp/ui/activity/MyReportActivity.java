/*
 * Lists the user's reports page by page. onResume, pull-to-refresh and load-more all go through
 * initData, which posts a form with the page number to the report list endpoint through
 * MarketHttp. Page 1 replaces the adapter's rows. Later pages are appended and only then advance
 * pageNum, so a load-more that brings nothing leaves the next attempt on the same page. The second
 * callback ends both the refresh and load-more indicators, and tapping a row opens
 * TlscDetailActivity for that tip.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.app.lhcs.mvp.model.bean.MarketReportBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的举报 (from the market tab): the reports the user made on tips (TlscDetailActivity's 举报),
 * newest first, with their state and the answer. A row opens the tip.
 */
public class MyReportActivity extends AppCompatActivity {

    ImageView titleBack;
    TextView titleName;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    /**
     * Holds the rows; its data list is also what the click listener indexes by position.
     */
    ReportAdapter reportAdapter;

    /**
     * The last page that loaded rows; load-more asks for the page after it.
     */
    protected int pageNum = 1;
    /**
     * Sent with every request; the returned size is never compared with it, so load-more stays
     * enabled after a short page.
     */
    protected int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_report);
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);
        titleName.setText("我的举报");
        titleBack.setOnClickListener(v -> finish());

        reportAdapter = new ReportAdapter();
        // Inflated against the recycler's parent only for layout params (attach false); the
        // adapter shows it when its data is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        reportAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's bean supplies the article id and lottery type that
            // TlscDetailActivity reads as extras.
            MarketReportBean bean = reportAdapter.getData().get(position);
            Intent intent = new Intent(this, TlscDetailActivity.class);
            intent.putExtra("marketArticleId", bean.getMarketArticleId());
            intent.putExtra("lotteryType", bean.getLotteryType());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Reset before the request so that a later load-more counts from page 1 again.
                pageNum = 1;
                initData(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Asks for pageNum + 1 without changing pageNum; the success callback advances it
                // only if rows come back.
                initData(pageNum + 1);
            }
        });
    }

    /** Reloads on return, so a report just made shows. */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the screen's first load happens here and not in
        // onCreate.
        pageNum = 1;
        initData(1);
    }

    private void initData(int page) {
        // MarketHttp.form() supplies the base form map, to which the page fields are added as
        // strings.
        Map<String, String> map = MarketHttp.form();
        map.put("pageNum", page + "");
        map.put("pageSize", pageSize + "");
        // The TypeToken captures BaseResponse<List<MarketReportBean>> so Gson can parse the
        // generic reply; the boolean passed is true only for page 1.
        MarketHttp.<List<MarketReportBean>>post(this, "app/articleMarket/listReport", map,
                new TypeToken<BaseResponse<List<MarketReportBean>>>() {
                }.getType(), page == 1,
                data -> {
                    // Page 1 always replaces the rows, and a null reply becomes an empty list so
                    // the empty view shows.
                    if (page == 1) {
                        reportAdapter.setNewData(data == null ? new ArrayList<>() : data);
                    } else if (data != null && !data.isEmpty()) {
                        // Worked case: with pageNum 3, load-more asks for page 4; if page 4 is
                        // empty, pageNum stays 3 and the next attempt asks for 4 again.
                        pageNum = page;
                        reportAdapter.addData(data);
                    }
                },
                () -> {
                    // One callback serves both refresh and load-more, so it ends both indicators.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }

    /** One report: the tip, the reason, when, and its state (处理中 / 已处理 with the answer). */
    static class ReportAdapter extends BaseQuickAdapter<MarketReportBean, BaseViewHolder> {

        ReportAdapter() {
            super(R.layout.item_my_report);
        }

        /**
         * Rows are recycled, so each branch below sets both text and colour, or visibility, rather
         * than relying on the previous row's state.
         */
        @Override
        protected void convert(BaseViewHolder helper, MarketReportBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_reason, "举报原因：" + item.getReason());
            helper.setText(R.id.tv_create_time, item.getCreateTime());
            TextView tvStatus = helper.getView(R.id.tv_status);
            TextView tvReply = helper.getView(R.id.tv_reply);
            // Only status 1 counts as processed; every other value, including 0 and unknown codes,
            // shows as pending.
            if (item.getStatus() == 1) {
                tvStatus.setText("已处理");
                tvStatus.setTextColor(Color.parseColor("#52C66A"));
            } else {
                tvStatus.setText("处理中");
                tvStatus.setTextColor(Color.parseColor("#DA0F0F"));
            }
            // The reply line is hidden when there is no answer and shown with the 处理结果 label
            // otherwise.
            if (TextUtils.isEmpty(item.getReply())) {
                tvReply.setVisibility(View.GONE);
            } else {
                tvReply.setVisibility(View.VISIBLE);
                tvReply.setText("处理结果：" + item.getReply());
            }
        }
    }
}
