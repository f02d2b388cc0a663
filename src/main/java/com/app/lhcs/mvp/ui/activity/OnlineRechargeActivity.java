/*
 * Lets the user pick one recharge amount and one linked platform account, shows the points to be
 * received and the platform amount to be deducted, and submits the exchange after a confirm
 * dialog. initData sets up both lists, then asks the presenter for the notice, the recharge
 * options and the page data; the replies come back through the View callbacks, which fill the
 * adapters, the tips WebView and the notice text. Each tap in either list marks one item selected
 * and reruns upDataCount, which rebuilds rechargeAmount, platform and the shown totals from the
 * adapters' selection flags. The commit button depends on those two fields.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.LollipopFixedWebView;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerOnlineRechargeComponent;
import com.app.lhcs.mvp.contract.OnlineRechargeContract;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.RechargeOptionBean;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.app.lhcs.mvp.model.bean.TopUpViewData;
import com.app.lhcs.mvp.presenter.OnlineRechargePresenter;
import com.app.lhcs.mvp.ui.adapter.AvailableRechargeAdapter;
import com.app.lhcs.mvp.ui.adapter.RechargeOptionAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kongzue.dialog.v2.SelectDialog;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineRechargeActivity extends BaseActivity<OnlineRechargePresenter> implements OnlineRechargeContract.View {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_get)
    TextView tv_get;
    @BindView(R.id.tv_get_num)
    TextView tv_get_num;
    @BindView(R.id.rv_bank_list)
    RecyclerView rv_bank_list;
    @BindView(R.id.recharge_option)
    RecyclerView recharge_option;
    @BindView(R.id.tv_get_bonus)
    TextView tv_get_bonus;
    @BindView(R.id.gg)
    TextView gg;
    @BindView(R.id.tv_tieshi)
    LollipopFixedWebView tv_tieshi;

    /**
     * Read from the launching Intent's "type" extra, 3 when the extra is absent.
     */
    private int type;
    /**平台账号id*/
    private String backAccountId = "-1";
    /**平台账号名称*/
    private String backAccountName;
    /**充值金额*/
    private int amount;
    /**
     * Put in front of the tips HTML in getDataSuccess so every element renders at 14px with 20px
     * line height and paragraphs in black.
     */
    String CSS_STYLE = "<style>" +
            "* {font-size:14px;line-height:20px;}" +
            "p {color:#000000;}" +
            "</style>";

    /**
     * The current selections, rebuilt by upDataCount; null means nothing is selected in that list,
     * and the commit button stops while either one is null.
     */
    private TopUpViewData.RechargeAmount rechargeAmount = null;
    private MyPlatformListBean.ListBean platform = null;
    /**
     * Index of the last selected item that upDataCount found in each list, -1 until one is found;
     * upDataCount does not reset these when a selection disappears.
     */
    int bankposition = -1;
    int rechargeposition = -1;
    RechargeOptionAdapter rechargeOptionAdapter;
    AvailableRechargeAdapter availableRechargeAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component, with this activity as the
        // View, then injects it, which fills the mPresenter used throughout.
        DaggerOnlineRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_online_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 3);
        // Must run before upDataCount, which reads both adapters that initRecyclerView creates.
        initRecyclerView();
        titleName.setText("额度转换");
        tv_get.setText("获得积分：");
        tv_rate.setText("元(1元=1积分）");
        tv_tieshi.setScrollBarStyle(LollipopFixedWebView.SCROLLBARS_INSIDE_OVERLAY);
        //拦截超链接，不做跳转
        tv_tieshi.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });

        // Sets the points, bonus and fee views to match the adapters' current selection before any
        // presenter reply arrives.
        upDataCount();
        // Nothing here waits for these requests; their results come back later through the View
        // callbacks below.
        mPresenter.getTopUpNotice();
        mPresenter.getRechargeOption(3);
        mPresenter.getData();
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
        // checkNotNull throws NullPointerException for a null message before any snackbar is
        // shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick({R.id.title_back, R.id.tv_commit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_commit:
                // rechargeAmount and platform are non-null only when upDataCount found a selected
                // item in each list, so these checks require one choice per list before the dialog
                // opens.
                if(rechargeAmount == null){
                    ToastUtils.showMessage(this,"金额不能为0");
                    return;
                }

                if(platform == null){
                    ToastUtils.showMessage(this,"请选择平台账号");
                    return;
                }

                // The request is sent only when the user confirms; the map carries the saved
                // token, the selected option's id and backAccountId, which upDataCount took from
                // the same selected platform.
                SelectDialog.show(this, "提示",
                        "确认扣除" + backAccountName + "平台的额度进行积分充值吗？", (dialog, which) -> {
                                    Map data = new HashMap<>();
                                    data.put("token", SPUtils.getInstance().getString("token"));
                                    data.put("id", rechargeAmount.getId());
                                    data.put("userPlatformId", backAccountId);
                                    mPresenter.rechargeScore(data);
                                });
                break;
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_bank_list.setLayoutManager(manager);
        availableRechargeAdapter = new AvailableRechargeAdapter();
        rv_bank_list.setAdapter(availableRechargeAdapter);
        // A tap sets the tapped row's flag and clears all others, so each list has at most one
        // selected item; then it redraws the list and recomputes the totals.
        availableRechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < availableRechargeAdapter.getData().size(); i++) {
                availableRechargeAdapter.getData().get(i).setSelect(i == position);
            }
            availableRechargeAdapter.notifyDataSetChanged();
            upDataCount();
        });

        rechargeOptionAdapter = new RechargeOptionAdapter();
        recharge_option.setAdapter(rechargeOptionAdapter);
        rechargeOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < rechargeOptionAdapter.getData().size(); i++) {
                rechargeOptionAdapter.getData().get(i).setSelect(i == position);
            }
            rechargeOptionAdapter.notifyDataSetChanged();
            upDataCount();
        });
    }

    /**
     * Recomputes everything from scratch: it clears both selections and the totals, then scans
     * each adapter for flagged items and keeps the last one found. Example: an option with amount
     * 100 and reward 20 shows 120 points and "(100+20)"; with reward 0 it shows 100 and hides the
     * bonus text.
     */
    private void upDataCount(){
        rechargeAmount = null;
        platform = null;
        amount = 0;
        tv_get_num.setText("0");
        tv_get_bonus.setText("");
        for (int i = 0; i < rechargeOptionAdapter.getData().size(); i++) {
            if (rechargeOptionAdapter.getData().get(i).isSelect()) {
                rechargeAmount = rechargeOptionAdapter.getData().get(i);
                amount = rechargeAmount.getAmount();
                // The numbers are added before the empty string is appended, so 100 + 20 + ""
                // gives "120", not "10020".
                tv_get_num.setText(rechargeAmount.getAmount() + rechargeAmount.getRewardAmount() + "");
                if (rechargeAmount.getRewardAmount() == 0) {
                    tv_get_bonus.setVisibility(View.INVISIBLE);
                } else {
                    tv_get_bonus.setText("(" + rechargeAmount.getAmount() + "+" + rechargeAmount.getRewardAmount() + ")");
                    tv_get_bonus.setVisibility(View.VISIBLE);
                }
                rechargeposition = i;
            }
        }

        for (int i = 0; i < availableRechargeAdapter.getData().size(); i++) {
            if (availableRechargeAdapter.getData().get(i).isSelect()) {
                platform = availableRechargeAdapter.getData().get(i);
                backAccountId = platform.getId() + "";
                backAccountName = platform.getPlatformName();
                bankposition = i;
                // Redraws only the selected row so it reflects its flag.
                availableRechargeAdapter.notifyItemChanged(i);
            }
        }
        if (rechargeAmount != null && platform != null) {
            // This local double shadows the amount field, which stays unchanged here; it is the
            // option amount divided by the platform's recharge ratio, so an amount of 100 at a
            // ratio of 2 gives 50.
            double amount = rechargeAmount.getAmount() / platform.getRechargeRatio();
            tvFee.setVisibility(View.VISIBLE);
            tvFee.setText("预计扣除平台金额：" + ToolsUtils.replace(String.valueOf(amount)));
        } else {
            // Without both selections there is no deduction to show, so the fee line is removed
            // from the layout rather than only hidden.
            tvFee.setVisibility(View.GONE);
        }
    }

    @Override
    public void rechargeScoreSuccess(String dataMsg) {
        // Shows the message handed over by the presenter and closes the screen, which ends the
        // flow after a successful exchange.
        ToastUtils.showMessage(this,dataMsg);
        finish();
    }

    @Override
    public void userExchangePlatformList(MyPlatformListBean platformListBean) {
        // Replaces the platform rows without rerunning upDataCount, so the fee and points keep
        // their last computed values until the next tap.
        availableRechargeAdapter.setNewData(platformListBean.getUserPlatformList());
    }

    @Override
    public void getDataSuccess(TopUpViewData data) {
        // Replaces both lists without rerunning upDataCount, so the totals change only on the next
        // tap.
        availableRechargeAdapter.setNewData(data.getUserPlatformList());
        rechargeOptionAdapter.setNewData(data.getRechargeAmountList());
        // The tips are loaded as HTML with CSS_STYLE in front, a null base URL and UTF-8 encoding.
        tv_tieshi.loadDataWithBaseURL(null, CSS_STYLE + data.getTips(), "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public void getTopUpNoticeSuccess(TopUpBean.NoticeBean noticeBean) {
        // A missing bean or notice list leaves the notice text unchanged.
        if(noticeBean == null || noticeBean.getNoticeList() == null){
            return;
        }
        String textMsg = "";
        // Joins the notices with three tab characters between neighbours, so ["A", "B"] becomes
        // "A\t\t\tB" and a single notice stays as it is.
        for (int i = 0;i<noticeBean.getNoticeList().size();i++){
            if(i == 0){
                textMsg = textMsg + noticeBean.getNoticeList().get(i);
            }else {
                textMsg = textMsg+"\t\t\t"+noticeBean.getNoticeList().get(i);
            }
        }
        gg.setText(textMsg);
        // A TextView scrolls a marquee ellipsis only while it is selected, so this starts the
        // notice scrolling if the layout uses a marquee.
        gg.setSelected(true);
    }

    /**
     * Options delivered here are not shown; the option list comes from getDataSuccess.
     */
    @Override
    public void getRechargeOptionSuccess(List<RechargeOptionBean.ListBean> listData) {
    }
}
