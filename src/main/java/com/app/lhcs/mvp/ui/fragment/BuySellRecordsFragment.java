/*
 * Shows a paged list of account buy and sell records for one payment type, fetched by POST with
 * the saved token, paymentType, pageNum and pageSize. onCreateView binds the views, then
 * initRecycler builds the adapter, the tap routing and the refresh and load-more listeners, and
 * initData requests page 1. Pull-to-refresh resets pageNum to 1 so the response replaces the list.
 * Load-more increments pageNum so the response is appended, and a failed request steps it back.
 * showLoading and hideLoading choose between a dialog and the refresh layout's own indicator.
 * onAttach casts the host to BuySellRecordsActivity, so the fragment can only live in that
 * activity.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;

import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.mvp.model.ListAccountRecordBean;
import com.app.lhcs.mvp.ui.activity.BuySellRecordsActivity;
import com.app.lhcs.mvp.ui.activity.TlscDetailActivity;
import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;
import com.app.lhcs.mvp.ui.activity.UserKingLiuheActivity;
import com.app.lhcs.mvp.ui.adapter.BuySellRecordsAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuySellRecordsFragment extends Fragment {


    /**
     * Filled by ButterKnife.bind in onCreateView; both stay null until then.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * One-based page sent with each request; for example, after two load-mores it is 3, and a
     * refresh puts it back to 1.
     */
    protected int pageNum = 1;
    /**
     * Number of records asked for per request.
     */
    protected int pageSize = 12;
    /**
     * Payment type sent as paymentType and handed to the adapter.
     */
    public int type;
    /**
     * Set in onAttach and used as the Context for toasts, the loading dialog, the layout manager
     * and every Intent.
     */
    public BuySellRecordsActivity activity;



    /**
     * The sell type goes into the field and the arguments, and onCreate restores it from the
     * arguments. initRecycler passes it to the adapter. It must be set before the view is created.
     */
    public static BuySellRecordsFragment newInstance(int sellType) {
        BuySellRecordsFragment buySellRecordsFragment = new BuySellRecordsFragment();
        buySellRecordsFragment.type = sellType;
        Bundle args = new Bundle();
        args.putInt("sellType", sellType);
        buySellRecordsFragment.setArguments(args);
        return buySellRecordsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading back from the arguments keeps the type when the system recreates the fragment
        // through the no-argument constructor, which drops the field but keeps the arguments;
        // without the key the field's current value stays.
        if (getArguments() != null) type = getArguments().getInt("sellType", type);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_sell_records, container, false);
        // Must come before initRecycler, which uses recycler and refreshLayout.
        unbinder = ButterKnife.bind(this, view);

        // The adapter must exist before initData, because the response callback writes into it.
        initRecycler();
        initData();

        return view;
    }

    private void initData() {
        showLoading();
        // Every value is sent as a string; for example, type 2 on the first page gives paymentType
        // "2", pageNum "1", pageSize "12".
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("paymentType", type + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");

        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/listAccountRecord")
                .params(map).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                // Undoes the increment from load-more so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    // The anonymous TypeToken keeps the generic type, so Gson builds a list of
                    // ListAccountRecordBean rather than raw maps.
                    BaseResponse<List<ListAccountRecordBean>> response = new Gson().fromJson(s, new TypeToken<BaseResponse<List<ListAccountRecordBean>>>() {
                    }.getType());
                    if (response.isSuccess()) {

                        // Page 1 replaces the whole list, and null data becomes an empty list so
                        // the empty view appears. Later pages are appended, and null data is
                        // ignored.
                        if (pageNum == 1) {
                            kingLiuheAdapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
                        } else {
                            if (response.getData() != null)
                                kingLiuheAdapter.addData(response.getData());
                        }

                    } else {
                        // The request reached the server but was refused; its subMsg is shown.
                        Utils.myShowToast(activity, response.getSubMsg());
                    }
                } catch (Exception e) {
                    // Parse failures and other exceptions while handling the body end here as a
                    // toast.
                    Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    /**
     * Created in initRecycler; read by the response callback and the tap listener.
     */
    BuySellRecordsAdapter kingLiuheAdapter;

    private void initRecycler() {

        kingLiuheAdapter = new BuySellRecordsAdapter(type);
        // Inflated against the recycler's parent only for layout params and not attached; the
        // adapter shows it while the list is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        kingLiuheAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(kingLiuheAdapter);
        kingLiuheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // open the page matching the record's trade type
                int tradeType = kingLiuheAdapter.getData().get(position).getTradeType();
                // Trade type 39 opens UserKingLiuheActivity with relatedId as userId. Type 40
                // opens UserHomePageActivity with relatedId as concernedUserId. Any other type
                // opens TlscDetailActivity with relatedId as marketArticleId plus the lotteryType.
                switch (tradeType) {
                    case 39:
                        Intent intent2User = new Intent(activity, UserKingLiuheActivity.class);
                        intent2User.putExtra("userId", kingLiuheAdapter.getData().get(position).getRelatedId());
                        startActivity(intent2User);
                        break;
                    case 40:
                        Intent intent2UserHomePage = new Intent(activity, UserHomePageActivity.class);
                        // Appending "" makes this extra a String, unlike the relatedId extras in
                        // the other two branches.
                        intent2UserHomePage.putExtra("concernedUserId", kingLiuheAdapter.getData().get(position).getRelatedId() + "");
                        startActivity(intent2UserHomePage);
                        break;
                    default:
                        Intent intent = new Intent(activity, TlscDetailActivity.class);
                        intent.putExtra("marketArticleId", kingLiuheAdapter.getData().get(position).getRelatedId());
                        intent.putExtra("lotteryType", kingLiuheAdapter.getData().get(position).getLotteryType());
                        startActivity(intent);
                        break;
                }
            }
        });
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces the list instead of appending.
                pageNum = 1;
                initData();
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError undoes it if the request fails.
                pageNum++;
                initData();
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }


    /**
     * Runs at the start of every initData; the first load from onCreateView finds the layout idle,
     * so only that kind of load shows the dialog.
     */
    public void showLoading() {
        //避免刷新和加载时一直弹框加载
        if (refreshLayout.getState() != RefreshState.Refreshing
                && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    /**
     * Runs on both success and error. It ends a pull-to-refresh or a load-more, and in every case
     * except load-more it also cancels the loading dialog.
     */
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        activity = ((BuySellRecordsActivity) context);
    }

}
