/*
 * Holds promotion turnover totals and a list of history records. The totals are Strings, and each
 * record in the list is a BetHistoryVOListBean. Every setter on the outer class returns this, so
 * calls can be chained. In the static nested record class, only setDate and setAmount return this,
 * so a chain on a record breaks at any of its other setters.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * 推广流水实体
 */
public class PromotionalRecordsBean {

    private String totalBetAmount;// 总的游戏流水
    /**
     * All three totals are text and are set independently. No method sums the list to produce
     * them.
     */
    private String totalBrokerageAmount;
    private String yesterdayBetAmount;
    /**
     * Null until setList is called. getList returns this same list object, so changes made through
     * it show up in the bean.
     */
    private List<BetHistoryVOListBean> list;

    public String getTotalBrokerageAmount() {
        return totalBrokerageAmount;
    }

    /**
     * Returns this so calls can be chained, for example bean.setTotalBetAmount(a).setList(l).
     */
    public PromotionalRecordsBean setTotalBrokerageAmount(String totalBrokerageAmount) {
        this.totalBrokerageAmount = totalBrokerageAmount;
        return this;
    }

    public String getTotalBetAmount() {
        return totalBetAmount;
    }

    public PromotionalRecordsBean setTotalBetAmount(String totalBetAmount) {
        this.totalBetAmount = totalBetAmount;
        return this;
    }

    public String getYesterdayBetAmount() {
        return yesterdayBetAmount;
    }

    public PromotionalRecordsBean setYesterdayBetAmount(String yesterdayBetAmount) {
        this.yesterdayBetAmount = yesterdayBetAmount;
        return this;
    }

    public List<BetHistoryVOListBean> getList() {
        return list;
    }

    public PromotionalRecordsBean setList(List<BetHistoryVOListBean> list) {
        this.list = list;
        return this;
    }

    /**
     * A static nested class, so records can be created without an enclosing
     * PromotionalRecordsBean.
     */
    public static class BetHistoryVOListBean {

        private String amount;     //金额
        /**
         * A single String with no format enforced here. createTime below is a separate field and
         * is not derived from this one.
         */
        private String date;       //时间戳|年月日
        /**
         * statusColor, statusName and status are set separately. Nothing keeps the colour and text
         * matched to the code.
         */
        private int statusColor;   //状态颜色
        private String statusName; //状态文案
        private int status;        //状态码

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatusColor() {
            return statusColor;
        }

        public void setStatusColor(int statusColor) {
            this.statusColor = statusColor;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDate() {
            return date;
        }

        /**
         * Returns this, unlike the void setters above, so only date and amount can be set in one
         * chain.
         */
        public BetHistoryVOListBean setDate(String date) {
            this.date = date;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public BetHistoryVOListBean setAmount(String amount) {
            this.amount = amount;
            return this;
        }
    }
}
