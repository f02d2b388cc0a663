/*
 * Reads the activity id and flags from the intent, asks for the rules once, and asks for page 1 of
 * the detail on every resume. Each detail reply is rendered in getexpertDetailSuccess. The same
 * reply carries both pages' rows, which are parked in pendingRecords and pendingExperts and handed
 * over by deliverPending. deliverPending runs right away and again whenever a page finishes
 * creating its views, so rows that arrive before the pages are not lost. pageNum is the next page
 * and requestedPage the page in flight; getData copies one into the other, and a reply with rows
 * advances pageNum.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerExpertGuessDetailComponent;
import com.app.lhcs.mvp.contract.ExpertGuessDetailContract;
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.app.lhcs.mvp.model.bean.JingxuanDesBean;
import com.app.lhcs.mvp.presenter.ExpertGuessDetailPresenter;
import com.app.lhcs.mvp.ui.fragment.ExpertGuessrecordFragment;
import com.app.lhcs.mvp.ui.fragment.ExpertGuessresultFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.suntek.commonlibrary.utils.ToastUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One expert activity (started by ExpertHongkongFragment and MyExpertForecastSubFragment with
 * "id", "texiao", "status" and "lotteryType"): its period, closing time, result and rules, the
 * user's picks, and two pages that get their rows from here: everyone's picks
 * (ExpertGuessrecordFragment) and the experts' ranking (ExpertGuessresultFragment). Their pulls
 * arrive on the event bus tag "ExpertGuessDetailActivity": 1 reloads from page 1, 0 asks for the
 * next page.
 */
public class ExpertGuessDetailActivity extends BaseActivity<ExpertGuessDetailPresenter> implements ExpertGuessDetailContract.View {

    View status_bar_view;
    ImageView iv_back;
    TextView tv_bar_left;
    TextView tv_commen_title;
    LinearLayout ll_right;
    TextView tv_title;
    TextView tv_status;
    TextView tv_end_time;
    TextView tv_attend;
    TextView tv_result;
    TextView tv_my_result;
    TextView tv_description;
    TextView tv_attend_guess;
    TextView tv_everyone;
    TextView tv_my_attend;
    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;

    private final String[] mTitles = {"竞猜记录", "专家排行"};

    private ExpertGuessrecordFragment recordFragment;
    private ExpertGuessresultFragment resultFragment;

    /**
     * Activity id from the intent, sent with every detail and rules request; it is 0 when the
     * extra is missing.
     */
    private long id;
    /**
     * True for 特肖 and false for 特码; it picks the title and the record page's mode.
     */
    private boolean texiao;
    /**
     * 0 means running and any other value means ended. It starts from the intent and each reply
     * replaces it.
     */
    private int status;
    /**
     * Intent value (default 1). It is used when the reply's lotteryType is 0 and is passed on to
     * later screens.
     */
    private int lotteryType;

    /** Next page to request; it moves on only when a page brings rows. */
    private int pageNum = 1;
    private final int pageSize = 20;
    /** The page of the request in flight (1 replaces the rows, later pages append). */
    private int requestedPage = 1;
    /**
     * False until the first detail arrives; 参与竞猜 does nothing before then.
     */
    private boolean loaded;

    private boolean descriptionOpen;
    /**
     * Taken from the last reply and passed to ExpertGuessOptionActivity.
     */
    private String period;
    private int bettingFlag;
    private String myResult;

    /** Rows that arrived before a page's views existed, handed over once they do. */
    private List<ExpertbettingRecordBean.ListBean> pendingRecords;
    private List<ExpertDetailBean.ExpertCompeteListBean> pendingExperts;
    /**
     * Whether parked rows replace (page 1) or extend a page's list; one flag for both pages, set
     * with each reply.
     */
    private boolean pendingNewData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpertGuessDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expert_guess_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViews();
        // Uses status_bar_view as the placeholder under a transparent status bar.
        ImmersionBar.with(this).statusBarView(status_bar_view).transparentStatusBar().init();
        id = getIntent().getLongExtra("id", 0);
        texiao = getIntent().getBooleanExtra("texiao", false);
        status = getIntent().getIntExtra("status", 0);
        lotteryType = getIntent().getIntExtra("lotteryType", 1);

        tv_commen_title.setText(texiao ? "特肖竞选" : "特码竞选");
        ll_right.setVisibility(View.GONE);
        // Shows the intent's status until the first reply replaces it.
        showStatus();
        initFragment();

        View.OnClickListener listener = this::onViewClick;
        iv_back.setOnClickListener(listener);
        tv_bar_left.setOnClickListener(listener);
        tv_attend_guess.setOnClickListener(listener);
        tv_everyone.setOnClickListener(listener);
        tv_my_attend.setOnClickListener(listener);
        // The rules show two lines; a tap shows them whole (and again two lines).
        tv_description.setOnClickListener(v -> {
            descriptionOpen = !descriptionOpen;
            tv_description.setMaxLines(descriptionOpen ? Integer.MAX_VALUE : 2);
        });

