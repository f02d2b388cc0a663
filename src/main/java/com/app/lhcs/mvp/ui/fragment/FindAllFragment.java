/*
 * Shows one tab of a paged, searchable post feed in a two-column staggered grid, chosen by the
 * type string given to newInstance. initData reads the type, wires search, the list and the
 * refresh layout, then loads page 1. getFindData builds each query from pageNum, mKeyword and
 * mType, and the presenter answers through getDataSuccess, which replaces or appends rows and
 * advances pageNum. The stored token is tracked in mIsLogin so that onResume, a login dialog or
 * the "loginSuccess" bus event can reload page 1. On the tab of type "4", the apply button is
 * shown or hidden from the presenter's post status.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.KeyboardUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.di.component.DaggerFindAllComponent;
import com.app.lhcs.mvp.contract.FindAllContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.app.lhcs.mvp.model.bean.VipPostBean;
import com.app.lhcs.mvp.presenter.FindAllPresenter;
import com.app.lhcs.mvp.ui.activity.ApplyFindVipActivity;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.app.lhcs.mvp.ui.adapter.FindAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FindAllFragment extends BaseFragment<FindAllPresenter> implements FindAllContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Argument key under which newInstance stores the tab type and initData reads it back.
     */
    private final static String TYPE = "type";

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tvApply)
    TextView tvApply;
    private FindAdapter findAdapter;
    /**
     * Number of the next page to request. It starts at 1, every reload resets it to 1, and it
     * grows only after a non-empty page arrives.
     */
    private int pageNum = 1;
    /**
     * Search keyword sent with each query; when it is empty, no keyword parameter is added.
     */
    private String mKeyword = "";
    /**
     * Tab type sent as the "commend" value; it stays "0" when the fragment has no arguments.
     */
    private String mType = "0";
    /**
     * Login state recorded by the first load, the last refreshData call or the last follow-tab check.
     */
    private boolean mIsLogin;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.debugInfo("测试FindAllFragment创建onSaveInstanceState");
    }

    /**
     * Builds a tab for the given type. The type travels in the arguments bundle and is read back
     * in initData.
     */
    public static FindAllFragment newInstance(String type) {
        FindAllFragment fragment = new FindAllFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFindAllComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_all, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so loginSuccess receives "loginSuccess"
        // tag events in between.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString(TYPE, "0");
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Acts only when the box becomes empty, for example after the last character is
            // deleted: the search is cleared, page 1 reloads without a keyword and the keyboard
            // closes.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mKeyword = "";
                    refreshData();
                    KeyboardUtils.hideSoftInput(etSearch);
                }
            }
        });
        initRecycler();
        // The login state of this first load: onResume then reloads only when it flips (two
        // page-1 loads at once would list every post twice).
        mIsLogin = !TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
        getFindData();
        getVipPost();
        refreshLayout.setEnableAutoLoadMore(true);
        LogUtils.debugInfo("测试FindAllFragment创建");
    }

    /**
     * Acts only on the member tab. With no stored token the apply button is shown at once;
     * otherwise the presenter is asked, and getVipPostStatusSuccess decides the button's
     * visibility.
     */
    private void getVipPost() {
        if (isVipTab()) {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                tvApply.setVisibility(View.VISIBLE);
            } else {
                mPresenter.getVipPostStatus();
            }
        }
    }

    /**
     * Returns whether a token is stored. When none is, it also opens a LoginDialog whose success
     * reloads page 1, so callers simply skip their action on false.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {

            new LoginDialog().setOnClickListener(new LoginDialog.Interface() {
                @Override
                public void loginSuccess() {
                    refreshData();
                }
            }).showDialog(getActivity());

            return false;
        } else {
            return true;
        }
    }

    private boolean isVipTab() {
        return "4".equals(mType);
    }

    private boolean isFollowTab() {
        return "3".equals(mType);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debugInfo("测试FindAllFragment创建onResume");
        // Tabs other than the member tab never show the apply button; the member tab rechecks its
        // status on each resume.
        if (!isVipTab()) {
            tvApply.setVisibility(View.GONE);
        } else {
            getVipPost();
        }
        // Reloads when the token state has flipped since mIsLogin was recorded. refreshData records
        // it again, so a reload already made for a login is not repeated here.
        if (mIsLogin == TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            refreshData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Runs as the pager switches tabs. The member tab rechecks the apply button, and the follow
     * tab demands a login and records the result in mIsLogin.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isVipTab()) {
            getVipPost();
        } else if (isVisibleToUser && isFollowTab()) {
            mIsLogin = isLogin();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.debugInfo("测试FindAllFragment的onActivityCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.debugInfo("测试FindAllFragment创建onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.debugInfo("测试FindAllFragment创建onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debugInfo("测试FindAllFragment创建onDestroy");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.debugInfo("测试FindAllFragment创建onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debugInfo("测试FindAllFragment创建onDetach");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 852 with data is handled. The returned title and thumb-up values are
        // copied into the row at "position", and only that row is redrawn; a missing position
        // reads as -1 and nothing changes.
        if (resultCode == 852 && data != null) {
            System.out.println("=========asdfasdf=========" + data.getIntExtra("thumbUp", 0));
            int thumbUp = data.getIntExtra("thumbUp", -1);
            int thumbUpCount = data.getIntExtra("thumbUpCount", -1);
            int position = data.getIntExtra("position", -1);
            String title = data.getStringExtra("title");
            if (position >= 0) {
                findAdapter.getData().get(position).setTitle(title);
                findAdapter.getData().get(position).setThumbUp(thumbUp);
                findAdapter.getData().get(position).setThumbUpCount(thumbUpCount);
                findAdapter.notifyItemChanged(position);
            }
        }

    }


    /**
     * Restarts from page 1 with the current keyword and records the current login state, which
     * keeps onResume from reloading a second time for the same change.
     */
    public void refreshData() {
        pageNum = 1;
        mIsLogin = !TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
        getFindData();
    }

    /**
     * Builds the query for one page of 10 posts: token, pageSize, pageNum, commend (the tab type)
     * and, only when set, keyword. With no presenter injected, the request is dropped.
     */
    private void getFindData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("commend", mType);
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }

        if (mPresenter != null) {
            mPresenter.getFindData(map);
        }
    }

    @Override
    public void showLoading() {
        // No separate loading view is shown; the refresh layout's own animation covers pull and
        // load-more requests.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
        }
    }

    /**
     * Ends whichever animation is running, pull-to-refresh or load-more, so the layout can accept
     * the next gesture.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Sets up a two-column vertical staggered grid and an empty view shown while the list has no
     * rows. It also sets this fragment as the refresh and load-more listener, which leads to
     * onRefresh and onLoadMore.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(true);
        findAdapter = new FindAdapter(R.layout.item_find);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.null_view, (ViewGroup) recycler.getParent(), false);
        findAdapter.setEmptyView(view);
        recycler.setAdapter(findAdapter);
        // Opens the detail screen for the clicked post with request code 456, passing its list
        // position so a result can update that same row.
        findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                FindFragmentBean.ListBean bean = findAdapter.getData().get(position);

                Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("discoveryId", bean.getDiscoveryId());
                intent.putExtra("lotteryType", bean.getLotteryType());
                intent.putExtra("fragmentPosition", position);
                startActivityForResult(intent, 456);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 but, unlike refreshData, leaves mIsLogin untouched.
        pageNum = 1;
        getFindData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Requests the page pageNum already points to, since getDataSuccess advanced it after the
        // previous page.
        getFindData();
    }


    /**
     * Page 1 replaces the rows and later pages are appended; pageNum moves on only when rows come
     * back. Example: page 1 returns 10 posts and pageNum becomes 2, then load-more appends page 2
     * and pageNum becomes 3. An empty page 3 leaves pageNum at 3, so the next load-more asks for
     * page 3 again.
     */
    @Override
    public void getDataSuccess(FindFragmentBean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            if (pageNum == 1) {
                findAdapter.setNewData(bean.getList());

            } else {
                findAdapter.addData(bean.getList());
            }
            pageNum++;
        } else {
            // An empty first page clears the list and installs a fresh empty view; an empty later
            // page keeps the rows already shown.
            if (pageNum == 1) {
                findAdapter.setNewData(null);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.null_view, (ViewGroup) recycler.getParent(), false);
                findAdapter.setEmptyView(view);
            } else {
                findAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getVipPostStatusSuccess(VipPostBean bean) {
        if (bean != null) {
            // Any status other than 1 shows the apply button; a null bean leaves the button as it
            // was.
            if (bean.getVipPost() != 1) {
                tvApply.setVisibility(View.VISIBLE);
            } else {
                tvApply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Apply opens the application screen only for a logged-in user. Search takes the typed text as
     * the keyword, reloads page 1 and closes the keyboard.
     */
    @OnClick({R.id.tv_search, R.id.tvApply})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvApply) {
            if (isLogin()) {
                launchActivity(new Intent(mContext, ApplyFindVipActivity.class));
            }
        } else if (id == R.id.tv_search) {
            mKeyword = etSearch.getText().toString();
            refreshData();
            KeyboardUtils.hideSoftInput(etSearch);
        }
    }

    /**
     * Reloads page 1 whenever a "loginSuccess" event is posted on the default bus, so the list
     * reflects the new token.
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(String data) {
        refreshData();
    }
}
