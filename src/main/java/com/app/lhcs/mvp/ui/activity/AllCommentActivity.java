/*
 * Pages through the replies of a comment and posts or likes replies, with every request going
 * through the presenter and each answer returning to a view method. load records the page it asks
 * for before sending the request, and getDataSuccess reads that page to choose between replacing
 * the list and appending to it. replyPosition, set by a tap on a reply's name, picks whose user id
 * a new reply is addressed to, and a successful post resets it. Posting and liking first require a
 * stored token and open the login dialog without one; loading does not.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.KeyboardUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.di.component.DaggerAllCommentComponent;
import com.app.lhcs.mvp.contract.AllCommentContract;
import com.app.lhcs.mvp.model.bean.AllCommentBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.presenter.AllCommentPresenter;
import com.app.lhcs.mvp.ui.adapter.CommentChildAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All replies of one comment (the int extra "commentId"), paged: a tap on a reply's name answers
 * its author, the box below answers the comment itself; replies can be liked.
 */
public class AllCommentActivity extends BaseActivity<AllCommentPresenter> implements AllCommentContract.View {

    /**
     * Sent as pageSize with every page request. Together with pageNum, it sets which rows the
     * server returns.
     */
    private static final int PAGE_SIZE = 10;
    /** The related-object type of a comment or reply in the comment and thumb requests. */
    private static final int TYPE_COMMENT = 6;

    private SmartRefreshLayout refreshLayout;
    private EditText etComment;
    private CommentChildAdapter mAdapter;
    /**
     * Handed to the adapter once. The rest of the class reads rows through mAdapter.getData().
     */
    private final List<SubCommentListBean> mList = new ArrayList<>();
    private int commentId;
    /**
     * The page last requested, starting at 1. It is stepped back when a later page comes back
     * empty.
     */
    private int pageNum = 1;
    /** The reply being answered, or -1 for the comment itself. */
    private int replyPosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0 as the comment id.
        commentId = getIntent().getIntExtra("commentId", 0);
        ImageView titleBack = findViewById(R.id.title_back);
        TextView titleName = findViewById(R.id.title_name);
        RecyclerView recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        etComment = findViewById(R.id.et_comment);
        TextView send = findViewById(R.id.tv_send);
        titleName.setText("全部回复");
        titleBack.setOnClickListener(v -> finish());

        mAdapter = new CommentChildAdapter(R.layout.item_comment_child, mList);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.null_view, recycler);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every child click needs a login, including the like icon.
            if (!checkLogin()) {
                return;
            }
            SubCommentListBean bean = mAdapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.user_name) {
                // Keeps the row position, not the user. send looks the user up from it when
                // posting.
                replyPosition = position;
                etComment.setHint("回复 " + bean.getNickname());
                etComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT);
                }
            } else if (id == R.id.iv_zan || id == R.id.zan_num) {
                // A like sends the reply's id with TYPE_COMMENT. The position travels to
                // thumbUpSuccess so only that row is updated.
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", bean.getId());
                map.put("type", TYPE_COMMENT);
                mPresenter.thumbUp(map, position);
            }
        });
        // Pull-to-refresh restarts at page 1, and load-more asks for the page after the current
        // one, for example 3 after 2.
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
        send.setOnClickListener(v -> send());
        load(1);
    }

    private void load(int page) {
        // Set before the answer arrives, so getDataSuccess knows which page it is handling.
        pageNum = page;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("commentId", commentId);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.getAllComment(map);
    }

    private void send() {
        if (!checkLogin()) {
            return;
        }
        String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请填写内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", TYPE_COMMENT);
        map.put("commentId", commentId);
        // The range check skips a position left from a list that has since shrunk. Without a valid
        // position, the reply has no toUserId and answers the comment itself.
        if (replyPosition >= 0 && replyPosition < mAdapter.getData().size()) {
            map.put("toUserId", mAdapter.getData().get(replyPosition).getUserId());
        }
        map.put("content", content);
        // The position is passed through unchanged to commitCommonSuccess.
        mPresenter.commitCommon(map, replyPosition);
    }

    private boolean checkLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            new LoginDialog().showDialog(this);
            return false;
        }
        return true;
    }

    @Override
    public void getDataSuccess(AllCommentBean bean) {
        List<SubCommentListBean> list = bean == null ? null : bean.getList();
        // Page 1 replaces the list, with an empty list when none came. A later page with rows is
        // appended. An empty or missing later page steps pageNum back, so the next load-more asks
        // for the same page again. For example, if page 3 comes back empty, pageNum returns to 2
        // and the next pull asks for 3 again.
        if (pageNum == 1) {
            mAdapter.setNewData(list == null ? new ArrayList<>() : list);
        } else if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
        } else {
            pageNum--;
            showMessage("没有更多了");
        }
    }

    @Override
    public void commitCommonSuccess(int position) {
        // Clears the text and the reply target, so the next send answers the comment itself.
        etComment.setText("");
        etComment.setHint("回复评论");
        replyPosition = -1;
        KeyboardUtils.hideSoftInput(etComment);
        showMessage("评论成功");
        // The new reply is the last one: reload from the first page.
        load(1);
    }

    @Override
    public void thumbUpSuccess(int position) {
        if (position >= 0 && position < mAdapter.getData().size()) {
            SubCommentListBean bean = mAdapter.getData().get(position);
            // The row is marked liked and its count raised locally instead of reloading. The
            // adapter position adds the header count, because notifyItemChanged counts headers
            // while getData does not.
            bean.setThumbUp(1);
            bean.setThumbUpCount(bean.getThumbUpCount() + 1);
            mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * Left empty: progress is shown only by the refresh layout's header and footer.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends whichever gesture is running. With neither running, as on the first load or after a
        // send or like, nothing changes.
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
