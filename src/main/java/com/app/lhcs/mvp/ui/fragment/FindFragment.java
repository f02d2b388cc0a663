/*
 * Hosts four feed tabs in a ViewPager tied to a TabLayout, each a FindAllFragment created with
 * type "1" to "4", above a row of platform buttons. A platform click writes
 * AppConstants.lotteryType, marks the matching button and saves the value under "LOTTERYTYPE". It
 * then calls showFragment, which reloads every tab only when the saved value differs from
 * mPlatform. Showing the fragment again runs the same sync, and the publish button sends a user
 * without a token to the login screen instead of the publish screen.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.BottomPublishDialog;
import com.app.lhcs.di.component.DaggerFindComponent;
import com.app.lhcs.mvp.contract.FindContract;
import com.app.lhcs.mvp.presenter.FindPresenter;
import com.app.lhcs.mvp.ui.activity.JlPublishActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.PublishActivity;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab references used by showFragment to reload the feeds; instantiateItem repoints them to
     * the instances the pager actually attaches.
     */
    private FindAllFragment findRecommendFragment, findHotFragment, findFollowFragment, findVipFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, filled in initViewPager; the array length of 4 is also the page count.
     */
    private CharSequence[] mTitles = new CharSequence[4];
    private BottomPublishDialog bottomDialog;
    /**
     * Platform value the tabs last loaded with; it starts from the saved "LOTTERYTYPE", or 2 if
     * none is stored.
     */
    private int mPlatform;
    @BindView(R.id.tvBottomAo)
    TextView tvBottomAo;
    @BindView(R.id.tvBottomGang)
    TextView tvBottomGang;
    @BindView(R.id.tvBottomXin)
    TextView tvBottomXin;
    @BindView(R.id.tvBottomTai)
    TextView tvBottomTai;


    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    /**
     * Reloads each existing tab when the saved platform has changed, skipping tabs that are still
     * null. Example: with mPlatform 2 and a saved value of 1, all four tabs reload page 1 and
     * mPlatform becomes 1; a second call with 1 does nothing.
     */
    public void showFragment() {
        int platform = SPUtils.getInstance().getInt("LOTTERYTYPE", 2);
        if (platform != mPlatform) {
            if (findRecommendFragment != null) {
                findRecommendFragment.refreshData();
            }
            if (findHotFragment != null) {
                findHotFragment.refreshData();
            }
            if (findFollowFragment != null) {
                findFollowFragment.refreshData();
            }
            if (findVipFragment != null) {
                findVipFragment.refreshData();
            }
            mPlatform = platform;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Read before the tabs exist, so the first showFragment compares against the platform they
        // start with.
        mPlatform = SPUtils.getInstance().getInt("LOTTERYTYPE", 2);

        // A failure while building the tabs is printed, and initData carries on to set up the
        // publish dialog.
        try {
            initViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast requires the host activity to be MainActivity. The dialog's two choices open
        // the two publish screens.
        bottomDialog = new BottomPublishDialog().showDialog((MainActivity) mContext);
        bottomDialog.setOnClickListener(new BottomPublishDialog.Interface() {
            @Override
            public void clickJldt() {
                Intent intent = new Intent(mContext, JlPublishActivity.class);
                startActivity(intent);
            }

            @Override
            public void clickFind() {
                Intent intent = new Intent(mContext, PublishActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets AppConstants.lotteryType to 1 for Gang, 2 for Ao, 3 for Tai and 4 for Xin, then syncs
     * through refreshData.
     */
    @OnClick({R.id.ivPublish, R.id.tvBottomGang, R.id.tvBottomAo, R.id.tvBottomXin, R.id.tvBottomTai})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivPublish:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, PublishActivity.class));
                }
                break;
            case R.id.tvBottomGang:
                AppConstants.lotteryType = 1;
                refreshData();
                break;
            case R.id.tvBottomAo:
                AppConstants.lotteryType = 2;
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

    /**
     * Clears all four selections and marks the one matching lotteryType; a value outside 1 to 4
     * leaves none marked but is still saved. The value must be saved before showFragment, because
     * showFragment reads it back from storage.
     */
    private void resetPlatform() {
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
        SPUtils.getInstance().put("LOTTERYTYPE", AppConstants.lotteryType);
        showFragment();
    }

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

    }

    @Override
    public void setData(Object data) {

    }

    private void initViewPager() {
        LogUtils.debugInfo("测试FindFragment创建initViewPager");
        mTitles[0] = "推荐";
        mTitles[1] = "热门";
        mTitles[2] = "关注";
        mTitles[3] = "会员料";

        findRecommendFragment = FindAllFragment.newInstance("1");
        findHotFragment = FindAllFragment.newInstance("2");
        findFollowFragment = FindAllFragment.newInstance("3");
        findVipFragment = FindAllFragment.newInstance("4");

        fragmentList.add(findRecommendFragment);
        fragmentList.add(findHotFragment);
        fragmentList.add(findFollowFragment);
        fragmentList.add(findVipFragment);
        // The titles array passed here is not kept; getCount and getPageTitle read the outer
        // mTitles field.
        adapterViewPager = new MyPagerAdapter(getChildFragmentManager(), mTitles);
        viewPager.setAdapter(adapterViewPager);
        tabLayout.setupWithViewPager(viewPager, true);
        // A limit equal to the tab count keeps every tab's page alive, so each FindAllFragment
        // stays loaded and showFragment can reload it.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the platform buttons are resynced, and the tabs
        // reload if the saved platform was changed elsewhere.
        if (!hidden) {
            resetPlatform();
        }
    }

    private MyPagerAdapter adapterViewPager;

    /**
     * Pages come from fragmentList by position and titles from mTitles, so the list and the array
     * must stay in the same order.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm, CharSequence[] mTitles) {

            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * The pager may return a fragment it already holds for this position instead of the one
         * from getItem, so the tab fields are repointed to the fragment actually shown. Any
         * position above 2 is stored as the member tab.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FindAllFragment fragment = (FindAllFragment) super.instantiateItem(container, position);
            if (position == 0) {
                findRecommendFragment = fragment;
            } else if (position == 1) {
                findHotFragment = fragment;
            } else if (position == 2) {
                findFollowFragment = fragment;
            } else {
                findVipFragment = fragment;
            }
            return fragment;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
    }
}
