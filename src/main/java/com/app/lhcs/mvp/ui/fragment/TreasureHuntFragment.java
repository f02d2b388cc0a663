/*
 * Shows two child pages in a ViewPager with tabs, plus a bottom bar of four selectable TextViews
 * that pick a lottery type code. initData reads the saved code into mPlatform and builds the
 * pager. A bottom click writes 1 to 4 into the static AppConstants.lotteryType, then resetPlatform
 * highlights the matching button and saves the code under "LOTTERYTYPE" in SPUtils. resetPlatform
 * then calls showFragment, which refreshes both child pages only when the saved code differs from
 * mPlatform. The bottom bar is visible only while page 0 is selected, and resetPlatform runs again
 * each time the fragment is un-hidden.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerTreasureHuntComponent;
import com.app.lhcs.mvp.contract.TreasureHuntContract;
import com.app.lhcs.mvp.presenter.TreasureHuntPresenter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class TreasureHuntFragment extends BaseFragment<TreasureHuntPresenter> implements TreasureHuntContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tvBottomAo)
    TextView tvBottomAo;
    @BindView(R.id.tvBottomGang)
    TextView tvBottomGang;
    @BindView(R.id.tvBottomTai)
    TextView tvBottomTai;
    @BindView(R.id.tvBottomXin)
    TextView tvBottomXin;
    /**
     * Child pages in position order, filled by initViewPager: index 0 is the GPCFragment and index
     * 1 the DbptFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private MyPagerAdapter adapterViewPager;
    /**
     * Tab titles indexed by page position; the length matches getCount.
     */
    private CharSequence mTitles[] = new CharSequence[2];
    /**
     * The live child instances; instantiateItem overwrites them with whatever instance the pager
     * actually attaches, which can be one restored by the FragmentManager.
     */
    private GPCFragment gpcFragment;

    private DbptFragment dbptFragment;


    public static TreasureHuntFragment newInstance() {
        TreasureHuntFragment fragment = new TreasureHuntFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the presenter into this fragment.
        DaggerTreasureHuntComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_treasure_hunt, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses 2 when nothing is stored yet; mPlatform records the code the children were last set
        // up for.
        mPlatform = SPUtils.getInstance().getInt("LOTTERYTYPE", 2);
        // Any exception from pager setup is printed and swallowed, so the fragment stays on screen
        // without tabs.
        try {
            initViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @OnClick({R.id.tvBottomAo, R.id.tvBottomGang, R.id.tvBottomTai, R.id.tvBottomXin})
    public void OnClick(View view) {
        // The buttons map to codes as Ao→2, Gang→1, Tai→3, Xin→4; any other id reaches default and
        // changes nothing.
        switch (view.getId()) {
            case R.id.tvBottomAo:
                AppConstants.lotteryType = 2;
                refreshData();
                break;
            case R.id.tvBottomGang:
                AppConstants.lotteryType = 1;
                refreshData();
                break;
            case R.id.tvBottomTai:
                AppConstants.lotteryType = 3;
                refreshData();
                break;
            case R.id.tvBottomXin:
                AppConstants.lotteryType = 4;
                refreshData();
                break;
            default:

                break;
        }
    }

    private void refreshData() {
        resetPlatform();
    }

    private void resetPlatform() {
        // All four selections are cleared first so at most one stays selected; a code outside 1–4
        // leaves none selected but is still saved.
        tvBottomAo.setSelected(false);
        tvBottomGang.setSelected(false);
        tvBottomTai.setSelected(false);
        tvBottomXin.setSelected(false);
        if (AppConstants.lotteryType == 1) {
            tvBottomGang.setSelected(true);
        } else if (AppConstants.lotteryType == 2) {
            tvBottomAo.setSelected(true);
        } else if (AppConstants.lotteryType == 3) {
            tvBottomTai.setSelected(true);
        } else if (AppConstants.lotteryType == 4) {
            tvBottomXin.setSelected(true);
        }
        // The save has to come before showFragment, because showFragment reads the code back from
        // SPUtils, not from AppConstants.
        SPUtils.getInstance().put("LOTTERYTYPE", AppConstants.lotteryType);
        showFragment();
    }

    public void showFragment() {
        // Example: with mPlatform 2, tapping Gang saves 1, which differs from 2, so both children
        // refresh and mPlatform becomes 1; tapping Gang again finds 1 equal to 1 and does nothing.
        int type = SPUtils.getInstance().getInt("LOTTERYTYPE", 2);
        if (type != mPlatform) {
            // A null reference means the pager has not created that child yet, so it is skipped.
            if (dbptFragment != null) {
                dbptFragment.refreshData();
            }

            if (gpcFragment != null) {
                gpcFragment.refreshData();
            }

            mPlatform = type;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The lottery code last applied to the child pages; only initData and showFragment change it.
     */
    private int mPlatform;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the buttons and saved code are re-synced from the
        // current static AppConstants.lotteryType.
        if (!hidden) {
            resetPlatform();
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * getPageTitle reads the enclosing fragment's mTitles array, not this constructor's
         * argument.
         */
        public MyPagerAdapter(FragmentManager fm, CharSequence mTitles[]) {
            super(fm);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            // Fixed at 2, matching the sizes of fragmentList and mTitles.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass either builds a new page through getItem or reattaches a fragment
            // already held by the FragmentManager.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof GPCFragment) {
                gpcFragment = (GPCFragment) fragment;
            } else if (fragment instanceof DbptFragment) {
                dbptFragment = (DbptFragment) fragment;
            }
            return fragment;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
    }

    private void initViewPager() {
        LogUtils.debugInfo("测试FindFragment创建initViewPager");
        mTitles[0] = "网站大全";
        mTitles[1] = "担保平台";

        dbptFragment = DbptFragment.newInstance();
        gpcFragment = GPCFragment.newInstance();
        fragmentList.add(gpcFragment);
        fragmentList.add(dbptFragment);
        // The child FragmentManager nests the pages under this fragment's lifecycle.
        adapterViewPager = new TreasureHuntFragment.MyPagerAdapter(getChildFragmentManager(), mTitles);
        viewPager.setAdapter(adapterViewPager);
        // Passing true lets the tabs follow later adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // An offscreen limit equal to the page count (2) keeps both pages alive, so showFragment
        // can refresh either one.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bottom type bar belongs to page 0 only and is hidden on page 1.
                if (position == 0) {

                    ll_bottom.setVisibility(View.VISIBLE);
                } else {
                    ll_bottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
