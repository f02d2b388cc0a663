/*
 * Activity-center screen: a header of user stats and level, an auto-playing banner whose pages are
 * built from advertList, and two tabbed ActivityListFragment pages of types 1 and 2. Each
 * onResume, and each true event on the showActivityCenterFragment tag, asks the presenter for the
 * activity index and the banner list; the answers arrive in getActivityIndex and
 * getIndexBannerSuccess. The banner adapter reads advertList and mBannerLoadTime to draw each
 * page, and a subtype 1 page with a positive countdown starts the shared mCountDownTimer, whose
 * finish requests banners again. Banner auto-play follows onStart and onStop, and the timer is
 * cancelled in onDestroyView.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerShowActivityCenterComponent;
import com.app.lhcs.mvp.contract.ShowActivityCenterContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.app.lhcs.mvp.presenter.ShowActivityCenterPresenter;
import com.app.lhcs.mvp.ui.activity.AcInviteFriendActivity;
import com.app.lhcs.mvp.ui.activity.DailyRedPacketActivity;
import com.app.lhcs.mvp.ui.activity.LoginDialogActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.ProvideHelpActivity;
import com.app.lhcs.mvp.ui.activity.RankingListActivity;
import com.app.lhcs.mvp.ui.activity.WebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.suntek.commonlibrary.utils.TextUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * <p>描述：活动中心页面</p>
 */
