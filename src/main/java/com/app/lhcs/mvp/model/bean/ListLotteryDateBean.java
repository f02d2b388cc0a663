/*
 * Groups draw dates, each group holding its days as text, so a caller parses "year-month-day"
 * itself, e.g. by splitting on "-".
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Draw dates, grouped (e.g. by month).
 */
public class ListLotteryDateBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<String> dayList; // "year-month-day"

        public List<String> getDayList() {
            return dayList;
        }
    }
}
