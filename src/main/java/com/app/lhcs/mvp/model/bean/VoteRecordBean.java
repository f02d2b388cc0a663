/*
 * Holds the vote tally for a gallery picture, with one entry for each animal giving its vote count
 * and share.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Vote result of a gallery picture.
 */
public class VoteRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String animalName;
        /**
         * Raw count, alongside the share given in rate.
         */
        private int voteCount;
        /**
         * A double, so fractional shares are kept.
         */
        private double rate; // percent

        public String getAnimalName() {
            return animalName;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public double getRate() {
            return rate;
        }
    }
}
