/*
 * Holds one page of recharge or withdraw records. Each ListBean has an order number, trade type
 * name, amount, channel, creation time and status as text, plus a numeric status colour. All
 * fields are read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of recharge or withdraw records.
 */
public class RechargeWithdrawRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String orderNo;
        private String tradeTypeName;
        /**
         * Held as text, so sums or comparisons need parsing first.
         */
        private String amount;
        private String channel;
        private String createTime;
        private String statusName;
        /**
         * Only a code; how 0 to 3 map onto colours is not decided in this class.
         */
        private int statusColor; // 0 to 3

        public String getOrderNo() {
            return orderNo;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getChannel() {
            return channel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getStatusColor() {
            return statusColor;
        }
    }
}
