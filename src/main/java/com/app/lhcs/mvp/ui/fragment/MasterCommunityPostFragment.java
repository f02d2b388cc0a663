/*
 * Shows a paged, pull-to-refresh list of master articles filtered by a sort type and a lottery
 * platform, and lets the user like, follow or open an article. The sort type arrives through the
 * "type" argument set by getInstance and is read in initData before the adapter is built.
 * requestPost packs the token, sort, page size and mPageNum into a map and hands it to the
 * presenter together with mPlatform. successlist then replaces the list for page 1 or appends for
 * later pages. mPageNum is the shared paging state: refresh, platform clicks, transition
 * animations and a successful result for request code 100 reset it to 1, while load-more
 * increments it.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.ActivityJumpUtils;
import com.app.lhcs.app.utils.NumberUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.di.component.DaggerMasterCommunityPostComponent;
import com.app.lhcs.mvp.contract.MasterCommunityPostContract;
import com.app.lhcs.mvp.model.bean.MasterArticleBean;
import com.app.lhcs.mvp.model.bean.MasterPostPictureListBean;
import com.app.lhcs.mvp.presenter.MasterCommunityPostPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.app.lhcs.mvp.ui.adapter.MasterArticleAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterCommunityPostFragment extends BaseFragment<MasterCommunityPostPresenter> implements MasterCommunityPostContract.View {

    /**
     * Read from the "type" argument in initData. It is sent as "sort" in every list request and
     * handed to the adapter once, when the adapter is created.
     */
    private int mType; //排序类型
    /**
     * Changed only through setPlatform. It goes to getMasterPostList as a separate argument and is
     * sent as "lotteryType" when liking a post.
     */
    private int mPlatform; //彩票种类
    /**
     * The page requested, counted from 1. successlist reads it to decide whether a response
     * replaces the list or is appended to it, so it must still hold the page that the response
     * belongs to.
     */
    private int mPageNum = 1; //页码
    private MasterArticleAdapter mAdapter; //适配器
    /**
     * The cast in onAttach throws ClassCastException if the host context is not an Activity.
     */
    private Activity mContext;

    @BindView(R.id.rv_post_list)
    RecyclerView rv_recycler_view;

    @BindView(R.id.tv_empty_desc)
    TextView tv_empty_desc;

    @BindView(R.id.fl_empty_layout)
    FrameLayout fl_empty_layout;

    @BindView(R.id.srl_refresh_layout)
    SmartRefreshLayout srl_refresh_view;

    /**
     * The sort type is stored under the "type" key, which initData reads back into mType.
     */
    public static MasterCommunityPostFragment getInstance(int type) {
        MasterCommunityPostFragment fragment = new MasterCommunityPostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    private int showtime = 0;

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Sends a request for page 1 of the current platform each time a transition animation is
        // created for this fragment.
        mPageNum = 1;
        requestPost();
        // The base class's animation is returned unchanged, so the request is only a side effect
        // of creating the animation.
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Both listeners share mPageNum. A refresh resets it to 1 so that successlist replaces the
     * rows. Load-more increments it before sending, so after pages 1 and 2 have loaded the next
     * pull sends pageNum 3. hideLoading stops both animations.
     */
    private void initView() {
        srl_refresh_view.setEnableLoadMore(true);
        srl_refresh_view.setEnableRefresh(true);
        srl_refresh_view.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            requestPost();
        });
        srl_refresh_view.setOnLoadMoreListener(refreshLayout -> {
            mPageNum++;
            requestPost();
        });
    }

    public void refreshData() {
        // The field is null until the view has been bound. autoRefresh fires the refresh listener
        // set in initView, which resets the page to 1.
        if (srl_refresh_view != null) {
            srl_refresh_view.autoRefresh();
        }
    }

    //切换彩箱type
    public void setPlatform(int platform, boolean isClick) {
        // When isClick is false, the platform is only stored and takes effect with the next
        // request from refresh, load-more or a transition. When it is true, page 1 is requested at
        // once.
        this.mPlatform = platform;
        if (isClick) {
            mPageNum = 1;
            requestPost();
        }
    }

    private void initAdapter() {
        // The empty layout from the fragment's own layout is hidden. Empty results use the
        // adapter's empty view instead.
        if (fl_empty_layout != null) {
            fl_empty_layout.setVisibility(View.GONE);
        }
        // The adapter is built only once, so a repeated call neither replaces loaded rows nor
        // registers the listeners twice.
        if (mAdapter == null) {
            mAdapter = new MasterArticleAdapter(mContext);
            if (rv_recycler_view != null) {
                rv_recycler_view.setAdapter(mAdapter);
            }
            mAdapter.setType(mType);
            mAdapter.setOnItemClickListener((adapter, view, position) -> go2Detail(position));
            // Child taps are dispatched by the id of the tapped view. The position is resolved to
            // the row's bean up front, for the header and follow branches.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MasterArticleBean.MasterArticleBeanson postBean = mAdapter.getItem(position);
                if (view.getId() == R.id.ll_thump_num) {
                    thump(position);
                } else if (view.getId() == R.id.ll_comment_num) {
                    //评论
                    go2Comment(position);
                } else if (view.getId() == R.id.iv_header) {
                    ActivityJumpUtils.toUserInfo(mContext, postBean.getUserId());
                } else if (view.getId() == R.id.tv_follow) {
                    // Following requires a non-empty stored token. Without one, a login dialog is
                    // shown and nothing is sent.
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        // A concern value of 0 sends a follow request, and any other value sends
                        // an unfollow request. The position goes along so that the matching
                        // success callback can update that row.
                        if (postBean.getConcern() == 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("concernedUserId", postBean.getUserId());
                            mPresenter.commitCocern(map, position);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("concernedUserId", postBean.getUserId());
                            mPresenter.concernCancel(map, position);
                        }
                    } else {
                        new LoginDialog().showDialog(getActivity());
                    }
                }
            });
        }
    }

    /**
     * Builds a like request for the article at the given position, using fixed type 3 and the
     * current platform as lotteryType. The result comes back through thumbSuccess, which leaves
     * the list as it is.
     */
    private void thump(int position) {
        MasterArticleBean.MasterArticleBeanson postBean = mAdapter.getData().get(position);
        String postId = postBean.getArticleId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("relatedId", postId);
        map.put("type", 3);
        map.put("lotteryType", mPlatform);
        mPresenter.thumbUp(map);
    }

    @Override
    public void thumbSuccess() {
    }

    private void showToast(String title) {
        ToastUtils.showMessage(mContext, title);
    }


    private void go2Comment(int position) {
    }

    /**
     * Before opening the details screen, the row is marked read and its click count is recomputed
     * through NumberUtils, then redrawn with notifyItemChanged. The intent carries fixed type 3
     * and the article's own period, id and lottery type, not mPlatform.
     */
    private void go2Detail(int position) {
        MasterArticleBean.MasterArticleBeanson postBean = mAdapter.getData().get(position);
        postBean.setRead(1);
        postBean.setClickCount(NumberUtils.setClickNum(postBean.getClickCount()));
        mAdapter.notifyItemChanged(position);
        Intent intent = new Intent(mContext, ArticleDetailsActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("period", postBean.getPeriod());
        intent.putExtra("articleId", postBean.getArticleId());
        intent.putExtra("lotteryType", postBean.getLotteryType());
        startActivity(intent);
    }


    @Override
    public void showLoading() {
        // The loading dialog is not shown once the host activity is finishing.
        if (!getActivity().isFinishing()) {
            DialogUtils.showDialogForLoading(mContext);
        }
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
        // Both the refresh and the load-more animation are stopped, whichever of them was started.
        if (srl_refresh_view != null && !getActivity().isFinishing()) {
            srl_refresh_view.finishRefresh();
            srl_refresh_view.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void successlist(MasterArticleBean searchListBean) {
        // The empty view is inflated on every call with the list's parent for layout parameters
        // but is not attached. It is only used when page 1 comes back empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rv_recycler_view.getParent(), false);
        TextView tv_empty = view.findViewById(R.id.tv_empty);

        int platform = mPlatform;
        int type = mType;
        // A null bean, a null list and an empty list are handled the same way. On page 1 the rows
        // are cleared and the empty view appears. On a later page, for example page 3 returning
        // nothing, a "no more" message is shown and the rows already loaded stay.
        if (searchListBean == null) {
            if (mPageNum == 1) {
                mAdapter.setEmptyView(view);
                mAdapter.setNewData(new ArrayList<>());
            } else {
                showMessage("没有更多了");
            }
            return;
        }
        if (searchListBean.getMasterArticleBeansonlist() == null) {
            if (mPageNum == 1) {
                mAdapter.setEmptyView(view);
                mAdapter.setNewData(new ArrayList<>());
            } else {
                showMessage("没有更多了");
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
        if (searchListBean.getMasterArticleBeansonlist().isEmpty()) {
            if (mPageNum == 1) {
                mAdapter.setEmptyView(view);
                mAdapter.setNewData(new ArrayList<>());
            } else {
                showMessage("没有更多了");
            }
            return;
        }
        // Each article's picture beans are flattened into a list of URL strings for the adapter.
        // Articles without pictures keep whatever picUrlList they already had.
        for (MasterArticleBean.MasterArticleBeanson info : searchListBean.getMasterArticleBeansonlist()) {
            List<MasterPostPictureListBean> picList = info.getPictureList();
            if (picList != null && !picList.isEmpty()) {
                List<String> urlList = new ArrayList<>();
                for (MasterPostPictureListBean pic : picList) {
                    urlList.add(pic.getPictureUrl());
                }
                info.setPicUrlList(urlList);
            }
        }
        // Page 1 replaces all rows, and any later page is appended below the existing ones.
        if (mPageNum == 1) {
            mAdapter.setNewData(searchListBean.getMasterArticleBeansonlist());

        } else {

            mAdapter.addData(searchListBean.getMasterArticleBeansonlist());
        }

    }

    /**
     * Requests a page of 10 posts with fixed type 3. Nothing is sent while mPresenter is still
     * null.
     */
    private void requestPost() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", 3);
        params.put("sort", mType);
        params.put("pageSize", 10);
        params.put("pageNum", mPageNum);
        if (mPresenter != null) {
            mPresenter.getMasterPostList(params, mPlatform);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded from page 1 only when request code 100 returns RESULT_OK with a
        // true "success" extra. Every other result is ignored.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    boolean success = data.getBooleanExtra("success", false);
                    if (success) {
                        mPageNum = 1;
                        requestPost();
                    }
                }
            }
        }

    }

    @Override
    public void commitCocernSuccess(int position) {
        Toast.makeText(getActivity(), "成功关注", Toast.LENGTH_SHORT).show();
        mAdapter.getItem(position).setConcern(1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void concernCancelSuccess(int position) {
        Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();

        // Resets the same row's flag to 0 so that the next tap on the button sends a follow
        // request again.
        mAdapter.getItem(position).setConcern(0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view. inject sets mPresenter
        // through MasterCommunityPostFragment_MembersInjector.
        DaggerMasterCommunityPostComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_post, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mType must be read before initAdapter, because the adapter receives it through setType
        // when it is first created.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
        }
        initView();
        initAdapter();
    }

}
