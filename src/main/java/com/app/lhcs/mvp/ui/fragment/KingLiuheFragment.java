/*
 * Shows a paged, pull-to-refresh list of ranked authors fetched from
 * app/articleMarket/listKingRank, for a recordType fixed per instance and a filter index the host
 * can change. onCreateView binds the views, wires the adapter and the refresh and load-more
 * listeners, then loads page 1. Every load goes through initData, which posts the token,
 * recordType, mapped type, page number and size, then replaces or appends rows depending on
 * pageNum. pageNum is shared state: a refresh or filter change resets it to 1, load-more raises it
 * before the request, and a failure or an empty later page steps it back. showLoading and
 * hideLoading bracket each request, choosing between the refresh layout's own indicators and a
 * blocking dialog.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.mvp.model.bean.ArticleMarketRankBean;
import com.app.lhcs.mvp.ui.activity.UserKingLiuheActivity;
import com.app.lhcs.mvp.ui.adapter.KingLiuheAdapter;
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

/**
 * One page of the 六合王 leaderboard (KingLiuheActivity): the tip authors ranked by their hits over
 * the last recordType (3 or 12) drawn periods, for one kind of tip. A row opens the author's
 * record (UserKingLiuheActivity).
 */
public class KingLiuheFragment extends Fragment {

    /**
     * Tip kinds by filter index, in the order of KingLiuheActivity's four headers and of the
     * entries of statistical_dialog.json: 特肖, 特码, 单双, 一肖, 大小, 波色, 连肖, 一尾.
     */
    static final int[] TYPES = {1, 2, 3, 4, 5, 6, 7, 9};

    /**
     * Null until onCreateView runs; updTypeRefresh tests recycler to tell whether the view exists
     * yet.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    KingLiuheAdapter kingLiuheAdapter;

    /**
     * Set once from the arguments and sent both to the adapter and with every request.
     */
    private int recordType;
    /**
     * An index into TYPES, not the type sent to the server; type() does the mapping.
     */
    private int typeIndex = 0;
    /**
     * One-based page counter that the request sends as it stands at call time; pageSize fixes 20
     * rows per request.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    /**
     * Keeping recordType in the arguments Bundle rather than a field lets it come back when the
     * framework recreates the fragment.
     */
    public static KingLiuheFragment newInstance(int recordType) {
        KingLiuheFragment fragment = new KingLiuheFragment();
        Bundle args = new Bundle();
        args.putInt("recordType", recordType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 3 when there are no arguments or the key is absent.
        recordType = getArguments() == null ? 3 : getArguments().getInt("recordType", 3);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_king_liuhe, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recycler = view.findViewById(R.id.recycler);
        // initRecycler must run before initData: showLoading reads refreshLayout's state and
        // onSuccess writes into kingLiuheAdapter.
        initRecycler();
        initData();
        return view;
    }

    /**
     * The host's filter (0 to 7, see TYPES); reloads from page 1 once the view exists.
     */
    public void updTypeRefresh(int typeIndex) {
        this.typeIndex = typeIndex;
        // Before the view exists only the index is stored; the first initData in onCreateView then
        // picks it up.
        if (recycler != null) {
            pageNum = 1;
            initData();
        }
    }

    private int type() {
        // Out-of-range indexes fall back to the first kind: index 7 gives 9, but 8 or -1 give 1.
        return typeIndex >= 0 && typeIndex < TYPES.length ? TYPES[typeIndex] : TYPES[0];
    }

    private void initRecycler() {
        kingLiuheAdapter = new KingLiuheAdapter(recordType);
        // Inflated against the recycler's parent for layout params only (attachToRoot false), then
        // handed to the adapter as its empty view.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        kingLiuheAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(kingLiuheAdapter);
        kingLiuheAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), UserKingLiuheActivity.class);
            // position indexes the adapter's current data, so the row clicked is the one whose
            // userId is sent.
            intent.putExtra("userId", kingLiuheAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Back to page 1 so onSuccess replaces the rows instead of appending.
                pageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Raised before the request; onError, or an empty later page, undoes the step.
                pageNum++;
                initData();
            }
        });
    }

    private void initData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("recordType", recordType + "");
        map.put("type", type() + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/listKingRank")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Example: a load-more from page 2 asks for page 3 and fails, so pageNum
                        // returns to 2 and the next load-more asks for 3 again. Page 1 is never
                        // lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // The callback can arrive after the fragment has detached, when there is
                        // no Context for a Toast.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        // hideLoading has already run, so a detached fragment only skips the
                        // parsing and adapter updates.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            BaseResponse<List<ArticleMarketRankBean>> response = new Gson().fromJson(s,
                                    new TypeToken<BaseResponse<List<ArticleMarketRankBean>>>() {
                                    }.getType());
                            if (response.isSuccess()) {
                                // On page 1 a null data list becomes an empty one, so old rows are
                                // cleared rather than kept.
                                if (pageNum == 1) {
                                    kingLiuheAdapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
                                } else if (response.getData() != null && !response.getData().isEmpty()) {
                                    kingLiuheAdapter.addData(response.getData());
                                } else {
                                    // Nothing past the end: stay on the last page that had rows.
                                    pageNum--;
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // A rejected request shows the server's subMsg and leaves both the
                                // rows and pageNum as they are.
                                Utils.myShowToast(getActivity(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or a null response (Gson returns null for an empty
                            // body), ends up here as a toast.
                            Toast.makeText(getActivity(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** The blocking dialog only for loads that no pull gesture shows. */
    private void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    /**
     * Runs on every success and error, whether or not showLoading opened the dialog.
     */
    private void hideLoading() {
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // Whenever the state is not Loading the dialog cancel is called, including after a pull
        // refresh that never opened it.
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }
}