        // The rules are asked for once; details come from onResume.
        mPresenter.getDescription(id);
    }

    private void findViews() {
        status_bar_view = findViewById(R.id.status_bar_view);
        iv_back = findViewById(R.id.iv_back);
        tv_bar_left = findViewById(R.id.tv_bar_left);
        tv_commen_title = findViewById(R.id.tv_commen_title);
        ll_right = findViewById(R.id.ll_right);
        tv_title = findViewById(R.id.tv_title);
        tv_status = findViewById(R.id.tv_status);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_attend = findViewById(R.id.tv_attend);
        tv_result = findViewById(R.id.tv_result);
        tv_my_result = findViewById(R.id.tv_my_result);
        tv_description = findViewById(R.id.tv_description);
        tv_attend_guess = findViewById(R.id.tv_attend_guess);
        tv_everyone = findViewById(R.id.tv_everyone);
        tv_my_attend = findViewById(R.id.tv_my_attend);
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    private void initFragment() {
        recordFragment = ExpertGuessrecordFragment.newInstance(texiao);
        resultFragment = ExpertGuessresultFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(recordFragment);
        fragments.add(resultFragment);
        // A page can only take rows once its initData has built its adapter (onActivityCreated);
        // rows that came earlier wait for that.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                // Fires for any fragment of this activity, not only the two pages, so
                // deliverPending checks each page itself; the false leaves child fragments out.
                deliverPending();
            }
        }, false);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles));
        // A limit of 2 keeps both pages once they are created, so their views stay and later rows
        // go straight to them.
        viewPager.setOffscreenPageLimit(2);
        slidingTabLayout.setViewPager(viewPager);
    }

    /**
     * Loads page 1 on every return, so picks made in ExpertGuessOptionActivity show at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getData();
    }

    private void getData() {
        // getexpertDetailSuccess reads requestedPage to decide between replacing and appending
        // rows.
        requestedPage = pageNum;
        mPresenter.getexpertDetail(pageNum, pageSize, id);
    }

    /** A pull in one of the two pages: 1 reloads from page 1, 0 asks for the next page. */
    @Subscriber(tag = "ExpertGuessDetailActivity", mode = ThreadMode.MAIN)
    public void onPageRequest(Integer flag) {
        // Any other flag, null included, asks for pageNum. That is the next page only if the last
        // reply brought rows; otherwise the same page is asked for again.
        if (flag != null && flag == 1) {
            pageNum = 1;
        }
        getData();
    }

    private void showStatus() {
        // 0 shows 进行中 on red; any other status shows 已结束 on grey.
        if (status == 0) {
            tv_status.setText("进行中");
            tv_status.setBackgroundResource(R.drawable.red_corner_solid4);
        } else {
            tv_status.setText("已结束");
            tv_status.setBackgroundResource(R.drawable.grey_corner_solid5);
        }
    }

    @Override
    public void getexpertDetailSuccess(ExpertDetailBean bean) {
        // A null reply changes nothing: no status, no rows and no paging.
        if (bean == null) {
            return;
        }
        loaded = true;
        status = bean.getStatus();
        period = bean.getPeriod();
        bettingFlag = bean.getBettingFlag();
        myResult = bean.getMyResult();
        showStatus();
        // A reply lotteryType of 0 falls back to the intent's type. The title is built as
        // name-year第period期 only when the server sent none.
        String name = lotteryName(bean.getLotteryType() == 0 ? lotteryType : bean.getLotteryType());
        tv_title.setText(TextUtils.isEmpty(bean.getTitle())
                ? name + "-" + bean.getYear() + "第" + bean.getPeriod() + "期" : bean.getTitle());
        tv_end_time.setText("截止时间：" + (bean.getEndTime() == null ? "" : bean.getEndTime()));
        tv_attend.setText("参与人数：" + bean.getAttendCount());
        tv_result.setText(TextUtils.isEmpty(bean.getResult()) ? "开奖结果：待开奖" : "开奖结果：" + bean.getResult());
        // bettingFlag 1 means the user has picks, so they are shown and the button offers to view
        // them; otherwise both texts depend on whether the activity is still running.
        if (bettingFlag == 1) {
            tv_my_result.setText("我的竞猜：" + (myResult == null ? "" : myResult));
            tv_attend_guess.setText("查看我的竞猜");
        } else {
            tv_my_result.setText(status == 0 ? "我的竞猜：本期尚未参与" : "我的竞猜：未参与");
            tv_attend_guess.setText(status == 0 ? "参与竞猜" : "竞猜已结束");
        }

        // Replace or append is decided by the page that was asked for, not by pageNum.
        boolean isNewData = requestedPage == 1;
        List<ExpertbettingRecordBean.ListBean> records = bean.getBettingRecordList();
        List<ExpertDetailBean.ExpertCompeteListBean> experts = bean.getExpertCompeteList();
        // Rows in either list count. For example, asking for page 3 and getting 20 records and no
        // experts moves pageNum to 4, while two empty lists leave it at 3 and, past page 1, show
        // 没有更多了.
        boolean hasRows = (records != null && !records.isEmpty()) || (experts != null && !experts.isEmpty());
        if (hasRows) {
            pageNum = requestedPage + 1;
        } else if (!isNewData) {
            ToastUtils.showMessage(this, "没有更多了");
        }
        // Each reply overwrites anything still parked, so a page that was not ready gets only the
        // latest rows; a null list is parked as null and delivers nothing.
        pendingRecords = records;
        pendingExperts = experts;
        pendingNewData = isNewData;
        deliverPending();
    }

    /** The names the guessing screens use for the four lottery types. */
    private String lotteryName(int type) {
        // 1, 2 and 3 have their own names; every other value, 0 included, gets the fourth.
        switch (type) {
            case 1:
                return "香港六合彩";
            case 2:
                return "澳门六合彩";
            case 3:
                return "台湾六合彩";
            default:
                return "新加坡六合彩";
        }
    }

    /** Hands the last page to each page whose views exist, and ends its pull. */
    private void deliverPending() {
        // Each list is cleared once handed over, so the lifecycle callback does not deliver it
        // twice; stopRefresh runs on every call, even when nothing was pending.
        if (pendingRecords != null && ready(recordFragment)) {
            recordFragment.receieveData(pendingRecords, pendingNewData);
            pendingRecords = null;
        }
        if (pendingExperts != null && ready(resultFragment)) {
            resultFragment.receieveData(pendingExperts, pendingNewData);
            pendingExperts = null;
        }
        stopRefresh();
    }

    /**
     * True once the page's initData has run: its view exists and its list has its adapter.
     */
    private boolean ready(Fragment fragment) {
        // A page that is not added or has no view yet is not ready; otherwise its rv_content list
        // must already have an adapter.
        if (fragment == null || !fragment.isAdded() || fragment.getView() == null) {
            return false;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.rv_content);
        return list != null && list.getAdapter() != null;
    }

    private void stopRefresh() {
        // Ends the pull only on pages that are ready; the others are skipped.
        if (ready(recordFragment)) {
            recordFragment.stopRefresh();
        }
        if (ready(resultFragment)) {
            resultFragment.stopRefresh();
        }
    }

    @Override
    public void getDescriptionSuccess(JingxuanDesBean bean) {
        // Puts the title on its own line above the rules; an empty description leaves the text as
        // the layout set it.
        if (bean != null && !TextUtils.isEmpty(bean.getDescription())) {
            tv_description.setText((TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle() + "\n") + bean.getDescription());
        }
    }

    public void onViewClick(View view) {
        // Back and the left bar text close the screen. 参与竞猜 needs a login and a loaded detail, and
        // opens the option screen for a running activity or for an ended one where the user has
        // picks. The two record buttons open everyone's picks or, when logged in, the user's own.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_bar_left:
                finish();
                break;
            case R.id.tv_attend_guess:
                if (!ToolsUtils.isLogin()) {
                    ToolsUtils.goLogin("请先登录再参与", this);
                    break;
                }
                if (!loaded) {
                    break;
                }
                // A closed activity only opens for the user's own picks.
                if (status != 0 && bettingFlag != 1) {
                    ToastUtils.showMessage(this, "本期竞猜已结束");
                    break;
                }
                Intent option = new Intent(this, ExpertGuessOptionActivity.class);
                option.putExtra("texiao", texiao);
                option.putExtra("lotteryType", lotteryType);
                option.putExtra("period", period);
                option.putExtra("bettingFlag", status != 0 ? 1 : bettingFlag);
                option.putExtra("myResult", myResult == null ? "" : myResult);
                launchActivity(option);
                break;
            case R.id.tv_everyone:
                launchActivity(recordIntent(GuessDetailEveryoneActivity.class));
                break;
            case R.id.tv_my_attend:
                if (ToolsUtils.isLogin()) {
                    launchActivity(recordIntent(GuessDetailMyAttendActivity.class));
                } else {
                    ToolsUtils.goLogin("请先登录再查看", this);
                }
                break;
        }
    }

    /** The record screens take the activity, its kind (1 特肖, 0 特码) and its lottery type. */
    private Intent recordIntent(Class<?> screen) {
        // The kind goes both as int "type" and as boolean "texiao".
        Intent intent = new Intent(this, screen);
        intent.putExtra("lotteryType", lotteryType);
        intent.putExtra("activityId", id);
        intent.putExtra("type", texiao ? 1 : 0);
        intent.putExtra("texiao", texiao);
        return intent;
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
        // Also ends the pulls on ready pages, so a spinner stops even when no reply is rendered.
        stopRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToolsUtils.showerro(message, this);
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
