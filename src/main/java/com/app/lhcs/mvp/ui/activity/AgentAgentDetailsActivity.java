/*
 * Displays brokerage records. initData sets the title, prepares the list and asks the presenter
 * for the records, and getAgentListBrokerageRecord renders an AgentDetailBean into the avatar,
 * nickname, level, invite code, amount and list. ButterKnife.bind in onCreate supplies the views
 * by pairing the class with AgentAgentDetailsActivity_ViewBinding. The presenter comes from the
 * Dagger component built in setupActivityComponent. Clicks on the back icon and the copy label
 * reach onViewClicked.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerAgentAgentDetailsComponent;
import com.app.lhcs.mvp.contract.AgentAgentDetailsContract;
import com.app.lhcs.mvp.model.bean.AgentDetailBean;
import com.app.lhcs.mvp.presenter.AgentAgentDetailsPresenter;
import com.app.lhcs.mvp.ui.adapter.AgentDetailAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 代理
 */
public class AgentAgentDetailsActivity extends BaseActivity<AgentAgentDetailsPresenter> implements AgentAgentDetailsContract.View {

    /**
     * These fields have no access modifier and no annotation because
     * AgentAgentDetailsActivity_ViewBinding, in the same package, assigns them directly. They are
     * null until ButterKnife.bind runs, and null again after that binding's unbind.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView icJilu;
    ImageView icHongbao;
    TextView titleRightText;
    ImageView ivUserImg;
    TextView tvUserNickName;
    TextView tvMembershipGrade;
    TextView tvInviteCode;
    TextView tvInviteCodeCopy;
    LinearLayout llLoginShowTwo;
    TextView tvCJMonry;
    RecyclerView recyclerViewOne;
    LinearLayout llNotData;


    /**
     * 列表展示数据适配器
     */
    AgentDetailAdapter agentDetailAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAgentAgentDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agent_agent_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is set up before the request, so the adapter already exists when
        // getAgentListBrokerageRecord calls setNewData on it.
        titleName.setText("返佣详情");
        initRecyclerView();
        mPresenter.agentListBrokerageRecord();
    }

    private void initRecyclerView() {
        agentDetailAdapter = new AgentDetailAdapter();
        // The parent is passed only so the empty view gets layout parameters for the list's
        // container; attachToRoot is false because the adapter, not the parent, adds the view.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recyclerViewOne.getParent(), false);
        agentDetailAdapter.setEmptyView(emptyView);
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a full
        // relayout when items change.
        recyclerViewOne.setHasFixedSize(true);
        recyclerViewOne.setAdapter(agentDetailAdapter);
    }


    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.tv_invite_code_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip label is null and the text is the trimmed invite code as displayed, so
                // a code shown as "null" is copied as that word.
                ClipData clip = ClipData.newPlainText(null, "" + tvInviteCode.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                showMessage("复制成功");
                break;

        }
    }

    @Override
    public void getAgentListBrokerageRecord(AgentDetailBean agentDetailBean) {
        // A null bean leaves every view as it was.
        if (agentDetailBean != null) {
            // The placeholder shows while the avatar loads, the error image shows if loading
            // fails, and circleCrop crops the image to a circle.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_user_normal)
                    .placeholder(R.mipmap.ic_header)
                    .circleCrop();
            Glide.with(this).load(agentDetailBean.getHeadPic()).apply(options).into(ivUserImg);
            tvUserNickName.setText(agentDetailBean.getNickname());
            // Level 3 is shown as "Lv3".
            tvMembershipGrade.setText("Lv" + agentDetailBean.getLevel());
            // String concatenation turns a null invite code into the text "null" instead of
            // throwing.
            tvInviteCode.setText("" + agentDetailBean.getInviteCode());
            tvCJMonry.setText(agentDetailBean.getBrokerage());

            // Only a non-empty list replaces the adapter's data; for a null or empty list the
            // adapter keeps its current items and llNotData is shown.
            if(agentDetailBean.getList() != null && agentDetailBean.getList().size() > 0){
                llNotData.setVisibility(View.GONE);
                agentDetailAdapter.setNewData( agentDetailBean.getList());
            }else{
                llNotData.setVisibility(View.VISIBLE);
            }

        }
    }
}
