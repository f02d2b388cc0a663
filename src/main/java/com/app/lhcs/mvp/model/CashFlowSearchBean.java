package com.app.lhcs.mvp.model;

/** One page of the account cash-flow search; no present code reads the page, only its rows. */
public class CashFlowSearchBean {

    /** One cash-flow row as CashFlowSearchAdapter shows it. */
    public static class ListBean {

        private String orderNo;
        private int userId;
        private String createTime;
        private String remark;
        private String tradeTypeName;
        private String amount;

        public String getOrderNo() {
            return orderNo;
        }

        public int getUserId() {
            return userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public String getAmount() {
            return amount;
        }
    }
}
