/*
 * Describes the users behind a promotion record. Each ListBean has a numeric user id, a nickname
 * and an amount as text, all read-only.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * One page of the users behind a promotion record.
 */
public class PromotionalRecordsDateilBean {

    public static class ListBean {

        private int userId;
        private String nickname;
        private String amount;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAmount() {
            return amount;
        }
    }
}
