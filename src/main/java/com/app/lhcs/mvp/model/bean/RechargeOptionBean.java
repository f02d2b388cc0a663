package com.app.lhcs.mvp.model.bean;

/**
 * Recharge options; the endpoint answers with the ListBean items directly.
 */
public class RechargeOptionBean {

    /** One points package: the points bought and the bonus points on top. */
    public static class ListBean {

        private int id;
        private int amount;
        private int rewardAmount;

        public int getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }
    }
}