public class ShowActivityCenterFragment extends BaseFragment<ShowActivityCenterPresenter> implements ShowActivityCenterContract.View, OnBannerListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.iv_MyHandsel)
    TextView ivMyHandsel;
    @BindView(R.id.iv_growth_value)
    TextView ivGrowthValue;
    @BindView(R.id.iv_did_not_accept)
    TextView ivDidNotAccept;
    @BindView(R.id.iv_soil_img)
    ImageView ivLeveImg;
    @BindView(R.id.iv_soil_text)
    TextView ivLeveName;
    @BindView(R.id.banner_view_pager)
    ViewPager bannerViewPager;
    @BindView(R.id.banner_indicator)
    FixedIndicatorView bannerIndicator;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Used both as the tab labels and as the pager adapter's titles, so index 0 matches the type 1
     * list and index 1 the type 2 list.
     */
    private final String[] mTitles = {"日常活动", "任务活动"};
    @BindView(R.id.iv_underway)
    TextView ivUnderway;
    private BannerComponent bannerComponent;
    /**
     * One timer is shared by every banner page: starting a countdown for one page cancels whatever
     * countdown was running before.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Set in onAttach by casting the context, so this fragment only works inside a MainActivity;
     * any other host throws ClassCastException.
     */
    private MainActivity activity;
    /**
     * Banner data read by position in the page adapter and both click handlers;
     * getIndexBannerSuccess replaces its contents as a whole.
     */
    List<IndexBanner.AdvertListBean> advertList = new ArrayList<>();
    // Elapsed-realtime moment the current banner list was received; countdowns are measured from it.
    private long mBannerLoadTime;
    /**
     * Feeds the banner component: the indicator tabs are blank views and the pages are built from
     * advertList, so getCount follows the list size.
     */
    private IndicatorViewPager.IndicatorViewPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is returned unchanged; otherwise a new blank View is created.
            if (convertView == null) {
                convertView = new View(activity.getApplicationContext());
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            // A page layout is inflated only when nothing is recycled; a reused convertView only
            // has its content rebound below.
            if (convertView == null) {
                // 在ViewPager中Inflate的Layout一定是要有高度的
                convertView = getLayoutInflater().from(activity).inflate(R.layout.adapter_item_banner, container, false);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ImageView bannerImg = convertView.findViewById(R.id.bannerImg);
            bannerImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is center-cropped and then given corners of radius 20, with a placeholder
            // shown while loading and an error image on failure.
            Glide.with(activity).load(advertList.get(position).getImgPath())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))
                            .error(R.mipmap.ic_error).placeholder(R.mipmap.ic_placeholder)).into(bannerImg);
            LinearLayout layout = convertView.findViewById(R.id.llDzsLayout);
            TextView bannerText = convertView.findViewById(R.id.bannerText);
            TextView llDzsHH = convertView.findViewById(R.id.llDzsHH);
            TextView llDzsMM = convertView.findViewById(R.id.llDzsMM);
            TextView llDzsSS = convertView.findViewById(R.id.llDzsSS);

            // Subtype 1 shows the remark and, when its countdown is positive, the timer row;
            // subtypes 2 and 3 show only the remark; every other subtype hides both.
            switch (advertList.get(position).getSubType()) {
                case 1://每日红包
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                    if (advertList.get(position).getCountdown() > 0) {
                        layout.setVisibility(View.VISIBLE);
                        // Remaining time is the server countdown minus the time elapsed since the
                        // list arrived: a countdown of 3,600,000 ms drawn 60,000 ms after loading
                        // starts at 3,540,000 ms, and if more than the countdown has elapsed the
                        // value is negative and no timer starts.
                        getCountDownTime(advertList.get(position).getCountdown() - (SystemClock.elapsedRealtime() - mBannerLoadTime), llDzsHH, llDzsMM, llDzsSS);
                    } else {
                        layout.setVisibility(View.GONE);
                    }
                    break;
                case 2://排行
                case 3://邀请
                    layout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                    break;
                default:
                    layout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.GONE);
                    break;
            }
            //设置图片点击
            bannerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up at click time, so after a banner refresh the click
                    // follows whatever item now sits at that position.
                    switch (advertList.get(position).getSubType()) {
                        case 1://每日红包
                            // isLogin opens the login screen and returns false when no token is
                            // stored, so the red-packet screen opens only for a logged-in user.
                            if (isLogin()) {
                                startActivity(new Intent(activity, DailyRedPacketActivity.class));
                            }
                            break;
                        case 2://排行
                            startActivity(new Intent(activity, RankingListActivity.class));
                            break;
                        case 3://邀请
                            if (isLogin()) {
                                startActivity(new Intent(activity, AcInviteFriendActivity.class));
                            }
                            break;
                        default:
                            // Any other subtype opens the web screen with the entry's url and its
                            // name as the title.
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("url", advertList.get(position).getUrl());
                            intent.putExtra("title", advertList.get(position).getName());
                            startActivity(intent);
                            break;
                    }
                }
            });
            return convertView;
        }

        @Override
        public int getCount() {
            return advertList.size();
        }

        /**
         * @param time 毫秒为单位倒计时
         */
        private void getCountDownTime(final long time, final TextView llDzsHH, final TextView llDzsMM, final TextView llDzsSS) {
            // A negative time returns before the cancel below, so any timer already running keeps
            // going.
            if (time < 0) {
                return;
            }
            //总时间，每隔1秒执行一次onTick()
            onCountDownTimerCancel();
            // Ticks once per second until time runs out, then onFinish runs.
            mCountDownTimer = new CountDownTimer(time, 1000) {
                public void onTick(long millisUntilFinished) {
                    // hour is the total hours, not hours within a day, so 26 hours show as 26;
                    // minutes and seconds come from the remainder. For 5,025,000 ms: hour 1,
                    // hourRest 1,425,000, min 23, s 45.
                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    long hour = (millisUntilFinished / (60 * 60 * 1000));
                    long dayRest = millisUntilFinished - day * (24 * 60 * 60 * 1000);
                    long hourRest = dayRest - dayRest / (60 * 60 * 1000) * (60 * 60 * 1000);
                    long min = hourRest / (60 * 1000);
                    long s = (hourRest - min * (60 * 1000)) / 1000;
                    if (llDzsHH != null) {
                        llDzsHH.setText(Utils.getDownTime(hour));
                        llDzsMM.setText(Utils.getDownTime(min));
                        llDzsSS.setText(Utils.getDownTime(s));
                    }
                }

                public void onFinish() {
                    // When a countdown ends the banner list is requested again, and its success
                    // redraws the pages with new countdowns measured from the new load time.
                    mPresenter.getIndexBanner();
                }
            }.start();
        }

        private void onCountDownTimerCancel() {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    };

    public static ShowActivityCenterFragment newInstance() {
        ShowActivityCenterFragment fragment = new ShowActivityCenterFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (MainActivity) context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShowActivityCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_my_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        back.setVisibility(View.GONE);
        title.setText("活动中心");
        initViewPager();
        // This runs after initViewPager, so the value 2 here replaces the 1 set there.
        viewPager.setOffscreenPageLimit(2);
        bannerComponent = new BannerComponent(bannerIndicator, bannerViewPager, false);
        bannerComponent.setAdapter(adapter);
        // Pages advance every 2500 ms once onStart starts auto-play.
        bannerComponent.setAutoPlayTime(2500);
    }

    @Subscriber(tag = "showActivityCenterFragment")
    public void shareEvent(boolean flag) {
        if (flag) {
            mPresenter.requestActivityIndex();
            mPresenter.getIndexBanner();
        }
    }

    /**
     * 活动菜单viewpager设置
     */
    private void initViewPager() {
        List<Fragment> listFragment = new ArrayList<>();
        // i takes the values 1 and 2, giving the two list types in the same order as mTitles.
        for (int i = 1; i < 3; i++) {
            ActivityListFragment instance = ActivityListFragment.newInstance();
            instance.setType(i);
            listFragment.add(instance);
        }
        AdapterViewPager adapter = new AdapterViewPager(getChildFragmentManager(), listFragment, mTitles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabData(mTitles);
        // Tab and pager are kept in step both ways: a tab tap moves the pager, and a page swipe
        // updates the selected tab.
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
            public void onPageSelected(int index) {
                tabLayout.setCurrentTab(index);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are repeated every time the fragment resumes, so returning from another
        // screen refreshes the stats and the banners.
        mPresenter.requestActivityIndex();
        mPresenter.getIndexBanner();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(activity);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getActivityIndex(ActivityIndexBean bean) {
        // The ongoing-activity count is always shown; the other stats and the level are updated
        // only when a level name is present.
        ivUnderway.setText(bean.getCurrentActivityCount() + "");
        if (!TextUtils.isEmpty(bean.getLevelName())) {
            ivDidNotAccept.setText(bean.getCompletedActivityCount() + "");
            ivGrowthValue.setText(bean.getScore() + "");
            ivMyHandsel.setText(bean.getAvailableBalance() + "");
            ivLeveName.setText(bean.getLevelName());
            // The level icon gets corners of radius 90 after center cropping, with fallback images
            // for loading and failure.
            Glide.with(this).load(bean.getLevelIcon())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                            .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(ivLeveImg);
        }
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner bean) {
        // A null or empty response leaves the current banners and their countdown base unchanged.
        if (bean != null && bean.getAdvertList().size() > 0) {
            advertList.clear();
            advertList.addAll(bean.getAdvertList());
            // The load time is stored before notifying, so pages redrawn by the notify measure
            // countdowns from this response.
            mBannerLoadTime = SystemClock.elapsedRealtime();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the web screen only for entries with a non-empty url; an exception from starting
        // it is printed rather than thrown.
        if (!android.text.TextUtils.isEmpty(advertList.get(position).getUrl())) {
            try {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", advertList.get(position).getUrl());
                intent.putExtra("title", advertList.get(position).getName());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.back, R.id.skip})
    public void onViewClicked(View view) {
        // Only skip has an action, and only for a logged-in user; back falls into the default
        // case, and initData hides it.
        switch (view.getId()) {
            case R.id.skip:
                if (isLogin()) {
                    startActivity(new Intent(activity, ProvideHelpActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Besides answering, this opens the login screen whenever no token is stored, so callers need
     * no login handling of their own.
     */
    private boolean isLogin() {
        //判断是否登录
        String token = SPUtils.getInstance().getString("token");
        if (android.text.TextUtils.isEmpty(token)) {
            startActivity(new Intent(activity, LoginDialogActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 开始滚动
        bannerComponent.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止滚动
        bannerComponent.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks from updating destroyed views and stops onFinish from
        // requesting banners after the view is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }
}
