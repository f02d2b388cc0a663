/*
 * Lets the user search articles by title or by author and browse the results in a two-column
 * staggered grid, paged with pull-to-refresh and load-more. A search tap, a refresh and a
 * load-more all go through getData. getData reads the search box and builds the request from the
 * stored token, the launch type, sort 0, page size 10 and pageNum, then calls the presenter.
 * Results come back through getDataSuccess, which replaces or appends the list and advances
 * pageNum. A popup switches a label between title and author, and that label decides which request
 * key carries the text. Tapping a result opens ArticleDetailsActivity.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.ClearableEditText;
import com.app.lhcs.di.component.DaggerArticleQueryComponent;
import com.app.lhcs.mvp.contract.ArticleQueryContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.presenter.ArticleQueryPresenter;
import com.app.lhcs.mvp.ui.adapter.OfResourcesListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class ArticleQueryActivity extends BaseActivity<ArticleQueryPresenter> implements ArticleQueryContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.title_right_text)
    TextView titleRightText;

    @BindView(R.id.title_right_img)
    ImageView titleRightImg;

    @BindView(R.id.search_ll)
    LinearLayout searchLl;

    @BindView(R.id.Search)
    ClearableEditText Search;

    @BindView(R.id.search)
    TextView search;

    @BindView(R.id.tv_color)
    TextView tvColor;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * From the "type" extra, 0 if absent. It is sent with every search and forwarded to the
     * details screen.
     */
    private int type;

    private OfResourcesListAdapter ofResourcesListAdapter;
    /**
     * Next page to request. A search tap or a refresh resets it to 1, and getDataSuccess adds one
     * after each non-empty page. Example: a search sends 1; a result with items makes it 2; the
     * next load-more sends 2.
     */
    private int pageNum = 1;

    /**
     * Rebuilt on every showPop call. It is kept in a field so the entry click listener can dismiss
     * it.
     */
    private CustomPopupWindow customPopupWindow;//弹窗

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerArticleQueryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_query;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("查询助手");
        type = getIntent().getIntExtra("type", 0);

        initRecycler();
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Two spans laid out vertically, so results fill two columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(staggeredGridLayoutManager);

        // Types 3 and 5 and every other type get the same adapter, empty view and click handling
        // here.
        if (type == 3 || type == 5) {
            ofResourcesListAdapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
            ofResourcesListAdapter.setEmptyView(R.layout.null_view2, recycler);
            // Hidden at start so the empty view does not appear before the first search;
            // getDataSuccess makes it visible for an empty first page.
            ofResourcesListAdapter.getEmptyView().setVisibility(View.GONE);
            recycler.setAdapter(ofResourcesListAdapter);
            //点击事件
            ofResourcesListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArticleSearchBean.ListBean bean = ofResourcesListAdapter.getData().get(position);
                    Intent intent = new Intent(ArticleQueryActivity.this, ArticleDetailsActivity.class);
                    intent.putExtra("type", type);
                    // The details screen gets the article id and editable flag from the tapped
                    // bean, plus this screen's type.
                    intent.putExtra("articleId", bean.getArticleId());
                    intent.putExtra("editable", bean.getEditable());
                    startActivity(intent);
                }
            });

        } else {
            ofResourcesListAdapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
            ofResourcesListAdapter.setEmptyView(R.layout.null_view2, recycler);
            ofResourcesListAdapter.getEmptyView().setVisibility(View.GONE);
            recycler.setAdapter(ofResourcesListAdapter);
            //点击事件
            ofResourcesListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ArticleSearchBean.ListBean bean = ofResourcesListAdapter.getData().get(position);
                    Intent intent = new Intent(ArticleQueryActivity.this, ArticleDetailsActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("articleId", bean.getArticleId());
                    intent.putExtra("editable", bean.getEditable());
                    startActivity(intent);
                }
            });

        }

    }

    private void getData() {
        String searchVal = Search.getText().toString().trim();
        // Empty or whitespace-only input sends no request. It shows a toast and calls hideLoading,
        // so a refresh header or load-more footer that started this call is closed instead of left
        // spinning.
        if (TextUtils.isEmpty(searchVal)) {
            Toast.makeText(this, "请输入您要搜索的内容", Toast.LENGTH_SHORT).show();
            hideLoading();
        } else {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("type", type);
            params.put("sort", 0);
            params.put("pageSize", 10);
            params.put("pageNum", pageNum);
            // When the label reads the title option, the text is sent under "title"; any other
            // label text, including the author option, sends it under "username".
            if (tvColor.getText().toString().trim().equals("标题")) {
                params.put("title", searchVal);
            } else {
                params.put("username", searchVal);
            }

            mPresenter.getArticleSearch(params);
        }

    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {


        } else if (refreshLayout.getState() == RefreshState.Loading) {


        } else {

        }
    }

    @Override
    public void hideLoading() {

        // Finishes whichever indicator is active. After a plain search tap neither is active, so
        // nothing is closed.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();

        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();

        } else {

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the click handler for three ids once super.onCreate has run, so the
        // views must be in place by then.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.title_back, R.id.search, R.id.tv_color})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any of the three clicks is handled, but only when a
        // focused view with a window token exists.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.search:
                // Resetting to 1 makes a new query replace the shown list instead of appending to
                // it.
                pageNum = 1;
                getData();
                break;
            case R.id.tv_color:
                showPop();
                break;
        }
    }

    /**
     * Builds a new popup from pop_item on each call, labels its two entries, and shows it under
     * the search row. Picking an entry writes that entry's label into tvColor and dismisses the
     * popup.
     */
    private void showPop() {


        //修改弹框
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.caise:
                        tvColor.setText("标题");
                        // customPopupWindow is assigned before the popup is shown, so it is set by
                        // the time an entry can be tapped.
                        customPopupWindow.dismiss();
                        break;

                    case R.id.heibai:
                        tvColor.setText("作者");
                        customPopupWindow.dismiss();
                        break;
                }
            }
        };

        View contentView = CustomPopupWindow.inflateView(this, R.layout.pop_item);
        TextView caise = contentView.findViewById(R.id.caise);
        caise.setText("标题");

        TextView heibai = contentView.findViewById(R.id.heibai);
        heibai.setText("作者");


        customPopupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .isWrap(true)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        contentView.findViewById(R.id.caise).setOnClickListener(listener);
                        contentView.findViewById(R.id.heibai).setOnClickListener(listener);
                    }
                })
                .build();
        // Anchored below searchLl, 2 px right and 11 px down, with bottom gravity.
        customPopupWindow.showAsDropDown(searchLl, 2, 11, Gravity.BOTTOM);

    }

    @Override
    public void getDataSuccess(ArticleSearchBean data) {
        // A non-empty list replaces the data on page 1 and is appended on later pages, then
        // pageNum moves on. Example: pageNum 1 and 10 items shows them and sets pageNum to 2.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (pageNum == 1) { //第一页
                if (type == 3 || type == 5) {
                    ofResourcesListAdapter.setNewData(data.getList());

                } else {
                    ofResourcesListAdapter.setNewData(data.getList());
                }
            } else {
                if (type == 3 || type == 5) {
                    ofResourcesListAdapter.addData(data.getList());

                } else {
                    ofResourcesListAdapter.addData(data.getList());
                }
            }
            // Only non-empty results advance the page, so an empty later page leaves pageNum as it
            // was, and the next load-more asks for that page again.
            pageNum++;

        } else {
            // A null or empty first page clears whatever is shown.
            if (pageNum == 1) {
                if (type == 3 || type == 5) {
                    ofResourcesListAdapter.getData().clear();
                    ofResourcesListAdapter.notifyDataSetChanged();

                } else {
                    ofResourcesListAdapter.getData().clear();
                    ofResourcesListAdapter.notifyDataSetChanged();
                }
            }

        }
        // pageNum is still 1 here only when nothing has been loaded, because empty results skip
        // the increment. So this branch shows the empty view just for an empty first page.
        if (pageNum == 1 && (data == null || data.getList() == null || data.getList().size() == 0)) { //数据为空
            ofResourcesListAdapter.getEmptyView().setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from the first page, which then replaces the list.
        pageNum = 1;
        getData();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is left as is here because getDataSuccess already moved it past the last loaded
        // page.
        getData();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Reached only for touches that no view consumed. On a down touch it hides the keyboard
        // when a focused view exists, then returns the default handling result.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }
}
