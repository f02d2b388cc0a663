/*
 * Lists articles in two staggered columns with pull-to-refresh and load-more. The "username" extra
 * picks one of two modes: an author's articles through getArticleSearch, or a section's articles
 * through getArticleSearch2, with the section banner requested first. loadPage records the
 * requested page in pageNum and builds the query. getDataSuccess reads pageNum to decide between
 * replacing and appending, so both depend on the reply matching the page last asked. hideLoading
 * closes whichever refresh or load-more gesture is running, and the title bar's search opens
 * ArticleQueryActivity for the same type.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.di.component.DaggerOfResourcesListComponent;
import com.app.lhcs.mvp.contract.OfResourcesListContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.app.lhcs.mvp.presenter.OfResourcesListPresenter;
import com.app.lhcs.mvp.ui.adapter.OfResourcesListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One author's articles ("username" / "authorId" extras, from the article detail's "前往历史") or,
 * without an author, one section's articles ("type", optional "articleTypeId" / "titleName") under
 * the section's banner; two columns, paged, a tap opens the article.
 */
public class OfResourcesListActivity extends BaseActivity<OfResourcesListPresenter> implements OfResourcesListContract.View {

    /** Bound by the committed OfResourcesListActivity_ViewBinding. */
    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    TextView titleRightImg;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    Banner banner;
    ImageView close;
    /**
     * Hidden in initData and shown only by getBannerTwo when adverts exist; the close button hides
     * it again.
     */
    RelativeLayout rlBanner;

    /**
     * Rows asked for per page; the reply decides how many actually come back.
     */
    private static final int PAGE_SIZE = 10;

    private OfResourcesListAdapter mAdapter;
    /**
     * Kept so the banner click listener can map a position back to its advert; each getBannerTwo
     * call replaces it, even with null.
     */
    private BannerTwo mBannerData;
    /**
     * Read once from the "type" extra, defaulting to 0. It goes into every query, the detail
     * intent and the search intent.
     */
    private int type;
    private String username;
    private String authorId;
    private String articleTypeId;
    /** The page asked for last; a load-more asks for the next. */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOfResourcesListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_of_resources_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        username = getIntent().getStringExtra("username");
        authorId = getIntent().getStringExtra("authorId");
        articleTypeId = getIntent().getStringExtra("articleTypeId");
        String title = getIntent().getStringExtra("titleName");
        // A non-empty username selects author mode. The title falls back to "资料大全" when neither
        // username nor titleName is given.
        if (!TextUtils.isEmpty(username)) {
            titleName.setText(username);
        } else {
            titleName.setText(TextUtils.isEmpty(title) ? "资料大全" : title);
        }
        // The right-hand image slot carries the search text, and titleRightText stays hidden.
        titleRightImg.setText("搜索");
        titleRightImg.setVisibility(View.VISIBLE);
        titleRightText.setVisibility(View.GONE);
        rlBanner.setVisibility(View.GONE);

        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.null_view2, recycler);
        // Whole-item clicks open the detail, passing this screen's type and the article's editable
        // flag along with its id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleSearchBean.ListBean bean = mAdapter.getData().get(position);
            Intent intent = new Intent(this, ArticleDetailsActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("articleId", bean.getArticleId());
            intent.putExtra("editable", bean.getEditable());
            startActivity(intent);
        });
        // Refresh restarts at page 1. Load-more asks for pageNum + 1, so after pages 1 and 2 have
        // loaded it asks for 3.
        refreshLayout.setOnRefreshListener(layout -> loadPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(pageNum + 1));

        // A section shows its banner; an author's list does not.
        if (TextUtils.isEmpty(username)) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("type", type);
            mPresenter.getBannerTwo(map);
        }
        // The first page is requested in both modes; in section mode this comes after the banner
        // request.
        loadPage(1);
    }

    private void loadPage(int page) {
        // Set before the request rather than on success, so getDataSuccess judges the reply by the
        // page last requested.
        pageNum = page;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        // sort is fixed at 1 in both modes.
        map.put("sort", 1);
        map.put("pageSize", PAGE_SIZE);
        map.put("pageNum", page);
        // Sent in either mode when present, narrowing the list to one category.
        if (!TextUtils.isEmpty(articleTypeId)) {
            map.put("articleTypeId", articleTypeId);
        }
        if (!TextUtils.isEmpty(username)) {
            map.put("username", username);
            // authorId is added only together with a username; in section mode it is ignored.
            if (!TextUtils.isEmpty(authorId)) {
                map.put("authorId", authorId);
            }
            mPresenter.getArticleSearch(map);
        } else {
            mPresenter.getArticleSearch2(map);
        }
    }

    @Override
    public void getDataSuccess(ArticleSearchBean data) {
        // A null response is treated like an empty list.
        List<ArticleSearchBean.ListBean> list = data == null ? null : data.getList();
        if (pageNum == 1) {
            // Page 1 replaces the data, so a refresh that returns nothing clears the list.
            mAdapter.setNewData(list == null ? new ArrayList<>() : list);
        } else if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
        } else {
            // Nothing more: the next load-more asks for the same page again.
            pageNum--;
            showMessage("没有更多了");
        }
    }

    @Override
    public void getBannerTwo(BannerTwo data) {
        mBannerData = data;
        // With no adverts the banner row stays hidden as initData left it, though mBannerData has
        // already been replaced.
        if (data == null || data.getAdvertList() == null || data.getAdvertList().isEmpty()) {
            return;
        }
        List<String> images = new ArrayList<>();
        for (BannerTwo.AdvertListBean bean : data.getAdvertList()) {
            images.add(bean.getImgPath());
        }
        rlBanner.setVisibility(View.VISIBLE);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide is tied to this activity, so loads follow its lifecycle; a failed image
                // shows ic_error.
                Glide.with(OfResourcesListActivity.this).load(path)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                        .into(imageView);
            }
        });
        banner.setIndicatorGravity(6);
        banner.setBannerStyle(1);
        banner.isAutoPlay(true);
        // Each slide stays 3000 ms before auto-play moves on.
        banner.setDelayTime(3000);
        // Positions line up with the images list, because both the list and mBannerData come from
        // the same advert list.
        banner.setOnBannerListener(position -> {
            BannerTwo.AdvertListBean bean = mBannerData.getAdvertList().get(position);
            // Utils.getLoadIntentUrl decides where the advert leads, from its bet flag, game code,
            // name and url.
            Utils.getLoadIntentUrl(this, bean.getIsToBet(), bean.getGameCode(), bean.getName(), bean.getUrl());
        });
        // The images and listeners are all set before start() begins the display.
        banner.setImages(images);
        banner.start();
    }

    /** title_back, title_right_img and close (bound by the committed ViewBinding). */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                // Search carries this screen's type, but not its author or category.
                Intent intent = new Intent(this, ArticleQueryActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.close:
                rlBanner.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; the refresh layout's own animations show loading on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Only a running refresh or load-more is finished; any other state is left alone.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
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
}
