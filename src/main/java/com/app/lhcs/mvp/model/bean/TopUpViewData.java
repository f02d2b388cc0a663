/*
 * Gathers what the recharge page shows: the bound platform accounts (reusing
 * MyPlatformListBean.ListBean), the amounts to pick with their rewards, and the tips as html. Only
 * the select flag of an amount can change after creation.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Recharge page: the bound platforms, the amounts to pick and the tips (html).
 */
public class TopUpViewData {

    private List<MyPlatformListBean.ListBean> userPlatformList;
    private List<RechargeAmount> rechargeAmountList;
    private String tips;

    public List<MyPlatformListBean.ListBean> getUserPlatformList() {
        return userPlatformList;
    }

    public List<RechargeAmount> getRechargeAmountList() {
        return rechargeAmountList;
    }

    public String getTips() {
        return tips;
    }

    public static class RechargeAmount {

        private int id;
        private int amount;
        /**
         * A separate int, e.g. amount 100 with rewardAmount 10; nothing here adds the two
         * together.
         */
        private int rewardAmount;
        private boolean select; // chosen in the list; client side only

        public int getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Setting one entry leaves the others unchanged.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
