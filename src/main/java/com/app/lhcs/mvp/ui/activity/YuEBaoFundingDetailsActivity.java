/*
 * Fund-detail screen for the balance account. It has four tabbed list pages, one per record type,
 * held in a ViewPager that stays in step with a segment tab bar. A pop-up calendar sets a
 * year-month-day text in timeStr2, which others read through getTimeStr2. A user's day pick reruns
 * onResume on each list page whose status is true. The selectType flag separates such picks from
 * the selection callbacks set off by month arrows and the initial scroll. The back key first
 * closes an open picker, then the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerYuEBaoFundingDetailsComponent;
import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsContract;
import com.app.lhcs.mvp.presenter.YuEBaoFundingDetailsPresenter;
import com.app.lhcs.mvp.ui.fragment.YuEBaoFundingDetailsListFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:YuEBaoFundingDetailsActivity
 */

public class YuEBaoFundingDetailsActivity extends BaseActivity<YuEBaoFundingDetailsPresenter> implements YuEBaoFundingDetailsContract.View {

    RelativeLayout rlTitleLayout;
    ImageView titleBack;
    ImageView titleImg;
    TextView titleName;
    ImageView titleRightImg2;
    ImageView titleRightImg;
    TextView titleRightText;
    RelativeLayout rlDateTopView;
    LinearLayout llShowDateView;
    LinearLayout ivLetf;
    TextView mTextYear;
    LinearLayout ivRight;
    CalendarView calendarView;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Set once in initCalendar; in this class it only marks that the calendar listeners have been
     * registered.
     */
    private Calendar curCalendar;
    /**
     * True means the next onCalendarSelect comes from a month switch or the initial scroll; that
     * callback clears the flag instead of reloading.
     */
    boolean selectType;   //判断切换月份点击日期的产生的变化
    /**
     * Titles pair with fragments by index, so this order must match the order of the type values
     * assigned in initPagerView.
     */
    private final String[] mTitles = {"全部", "转出", "转入", "收益"};
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the chosen date with month and day zero-padded, for example ending in "-03-07"; it is
     * written by initDate and by a user pick in onCalendarSelect.
     */
    private String timeStr2;

    public String getTimeStr2() {
        return timeStr2;
    }

    public void setTimeStr2(String timeStr2) {
        this.timeStr2 = timeStr2;
    }


    /**
     * 这个方法是用来配置dagger的Component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerYuEBaoFundingDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 这个方法是用来绑定布局.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_yu_ebao_funding_details;
    }

    /**
     * 初始化数据,这里可以做点事
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("资金明细");
        titleRightImg.setImageResource(R.mipmap.icon_riqi);
        titleRightImg.setVisibility(View.VISIBLE);
        initPagerView();
        initCalendar();
    }

    /**
     * Formats today's calendar date into timeStr2 with two-digit month and day: month 3 and day 7
     * become "03" and "07".
     */
    private void initDate() {
        String years = "" + calendarView.getCurYear();
        String months = "" + calendarView.getCurMonth();
        String days = "" + calendarView.getCurDay();


        if (months.length() <= 1) {
            months = "0" + months;
        }

        if (days.length() <= 1) {
            days = "0" + days;
        }

        timeStr2 = years + "-" + months + "-" + days;
    }

    private void initPagerView() {
        // The four pages get types 34, 35, 36 and 37 in tab order, since num is advanced after
        // each assignment.
        int num = 34;
        for (int i = 0; i < 4; i++) {
            YuEBaoFundingDetailsListFragment fragment1 = YuEBaoFundingDetailsListFragment.newInstance();
            fragment1.setType(num++);
            fragments.add(fragment1);
        }

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive in the ViewPager.
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setTabData(mTitles);
        // Tab clicks move the pager, and the page listener below moves the tab, so the two stay in
        // step whichever one the user touches.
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
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewPager.setCurrentItem(0);
    }

