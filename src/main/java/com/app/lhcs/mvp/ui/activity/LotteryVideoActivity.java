/*
 * Hosts four live-video pages of LotteryVideoZBFragment, each given a type number, behind a
 * segment tab bar kept in step with a ViewPager. Dagger builds the component from the app
 * component and this view and injects the presenter. Back navigation, whether by the back key or
 * the title arrow, first hands the event to the AgentWeb of three of the fragments. It then clears
 * AgentWeb's disk cache and finishes the activity.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerLotteryVideoComponent;
import com.app.lhcs.mvp.contract.LotteryVideoContract;
import com.app.lhcs.mvp.presenter.LotteryVideoPresenter;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoZBFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWebConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频直播
 */
public class LotteryVideoActivity extends BaseActivity<LotteryVideoPresenter> implements LotteryVideoContract.View {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    /**
     * These are created in initData and read in onKeyDown and onViewClicked, so those handlers
     * rely on initData having run first.
     */
    LotteryVideoZBFragment lotteryVideoZBFragment1;
    LotteryVideoZBFragment lotteryVideoZBFragment3;
    LotteryVideoZBFragment lotteryVideoZBFragment4;
    LotteryVideoZBFragment lotteryVideoZBXGFragment;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int mOrientation = getResources().getConfiguration().orientation;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lottery_video;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies the app-wide component and this view to the generated Dagger component, which
        // injects the LotteryVideoPresenter declared as BaseActivity's type argument.
        DaggerLotteryVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("视频直播");
        titleRightText.setText("历史记录");
        titleRightText.setVisibility(View.VISIBLE);

        // The later GONE wins, so the history-record text is hidden when initData ends.
        titleRightText.setVisibility(View.GONE);

        List<Fragment> fragments = new ArrayList<>();

        // Page order and type differ. Page 0 gets type 2, page 1 type 1, page 2 type 3 and page 3
        // type 4, and each page takes its title from the same index of mTitles.
        lotteryVideoZBFragment1 = LotteryVideoZBFragment.newInstance();
        lotteryVideoZBFragment1.setType(2);
        fragments.add(lotteryVideoZBFragment1);

        lotteryVideoZBXGFragment = LotteryVideoZBFragment.newInstance();
        lotteryVideoZBXGFragment.setType(1);
        fragments.add(lotteryVideoZBXGFragment);


        lotteryVideoZBFragment3 = LotteryVideoZBFragment.newInstance();
        lotteryVideoZBFragment3.setType(3);
        fragments.add(lotteryVideoZBFragment3);

        lotteryVideoZBFragment4 = LotteryVideoZBFragment.newInstance();
        lotteryVideoZBFragment4.setType(4);
        fragments.add(lotteryVideoZBFragment4);

        /**设置ViewPager*/
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);

        viewPager.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one alive. On page 0, pages 1 and 2
        // stay created while page 3 may be torn down.
        viewPager.setOffscreenPageLimit(2);

        /**设置TabLayout*/
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This keeps the segment highlight matching the page after a swipe. The tab
                // listener above handles the reverse direction.
                tabLayout.setCurrentTab(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Four titles for the four fragments added in initData, passed both to the adapter and to the
     * tab bar.
     */
    private final String[] mTitles = {"澳彩", "港彩", "台彩", "新彩"};


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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

        // The cache is cleared on every exit that goes through this method, both the back key and
        // the title arrow.
        AgentWebConfig.clearDiskCache(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each non-null AgentWeb of fragments 1, XG and 3 gets the key event, and its return value
        // is not used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //优先交给AgentWeb 处理
            if (lotteryVideoZBFragment1.mAgentWeb != null)
                lotteryVideoZBFragment1.mAgentWeb.handleKeyEvent(keyCode, event);
            if (lotteryVideoZBXGFragment.mAgentWeb != null)
                lotteryVideoZBXGFragment.mAgentWeb.handleKeyEvent(keyCode, event);
            if (lotteryVideoZBFragment3.mAgentWeb != null)
                lotteryVideoZBFragment3.mAgentWeb.handleKeyEvent(keyCode, event);

            //true  不执行父类点击事件 ， false| 执行父类点击事件！

            killMyself();
            // Returning true consumes the back key here, so the superclass's onKeyDown does not
            // run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                //优先交给AgentWeb 处理
                if (lotteryVideoZBFragment1.mAgentWeb != null)
                    lotteryVideoZBFragment1.mAgentWeb.back();
                if (lotteryVideoZBXGFragment.mAgentWeb != null)
                    lotteryVideoZBXGFragment.mAgentWeb.back();
                if (lotteryVideoZBFragment3.mAgentWeb != null)
                    lotteryVideoZBFragment3.mAgentWeb.back();

                killMyself();
                break;
            case R.id.title_right_text:
                // Reachable only if title_right_text is made visible, since initData leaves it
                // GONE.
                launchActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields and attaches the @OnClick handlers declared in this
        // class.
        ButterKnife.bind(this);
    }
}
