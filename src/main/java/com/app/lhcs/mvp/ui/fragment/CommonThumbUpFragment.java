/*
 * Lists one category of the user's thumb-up records in a pull-to-refresh list and opens the
 * matching detail screen when a row is tapped. The category number is set through setType, which
 * keeps it both in a field and in the fragment arguments, and initData reads it back before the
 * first request. Every load goes through mPresenter.thumbUpList with a loadMore flag. The
 * presenter answers through success, which appends or replaces rows, and through showLoading and
 * hideLoading, which choose between the blocking dialog and the refresh layout's own header or
 * footer.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerCommonThumbUpComponent;
import com.app.lhcs.mvp.contract.CommonThumbUpContract;
import com.app.lhcs.mvp.model.bean.CommonThumbUpBean;
import com.app.lhcs.mvp.presenter.CommonThumbUpPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.app.lhcs.mvp.ui.activity.GuessDetailActivity;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.app.lhcs.mvp.ui.activity.MyThumbUpActivity;
import com.app.lhcs.mvp.ui.adapter.CommonThumbUpAdapter;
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

/**
 * 通用的点赞记录Fragment
 */
public  class CommonThumbUpFragment extends BaseFragment<CommonThumbUpPresenter> implements CommonThumbUpContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommonThumbUpAdapter commonThumbUpAdapter;
    /**
     * Category number that drives both the request and the tap routing: values 0 to 4 each open a
     * different screen, and any other value leaves taps without effect.
     */
    private int type;
    /**
     * Hosting activity, set in onAttach and used as context for the dialog, the layout manager and
     * the intents.
     */
    private MyThumbUpActivity activity;

    public CommonThumbUpFragment() {
    }

    public int getType() {
        return type;
    }

    /**
     * The value is also written to the arguments so initData can read it back, even after the
     * fragment has been recreated from its arguments.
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
        // The cast throws ClassCastException unless the host is a MyThumbUpActivity, so this
        // fragment can only be placed in that screen.
        activity = (MyThumbUpActivity) context;
    }

    public static CommonThumbUpFragment newInstance() {
        CommonThumbUpFragment fragment = new CommonThumbUpFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonThumbUpComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common_thumb_up, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments take priority and the field is only the fallback when the key is missing;
        // for example, setType(2) followed by recreation restores 2 from the bundle.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        // The adapter must exist before the first request, because success writes into it.
        initRecycler();
        mPresenter.thumbUpList(false,type);
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh or a load-more the layout already shows its own indicator, so
        // the dialog appears only for other loads such as the first one.
        if(refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading){
            DialogUtils.showDialogForLoading(activity);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: it ends whichever gesture is active, or otherwise closes the
        // dialog.
        if(refreshLayout.getState() == RefreshState.Refreshing){
            refreshLayout.finishRefresh();
        }else if(refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }else{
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
    public void setData(Object data) {

    }

    @Override
    public void success(CommonThumbUpBean data,boolean loadMore) {
        // Load-more results are appended after the existing rows. A first load or a refresh
        // replaces all rows, and an empty list then shows the empty view set in initRecycler.
        if(loadMore){
            commonThumbUpAdapter.addData(data.getList());
        }else{
            commonThumbUpAdapter.setNewData(data.getList());
        }
    }

    private void initRecycler() {
        commonThumbUpAdapter = new CommonThumbUpAdapter();
        // Inflated against the recycler's parent only for its layout params (attachToRoot is
        // false); the adapter shows it when its data is empty.
        View inflate = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        commonThumbUpAdapter.setEmptyView(inflate);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(commonThumbUpAdapter);
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.thumbUpList(false,type);
            }
        };
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing true makes success append the result instead of replacing the list.
                mPresenter.thumbUpList(true,type);
            }
        };
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
        commonThumbUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The type is read at tap time, and each case uses the row's relatedId as the key
                // for its detail screen.
                switch (getType()) {
                    case 0:
                        //发现
                        Intent newIntent = new Intent(activity, FindDetailsActivity.class);
                        newIntent.putExtra("title", commonThumbUpAdapter.getData().get(position).getTitle());
                        // relatedId is text that is parsed to int here, so a non-numeric value
                        // throws NumberFormatException.
                        newIntent.putExtra("discoveryId", Integer.parseInt(commonThumbUpAdapter.getData().get(position).getRelatedId()));
                        startActivity(newIntent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(activity, ArticleDetailsActivity.class);
                        // Categories 1 and 4 open the same article screen and differ only in the
                        // type extra, 3 or 4; the id is passed as a string.
                        intent1.putExtra("articleId", commonThumbUpAdapter.getData().get(position).getRelatedId() + "");
                        intent1.putExtra("type", 3);
                        startActivity(intent1);
                        break;
                    case 2:
                        String pictureId = commonThumbUpAdapter.getData().get(position).getRelatedId() + "";
                        String pictureName = commonThumbUpAdapter.getData().get(position).getTitle();
                        // This is the only branch that uses the intent created before the switch.
                        intent.setClass(activity, LiuheGalleryDetailActivity.class);
                        intent.putExtra("pictureId", pictureId);
                        intent.putExtra("pictureName", pictureName);

                        startActivity(intent);
                        break;
                    case 3:
                        /**猜一猜—文章详情**/
                        Intent intent2 = new Intent(activity, GuessDetailActivity.class);
                        // relatedId is parsed to int as in case 0, and the type extra sent is 8.
                        intent2.putExtra("guessId", Integer.parseInt(commonThumbUpAdapter.getData().get(position).getRelatedId()));
                        intent2.putExtra("type", 8);
                        startActivity(intent2);
                        break;
                    case 4:
                        Intent intent3 = new Intent(activity, ArticleDetailsActivity.class);
                        intent3.putExtra("articleId", commonThumbUpAdapter.getData().get(position).getRelatedId() + "");
                        intent3.putExtra("type", 4);
                        startActivity(intent3);
                        break;
                }
            }
        });
    }

}
