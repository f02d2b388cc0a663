/*
 * Hosts one page of the user's expert forecasts per lottery type, under a sliding tab strip, on a
 * screen with a transparent status bar. initData looks up the views by hand and sets up the title
 * bar. It then builds the fragments from mTitles so each page receives its 1-based type. Loading
 * feedback is a plain dialog, and messages go to ToolsUtils.showerro.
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

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMyExpertForecastComponent;
import com.app.lhcs.mvp.contract.MyExpertForecastContract;
import com.app.lhcs.mvp.presenter.MyExpertForecastPresenter;
import com.app.lhcs.mvp.ui.fragment.MyExpertForecastSubFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * My expert forecasts (opened from ExpertGuessActivity): one MyExpertForecastSubFragment per
 * lottery type, in the order of ExpertGuessActivity's tabs.
 */
public class MyExpertForecastActivity extends BaseActivity<MyExpertForecastPresenter> implements MyExpertForecastContract.View {

    /**
     * View fields are filled by findViewById in initData and stay null until it runs.
     */
    View status_bar_view;
    ImageView iv_back;
    TextView tv_bar_left;
    TextView tv_commen_title;
    LinearLayout ll_right;
    SlidingTabLayout slidingTabLayout;
    ViewPager viewPager;

    /** Title i belongs to the page of lottery type i + 1. */
    private final String[] mTitles = {"港彩", "澳彩", "台彩", "新彩"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyExpertForecastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_expert_forecast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        status_bar_view = findViewById(R.id.status_bar_view);
        iv_back = findViewById(R.id.iv_back);
        tv_bar_left = findViewById(R.id.tv_bar_left);
        tv_commen_title = findViewById(R.id.tv_commen_title);
        ll_right = findViewById(R.id.ll_right);
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
        // ImmersionBar makes the status bar transparent and sizes status_bar_view as a spacer, so
        // the title bar is not drawn under the system bar.
        ImmersionBar.with(this).statusBarView(status_bar_view).transparentStatusBar().init();
        tv_commen_title.setText("我的专家预测");
        // The right-hand area of the shared title bar is not used on this screen.
        ll_right.setVisibility(View.GONE);
        // Both the arrow and the left label close the screen.
        iv_back.setOnClickListener(v -> finish());
        tv_bar_left.setOnClickListener(v -> finish());

        List<Fragment> fragments = new ArrayList<>();
        // The fragments are built by looping over mTitles, so the pager always receives a title
        // for every page and the two lists have the same length.
        for (int i = 0; i < mTitles.length; i++) {
            fragments.add(MyExpertForecastSubFragment.newInstance(i + 1));
        }
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles));
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not destroy
        // a page's views.
        viewPager.setOffscreenPageLimit(mTitles.length);
        // The pager's adapter must already be set, because SlidingTabLayout builds its tabs from
        // the adapter's page titles.
        slidingTabLayout.setViewPager(viewPager);
    }

    @Override
    public void showLoading() {
        // showLoading always shows the dialog; this screen has no pull gesture with its own
        // progress indicator.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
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
