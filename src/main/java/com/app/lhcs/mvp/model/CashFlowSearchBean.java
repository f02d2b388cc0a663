package com.app.lhcs.mvp.model;

import java.util.List;

/** One page of the account cash-flow search: the rows in list. */
public class CashFlowSearchBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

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
