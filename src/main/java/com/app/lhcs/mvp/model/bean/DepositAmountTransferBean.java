package com.app.lhcs.mvp.model.bean;

/**
 * Savings (余额宝) transfer page (app/deposit/getAmountTransferPage): the balance the
 * transfer draws on (the wallet for a transfer in, the savings for a transfer out).
 */
public class DepositAmountTransferBean {

    private String availableAmount;
    private String depositMoneyAmount;  // current savings
    private String minAmount;  // smallest transfer
    private String returnRatePerYear;
    private String tips;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getDepositMoneyAmount() {
        return depositMoneyAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getReturnRatePerYear() {
        return returnRatePerYear;
    }

    public String getTips() {
        return tips;
    }
}
