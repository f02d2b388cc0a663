/*
 * Holds the user's bound platform accounts as ListBean entries. Every field is read-only except
 * select, which a list can toggle to mark the chosen account.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The platform accounts the user has bound.
 */
public class MyPlatformListBean {

    private List<ListBean> userPlatformList;

    public List<ListBean> getUserPlatformList() {
        return userPlatformList;
    }

    public static class ListBean {

        private int id;
        private String name; // account holder
        private String account;
        private String platformName;
        /**
         * A double, so multiplying a point count by it can give a fractional amount, e.g. 100
         * points at 1.5 gives 150.0.
         */
        private double rechargeRatio; // platform amount per point
        private boolean select; // chosen in the list; client side only

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getPlatformName() {
            return platformName;
        }

        public double getRechargeRatio() {
            return rechargeRatio;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Setting one entry does not clear the others, so keeping a single selection is left to
         * the calling code.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
