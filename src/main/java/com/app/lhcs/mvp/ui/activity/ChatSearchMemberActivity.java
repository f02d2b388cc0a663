/*
 * Lets the user search users by keyword and invite them into the chat room whose id arrives in the
 * chat_room_id extra. Results are paged, with pull-to-refresh and load-more. A keyboard search
 * action, a pull refresh or a load more all go through search(), which builds the request and
 * hands it to the presenter. mPageNum and mIsRefresh are shared with the onSearchSuccess callback,
 * which uses them to either replace the list or append a page. Tapping an item's operate view
 * invites that user, and onInviteSuccess updates the row and posts a group_member_change event.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerChatSearchMemberActivityComponent;
import com.app.lhcs.mvp.contract.ChatSearchMemberActivityContract;
import com.app.lhcs.mvp.model.bean.UserBean;
import com.app.lhcs.mvp.model.bean.UserListBean;
import com.app.lhcs.mvp.presenter.ChatSearchMemberActivityPresenter;
import com.app.lhcs.mvp.ui.adapter.ChatSearchUserAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 邀请新成员
 * </pre>
 */
public class ChatSearchMemberActivity extends BaseActivity<ChatSearchMemberActivityPresenter> implements ChatSearchMemberActivityContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Set to this activity in onCreate and used for the adapter and toasts.
     */
    private Activity               mContext;
    @BindView(R.id.title_back)
    ImageView                      titleBack;
    @BindView(R.id.title_name)
    TextView                       titleName;
    @BindView(R.id.et_member_input)
    EditText                       etMemberInput;
    @BindView(R.id.rv_member_recycler_view)
    RecyclerView                   rvMemberRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout             refreshLayout;
    @BindView(R.id.vs_empty_stub)
    ViewStub                       vs_empty_stub;
    /**
     * Inflated from vs_empty_stub the first time a result is empty, then reused, because a
     * ViewStub can be inflated only once.
     */
    private View                   mEmptyView;
    /**
     * Room id read from the launch intent; it is 0 when the extra is missing.
     */
    private int                    mChatRoomId;
    /**
     * 1-based number of the last page loaded; a load more asks for the page after it.
     */
    private int                    mPageNum    = 1;
    /**
     * True when the next result should replace the list; false when it should be appended as the
     * next page.
     */
    private boolean                mIsRefresh  = true;
    private ChatSearchUserAdapter  mAdapter;
    /**
     * Set in onDestroy so that late search or invite callbacks leave the views alone.
     */
    private boolean                mDestroy;

    /**
     * Puts the room id under chat_room_id, which initData reads back.
     */
    public static void launch(Context context, int chatRoomId) {
        Intent _intent = new Intent(context, ChatSearchMemberActivity.class);
        _intent.putExtra("chat_room_id",chatRoomId);
        context.startActivity(_intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatSearchMemberActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_search_member; //这个类绑定的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("邀请新成员");
        // Set before any search can run, since every search and invite request sends it.
        mChatRoomId = getIntent().getIntExtra("chat_room_id",0);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        //input
        etMemberInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // a new search starts again from the first page
                mPageNum = 1;
                mIsRefresh = true;
                search();
            }
            // Returns true for every editor action, not only search, so all of them are reported
            // as handled.
            return true;
        });
    }

    /**
     * Empty or blank input sends no request. It shows a prompt and calls hideLoading so any
     * running refresh or load-more spinner stops. The page sent is 1 on refresh and otherwise
     * mPageNum + 1; for example, with two pages loaded, mPageNum is 2 and page 3 is requested.
     */
    private void search(){
        String nameInput = etMemberInput.getText().toString().trim();
        if (TextUtils.isEmpty(nameInput)) {
            showMessage("请输入成员名称");
            hideLoading();
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", nameInput);
        params.put("chatRoomId", mChatRoomId);
        params.put("pageNum", mIsRefresh ? 1 : mPageNum + 1);
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.searchUserByKeyword(params);
    }

    /**
     * position indexes the adapter's current data. It is passed to the presenter so
     * onInviteSuccess can update that same row.
     */
    private void invite(int position){
        UserBean userBean = mAdapter.getData().get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("chatRoomId", mChatRoomId);
        params.put("userIds", userBean.getUserId());
        mPresenter.inviteNewMember(params, position);
    }

    @OnClick(R.id.title_back)
    public void click() {
        finish();
    }

    /**
     * The adapter and its child-click listener are created only on the first result; later results
     * go through refresh. On load more, list is the adapter's own data with the new page already
     * appended.
     */
    private void bindingAdapter(List<UserBean> list) {
        if (mAdapter == null) {
            mAdapter = new ChatSearchUserAdapter(mContext, R.layout.item_chat_room_member_layout2, list);
            rvMemberRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.fl_operate_event) {
                        invite(position);
                    }
                }
            });
        } else {
            mAdapter.refresh(list);
        }
        hideLoading();
    }

    /**
     * true shows the empty view in place of the list; false shows the list and hides the empty
     * view only if it was ever inflated.
     */
    private void controlEmpty(boolean isEmpty) {
        if (isEmpty) {
            if (mEmptyView == null) {
                mEmptyView = vs_empty_stub.inflate();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            rvMemberRecyclerView.setVisibility(View.GONE);
        } else {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
            rvMemberRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoading() {

    }

    /**
     * Finishes both the refresh and the load-more state, since the caller does not track which one
     * is running.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses mContext, so it needs onCreate to have run first.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
    }

    @Override
    public void onSearchSuccess(UserListBean bean) {
        // Results that arrive after onDestroy are dropped.
        if (mDestroy) {
            return;
        }
        List<UserBean> list = bean.getList();

        // On load more, a non-empty page is appended to the current data and mPageNum moves on to
        // it. An empty page keeps mPageNum, so the next load more asks for the same page again.
        if (!mIsRefresh && mAdapter != null) {
            List<UserBean> data = mAdapter.getData();
            if (list != null && !list.isEmpty()) {
                mPageNum++;
                data.addAll(list);
            }
            list = data;
        }

        // On refresh, or on a load more before any adapter exists, the page replaces the shown
        // data. A null or empty result shows the empty view, and bindingAdapter still receives
        // that list.
        controlEmpty(list == null || list.isEmpty());
        bindingAdapter(list);
    }

    @Override
    public void onInviteSuccess(int position) {
        // Sets status 0 on the invited row and redraws only that row. The guard skips this when no
        // adapter exists or the screen is gone.
        if (mAdapter != null && !mDestroy) {
            UserBean item = mAdapter.getItem(position);
            if (item != null) {
                item.setStatus(0);
            }
            mAdapter.notifyItemChanged(position);
        }

        //通知更新成员
        EventBus.getDefault().post(EventBusMessage.obtainMessage(),"group_member_change");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDestroy = true;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh restarts from page 1, with the same reset as a new keyboard search.
        mPageNum = 1;
        mIsRefresh = true;
        search();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Clearing mIsRefresh makes onSearchSuccess append the result instead of replacing the
        // list.
        mIsRefresh = false;
        // Asks for the page after mPageNum; onSearchSuccess moves mPageNum on once it has arrived.
        search();
    }
}
