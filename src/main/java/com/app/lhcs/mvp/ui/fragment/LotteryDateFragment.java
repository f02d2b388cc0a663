/*
 * Shows a month calendar that marks the draw days returned by the presenter and reports whether a
 * chosen day is one of them. initData reads today from the calendar view, stores it in
 * curCalendar, installs the select and month-change listeners, then asks the presenter for the
 * draw list, which comes back through success. success turns each "year-month-day" string into a
 * marked Calendar and hands the map to the view. The two arrow containers are toggled so only one
 * is visible at a time, both by arrow clicks and by month changes. curCalendar must be set before
 * success or a selection runs, since both compare against it.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerLotteryDateComponent;
import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.bean.ListLotteryDateBean;
import com.app.lhcs.mvp.presenter.LotteryDatePresenter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryDateFragment extends BaseFragment<LotteryDatePresenter> implements LotteryDateContract.View {


    LinearLayout ivLetf;
    LinearLayout ivRight;
    CalendarView calendarView;
    TextView mTextYear;
    TextView annotation;
    /**
     * Marker colour for days after today; color_gray below is used for today and earlier, as
     * chosen in getSchemeCalendar.
     */
    private int color_red = Color.parseColor("#0b8e40");
    private int color_gray = Color.parseColor("#0b8e40");
    /**
     * Today's date, captured once in initData; onMonthChange compares every displayed month
     * against curYear and curMonth.
     */
    private int curYear,curMonth,curDay;
    /**
     * Today as a Calendar carrying only year, month and day; set in initData and used by compareTo
     * in getSchemeCalendar and onCalendarSelect.
     */
    private Calendar curCalendar;
    public static LotteryDateFragment newInstance() {
        LotteryDateFragment fragment = new LotteryDateFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * fragment so mPresenter is set; initData dereferences mPresenter, so injection must have
     * happened first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryDateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates without attaching (false); the returned view becomes the fragment's root.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_date, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Today is taken from the calendar view rather than the system clock, so every later
        // comparison uses the widget's own notion of the current day.
        curYear = calendarView.getCurYear();
        curMonth = calendarView.getCurMonth();
        curDay = calendarView.getCurDay();
        // The title is the year and month joined by the 年 and 月 characters; onMonthChange and
        // onCalendarSelect later rewrite it in the same form.
        mTextYear.setText(curYear+"年"+curMonth+"月");
        // curCalendar is built before the listeners are installed and before the request, so
        // neither callback can see it null.
        curCalendar = getCurCalendar(curYear,curMonth,curDay);
        calendarView.setOnCalendarSelectListener(getOnCalendarSelectListener());
        calendarView.setOnMonthChangeListener(getOnMonthChangeListener());
        // Asynchronous request; the result arrives through success.
        mPresenter.listLotteryDate();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * Does nothing, so a presenter request to close the view leaves this fragment in place.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Walks every list item and every string in its dayList, so each item's dayList must be
     * non-null. A string is split on "-", and only one giving exactly three parts is used; a
     * string with one hyphen (two parts) is skipped. A three-part string with a non-numeric part
     * makes parseInt throw NumberFormatException, which nothing here catches.
     */
    @Override
    public void success(ListLotteryDateBean bean) {
        Map<String, Calendar> map = new HashMap<>();
        if (bean != null && bean.getList()!=null && bean.getList().size()>0){
            List<ListLotteryDateBean.ListBean> list = bean.getList();
            for (int i=0;i<list.size();i++){
                List<String> dayList = list.get(i).getDayList();
                for (int j=0;j<dayList.size();j++){
                    String[] ds = dayList.get(j).split("-");
                    if (ds.length == 3){
                        int year = Integer.parseInt(ds[0]);
                        int month_ = Integer.parseInt(ds[1]);
                        int day_ = Integer.parseInt(ds[2]);
                        // Each marked day gets the same scheme text, and onCalendarSelect treats
                        // any non-empty scheme as a draw day.
                        Calendar calendar = getSchemeCalendar(year, month_, day_,curCalendar,"开奖");
                        // Keyed by the Calendar's string form; a repeated key replaces the earlier
                        // entry, so a day listed twice is marked once.
                        map.put(calendar.toString(),
                                calendar);
                    }
                }
            }
            // Only reached when the list is non-empty; a null bean or an empty list leaves the
            // existing marks unchanged.
            calendarView.setSchemeDate(map);
        }
        // Runs in every case, including a null bean, so the calendar always returns to today's
        // month after a response.
        calendarView.scrollToCurrent();
    }

    /**
     * Wired to both arrow containers by LotteryDateFragment_ViewBinding. The left arrow moves back
     * a month and then shows only the right arrow; the right arrow does the reverse, so the user
     * steps between two neighbouring months.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_letf:
                calendarView.scrollToPre(false);
                ivLetf.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_right:
                calendarView.scrollToNext(false);
                ivLetf.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.GONE);
                break;
        }

    }
    /**
     * compareTo >= 0 means curCalendar is the same day or later, so days up to and including today
     * get color_gray and later days get color_red. A null curCalendar falls to color_red.
     */
    private Calendar getSchemeCalendar(int year, int month, int day,Calendar curCalendar,String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        if (curCalendar!=null&&curCalendar.compareTo(calendar)>=0) {
            calendar.setSchemeColor(color_gray);
        }else{
            calendar.setSchemeColor(color_red);
        }
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * Only year, month and day are set; every other Calendar field keeps its default.
     */
    private Calendar getCurCalendar(int year, int month, int day) {
        Calendar curCalendar = new Calendar();
        curCalendar.setYear(year);
        curCalendar.setMonth(month);
        curCalendar.setDay(day);
        return curCalendar;
    }

    private CalendarView.OnMonthChangeListener getOnMonthChangeListener(){
        return new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // months are counted from year 0 so that a later year always compares greater
                int i = year * 12 + month;
                // Example: in the same year, a displayed month one after curMonth gives i larger
                // by 1, so only the right arrow shows; the current month or any earlier one shows
                // only the left arrow.
                if (i > curYear * 12 + curMonth){
                    ivLetf.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                }else{
                    ivLetf.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.GONE);
                }
                // The title follows the displayed month, not the selected day.
                mTextYear.setText(year+"年"+month+"月");
            }
        };
    }
    private CalendarView.OnCalendarSelectListener getOnCalendarSelectListener(){
        return new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                int year = calendar.getYear();
                int month = calendar.getMonth();
                String time = year + "年"+month+"月"+calendar.getDay()+"日";
                mTextYear.setText(year+"年"+month+"月");
                String scheme = calendar.getScheme();
                StringBuilder tvContent = new StringBuilder();

                // A result of 0 means the selected day is today, which adds the 今天 prefix;
                // curCalendar is non-null here because initData sets it before installing this
                // listener.
                if(curCalendar.compareTo(calendar) == 0){
                    tvContent.append("今天：");
                }
                tvContent.append(time);
                // TextUtils.isEmpty treats null and "" alike, so a day without any scheme is
                // reported as not a draw day.
                if (TextUtils.isEmpty(scheme)){
                    tvContent.append("  非开奖日期");
                }else {
                    tvContent.append("  是开奖日期");
                }
                annotation.setText(tvContent.toString());
            }
        };
    }
}