    /**
     * 接管onCreate()
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        finish();
    }

    /**
     * The arrow cases raise selectType before scrolling, so the selection that the month change
     * fires is not taken as a user pick.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_letf:
                selectType = true; //点击切换月份
                calendarView.scrollToPre(false);  //上一个月份
                break;
            case R.id.iv_right:                  //下一个月份
                selectType = true; //点击切换月份
                calendarView.scrollToNext(false);
                break;
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_img:
                // Opens the calendar overlay; tapping the overlay itself hides it again, as does
                // the back key.
                llShowDateView.setVisibility(View.VISIBLE);          //日期弹出框
                break;
            case R.id.llShowDateView:
                llShowDateView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化时间标题
     */
    public void initCalendar() {
        // Marks any selection fired by scrollToCalendar below as not a user pick, so entering the
        // screen does not reload the lists.
        selectType = true; //点击切换月份
        int year = calendarView.getCurYear();
        int month = calendarView.getCurMonth();
        int day = calendarView.getCurDay();

        // Pads single-digit months in the title: month 7 gives "年07月", and month 11 gives "年11月".
        if (month < 10) {
            mTextYear.setText(year + "年" + "0" + month + "月");   //标题日期
        } else {
            mTextYear.setText(year + "年" + month + "月");   //标题日期
        }
        // The null check means the listeners are registered only on the first call, even if
        // initCalendar runs again.
        if (curCalendar == null) {
            curCalendar = getCurCalendar(year, month, day);
            calendarView.setOnCalendarSelectListener(getOnCalendarSelectListener());          //日期监听
            calendarView.setOnMonthChangeListener(getOnMonthChangeListener());//月份点击监听

        }
        // year and month were read from these same getters just above, so both sums are equal and
        // the next-month arrow starts hidden.
        if ((calendarView.getCurYear() + calendarView.getCurMonth()) <= (year + month)) {
            ivRight.setVisibility(View.GONE);
        }
        calendarView.scrollToCalendar(year, month, day);

    }

    private Calendar getCurCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * 日期点击事件监听
     */
    private CalendarView.OnCalendarSelectListener getOnCalendarSelectListener() {
        return new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The picked date is padded as in initDate: month 3 and day 7 become "03" and
                // "07".
                String months = "" + calendar.getMonth();

                String days = "" + calendar.getDay();
                String years = "" + calendar.getYear();
                if (months.length() <= 1) {
                    months = "0" + months;
                }

                if (days.length() <= 1) {
                    days = "0" + days;
                }

                mTextYear.setText(calendar.getYear() + "年" + months + "月");   //标题日期
                // A user pick stores the date, reruns onResume on each page whose status is true,
                // and closes the picker. A callback from a month switch only resets the flag, so
                // the next pick counts.
                if (!selectType)
                {
                    timeStr2 = years + "-" + months + "-" + days;
                    for (int i = 0; i < fragments.size(); i++) {
                        // The cast holds because initPagerView fills fragments only with
                        // YuEBaoFundingDetailsListFragment instances.
                        YuEBaoFundingDetailsListFragment fragment = (YuEBaoFundingDetailsListFragment) fragments.get(i);
                        if (fragment.status) {
                            fragment.onResume();
                        }
                    }
                    llShowDateView.setVisibility(View.GONE);
                } else {
                    selectType = false;
                }

            }
        };
    }

    /**
     * 月份点击事件监听
     */
    private CalendarView.OnMonthChangeListener getOnMonthChangeListener() {
        return new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The next-month arrow shows for any earlier year. From the current year on, it
                // shows only for an earlier month of the current year.
                if (year < calendarView.getCurYear()) {
                    ivRight.setVisibility(View.VISIBLE);
                } else {
                    if (year == calendarView.getCurYear() && month < calendarView.getCurMonth()) {
                        ivRight.setVisibility(View.VISIBLE);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                }
                // The month is shown unpadded here, so month 7 appears as "年7月".
                mTextYear.setText(year + "年" + month + "月");   //标题日期
            }
        };
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With the picker visible, back only closes it; with it hidden, back finishes the
                // screen. Both paths return true, so the default back handling never runs.
                if (llShowDateView.getVisibility() == View.VISIBLE)      //如果布局显示
                {
                    llShowDateView.setVisibility(View.GONE);
                    return true;
                }
                killMyself();
                return true;
        }
        // Keys other than back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
