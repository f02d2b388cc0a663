/*
 * Lists the current user's own publications of one type, with pull-to-refresh and load-more. Loads
 * not started by a gesture also show a blocking loading dialog. The presenter returns each page
 * through success, which replaces or appends rows. Tapping a row routes by type and review status,
 * either to an edit/detail screen or to the public detail page. Tapping a child view shows the
 * rejection-reason dialog. The fragment must be attached to a MyReleaseActivity, which serves as
 * the context for dialogs and intents.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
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
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerCommonReleaseComponent;
import com.app.lhcs.mvp.contract.CommonReleaseContract;
import com.app.lhcs.mvp.model.bean.MyPublishBean;
import com.app.lhcs.mvp.presenter.CommonReleasePresenter;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.app.lhcs.mvp.ui.activity.MyReleaseActivity;
import com.app.lhcs.mvp.ui.activity.MyReleaseDetailActivity;
import com.app.lhcs.mvp.ui.adapter.CommonReleaseAdapter;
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

public class CommonReleaseFragment extends BaseFragment<CommonReleasePresenter> implements CommonReleaseContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonReleaseAdapter commonReleaseAdapter;
    /**
     * Passed to the adapter when initRecycler creates it. A later setType changes the requests and
     * routing, but not the adapter it was built with.
     */
    private int type;
    /**
     * Set in onAttach and used as the context for dialogs, intents and the layout manager.
     */
    private MyReleaseActivity activity;

    public int getType() {
        return type;
    }

    /**
     * Replaces any existing arguments with a fresh bundle that holds only "type". The bundle lets
     * initData restore the value after recreation.
     */
    public void setType(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyReleaseActivity, or this cast throws ClassCastException.
        this.activity = ((MyReleaseActivity) context);
    }

    public static CommonReleaseFragment newInstance() {
        CommonReleaseFragment fragment = new CommonReleaseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonReleaseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_release, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The field is the fallback when the bundle has no "type" key.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        initRecycler();
        // Neither refresh nor load-more is active here, so showLoading opens the dialog for this
        // first request.
        mPresenter.listMyPublish(false, type);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Refresh and load-more already show the layout's own indicator, so the dialog is shown
        // only for other loads.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: it ends the active gesture, or else cancels the dialog. This
        // pairing holds only if the layout's state does not change between show and hide.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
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

    @Override
    public void success(MyPublishBean myPublishBean, boolean isLoadMore) {
        if (isLoadMore) {
            commonReleaseAdapter.addData(myPublishBean.getList());
        } else {
            commonReleaseAdapter.setNewData(myPublishBean.getList());
        }
    }

    private void initRecycler() {
        commonReleaseAdapter = new CommonReleaseAdapter(getContext(), getType());
        // Inflated with the recycler's parent for layout parameters but left unattached. The
        // adapter displays it when it has no rows.
        View search = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        commonReleaseAdapter.setEmptyView(search);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonReleaseAdapter);
        //刷新监听
        OnRefreshListener mRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh requests the first page for the current type.
                mPresenter.listMyPublish(false, type);
            }
        };
        //加载监听
        OnLoadMoreListener mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The true flag makes success append instead of replace.
                mPresenter.listMyPublish(true, type);
            }
        };

        refreshLayout.setOnRefreshListener(mRefreshListener);
        refreshLayout.setOnLoadMoreListener(mOnLoadMoreListener);

        commonReleaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Holds the extras shared by the "0" and "2" branches, which only add the target
                // class with setClass.
                Intent intent = new Intent();
                intent.putExtra("type", getType());
                intent.putExtra("sReasonsFailure", commonReleaseAdapter.getData().get(i).getReason());
                intent.putExtra("id", commonReleaseAdapter.getData().get(i).getId());
                // Only types 2 and 3 are routed; other types ignore taps. Within them,
                // verifyStatus "0" or "2" opens MyReleaseDetailActivity with the row's type,
                // reason and id. Status "1" opens the public detail page. Any other status does
                // nothing, and a null status throws NullPointerException in the string switch.
                switch (getType()) {
                    case 2:
                        switch (commonReleaseAdapter.getData().get(i).getVerifyStatus()) {
                            case "0":
                                intent.setClass(activity, MyReleaseDetailActivity.class);
                                startActivity(intent);
                                break;
                            case "1":
                                Intent intent1 = new Intent(activity, FindDetailsActivity.class);
                                intent1.putExtra("title", commonReleaseAdapter.getData().get(i).getTitle());
                                // The id must be a decimal integer string, or parseInt throws
                                // NumberFormatException.
                                intent1.putExtra("discoveryId", Integer.parseInt(commonReleaseAdapter.getData().get(i).getId()));
                                startActivity(intent1);
                                break;
                            case "2":
                                intent.setClass(activity, MyReleaseDetailActivity.class);
                                startActivity(intent);
                                break;
                        }
                        break;
                    case 3:
                        switch (commonReleaseAdapter.getData().get(i).getVerifyStatus()) {
                            case "0":
                                intent.setClass(activity, MyReleaseDetailActivity.class);
                                startActivity(intent);
                                break;
                            case "1":
                                Intent intent1 = new Intent(activity, ArticleDetailsActivity.class);
                                // Appending "" sends the id as a String; the "type" extra of 3 is
                                // what this branch passes to the article screen.
                                intent1.putExtra("articleId", commonReleaseAdapter.getData().get(i).getId()+"");
                                intent1.putExtra("type",3);
                                startActivity(intent1);
                                break;
                            case "2":
                                intent.setClass(activity, MyReleaseDetailActivity.class);
                                startActivity(intent);
                                break;
                        }
                        break;
                }
            }
        });

        // Any child-view click the adapter reports, whichever view it is, shows the reason text of
        // that row.
        commonReleaseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                DialogUtils.showReasonDialog(activity, commonReleaseAdapter.getData().get(i).getReason());
            }
        });
    }

}
