/*
 * Shows a searchable, pull-to-refresh list of articles and opens an article's details when one is
 * tapped. Every request goes through sendData, which reads the search box and the title/author
 * toggle label. sendRequestData then builds the parameter map and hands it to the injected
 * presenter. Results come back through getDataSuccess, which replaces or appends the list, and
 * hideLoading ends whichever refresh or load-more animation is running. The category filter
 * articleTypeId is shared state: the filter screen receives it, an event updates it, and onResume
 * clears it when the global lottery type has changed.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.ClearableEditText;
import com.app.lhcs.di.component.DaggerMasterColumnComponent;
import com.app.lhcs.mvp.contract.MasterColumnContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.presenter.MasterColumnPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.app.lhcs.mvp.ui.activity.ShaiXuanActivity;
import com.app.lhcs.mvp.ui.adapter.MasterColumnAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MasterColumnFragment extends BaseFragment<MasterColumnPresenter> implements MasterColumnContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id._search)
    ClearableEditText Search;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shaiXuan)
    TextView shaiXuan;

    /**
     * Created in initRecycler, so it is null until initData has run.
     */
    MasterColumnAdapter masterColumnAdapter;

    private CustomPopupWindow customPopupWindow;

    /**
     * Sent unchanged both as the request "type" parameter and as the "type" extra to the detail
     * screen.
     */
    private int type = 5;
    /**
     * 文章分类id
     */
    int articleTypeId = 0;

    /**
     * Last lottery type seen by onResume. It starts at 0, so the first resume clears the category
     * whenever the global value is non-zero.
     */
    int lotteryType;

    public static MasterColumnFragment newInstance() {
        MasterColumnFragment fragment = new MasterColumnFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMasterColumnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_column, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: lotteryType is 0 and AppConstants.lotteryType is 2, so lotteryType becomes 2
        // and articleTypeId drops back to 0 (no category filter). If the value has not changed,
        // the category is kept.
        if (lotteryType != AppConstants.lotteryType) {
            lotteryType = AppConstants.lotteryType;
            articleTypeId = 0;
        }
        // Reloads the first page on every resume. This also makes a category set by the
        // updateMasterList event take effect after returning from the filter screen.
        sendData(false);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        masterColumnAdapter = new MasterColumnAdapter();
        // Inflated against the recycler's parent without attaching it. The adapter shows it
        // whenever its data is empty, including the empty list that getDataSuccess sets for a null
        // result.
        View nullView = getLayoutInflater().inflate(R.layout.null_view2, (ViewGroup) recycler.getParent(), false);
        masterColumnAdapter.setEmptyView(nullView);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(masterColumnAdapter);
        masterColumnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleSearchBean.ListBean listBean = masterColumnAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("articleId", listBean.getArticleId());
                intent.putExtra("editable", listBean.getEditable());
                startActivity(intent);
            }
        });
    }

    /**
     * Exactly one of userName and keyWord is non-null, as chosen by sendData.
     */
    private void sendRequestData(String userName, String keyWord, boolean more) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", type);//文章类型
        params.put("sort", 0);
        // The username wins over the title, and the two are never sent together. When both are
        // empty, neither key is sent and the search is unfiltered.
        if (!TextUtils.isEmpty(userName)) {
            params.put("username", userName);
        } else if (!TextUtils.isEmpty(keyWord)) {
            params.put("title", keyWord);
        }
        // Zero (the default and the value after a lottery-type change) omits the parameter, so
        // every category is returned.
        if (articleTypeId > 0) {
            params.put("articleTypeId", articleTypeId);
        }
        // The more flag passes straight through. getDataSuccess treats false as replacing the list
        // and true as appending to it.
        mPresenter.getArticleSearch(params, more);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            if (refreshLayout.getState() == RefreshState.Loading) {

            }
        }
    }

    @Override
    public void hideLoading() {

        // Only the animation that is actually running is finished. In any other state, nothing
        // happens.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 上次点击的时间
     */
    long beginDate = 0;

    @OnClick({R.id.tv_color, R.id.search, R.id.shaiXuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_color:
                showPop();
                break;
            case R.id.search:
                sendData(false);
                break;
            case R.id.shaiXuan:
                // Ignores filter taps that come less than 1000 ms after the last accepted one.
                // Example: an accepted tap at t=5000 blocks taps until t=6000. The first tap
                // always passes because beginDate starts at 0.
                if ((System.currentTimeMillis() - beginDate) < 1000){
                    return;
                }
                beginDate = System.currentTimeMillis();
                Intent intent = new Intent(getActivity(), ShaiXuanActivity.class);
                // The current category is passed so the filter screen can start from it.
                intent.putExtra("articleTypeId", articleTypeId);
                startActivity(intent);
                break;
        }
    }

    private void sendData(boolean more) {
        if (mPresenter == null) {
            return;
        }
        // Whether this text is treated as a title or an author depends on the toggle label.
        String keyWord = Search.getText().toString().trim().trim();
        // Only the exact label "标题" selects a title search. Any other label, including "作者" set by
        // the popup, sends the keyword as the username.
        if (tvColor.getText().toString().trim().equals("标题")) {
            sendRequestData(null, keyWord, more);
        } else {
            sendRequestData(keyWord, null, more);
        }
    }

    private void showPop() {
        CustomPopupWindow.CustomPopupWindowListener listener = new CustomPopupWindow.CustomPopupWindowListener() {
            @Override
            public void initPopupView(View contentView) {
                // Each option rewrites tvColor, and tvColor is the label that sendData reads.
                View view1 = contentView.findViewById(R.id.caise);//标题
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //标题
                        tvColor.setText("标题");
                        // customPopupWindow is assigned before the popup is shown, so this
                        // dismisses the window that is currently open.
                        customPopupWindow.dismiss();
                    }
                });
                View view2 = contentView.findViewById(R.id.heibai); // 作者
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //作者
                        tvColor.setText("作者");
                        customPopupWindow.dismiss();
                    }
                });
            }
        };
        View contentView = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_item);
        TextView caise = contentView.findViewById(R.id.caise);
        caise.setText("标题");
        TextView heibai = contentView.findViewById(R.id.heibai);
        heibai.setText("作者");
        // A new popup is built on every tap and replaces the previous reference.
        customPopupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .isWrap(true)
                .customListener(listener)
                .build();
        customPopupWindow.showAsDropDown(searchLl, 2, 11, 80);
    }

    /**
     * 获取到分页信息
     *
     * @param articleSearchBean
     * @param more              如果是刷新 more 默认 loadMore 为true
     */
    @Override
    public void getDataSuccess(ArticleSearchBean articleSearchBean, boolean more) {
        List<ArticleSearchBean.ListBean> listBean = articleSearchBean.getList();
        // On a refresh, the list is replaced. A null list becomes an empty one so the empty view
        // appears.
        if (!more) {
            if (listBean == null) {
                masterColumnAdapter.setNewData(new ArrayList<>());
            } else {
                masterColumnAdapter.setNewData(listBean);
            }
        } else {
            // On load-more, only a non-empty page is appended, so a null or empty page leaves the
            // current list as it is.
            if (listBean != null && listBean.size() > 0) {
                masterColumnAdapter.addData(listBean);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        sendData(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        sendData(false);
    }

    @Subscriber(tag = "updateMasterList")
    public void getUpdateMasterListBean(int articleTypeId) {
        // Only stores the id, without reloading. The next request, such as the onResume reload,
        // uses it.
        this.articleTypeId = articleTypeId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
