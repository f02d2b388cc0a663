/*
 * Marks the draw days on a month calendar and describes the selected day. initData wires the views
 * and month arrows, records today's date and asks the presenter for the draw days. success parses
 * each "year-month-day" string into a date-only Calendar, colours it by whether it lies before
 * today, and stores it in schemes. It then hands the map to the calendar view, returns to the
 * current month, and refreshes the annotation and the next-draw line. The schemes map is shared
 * state: describe checks the selected day against it, and showNext scans it for the earliest day
 * from today onwards.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.view.SimpleMonthView;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerLotteryDateActivityComponent;
import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.bean.ListLotteryDateBean;
import com.app.lhcs.mvp.presenter.LotteryDatePresenter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draw calendar of the tool hub (开奖日期): the month calendar with the draw days from the presenter
 * marked (past ones grey, coming ones red), arrows to the month before and after, and a line that
 * tells whether the chosen day is a draw day and which draw day comes next.
 */
public class LotteryDateActivity extends BaseActivity<LotteryDatePresenter> implements LotteryDateContract.View {

    /**
     * Parsed once per screen; each draw day's colour is chosen when the answer arrives.
     */
    private final int colorPast = Color.parseColor("#9E9E9E");
    private final int colorComing = Color.parseColor("#E53935");

    private CalendarView calendarView;
    private TextView month;
    private TextView annotation;
    private TextView next;
    private View left;
    private View right;
    /**
     * Holds only year, month and day, like the parsed draw days, so compareTo compares date
     * against date.
     */
    private Calendar today;
    /**
     * The draw days from the last answer, keyed by Calendar.toString().
     */
    private final Map<String, Calendar> schemes = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryDateActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_date;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("开奖日期");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        calendarView = findViewById(R.id.calendarView);
        // The custom month view draws the scheme colour and text set on each draw day.
        calendarView.setMonthView(SimpleMonthView.class);
        month = findViewById(R.id.tv_month);
        annotation = findViewById(R.id.annotation);
        next = findViewById(R.id.tv_next);
        left = findViewById(R.id.iv_left);
        right = findViewById(R.id.iv_right);
        today = day(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        month.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        // false turns off smooth scrolling, so the arrows jump straight to the neighbouring month.
        left.setOnClickListener(v -> calendarView.scrollToPre(false));
        right.setOnClickListener(v -> calendarView.scrollToNext(false));
        // The header follows any month change, whether by swipe or by arrow, without zero padding,
        // e.g. "6月".
        calendarView.setOnMonthChangeListener((year, m) -> month.setText(year + "年" + m + "月"));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                describe(calendar);
            }
        });
        // The answer arrives in success, where the draw days are marked.
        mPresenter.listLotteryDate();
    }

    @Override
    public void success(ListLotteryDateBean data) {
        // Cleared so a repeated answer replaces the earlier draw days instead of merging with
        // them.
        schemes.clear();
        if (data != null && data.getList() != null) {
            for (ListLotteryDateBean.ListBean bean : data.getList()) {
                List<String> days = bean.getDayList();
                if (days == null) {
                    continue;
                }
                for (String text : days) {
                    // "year-month-day", e.g. "2025-6-3"; anything else is skipped.
                    String[] parts = text.split("-");
                    // Text split on "-" must give exactly three parts, so "2025/6/3" is skipped;
                    // trim lets spaces around the parts pass.
                    if (parts.length != 3) {
                        continue;
                    }
                    try {
                        Calendar c = day(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                                Integer.parseInt(parts[2].trim()));
                        // compareTo above 0 means today is after c, so c is grey; today itself
                        // counts as coming and is red.
                        c.setSchemeColor(today.compareTo(c) > 0 ? colorPast : colorComing);
                        c.setScheme("开奖");
                        // A day listed twice overwrites its earlier entry under the same key.
                        schemes.put(c.toString(), c);
                    } catch (NumberFormatException ignored) {
                        // not a date
                    }
                }
            }
        }
        calendarView.setSchemeDate(schemes);
        calendarView.scrollToCurrent();
        // The selected calendar may be null, in which case describe leaves the annotation
        // unchanged.
        describe(calendarView.getSelectedCalendar());
        showNext();
    }

    /**
     * "今天：2025年6月3日  是开奖日期" for the chosen day.
     */
    private void describe(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        // The "今天：" prefix is added only when the selected day is today's date.
        if (today.compareTo(calendar) == 0) {
            text.append("今天：");
        }
        text.append(calendar.getYear()).append("年").append(calendar.getMonth()).append("月")
                .append(calendar.getDay()).append("日");
        // Membership is tested with the same toString key that success used to store the draw day.
        text.append(schemes.containsKey(calendar.toString()) ? "  是开奖日期" : "  非开奖日期");
        annotation.setText(text.toString());
    }

    /**
     * The first draw day from today on, if the answer reaches that far.
     */
    private void showNext() {
        Calendar first = null;
        for (Calendar c : schemes.values()) {
            // Keeps the earliest draw day not before today: with today on the 3rd and draws on the
            // 1st, 5th and 8th, the 5th wins.
            if (today.compareTo(c) <= 0 && (first == null || first.compareTo(c) > 0)) {
                first = c;
            }
        }
        if (first == null) {
            // With no draw day from today onwards, the line is hidden instead of showing stale
            // text.
            next.setVisibility(View.GONE);
            return;
        }
        next.setVisibility(View.VISIBLE);
        // A draw today shows "今天"; any other day shows month and day only, e.g. "6月5日".
        String when = today.compareTo(first) == 0 ? "今天" : first.getMonth() + "月" + first.getDay() + "日";
        next.setText("下次开奖：" + when);
    }

    /**
     * Sets only the date fields; scheme text and colour stay unset until success adds them.
     */
    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // An empty message is dropped without showing anything.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.makeText(this, message);
        }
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
