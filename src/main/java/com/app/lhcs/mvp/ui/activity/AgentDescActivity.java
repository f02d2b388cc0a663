/*
 * Chooses what the apply button does from status. showStatus updates the field, the title, the
 * button text and its dimming together: first from the launching extra, then from each description
 * answer. initData requests the description once. A successful application shows the server's
 * message, notifies the activity list and the activity centre over EventBus, then requests the
 * description again so the button follows the server's new status.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerAgentDescComponent;
import com.app.lhcs.mvp.contract.AgentDescContract;
import com.app.lhcs.mvp.model.bean.AgentDescBean;
import com.app.lhcs.mvp.presenter.AgentDescPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 申请代理 / 代理说明: the agent programme's rules, the brokerage rate and the invites an
 * application needs. A user who is not an agent applies here; an agent's button opens the
 * brokerage details (AgentAgentDetailsActivity). The "agent" extra (the Mine tab's 0 / 1, or the
 * activity list's 0 / 1 / 2) sets the button until the programme's answer (status 0 none,
 * 1 under review, 2 agent) replaces it.
 */
public class AgentDescActivity extends BaseActivity<AgentDescPresenter> implements AgentDescContract.View {

    ImageView titleBack;
    TextView titleName;
    TextView tvBrokerageRate;
    TextView tvInviteProgress;
    WebView webDesc;
    TextView tvApply;

    /** 0 not an agent, 1 applied, 2 agent. */
    private int status;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAgentDescComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agent_desc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        tvBrokerageRate = findViewById(R.id.tvBrokerageRate);
        tvInviteProgress = findViewById(R.id.tvInviteProgress);
        webDesc = findViewById(R.id.webDesc);
        tvApply = findViewById(R.id.tvApply);

        titleBack.setOnClickListener(v -> killMyself());
        // Status 2 opens the brokerage details, status 1 only reports the pending review, and any
        // other value submits an application.
        tvApply.setOnClickListener(v -> {
            if (status == 2) {
                startActivity(new Intent(this, AgentAgentDetailsActivity.class));
            } else if (status == 1) {
                showMessage("您的申请正在审核中");
            } else {
                mPresenter.agentApply();
            }
        });
        // Any non-zero extra means the user is (or is becoming) an agent.
        showStatus(getIntent().getIntExtra("agent", 0) > 0 ? 2 : 0);
        mPresenter.agentGgentDesc();
    }

    /**
     * Any status other than 1 or 2 is drawn as not an agent, and only 1 is dimmed. The click
     * listener reads the field set here.
     */
    private void showStatus(int status) {
        this.status = status;
        titleName.setText(status == 2 ? "代理中心" : "申请代理");
        tvApply.setText(status == 2 ? "查看返佣详情" : status == 1 ? "审核中" : "申请成为代理");
        tvApply.setAlpha(status == 1 ? 0.5f : 1f);
    }

    @Override
    public void getAgentGgentDesc(AgentDescBean bean) {
        if (bean == null) {
            return;
        }
        showStatus(bean.getStatus());
        // A missing rate shows as --, and the newline puts each label above its value. Invite
        // progress shows as done over required, for example 2/10.
        tvBrokerageRate.setText("返佣比例\n" + (TextUtils.isEmpty(bean.getBrokerageRate()) ? "--" : bean.getBrokerageRate()));
        tvInviteProgress.setText("已邀请好友\n" + bean.getInviteCount() + "/" + bean.getRequireInviteCount());
        // The description is HTML loaded with no base URL. An empty one leaves whatever the web
        // view already showed.
        if (!TextUtils.isEmpty(bean.getDescription())) {
            webDesc.loadDataWithBaseURL(null, bean.getDescription(), "text/html; charset=UTF-8", "utf-8", null);
        }
    }

    @Override
    public void getAgentApplySecceed(BaseResponse baseResponse) {
        // Falls back to 申请成功 when the server sends no message. The response itself is read
        // directly, so it must be non-null.
        showMessage(TextUtils.isEmpty(baseResponse.getMessage()) ? "申请成功" : baseResponse.getMessage());
        EventBus.getDefault().post(true, "activityListFragment");
        EventBus.getDefault().post(true, "showActivityCenterFragment");
        mPresenter.agentGgentDesc();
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
