/*
 * Shows a paged list of what one followed user has published, of the kind selected by type, with
 * pull-to-refresh and load-more. The presenter fetches each page and calls success, which either
 * replaces or extends the adapter's list. The type and concernedUserId values are kept both in
 * fields and in the arguments bundle, so they survive recreation; initData reads them back before
 * the first request. Set both values through the setters before the fragment is created. A tap on
 * a row opens a detail screen chosen by type.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerCommonConcernBrowseComponent;
import com.app.lhcs.mvp.contract.CommonConcernBrowseContract;
import com.app.lhcs.mvp.model.bean.UserPublishList;
import com.app.lhcs.mvp.presenter.CommonConcernBrowsePresenter;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.app.lhcs.mvp.ui.adapter.CommonConcernBrowseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class CommonConcernBrowseFragment extends BaseFragment<CommonConcernBrowsePresenter> implements CommonConcernBrowseContract.View {

    /**
     * Filled in by the view binding once the layout is inflated, and set back to null on unbind.
     * Only dereference it between those two points.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecycler. The success callback assumes it already exists, so results must not
     * arrive before initData has run.
     */
    private CommonConcernBrowseAdapter commonConcernBrowseAdapter;
    /**
     * Sent with every page request. Mirrored under the "concernedUserId" argument key.
     */
    private String concernedUserId;
    /**
     * Chooses both the request's content kind and the detail screen opened on a tap. Mirrored
     * under the "type" argument key.
     */
    private int type;

    public String getConcernedUserId() {
        return concernedUserId;
    }

    /**
     * Writes the field and the shared arguments bundle. The bundle copy is what initData restores
     * after the system recreates the fragment, when fields are back to defaults.
     */
    public void setConcernedUserId(String concernedUserId) {
        this.concernedUserId = concernedUserId;
        args().putString("concernedUserId", concernedUserId);
    }

    public int getType() {
        return type;
    }

    /**
     * Writes the field and the same shared bundle, so calling both setters in either order keeps
     * both keys.
     */
    public void setType(int type) {
        this.type = type;
        args().putInt("type", type);
    }

    /**
     * Creates the arguments bundle only on first use, then keeps returning that same bundle.
     */
    private Bundle args() {
        if (getArguments() == null) setArguments(new Bundle());
        return getArguments();
    }

    /**
     * No arguments are set here, so the caller must set concernedUserId and type through the
     * setters afterwards; the setters keep them in the arguments.
     */
    public static CommonConcernBrowseFragment newInstance() {
        CommonConcernBrowseFragment fragment = new CommonConcernBrowseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter.
        // Nothing else here sets mPresenter, and initData and both listeners dereference it.
        DaggerCommonConcernBrowseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_concern_browse, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The current field value is the fallback. For example, after recreation the field is 0
        // but the bundle holds 2, so type becomes 2.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
            concernedUserId = getArguments().getString("concernedUserId", concernedUserId);
        }
        initRecycler();
        // The first page is requested with isLoadMore false, so its result replaces the adapter's
        // list.
        mPresenter.userPublishList(false, type, concernedUserId);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends whichever gesture animation is running. For the initial load from initData neither
        // state is active, so nothing happens, and showLoading is empty too.
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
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

    }

    /**
     * On load-more, the page is appended; otherwise it replaces the list. For example, a refresh
     * returning 10 rows shows 10, and a following load-more of 10 shows 20. An empty refresh shows
     * the empty view.
     */
    @Override
    public void success(UserPublishList userPublishList, boolean isLoadMore) {
        if (isLoadMore) {
            commonConcernBrowseAdapter.addData(userPublishList.getList());
        } else {
            commonConcernBrowseAdapter.setNewData(userPublishList.getList());
        }
    }

    private void initRecycler() {
        commonConcernBrowseAdapter = new CommonConcernBrowseAdapter();
        // Inflated against the recycler's parent only for layout parameters and not attached. The
        // adapter shows it while its data is empty.
        View search = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        commonConcernBrowseAdapter.setEmptyView(search);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonConcernBrowseAdapter);
        // Adds a horizontal divider between rows, inset by the left and right margin dimensions.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.dividerColor))
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin16, R.dimen.rightmargin16)
                .build());

        //刷新监听
        OnRefreshListener mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the first page using the current type and concernedUserId.
                mPresenter.userPublishList(false, type, concernedUserId);
            }
        };
        //加载监听
        OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The true flag makes success append the next page instead of replacing the list.
                mPresenter.userPublishList(true, type, concernedUserId);
            }
        };

        refreshLayout.setOnRefreshListener(mRefreshListener);
        refreshLayout.setOnLoadMoreListener(mOnLoadMoreListener);

        commonConcernBrowseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Any type other than 0 to 3 makes the tap do nothing. Types 1, 2 and 3 all open
                // ArticleDetailsActivity, with the "type" extra set to 5, 3 and 4 respectively.
                switch (getType()) {
                    case 0:
                        Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
                        intent.putExtra("title", commonConcernBrowseAdapter.getData().get(i).getTitle());
                        // The relatedId must be a decimal integer string, or parseInt throws
                        // NumberFormatException.
                        intent.putExtra("discoveryId", Integer.parseInt(commonConcernBrowseAdapter.getData().get(i).getRelatedId()));
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getActivity(), ArticleDetailsActivity.class);
                        // Appending "" passes the id as a String extra; a null id becomes the text
                        // "null".
                        intent1.putExtra("articleId", commonConcernBrowseAdapter.getData().get(i).getRelatedId() + "");
                        intent1.putExtra("type", 5);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent3 = new Intent(getActivity(), ArticleDetailsActivity.class);
                        intent3.putExtra("articleId", commonConcernBrowseAdapter.getData().get(i).getRelatedId() + "");
                        intent3.putExtra("type", 3);
                        startActivity(intent3);
                        break;
                    case 3:
                        Intent intent2 = new Intent(getActivity(), ArticleDetailsActivity.class);
                        intent2.putExtra("articleId", commonConcernBrowseAdapter.getData().get(i).getRelatedId() + "");
                        intent2.putExtra("type", 4);
                        startActivity(intent2);
                        break;
                }
            }
        });

    }

}
