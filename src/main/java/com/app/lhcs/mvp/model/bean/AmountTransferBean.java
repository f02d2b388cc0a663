/*
 * Read-only answer for the transfer page: one list of account balances and one list of platforms,
 * each entry a small nested bean read through getters.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Transfer page: balances per account and the platforms money can move between. */
public class AmountTransferBean {

    private List<AccountBalanceListBean> accountBalanceList;
    /**
     * Platforms are listed separately from balances, and nothing here links a platform id to an
     * account entry.
     */
    private List<PlatformListBean> platformList;

    public List<AccountBalanceListBean> getAccountBalanceList() {
        return accountBalanceList;
    }

    public List<PlatformListBean> getPlatformList() {
        return platformList;
    }

    public static class AccountBalanceListBean {

        private String accountName;
        /**
         * The balance is kept as a string.
         */
        private String balance;

        public String getAccountName() {
            return accountName;
        }

        public String getBalance() {
            return balance;
        }
    }

    public static class PlatformListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
