/*
 * Screen with a segmented tab bar over a two-page ViewPager, where each page is a
 * LotteryVideoRecordChildFragment set up with a type code. The base activity drives it through its
 * hooks: setupActivityComponent injects the presenter, initView supplies the layout and initData
 * sets the title and builds the pager. initData writes to titleName and viewPager, so it needs the
 * views already bound. Tab taps and page swipes are mirrored in both directions, so the bar and
 * the pager keep the same index. The title back button closes the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerLotteryVideoRecordComponent;
import com.app.lhcs.mvp.contract.LotteryVideoRecordContract;
import com.app.lhcs.mvp.presenter.LotteryVideoRecordPresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

@SuppressWarnings("ALL")
public class LotteryVideoRecordActivity extends BaseActivity<LotteryVideoRecordPresenter> implements LotteryVideoRecordContract.View {
    /**
     * These package-private fields are filled in and cleared by the generated view binding, so
     * they are null before binding and after unbind.
     */
    ImageView titleBack, titleImg, titleRightImg, titleRightImg2;
    TextView titleName, titleRightText;
    RelativeLayout rlTitleLayout;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Tab labels in the same order as the fragments list, so index 0 is the type-2 page and index
     * 1 is the type-1 page.
     */
    private String[] mTitles = {"澳门六合彩", "香港六合彩"};

    LotteryVideoRecordChildFragment lotteryVideoRecordChildFragment1,lotteryVideoRecordChildFragment2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated component gets the app component and this view, then injects the presenter
        // into mPresenter.
        DaggerLotteryVideoRecordComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
                .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_video_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("开奖回放");
        initRecycler();
    }

    private void initRecycler() {
        List<Fragment> fragments = new ArrayList<>();

        lotteryVideoRecordChildFragment1 = LotteryVideoRecordChildFragment.newInstance();
        // The type code is set on each fragment before the list reaches the adapter. Page 0 uses
        // type 2 and page 1 uses type 1.
        lotteryVideoRecordChildFragment1.setType(2);
        fragments.add(lotteryVideoRecordChildFragment1);

        lotteryVideoRecordChildFragment2 = LotteryVideoRecordChildFragment.newInstance();
        lotteryVideoRecordChildFragment2.setType(1);
        fragments.add(lotteryVideoRecordChildFragment2);
        // The same titles array gives the adapter its page titles and the tab bar its segments, so
        // it needs exactly one entry per fragment.
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // A limit of 1 keeps the page next to the current one alive, which with two pages keeps
        // both fragments created.
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setTabData(mTitles);
        // Tab-to-pager direction. Reselecting the tab that is already current does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Pager-to-tab direction, so a swipe also moves the highlighted segment.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the first page, the type-2 fragment.
        viewPager.setCurrentItem(0);
    }

    /**
     * This screen shows no loading indicator, so both loading hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The binding calls this from its debounced back button listener. It takes no View because
     * that button is the only view wired to it.
     */
    public void onViewClicked() {
        killMyself();
    }
}
