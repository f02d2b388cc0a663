/*
 * Shows the guessing home screen for one lottery type: the type read from the launching intent
 * picks the title, and each resume or pull-to-refresh asks the presenter for that type's home
 * summary. bettingHomeSuccess writes the counts and stores the next period. The ten guess buttons
 * then pass that period to GuessXdDetailActivity together with the type. Other clicks open bet
 * lists, an H5 page or the draw history, most of them only for a logged-in user. The refresh
 * layout only pulls down, and hideLoading closes both the loading dialog and any running refresh.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerGuessComponent;
import com.app.lhcs.mvp.contract.GuessContract;
import com.app.lhcs.mvp.model.bean.GuessHomeBean;
import com.app.lhcs.mvp.presenter.GuessPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GuessActivity extends BaseActivity<GuessPresenter> implements GuessContract.View, OnRefreshListener {

    View status_bar_view;
    TextView tv_bar_left;
    TextView tv_name;
    LinearLayout ll_right;
    TextView tv_right_text;
    ImageView iv_right_img;


    ImageView iv_back;
    TextView tv_last_num2;
    TextView tv_last_num4;

    TextView tv_current_num;
    TextView tv_next;
    SmartRefreshLayout refresh;
    //彩种类型
    private int lotteryType;
    /**
     * Period from the last bettingHomeSuccess; it stays 0 until the first reply arrives, and that
     * 0 is what a guess click passes before then.
     */
    private int nextPeriod;
    //本期期号
    private int thisPeriod;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter, which onResume and onRefresh call, is filled by this injection, so it has to
        // complete before the activity resumes.
        DaggerGuessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guess;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent and sizes status_bar_view to the bar's height so the
        // content starts below it.
        ImmersionBar.with(this).statusBarView(status_bar_view).transparentStatusBar().init();
        // Falls back to 1 when the intent has no lotteryType; a value other than 1 to 4 leaves the
        // title with whatever text the layout gives it.
        lotteryType = getIntent().getIntExtra("lotteryType", 1);
        if (lotteryType == 1) {
            tv_name.setText("香港六合彩竞猜");
        } else if (lotteryType == 2) {
            tv_name.setText("澳門六合彩竞猜");
        } else if (lotteryType == 4) {
            tv_name.setText("新加坡六合彩竞猜");
        } else if (lotteryType == 3) {
            tv_name.setText("台湾六合彩竞猜");
        }
        // The right-hand header entry leads to the draw history through the ll_right click case.
        tv_right_text.setText("历史开奖");
        iv_right_img.setImageResource(R.drawable.white_history);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled, with this activity as the listener, so a pull triggers
        // onRefresh.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(this);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
        // Ends whichever gesture is running so the pull indicator does not stay open after a
        // reload; the dialog is already cancelled before this block, so an error here is only
        // printed.
        try {
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh();
            } else if (refresh.getState() == RefreshState.Loading) {
                refresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // Shows the message through ToolsUtils.showerro with this activity as context.
        ToolsUtils.showerro(message, this);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a guess, list or login screen shows updated
        // counts; this is also the first load, since initData requests no data.
        mPresenter.bettingHome(lotteryType);
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_bar_left:
            case R.id.iv_back:
                finish();
                break;
            // Guess buttons 1 to 10 differ only in the type extra, which equals the button number.
            // Each also sends lotteryType and nextPeriod, and a logged-out user is sent to login
            // instead.
            case R.id.tv_guess1:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 1);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess2:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 2);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess3:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 3);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess4:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 4);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess5:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 5);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess6:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 6);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess7:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 7);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess8:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 8);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess9:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 9);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            case R.id.tv_guess10:
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, GuessXdDetailActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 10);
                    intent.putExtra("period", nextPeriod);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再参与", this);
                }
                break;
            // The three list entries share BetListActivity: type 1 for the current list, type 2
            // for the last one, and no type extra at all for the user's own entries.
            case R.id.go_current_list://现行竞猜详情
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, BetListActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 1);//现行
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再查看", this);
                }
                break;
            case R.id.go_my_attend://我参与的竞猜
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, BetListActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再查看", this);
                }
                break;
            case R.id.go_last_list://上期竞猜详情
                if (ToolsUtils.isLogin()) {
                    intent = new Intent(this, BetListActivity.class);
                    intent.putExtra("lotteryType", lotteryType);
                    intent.putExtra("type", 2);//上期
                    launchActivity(intent);
                } else {
                    ToolsUtils.goLogin("请先登录再查看", this);
                }
                break;
            // Open without login; lottery types 1, 2, 3 and 4 map to faqType 7, 8, 22 and 23, and
            // any other type opens H5Activity with no faqType extra.
            case R.id.go_special_guess:
                intent = new Intent(this, H5Activity.class);
                if (lotteryType == 1) {
                    intent.putExtra("faqType", 7);
                } else if (lotteryType == 2) {
                    intent.putExtra("faqType", 8);
                } else if (lotteryType == 3) {
                    intent.putExtra("faqType", 22);
                } else if (lotteryType == 4) {
                    intent.putExtra("faqType", 23);
                }
                launchActivity(intent);
                break;
            case R.id.ll_right://开奖记录
                intent = new Intent(this, LotteryHistoryActivity.class);
                intent.putExtra("lotteryType", lotteryType);
                // Uses the activity's own startActivity directly instead of launchActivity.
                startActivity(intent);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same request as onResume; the pull indicator is closed when hideLoading runs.
        mPresenter.bettingHome(lotteryType);
    }

    @Override
    public void bettingHomeSuccess(GuessHomeBean bean) {
        // Appending an empty string turns each count into a String, so setText always receives
        // text.
        tv_current_num.setText("已投" + bean.getCurrentNoteCount() + "注");
        tv_last_num2.setText(bean.getPreNoteCount() + "");
        tv_last_num4.setText(bean.getPreWinCount() + "");
        // Stored for the guess buttons, which read it at click time.
        nextPeriod = bean.getNextPeriod();
        StringBuilder stringBuffer = new StringBuilder();
        // Pads the period to at least three digits: 7 gives 007, 42 gives 042, and 123 stays 123.
        // The label then ends with the next draw time as returned.
        if (bean.getNextPeriod() < 10) {
            stringBuffer.append("00" + bean.getNextPeriod() + "期开奖时间：");
        } else if (bean.getNextPeriod() < 100) {
            stringBuffer.append("0" + bean.getNextPeriod() + "期开奖时间：");
        } else {
            stringBuffer.append(bean.getNextPeriod() + "期开奖时间：");
        }
        stringBuffer.append(bean.getNextLotteryTime());
        tv_next.setText(stringBuffer);
    }
}
