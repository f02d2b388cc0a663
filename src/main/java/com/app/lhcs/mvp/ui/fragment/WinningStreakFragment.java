/*
 * Pages a server list of winning-streak tips into a RecyclerView, one fragment per sort order
 * fixed at creation. Every load goes through initData, which posts the token, sortType, the kind
 * from type(), pageNum and pageSize, then replaces the rows on page 1 or appends them on later
 * pages. Pull-down, pull-up and the host's updTypeRefresh each set pageNum before calling
 * initData. The callback steps pageNum back when a later page fails, is refused or comes back
 * empty, so that the next pull asks for the same page again. showLoading and hideLoading read the
 * refresh layout's state to choose between ending the gesture and using the modal dialog.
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
import com.app.lhcs.mvp.ui.activity.TlscDetailActivity;
import com.app.lhcs.mvp.ui.adapter.WinningStreakAdapter;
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
 * One page of the 连胜榜 (WinningStreakActivity): this period's tips of authors on a winning streak,
 * ordered by sortType (2 newest first, 4 most viewed, 6 longest streak), for one kind of tip or
 * all (filter 0). A row or its view button opens the tip (TlscDetailActivity), where it is bought.
 */
public class WinningStreakFragment extends Fragment {

    /**
     * Set in onCreateView and null before it; updTypeRefresh checks recycler to know whether the
     * view exists yet.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    WinningStreakAdapter winningStreakAdapter;

    /**
     * Read from the arguments in onCreate, or 2 when there are none; sent with every request and
     * handed to the adapter.
     */
    private int sortType;
    /**
     * May be set before the view exists; the first initData then picks it up through type().
     */
    private int typeIndex = 0;
    /**
     * 1-based. It is advanced before a request and stepped back by the callback when that page
     * yields nothing.
     */
    protected int pageNum = 1;
    protected int pageSize = 20;

    /**
     * Keeping sortType in the arguments lets it survive the fragment being recreated; onCreate
     * reads it back.
     */
    public static WinningStreakFragment newInstance(int sortType) {
        WinningStreakFragment fragment = new WinningStreakFragment();
        Bundle args = new Bundle();
        args.putInt("sortType", sortType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortType = getArguments() == null ? 2 : getArguments().getInt("sortType", 2);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_winning_streak, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recycler = view.findViewById(R.id.recycler);
        // initRecycler must run before initData: showLoading reads refreshLayout's state, and the
        // callback writes to the adapter.
        initRecycler();
        initData();
        return view;
    }

    /**
     * The host's filter: 0 every kind (总和), then 特肖, 特码, 单双, 一肖 and the further kinds of
     * KingLiuheFragment.TYPES; reloads from page 1 once the view exists.
     */
    public void updTypeRefresh(int typeIndex) {
        this.typeIndex = typeIndex;
        if (recycler != null) {
            pageNum = 1;
            initData();
        }
    }

    /** 0 asks for every kind. */
    private int type() {
        int[] types = KingLiuheFragment.TYPES;
        // Shifts by one because index 0 is the all-kinds entry. For example, typeIndex 1 gives
        // TYPES[0], while 0 or any index past TYPES.length gives 0.
        return typeIndex >= 1 && typeIndex <= types.length ? types[typeIndex - 1] : 0;
    }

    private void initRecycler() {
        winningStreakAdapter = new WinningStreakAdapter(sortType);
        // Inflated against the recycler's parent only to get layout params; the adapter shows it
        // while it has no rows.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        winningStreakAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(winningStreakAdapter);
        // A tap on the row and a tap on any of its registered child views both open the same tip.
        winningStreakAdapter.setOnItemClickListener((adapter, view, position) -> openTip(position));
        winningStreakAdapter.setOnItemChildClickListener((adapter, view, position) -> openTip(position));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is advanced before the request; onError and the empty or refused
                // branches undo it.
                pageNum++;
                initData();
            }
        });
    }

    /** The tip shows its price and is bought there. */
    private void openTip(int position) {
        // position indexes the adapter's current rows, so the list must not be replaced between
        // the tap and this read.
        ArticleMarketRankBean bean = winningStreakAdapter.getData().get(position);
        Intent intent = new Intent(getActivity(), TlscDetailActivity.class);
        intent.putExtra("marketArticleId", bean.getMarketArticleId());
        intent.putExtra("lotteryType", bean.getLotteryType());
        startActivity(intent);
    }

    private void initData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("sortType", sortType + "");
        map.put("type", type() + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // The header carries the app-wide lotteryType, while openTip passes each row's own
        // lotteryType to the detail screen.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/listWinningStreak")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        // Undoes the advance from onLoadMore. For example, a failed page 3 leaves
                        // pageNum at 2, so the next pull asks for 3 again.
                        if (pageNum > 1) pageNum--;
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        // The fragment is detached, so there is no context for a toast and the
                        // rows are left alone.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            BaseResponse<List<ArticleMarketRankBean>> response = new Gson().fromJson(s,
                                    new TypeToken<BaseResponse<List<ArticleMarketRankBean>>>() {
                                    }.getType());
                            if (response.isSuccess()) {
                                if (pageNum == 1) {
                                    // Page 1 always replaces the rows; null data becomes an empty
                                    // list, so the empty view shows.
                                    winningStreakAdapter.setNewData(response.getData() == null ? new ArrayList<>() : response.getData());
                                } else if (response.getData() != null && !response.getData().isEmpty()) {
                                    winningStreakAdapter.addData(response.getData());
                                } else {
                                    // Nothing past the end: stay on the last page that had rows.
                                    pageNum--;
                                    // Marks the footer as having no more data.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // A refusal from the server also gives back the page step and
                                // shows the server's sub-message.
                                if (pageNum > 1) pageNum--;
                                Utils.myShowToast(getActivity(), response.getSubMsg());
                            }
                        } catch (Exception e) {
                            // A body that does not parse into the expected response shape ends up
                            // here and is only reported in a toast.
                            Toast.makeText(getActivity(), "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /** The blocking dialog only for loads that no pull gesture shows. */
    private void showLoading() {
        // During a pull the layout's own header or footer already shows progress, so a dialog
        // would be a second indicator.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    private void hideLoading() {
        // The callback can arrive when refreshLayout has not been set.
        if (refreshLayout == null) {
            return;
        }
        // finishRefresh runs first. Any state other than Loading then falls to the else branch and
        // cancels the dialog, so a dialog opened by showLoading is closed however the load ended.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }
}
