/*
 * Shows a lottery's past draws as two pages, a record list and a date list, switched by a segment
 * tab bar kept in step with a ViewPager. It reads the lottery id from the launching intent into a
 * static field, falling back to AppConstants.lotteryType when the caller passed none. It fetches
 * the available years off the main thread and only then builds a year-only picker, whose choice it
 * sends to the record fragment as a Message. A bet button either opens the login dialog or
 * requests a game URL with the stored token, and an optional advert banner opens each advert's
 * link on click.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.TimeUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.ui.fragment.LotteryDateFragment;
import com.app.lhcs.mvp.ui.fragment.LotteryRecordFragment;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryHistoryActivity extends BaseActivity {
    ImageView titleBack;
    TextView titleName;
    ImageView dataView;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    SegmentTabLayout tabLayout_1;
    Banner top_banner;
    FrameLayout network;
    Button btTouZhu;
    private CommAdvertBean commAdvertBean;
    private LoginDialog loginDialog;
    /**
     * Static, so it is shared with any other screen that reads LotteryHistoryActivity.lotteryType.
     * It holds -1 when no lottery was passed and is set back to -1 in onDestroy, so a later launch
     * without the extra falls back to AppConstants.lotteryType.
     */
    public static int lotteryType = -1;


    /**
     * The record page the year picker writes to. It is replaced in MyPagerAdapter.instantiateItem
     * so that it always points at the fragment actually on screen.
     */
    private LotteryRecordFragment lotteryRecordFragment;

    private LotteryDateFragment lotteryDateFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_lottery_history;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request is asynchronous, so the picker is built later. Until it is built, pvTime
        // stays null and the date icon does nothing.
        getYear();
        titleName.setText("历史开奖");
        // This must run before showTouZhu, which reads the static value set here.
        lotteryType = getIntent().getIntExtra("lotteryType", -1);
        showTouZhu();
        lotteryRecordFragment = LotteryRecordFragment.newInstance();
        lotteryDateFragment = LotteryDateFragment.newInstance();
        fragments.add(lotteryRecordFragment);
        fragments.add(lotteryDateFragment);

        tl_3();

    }

    /**
     * A positive intent value wins over the app-wide setting. In either source only 1 and 3 pick a
     * background, so any other value leaves the button's layout background unchanged.
     */
    private void showTouZhu() {
        if (lotteryType > 0) {
            if (lotteryType == 1) {
                btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
            } else if (lotteryType == 3) {
                btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
            }
        } else {
            if (AppConstants.lotteryType == 1) {
                btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
            } else if (AppConstants.lotteryType == 3) {
                btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
            }
        }

    }


    /**
     * If the bean is null or has no adverts, it returns before touching the banner, so its
     * visibility stays whatever the layout set.
     */
    public void initTopAd(CommAdvertBean bean) {
        if (bean != null) {
            if (bean.getAdvertList() != null && bean.getAdvertList().size() > 0) {
                top_banner.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            return;
        }
        // The bean is kept so the click listener can look adverts up by position after this method
        // returns.
        commAdvertBean = bean;
        // The image paths are listed in the same order as getAdvertList, so a banner click
        // position indexes the matching advert. For example, a click on the third image (position
        // 2) reads advert 2's name, URL, bet flag and game code.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
            mList.add(commAdvertBean.getAdvertList().get(i).getImgPath());
        }
        top_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                Glide.with(LotteryHistoryActivity.this).load(o)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                        .into(imageView);
            }
        });
        top_banner.setIndicatorGravity(6);// * 设置指示器的位置
        top_banner.setBannerStyle(1);
        //轮播时间
        top_banner.isAutoPlay(true);
        // The delay is given in milliseconds, so the banner auto-advances every three seconds.
        top_banner.setDelayTime(3000);
        //设置banner点击
        top_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String name = commAdvertBean.getAdvertList().get(position).getName();
                String url = commAdvertBean.getAdvertList().get(position).getUrl();
                commAdvertBean.getAdvertList().get(position).getWebBrowser();
                String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                Utils.getLoadIntentUrl(LotteryHistoryActivity.this, isToBet, gameCode, name, url);
            }
        });
        top_banner.setImages(mList);
        //make it go
        top_banner.start();
    }


    /**
     * The titles are index-aligned with fragments. The adapter's getPageTitle reads position n
     * from here while getCount uses fragments.size(), so the two lists must keep the same length.
     */
    private final String[] mTitles = {"开奖记录", "开奖日期"};
    /**
     * Filled in initData before tl_3 creates the adapter. Index 0 is the record page and index 1
     * is the date page.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Wires the tab bar and the pager to each other. A tab tap moves the pager, and a swipe moves
     * the tab highlight.
     */
    private void tl_3() {
        /**设置ViewPager*/
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);

        /**设置TabLayout*/
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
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
                tabLayout_1.setCurrentTab(i);
                // The date icon is shown only on page 0, because the year picker feeds only the
                // record fragment.
                if (i == 0) {
                    dataView.setVisibility(View.VISIBLE);
                } else {
                    dataView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * getItem returns the instances built in initData. instantiateItem keeps lotteryRecordFragment
     * on the page-0 fragment actually shown, which after a restore is the restored one.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call may return a fragment the FragmentManager restored instead of the one
            // getItem would build, so this captured instance is the one setData must reach.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof LotteryRecordFragment) {
                lotteryRecordFragment = (LotteryRecordFragment) fragment;
            }
            return fragment;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding creates LotteryHistoryActivity_ViewBinding, which fills the plain view fields
        // and routes the three clickable views to onViewClicked.
        ButterKnife.bind(this);

    }

    public void showMessage(String message) {
        // A null message or intent fails this check and throws before any snackbar or navigation
        // happens.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    public void killMyself() {
        finish();

    }

    /**
     * There is no annotation here. The click wiring for title_back, data and btTouZhu lives in the
     * generated binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.data:
                // the picker only exists once the year list has been loaded
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.btTouZhu:
                // An empty or absent token sends the user to log in, and nothing is requested.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    String token = SPUtils.getInstance().getString("token");
                    Map mapH5 = new HashMap<>();
                    mapH5.put("token", token);
                    mapH5.put("gameCode", "CAIPIAO");
                    // The lottery this screen shows, as in showTouZhu: AppConstants.lotteryType only
                    // when the caller passed none.
                    mapH5.put("lotteryId", Utils.getLotteryid(lotteryType > 0 ? lotteryType : AppConstants.lotteryType));

                    // The map carries the stored token, the fixed game code CAIPIAO and the
                    // resolved lottery id, and it is posted to the app domain's game URL endpoint.
                    Utils.requestH5Url2(this, mapH5, ApiConstants.APP_DOMAIN + "app/game/open/url");
                }
                break;
        }
    }

    /**
     * These fields are overwritten once the year list arrives, and only then read by
     * initTimePicker. If the request fails, no picker is built and they are never read.
     */
    int syear = 1976;
    int eyear = 0;

    /**
     * OkHttp runs the GET on its own thread. onResponse reads the body there, then hops to the UI
     * thread to touch fields and build the dialog.
     */
    public void getYear() {
        String path = ApiConstants.APP_DOMAIN + "app/lottery/listYear";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(path).get().build();
        final Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread, since string() blocks while the response
                // downloads.
                final String res = response.body().string();
                Log.e("a", res);
                // Both the field writes and initTimePicker run on the main thread, because the
                // picker creates views and a dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(res);
                            JSONObject data = (JSONObject) object.opt("data");
                            JSONArray array = (JSONArray) data.opt("list");
                            // The code expects data.list to hold integer years, with the newest
                            // first. The last element becomes the start year and the first becomes
                            // the end year, so for a list [a, b, c], syear = c and eyear = a. A
                            // missing key, an empty list or a non-integer entry throws and is
                            // caught below, which leaves pvTime unset.
                            syear = (int) array.get(array.length() - 1);
                            eyear = (int) array.get(0);
                            // Each successful response rebuilds the picker with the fresh year
                            // range.
                            initTimePicker();
                        } catch (Exception e) {

                        }
                    }
                });
            }
        });
    }

    /**
     * Null until getYear succeeds. onViewClicked checks it before calling show.
     */
    private TimePickerView pvTime;

    /**
     * Builds the picker as a dialog with only the year column enabled. The range runs from syear
     * to eyear, and the initial selection is the current date.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so (syear, 0, 1) is 1 January and (eyear, 11, 31) is 31
        // December. The whole of both boundary years can therefore be chosen.
        startDate.set(syear, 0, 1);
        endDate.set(eyear, 11, 31);
        // The selection callback fires when the user confirms. A cancel only logs.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect------" + TimeUtils.getTime_yyyy(date));
                Message message=new Message();
                message.what=0;
                // Only the year part of the date is used. It is formatted as four digits and
                // parsed back into an int, so arg1 carries the chosen year with what = 0.
                message.arg1=Integer.parseInt(TimeUtils.getTime_yyyy(date));
                // This goes to the current field value, which instantiateItem may have replaced
                // with the restored fragment.
                lotteryRecordFragment.setData(message);
            }

        })
                .setCancelColor(Color.parseColor("#a9a9a9"))//取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#4597E0"))//确定按钮文字颜色
                .setTitleText("选择日期")
                .setSubmitText("完成")
                .setTitleColor(Color.parseColor("#434343"))
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setTextColorCenter(Color.parseColor("#666666"))
                .setType(new boolean[]{true, false, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        // The dialog exists only in dialog mode, set by isDialog(true). The null check covers the
        // other mode.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            // The container is set to full screen width with zero side margins and pinned to the
            // bottom. The window below also uses bottom gravity, a slide animation and a
            // half-dimmed background.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(this),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);//设置背景容器昏暗的值
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field is reset so that the next LotteryHistoryActivity does not inherit this
        // lottery when it is started without an extra.
        lotteryType = -1;
    }
}
