/*
 * Holds the user's current score plus a list of entries, each naming an operation, the points it
 * gave and when.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The user's score and how it was earned.
 */
public class UserScoreBean {

    /**
     * The running total, separate from the per-entry scores below.
     */
    private int score;
    private List<ListBean> list;

    public int getScore() {
        return score;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String operation;
        /**
         * Points for this single operation; the entries are not summed here.
         */
        private int score;
        private String createTime;

        public String getOperation() {
            return operation;
        }

        public int getScore() {
            return score;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
