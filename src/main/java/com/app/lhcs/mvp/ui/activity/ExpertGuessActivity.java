/*
 * Shows four expert prediction tabs in a ViewPager under a SlidingTabLayout. Each tab is an
 * ExpertHongkongFragment created with the number 1 to 4 and labelled by mTitles in the same order.
 * initData makes the status bar transparent, reads "fromType" from the intent and builds the
 * pages, and fromType decides whether the first or second tab opens. Header clicks close the page,
 * open the user's forecasts when logged in (sending others to login), or open a help page in
 * H5Activity.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerExpertGuessComponent;
import com.app.lhcs.mvp.contract.ExpertGuessContract;
import com.app.lhcs.mvp.presenter.ExpertGuessPresenter;
import com.app.lhcs.mvp.ui.fragment.ExpertHongkongFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ExpertGuessActivity extends BaseActivity<ExpertGuessPresenter> implements ExpertGuessContract.View {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_right_img)
    ImageView iv_right_img;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_bar_left)
    TextView tv_bar_left;
    @BindView(R.id.status_bar_view)
    View status_bar_view;
    /**
     * Taken from the "fromType" extra, default 1; 1 opens the first tab and any other value opens
     * the second.
     */
    int fromType;
    /**
     * Pages in tab order; index i must match mTitles[i], because the adapter pairs the two lists
     * by position.
     */
    List<Fragment> fragments = new ArrayList<>();
    ExpertHongkongFragment expertHongkongFragment;
    ExpertHongkongFragment expertaomenFragment;
    ExpertHongkongFragment expertTwFragment;
    ExpertHongkongFragment expertXjpFragment;

    /**
     * Tab labels, in the same order as the fragments added in initFragment.
     */
    private final String[] mTitles = {
            "港彩", "澳彩","台彩", "新彩"
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExpertGuessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expert_guess; //设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // status_bar_view is set to the status bar's height, so content starts below the
        // transparent bar.
        ImmersionBar.with(this).statusBarView(status_bar_view).transparentStatusBar().init(); //初始化状态栏
        // Read before initFragment, because that method uses it to pick the starting tab.
        fromType = getIntent().getIntExtra("fromType",1);
        initFragment();

    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    private void initFragment() {

        // All four pages use the same fragment class and differ only in the number passed to
        // newInstance.
        expertHongkongFragment = ExpertHongkongFragment.newInstance(1);
        expertaomenFragment = ExpertHongkongFragment.newInstance(2);
        expertTwFragment = ExpertHongkongFragment.newInstance(3);
        expertXjpFragment = ExpertHongkongFragment.newInstance(4);

        fragments.add(expertHongkongFragment);
        fragments.add(expertaomenFragment);
        fragments.add(expertTwFragment);
        fragments.add(expertXjpFragment);


        // The adapter pairs the fragments with mTitles, and the tab layout later reads its labels
        // from this adapter.
        AdapterViewPager playLobbyViewPagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(playLobbyViewPagerAdapter);
        // A limit of 4 covers all 3 other pages, so each page stays alive once created and
        // switching tabs does not recreate it.
        viewPager.setOffscreenPageLimit(4);

        if (fromType == 1) {
            // Passing false skips the scroll animation, so the screen opens directly on the chosen
            // tab.
            viewPager.setCurrentItem(0,false);
        } else {
            viewPager.setCurrentItem(1,false);
        }


        // Attached last, because the tab layout reads the pager's adapter to build its tabs and
        // needs it already set.
        slidingTabLayout.setViewPager(viewPager);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages appear through ToolsUtils.showerro instead of the snackbar other screens use.
        ToolsUtils.showerro(message, this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.iv_back,R.id.tv_bar_left, R.id.ll_right, R.id.ll_right1})
    public void onViewClick(View view) {
        // iv_back and tv_bar_left share the close action; ll_right1 is a click target without a
        // bound field here.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_bar_left:
                finish();
                break;
            case R.id.ll_right:
                // 跳转到我的专家预测
                if (ToolsUtils.isLogin()){

                    Intent intent = new Intent(ExpertGuessActivity.this, MyExpertForecastActivity.class);
                    intent.getIntExtra("type", 0);
                    launchActivity(intent);
                }else {
                    ToolsUtils.goLogin("请先登录再操作", this);
                }



                break;
            case R.id.ll_right1:
                // Opens the help page; H5Activity receives a faqType of 6 and a title as extras.
                launchActivity(new Intent(this, H5Activity.class).putExtra("faqType", 6).putExtra("title", "幫助"));
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
