/*
 * Two lists of monthly data: table rows with month, invite counts and amount as text, and chart
 * points with a month key and a numeric amount.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Monthly promotion statistics: one table row and one chart point per month.
 */
public class MonthlyStatBean {

    private List<TableBean> table;
    private List<LineBean> line;

    public List<TableBean> getTable() {
        return table;
    }

    public List<LineBean> getLine() {
        return line;
    }

    public static class TableBean {

        private String month;
        private int totalInviteCount;
        private int availableInviteCount;
        private String amount;

        public String getMonth() {
            return month;
        }

        public int getTotalInviteCount() {
            return totalInviteCount;
        }

        public int getAvailableInviteCount() {
            return availableInviteCount;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class LineBean {

        private String key; // the month
        /**
         * The chart value is a double while the table amount is text, so a row and its point may
         * format differently, e.g. "12.30" versus 12.3.
         */
        private double value; // the amount

        public String getKey() {
            return key;
        }

        public double getValue() {
            return value;
        }
    }
}
