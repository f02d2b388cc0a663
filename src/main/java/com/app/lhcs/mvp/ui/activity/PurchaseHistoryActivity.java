/*
 * Shows the user's paged purchase records and opens an article's detail screen when a record is
 * tapped. initData posts the page number, the page size and the stored token, with a lotteryType
 * header. A first page replaces the adapter's data, while a later page is appended and moves
 * pageNum forward only when it arrives with data. Pull-to-refresh restarts at page one, and
 * load-more asks for pageNum + 1. showLoading and hideLoading choose between the blocking dialog
 * and the refresh layout's own indicators, depending on which gesture started the request.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.mvp.model.bean.ListMarketArticlePurchaseRecordBean;
import com.app.lhcs.mvp.ui.adapter.PurchaseHistoryAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseHistoryActivity extends AppCompatActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PurchaseHistoryAdapter purchaseHistoryAdapter;
    /**
     * The last later page that loaded with data; it is 1 until then, and again after a refresh.
     */
    protected int pageNum = 1;
    protected int pageSize = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        ButterKnife.bind(this);
        titleName.setText("购买记录");
        initRecycler();
        initData(1);
    }

    private void initData(int page) {
        showLoading();
        Map<String, String> par = new HashMap<>();
        par.put("pageNum", page + "");
        par.put("pageSize", pageSize + "");
        par.put("token", SPUtils.getInstance().getString("token"));
        PostRequest postRequest = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/listMarketArticlePurchaseRecord");
        postRequest.params(par);
        postRequest.headers("lotteryType",AppConstants.lotteryType+"");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(PurchaseHistoryActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    // A parse failure, or a body that parses to null and then throws on isSuccess,
                    // ends in the catch below and is shown as a toast.
                    BaseResponse<List<ListMarketArticlePurchaseRecordBean>> gsonResponse = new Gson().fromJson(response, new TypeToken<BaseResponse<List<ListMarketArticlePurchaseRecordBean>>>() {
                    }.getType());
                    if (gsonResponse.isSuccess()) {
                        // Page 1 always replaces the list, and a null data field becomes an empty
                        // list so the empty view shows.
                        if (page == 1) {
                            purchaseHistoryAdapter.setNewData(gsonResponse.getData() == null ? new ArrayList<>() : gsonResponse.getData());
                        } else {
                            // When a later page comes back without data, pageNum stays put, so the
                            // next load-more asks for that same page again.
                            if (gsonResponse.getData() != null) {
                                pageNum = page;
                                purchaseHistoryAdapter.addData(gsonResponse.getData());
                            }
                        }
                    } else {
                        Utils.myShowToast(PurchaseHistoryActivity.this, gsonResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(PurchaseHistoryActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initRecycler() {
        purchaseHistoryAdapter = new PurchaseHistoryAdapter(1);
        // Inflated against the RecyclerView's parent for its layout parameters but not attached,
        // because the adapter places the empty view itself.
        View myView = this.getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        purchaseHistoryAdapter.setEmptyView(myView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(purchaseHistoryAdapter);
        purchaseHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PurchaseHistoryActivity.this, TlscDetailActivity.class);
                // Both values come from the record at the tapped position in the adapter's current
                // data.
                intent.putExtra("marketArticleId",purchaseHistoryAdapter.getData().get(position).getMarketArticleId());
                intent.putExtra("lotteryType",purchaseHistoryAdapter.getData().get(position).getLotteryType());
                startActivity(intent);
            }
        });
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset means the next load-more asks for page 2. For example, after pages up
                // to 3 have loaded, a refresh sets 1 and load-more then requests 2.
                pageNum = 1;
                initData(1);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is asked for; pageNum moves on only once it has arrived.
                initData(pageNum + 1);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
    public void showLoading() {
        // During pull-to-refresh or load-more the layout already shows its own spinner, so the
        // dialog is skipped.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // The dialog is cancelled unless a load-more was running, including after a refresh, when
        // none was shown.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }
}
