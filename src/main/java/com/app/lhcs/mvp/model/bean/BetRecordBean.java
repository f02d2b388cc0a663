/*
 * Wraps one page of bet records as a list of rows. Each row gives the year and period, a bet type
 * index, the stake and outcome as text, a status code and a win count, all read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of the user's bet records. */
public class BetRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One bet record. */
    public static class ListBean {

        private String year;
        private String period;
        private int noteType;  // 1-based index into ToolsUtils.noteTypeList
        /**
         * The stake and the outcome are strings, so amounts appear as given and must be parsed
         * before any arithmetic.
         */
        private String usedCurrency;
        private String bettingResult;
        private int status;
        private int winCount;

        public String getYear() {
            return year;
        }

        public String getPeriod() {
            return period;
        }

        public int getNoteType() {
            return noteType;
        }

        public String getUsedCurrency() {
            return usedCurrency;
        }

        public String getBettingResult() {
            return bettingResult;
        }

        public int getStatus() {
            return status;
        }

        public int getWinCount() {
            return winCount;
        }
    }
}
