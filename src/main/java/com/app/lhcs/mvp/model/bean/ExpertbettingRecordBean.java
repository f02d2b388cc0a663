/*
 * Carries one page of betting records as read-only entries. ExpertDetailBean reuses this same
 * ListBean type for its bettingRecordList.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of expert guess betting records. */
public class ExpertbettingRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String nickname;
        private String period;
        /**
         * Splitting on commas gives the single picks, so "3,15,27" yields three.
         */
        private String bettingResult;  // comma separated picks
        /**
         * Only -1 has a stated meaning, and other values are not interpreted here.
         */
        private int status;  // -1 lost

        public String getNickname() {
            return nickname;
        }

        public String getPeriod() {
            return period;
        }

        public String getBettingResult() {
            return bettingResult;
        }

        public int getStatus() {
            return status;
        }
    }
}
