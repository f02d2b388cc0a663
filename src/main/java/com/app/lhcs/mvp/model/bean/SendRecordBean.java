/*
 * Holds one page of red envelopes sent or received, with overall totals. Each ListBean has the
 * sender name, amount, received and total share counts and creation time, all read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of red envelopes sent or received, with the totals.
 */
public class SendRecordBean {

    /**
     * Overall totals, kept separate from the entries of this page.
     */
    private int totalCount;
    private String totalAmount;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String username;
        private String amount;
        /**
         * Read together with totalCount, e.g. 3 and 5 mean three of five shares taken.
         */
        private int receivedCount;
        private int totalCount;
        private String createTime;

        public String getUsername() {
            return username;
        }

        public String getAmount() {
            return amount;
        }

        public int getReceivedCount() {
            return receivedCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
