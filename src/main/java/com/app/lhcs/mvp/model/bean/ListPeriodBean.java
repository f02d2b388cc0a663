package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Periods of one year, for a gallery picture (id) or a guess (guessId).
 */
public class ListPeriodBean {

    private List<PeriodListBean> periodList;

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public static class PeriodListBean {

        private int id; // the period number
        private int guessId;

        public int getId() {
            return id;
        }

        public int getGuessId() {
            return guessId;
        }
    }
}
