/*
 * Shows the activity centre screen: two tabbed activity lists, a header of the user's activity
 * counts and level, and an auto-playing banner carousel. onResume and the
 * "showActivityCenterFragment" event both ask the presenter for the index data and the banners.
 * The presenter answers through getActivityIndex and getIndexBannerSuccess. The banner callback
 * refills the shared advertList, which the carousel adapter reads for its page count and page
 * content. Banner pages of sub-type 1 may run a countdown, and only one CountDownTimer exists at a
 * time; when it finishes it reloads the banners. A static helper fetches a web URL and opens it in
 * its own screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.GsonUtil;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMyActivityCenterComponent;
import com.app.lhcs.mvp.contract.MyActivityCenterContract;
import com.app.lhcs.mvp.model.bean.GCUrlBean;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.app.lhcs.mvp.presenter.MyActivityCenterPresenter;
import com.app.lhcs.mvp.ui.fragment.ActivityListFragment;
import com.app.lhcs.mvp.ui.fragment.ShowActivityCenterFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MyActivityCenterActivity extends BaseActivity<MyActivityCenterPresenter> implements MyActivityCenterContract.View, OnBannerListener {

    /**
     * The two tab titles; their order matches the list types 1 and 2 built in initViewPager.
     */
    private final String[] mTitles = {
            "日常活动", "任务活动"
    };

    ImageView titleBack;
    TextView title;

    ImageView ivLeveImg;
    TextView ivLeveName;
    TextView ivGrowthValue;
    TextView ivMyHandsel;
    TextView ivUnderway;
    TextView ivDidNotAccept;

    SegmentTabLayout tabLayout;
    ViewPager viewPager;

    TextView skip;

    private BannerComponent bannerComponent;
    FixedIndicatorView bannerIndicator;
    ViewPager bannerViewPager;
    /**
     * Backing list for the carousel adapter. It is cleared and refilled in place, so the adapter
     * always reads the same list object.
     */
    List<IndexBanner.AdvertListBean> advertList = new ArrayList<>();
    // Elapsed-realtime moment the current banner list was received; countdowns are measured from it.
    private long mBannerLoadTime;

    /**
     * The single countdown shared by all banner pages. Building a new countdown page cancels the
     * previous one, and onDestroy cancels whatever is left.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Each call builds a new ShowActivityCenterFragment; nothing in this class calls it.
     */
    public static ShowActivityCenterFragment newInstance() {
        return new ShowActivityCenterFragment();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyActivityCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initViewPager sets the off-screen limit to 1 and this line then raises it to 2; the
        // later call is the one that takes effect.
        title.setText("活动中心");
        initViewPager();
        viewPager.setOffscreenPageLimit(2);

        // The carousel component wraps the indicator and pager views; onStart and onStop use it
        // for auto-play, so it must exist before onStart runs.
        bannerComponent = new BannerComponent(bannerIndicator, bannerViewPager, false);
        bannerComponent.setAdapter(adapter);
        bannerComponent.setAutoPlayTime(3000L);
    }

    @Subscriber(tag = "showActivityCenterFragment")
    public void shareEvent(boolean bool) {
        // Only a true event triggers a reload; false is ignored.
        if (bool) {
            mPresenter.requestActivityIndex();
            mPresenter.getIndexBanner();
        }
    }

    private void initViewPager() {
        // Loop values 1 and 2 give each ActivityListFragment its list type, in the same order as
        // mTitles.
        List<Fragment> fragmentlists = new ArrayList<>();
        for (int i = 1; i < 3; i++) {
            ActivityListFragment fragmentOne = ActivityListFragment.newInstance();
            fragmentOne.setType(i);
            fragmentlists.add(fragmentOne);
        }
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragmentlists, mTitles);
        viewPager.setAdapter(adapterViewPager);
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setTabData(mTitles);
        // The tab listener and the page listener keep the segment tabs and the pager in step in
        // both directions.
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
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        viewPager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the counts and banners reflect changes made in
        // screens opened from here.
        mPresenter.requestActivityIndex();
        mPresenter.getIndexBanner();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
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
        finish();
    }

    @Override
    public void getActivityIndex(ActivityIndexBean bean) {
        // The in-progress count is always shown. The other figures and the level icon change only
        // when a level name is present, so otherwise they keep their earlier values.
        ivUnderway.setText(bean.getCurrentActivityCount() + "");
        if (!com.suntek.commonlibrary.utils.TextUtils.isEmpty(bean.getLevelName())) {
            ivDidNotAccept.setText(bean.getCompletedActivityCount() + "");
            ivGrowthValue.setText(bean.getScore() + "");
            ivMyHandsel.setText(bean.getAvailableBalance() + "");
            ivLeveName.setText(bean.getLevelName());
            // CenterCrop followed by a 90px corner radius draws the level icon inside a rounded
            // frame; the error and placeholder images cover a missing or loading icon.
            Glide.with(this).load(bean.getLevelIcon())
                    .apply(new RequestOptions().transforms(new CenterCrop(),
                            new RoundedCorners(90)).error(R.mipmap.ic_user_normal)
                            .placeholder(R.mipmap.ic_header)).into(ivLeveImg);
        }
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner advertList) {
        if (advertList == null) {
            return;
        }
        // An empty list leaves the old banners in place, because the list is only cleared when
        // replacement items exist.
        if (advertList.getAdvertList().size() > 0) {
            this.advertList.clear();
            this.advertList.addAll(advertList.getAdvertList());
            // Records when the data arrived, so each page can subtract the time that has passed
            // since then from the item's countdown.
            mBannerLoadTime = SystemClock.elapsedRealtime();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes advertList directly, so it must be within the current list size.
        if (!TextUtils.isEmpty(advertList.get(position).getUrl())) {
            try {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", advertList.get(position).getUrl());
                intent.putExtra("title", advertList.get(position).getName());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.skip:
                // For the skip view, a missing token sends the user to the login dialog (through
                // isLogin) instead of the help screen.
                if (isLogin()) {
                    startActivity(new Intent(this, ProvideHelpActivity.class));
                }
                break;
        }
    }

    /**
     * Has a side effect: when no token is stored, it opens LoginDialogActivity before returning
     * false, so callers only need to act on true.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(this, LoginDialogActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Carousel adapter. Tabs are blank placeholder views, and each page shows one advertList entry
     * with its image, remark text and an optional countdown.
     */
    private IndicatorViewPager.IndicatorViewPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = new View(getApplicationContext());
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return advertList.size();
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // The item layout is inflated without attaching it to the container; its layout
                // params are then forced to fill the page.
                convertView = getLayoutInflater().from(MyActivityCenterActivity.this).inflate(R.layout.adapter_item_banner, container, false);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ImageView bannerImg = convertView.findViewById(R.id.bannerImg);
            bannerImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MyActivityCenterActivity.this)
                    .load(advertList.get(position).getImgPath())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))
                            .error(R.mipmap.ic_error)
                            .placeholder(R.mipmap.ic_placeholder)).into(bannerImg);


            LinearLayout layout = convertView.findViewById(R.id.llDzsLayout);
            TextView bannerText = convertView.findViewById(R.id.bannerText);
            TextView llDzsHH = convertView.findViewById(R.id.llDzsHH);
            TextView llDzsMM = convertView.findViewById(R.id.llDzsMM);
            TextView llDzsSS = convertView.findViewById(R.id.llDzsSS);

            // Sub-type 1 shows the remark and, if the item has a positive countdown, the timer
            // row. Sub-types 2 and 3 show only the remark. Any other value hides both.
            switch (advertList.get(position).getSubType()) {
                case 1: {
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                    if (advertList.get(position).getCountdown() > 0) {
                        layout.setVisibility(View.VISIBLE);
                        // Worked case: a countdown of 60000 for a page built 15000 ms after the
                        // banners loaded starts a 45000 ms timer.
                        getCountDownTime(advertList.get(position).getCountdown() - (SystemClock.elapsedRealtime() - mBannerLoadTime), llDzsHH, llDzsMM, llDzsSS);

                    } else {
                        layout.setVisibility(View.GONE);
                    }
                }
                break;
                case 2:
                case 3: {
                    layout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                }
                break;
                default:
                    layout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.GONE);
                    break;
            }
            bannerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Click routing: isToBet "1" opens MaHuYuLeActivity or LoginActivity depending
                    // on the stored token. "2" only shows a message. Any other value chooses the
                    // screen by sub-type, and unknown sub-types open the item's URL in
                    // WebActivity.
                    if ("1".equals(advertList.get(position).getIsToBet())) {
                        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                            Intent intent = new Intent(MyActivityCenterActivity.this, MaHuYuLeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyActivityCenterActivity.this.startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyActivityCenterActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyActivityCenterActivity.this.startActivity(intent);
                        }
                    } else if ("2".equals(advertList.get(position).getIsToBet())) {
                        showMessage("当前已在活动中心，无需跳转!");
                    } else {
                        switch (advertList.get(position).getSubType()) {
                            case 1:
                                if (isLogin()) {
                                    MyActivityCenterActivity.this.startActivity(new Intent(MyActivityCenterActivity.this, DailyRedPacketActivity.class));
                                }
                                break;
                            case 2:
                                MyActivityCenterActivity.this.startActivity(new Intent(MyActivityCenterActivity.this, RankingListActivity.class));
                                break;
                            case 3:
                                if (isLogin()) {
                                    MyActivityCenterActivity.this.startActivity(new Intent(MyActivityCenterActivity.this, AcInviteFriendActivity.class));
                                }
                                break;
                            default:
                                Intent intent = new Intent(MyActivityCenterActivity.this, WebActivity.class);
                                intent.putExtra("url", advertList.get(position).getUrl());
                                intent.putExtra("title", advertList.get(position).getName());
                                MyActivityCenterActivity.this.startActivity(intent);
                                break;
                        }
                    }
                }
            });
            return convertView;
        }

        // Does nothing if the time has already run out, and in that case it leaves any running
        // timer alone. Otherwise it replaces the shared timer, so only the most recently built
        // countdown page keeps ticking.
        private void getCountDownTime(long endTimeFromNow, TextView llDzsHH, TextView llDzsMM, TextView llDzsSS) {
            if (endTimeFromNow < 0) {
                return;
            }
            onCountDownTimerCancel();

            // Ticks once a second. The timer holds the three text views of the page that started
            // it, so if the pager reuses that page's view, the ticks go to whatever view it now
            // shows.
            mCountDownTimer = new CountDownTimer(endTimeFromNow, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                    // total hours, not reduced by whole days
                    long hour = (millisUntilFinished / (60 * 60 * 1000));
                    // Worked case: 90061000 ms gives day 1 and hour 25; restOfDay is 3661000,
                    // restOfHour 61000, min 1 and s 1, so the timer shows 25:01:01.
                    long restOfDay = millisUntilFinished - day * (24 * 60 * 60 * 1000);
                    long restOfHour = restOfDay - restOfDay / (60 * 60 * 1000) * (60 * 60 * 1000);
                    long min = restOfHour / (60 * 1000);
                    long s = (restOfHour - (60 * 1000) * min) / 1000;

                    if (llDzsHH != null) {
                        llDzsHH.setText(Utils.getDownTime(hour));
                        llDzsMM.setText(Utils.getDownTime(min));
                        llDzsSS.setText(Utils.getDownTime(s));
                    }
                }

                @Override
                public void onFinish() {
                    // Reloads the banners when the countdown ends. This resets mBannerLoadTime and
                    // rebuilds the pages from fresh countdown values.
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

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the activity is visible, between onStart and onStop.
        bannerComponent.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerComponent.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onFinish from calling the presenter after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }


    /**
     * context must be an Activity, because the loading dialog casts it. Either callback first
     * dismisses the dialog. The web screen opens only when the reply parses, reports success and
     * carries non-empty data; any other outcome, including a parse exception, shows the failure
     * toast.
     */
    public static void requestH5Url(Context context, Map<String, String> params) {
        DialogUtils.showDialogForLoading((Activity) context);
        PostRequest request = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/game/bg/url");
        request.params(params).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DialogUtils.cancelDialogForLoading();
                Toast.makeText(context, "获取购彩大厅地址失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String str) {
                DialogUtils.cancelDialogForLoading();
                try {
                    GCUrlBean bean = GsonUtil.GsonToBean(str, GCUrlBean.class);
                    if (bean != null && bean.isSuccess() && !TextUtils.isEmpty(bean.getData())) {
                        Intent intent = new Intent(context, PurchaseOfColourWebActivity.class);
                        intent.putExtra("url", bean.getData());
                        intent.putExtra("title", "购彩大厅");
                        // FLAG_ACTIVITY_NEW_TASK lets the launch work from any Context, not only
                        // from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "获取购彩大厅地址失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "获取购彩大厅地址失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
