/*
 * Shows the balance-account summary and lets the user open the fund details or the transfer screen
 * in either direction. setupActivityComponent injects the presenter. Each time the screen resumes,
 * it asks the presenter for deposit data. The contract method getDepositIndexSuccess writes that
 * data into the text views. Clicks reach onViewClicked through the view binding, which dispatches
 * them by view id.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerYuEBaoComponent;
import com.app.lhcs.mvp.contract.YuEBaoContract;
import com.app.lhcs.mvp.model.bean.DepositBean;
import com.app.lhcs.mvp.presenter.YuEBaoPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 功能描述:YuEBaoActivity
 */

public class YuEBaoActivity extends BaseActivity<YuEBaoPresenter> implements YuEBaoContract.View {

    ImageView titleBack;
    TextView titleName;
    ImageView icJilu;
    ImageView icHongbao;
    TextView titleRightText;
    TextView tvYueBao1;
    TextView tvYueBao2;
    TextView tvYueBao3;
    TextView tvYueBao4;
    TextView tvYueBaoZR;
    TextView tvYueBaoZC;
    TextView tvYueBao5;
    TextView tvYueBao6;


    /**
     * 这个方法是用来配置dagger的Component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph plus this view and injects it, which sets
        // mPresenter through YuEBaoActivity_MembersInjector.
        DaggerYuEBaoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 这个方法是用来绑定布局.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_yu_ebao;
    }

    /**
     * 初始化数据,这里可以做点事
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("余额宝");
        titleRightText.setText("资金明细");
        // The right title text is revealed here as the fund-details entry; its click is handled by
        // the title_right_text case in onViewClicked.
        titleRightText.setVisibility(View.VISIBLE);
    }

    /**
     * 接管onCreate()
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);//显示进度条
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();//隐藏进度条
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here rather than passed on to the snackbar.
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

    /**
     * Only the four ids that the view binding gives click listeners arrive here. The two transfer
     * entries open the same screen and differ only in the extra they pass.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_text://资金明细
                startActivity(new Intent(this, YuEBaoFundingDetailsActivity.class));
                break;
            case R.id.tvYueBaoZC://转出
                startActivity(new Intent(this, YuEBaoTransferActivity.class));
                break;
            case R.id.tvYueBaoZR://转入
                // Transfer in adds "type" = 1, while transfer out sends no "type" extra at all.
                Intent intent = new Intent(this, YuEBaoTransferActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 每次跳转回来刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Calling the presenter here rather than in initData reloads the figures on first show and
        // again after returning from the transfer or details screens.
        mPresenter.getDepositIndex();
    }

    @Override
    public void getDepositIndexSuccess(DepositBean result) {
        // A null result leaves the values already on screen unchanged.
        if (result != null) {
            tvYueBao1.setText(result.getDepositMoneyAmount() + "");   //余额宝
            tvYueBao2.setText("今日收益:" + result.getTodayProfitAmount());//今日收益
            tvYueBao3.setText(result.getSevenDaysProfitAmount() + "");
            tvYueBao4.setText(result.getReturnRatePerYear() + "");
            tvYueBao6.setText(result.getRemark() + "");
            // Status 0 shows tvYueBao5 with getForbidSendProfitMessage; any other status hides it,
            // so a later load can clear an earlier notice.
            if (result.getDepositMoneyProfitStatus() == 0) {
                tvYueBao5.setVisibility(View.VISIBLE);
                tvYueBao5.setText(result.getForbidSendProfitMessage() + "");
            } else {
                tvYueBao5.setVisibility(View.GONE);
            }

        }
    }
}
