/*
 * Shows a refreshable list of activity entries for one type and routes taps on their child views
 * to screens or server requests. Each onResume, pull-to-refresh, true event on the
 * "activityListFragment" tag, adapter onFinish callback and successful VIP purchase or award
 * request calls requestLoadData, which sends the stored token and type to the presenter.
 * getMineActivityList then replaces the adapter's rows. A tap first checks for a stored token,
 * then picks a handler by the row's activitySubType and, inside it, by the row's status.
 * showLoading and hideLoading both read the refresh layout's state to choose between its own
 * indicator and a loading dialog.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerActivityListComponent;
import com.app.lhcs.mvp.contract.ActivityListContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.model.bean.activity.ActivityListBean;
import com.app.lhcs.mvp.presenter.ActivityListPresenter;
import com.app.lhcs.mvp.ui.activity.AgentDescActivity;
import com.app.lhcs.mvp.ui.activity.BindBankActivity;
import com.app.lhcs.mvp.ui.activity.DailyHelpDetailActivity;
import com.app.lhcs.mvp.ui.activity.InputInvitationCodeActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.LoginDialogActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.adapter.ActivityListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivityListFragment extends BaseFragment<ActivityListPresenter> implements ActivityListContract.View, ActivityListAdapter.CountDownTimerInterface {

    /**
     * Host set in onAttach and used as the Context for intents, the layout manager and dialogs;
     * some handlers also finish it. The cast throws if the fragment is attached to a context that
     * is not an Activity.
     */
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Created in initRecycler; it holds the rows and, as onDestroyView shows, timers that are
     * cancelled along with the view.
     */
    ActivityListAdapter activityListAdapter;
    /**
     * Defaults to 0 unless setType runs before the first onResume. setType also keeps it in the
     * arguments, so a re-created fragment reads it back in initData. It is sent as-is as the "type"
     * request parameter.
     */
    private int type;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Sets no arguments, so type stays 0 unless setType is called on the new instance.
     */
    public static ActivityListFragment newInstance() {
        ActivityListFragment fragment = new ActivityListFragment();
        return fragment;
    }

    public int getType() {
        return type;
    }

    /**
     * Replaces the whole arguments bundle with one that holds only "type", so the last call wins.
     */
    public void setType(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activity_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments override the field; if the bundle lacks the key, getInt falls back to the
        // current field value rather than to 0.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        initRecycler();
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, not only after it is first created.
        requestLoadData();
    }

    private void initRecycler() {
        activityListAdapter = new ActivityListAdapter(this);
        // The parent is passed only so the empty view gets layout params; attachToRoot false keeps
        // it out of the hierarchy until the adapter shows it.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        activityListAdapter.setEmptyView(view);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(activityListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestLoadData();
            }
        });

        activityListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // With no stored token, isLogin opens LoginDialogActivity and the tap does nothing
                // more.
                if (!isLogin()) {
                    return;
                }
                // position indexes the adapter's current data, so it matches the row that was
                // tapped.
                ActivityListBean activityListBean = activityListAdapter.getData().get(position);
                int activitySubType = activityListBean.getActivitySubType();
                // Subtypes outside this switch do nothing; 100 and 101 share one handler.
                switch (activitySubType) {
                    case 1://每日互助
                        startActivity(new Intent(activity, DailyHelpDetailActivity.class));
                        break;
                    case 2://邀请码
                        inputInviteCode(activityListBean);
                        break;
                    case 3://注册正式用户
                        registerActivity(activityListBean);
                        break;
                    case 4://购买VIP
                        getBuyVip(activityListBean);
                        break;
                    case 5://绑定银行卡
                        binDingAccout(activityListBean);
                        break;
                    case 6://代理
                        getAgentActivity(activityListBean);
                        break;
                    case 100:
                    case 101:
                        activity100and101(activityListBean);
                        break;
                }
            }
        });
    }

    /**
     * Status 1, 2 and 3 map to the "agent" extra 0, 1 and 2; any other status opens nothing.
     */
    private void getAgentActivity(ActivityListBean activityListBean) {
        Intent intent = new Intent(activity, AgentDescActivity.class);
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
                intent.putExtra("agent", 0);
                startActivity(intent);
                break;
            case 2:
                intent.putExtra("agent", 1);
                startActivity(intent);
                break;
            case 3:
                intent.putExtra("agent", 2);
                startActivity(intent);
                break;
        }
    }

    /**
     * Status 1 sends the award request with 0 and status 3 with 1; status 2 removes MainActivity
     * through the app manager, starts a new one and finishes the host.
     */
    private void activity100and101(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
                sendAward(activityListBean, 0);
                break;
            case 2:
                AppManager.getAppManager().killActivity(MainActivity.class);
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }

    /**
     * Statuses 1 and 2 open LoginActivity and finish the host; status 3 sends the award request
     * with 1.
     */
    private void registerActivity(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
            case 2:
                startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }

    /**
     * Statuses 1 and 2 open BindBankActivity and keep the host; status 3 sends the award request
     * with 1.
     */
    private void binDingAccout(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
            case 2:
                startActivity(new Intent(activity, BindBankActivity.class));
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }

    /**
     * Same status split as binDingAccout, but statuses 1 and 2 open InputInvitationCodeActivity.
     */
    private void inputInviteCode(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
            case 2:
                startActivity(new Intent(activity, InputInvitationCodeActivity.class));
                break;
            case 3:
                sendAward(activityListBean, 1);
                break;
        }
    }

    /**
     * The type argument is sent as "status" and is not the row's own status: activity100and101
     * status 1 passes 0, and every other caller passes 1. It shadows the field, so the list type
     * is not sent here.
     */
    private void sendAward(ActivityListBean activityListBean, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("status", type);
        params.put("activityId", activityListBean.getId());
        mPresenter.requestActivityHandle(params);
    }

    /**
     * Status 1 does nothing; statuses 2 and 3 open a dialog whose two buttons send "type" 1 and 2.
     */
    private void getBuyVip(ActivityListBean activityListBean) {
        int status = activityListBean.getStatus();
        switch (status) {
            case 1:
                break;
            case 2:
            case 3:
                // The listeners read the dialog field when clicked, after this assignment, so
                // dismiss closes the dialog most recently stored in the field.
                dialog = DialogUtils.showByVipDialog(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("type", 1);
                        mPresenter.requestActivityBuyVip(params);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("type", 2);
                        mPresenter.requestActivityBuyVip(params);
                    }
                });
                break;
        }
    }

    /**
     * Last dialog opened by getBuyVip; both of its click listeners read it.
     */
    Dialog dialog;

    private void requestLoadData() {
        Map<String, Object> params = new HashMap<>();
        // Unlike the other requests, this one reads the token with an empty-string default.
        params.put("token", SPUtils.getInstance().getString("token", ""));
        params.put("type", type);
        mPresenter.requestMineActivityList(params);
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh or load-more the layout already shows its own indicator, so no
        // dialog opens.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
            return;
        }
        DialogUtils.showDialogForLoading(activity);
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: it closes the indicator that matches the layout's state, and closes
        // the dialog only when neither indicator is active.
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
    public void getMineActivityList(List<ActivityListBean> activityListBeans) {
        // A null list leaves the rows already shown in place. An empty list clears them, so the
        // empty view shows.
        if (activityListBeans != null)
            activityListAdapter.setNewData(activityListBeans);
    }

    /**
     * Receives posts on the "activityListFragment" tag; false is ignored.
     */
    @Subscriber(tag = "activityListFragment")
    public void shareEvent(boolean refresh) {
        if (refresh) {
            requestLoadData();
        }
    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response) {
        showMessage(response.getMessage());
        requestLoadData();
    }

    @Override
    public void getActivityHandleSuccess(BaseResponse response) {
        showMessage(response.getMessage());
        requestLoadData();
        // The posted tag "showActivityCenterFragment" differs from the tag shareEvent listens on,
        // so this post does not reload the list a second time here.
        AppConstants.shareType = "showActivityCenterFragment";
        EventBus.getDefault().post(true, AppConstants.shareType);
    }

    /**
     * Callback from CountDownTimerInterface; each call reloads the list.
     */
    @Override
    public void onFinish() {
        requestLoadData();
    }

    @Override
    public void onDestroyView() {
        // Cancels the adapter's timers before super tears down the view; the null check covers a
        // view that is destroyed before initRecycler has run.
        if (activityListAdapter != null) {
            activityListAdapter.onCountDownTimerCancel();
        }
        super.onDestroyView();
    }

    /**
     * Reads the token with no default. A null or empty token counts as logged out and opens
     * LoginDialogActivity as a side effect.
     */
    private boolean isLogin() {
        String token = SPUtils.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(activity, LoginDialogActivity.class));
            return false;
        }
        return true;
    }
}
