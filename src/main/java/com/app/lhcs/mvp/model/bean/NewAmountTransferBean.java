package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Amount transfer page (app/charge/getAmountTransferPage): the centre wallet and the game
 * platforms with their balances.
 */
public class NewAmountTransferBean {

    private String centerBalance;  // centre wallet (the bonus balance)
    private String leastBalance;  // smallest transfer
    private List<PlatformBean> platformList;

    public String getCenterBalance() {
        return centerBalance;
    }

    public String getLeastBalance() {
        return leastBalance;
    }

    public List<PlatformBean> getPlatformList() {
        return platformList;
    }

    /** A game platform and the user's balance there. */
    public static class PlatformBean {

        private int id;
        private String name;
        private String balance;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBalance() {
            return balance;
        }
    }
}
