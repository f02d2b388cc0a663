/*
 * Plain data holder for a page of account records: getList returns the rows, each a ListBean with
 * only getters. Nothing in these classes sets or derives a field.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of account records. */
public class AccountRecordBean {

    /**
     * getList returns this field as it is, with no empty-list default.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One account record. Amounts are decimal strings. */
    public static class ListBean {

        private String tradeTypeName;
        /**
         * The direction of a row is given by paymentType: an amount of "20.00" with paymentType -1
         * is money out, and with 1 it is money in.
         */
        private String amount;
        private String availableBalance;
        private String createTime;
        private int status;  // 0 in review, 1 done, 3 refused
        private String statusName;
        private String verifyResult;
        private int paymentType;  // -1 out, 1 in

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public String getAmount() {
            return amount;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getVerifyResult() {
            return verifyResult;
        }

        public int getPaymentType() {
            return paymentType;
        }
    }
}
