package com.app.lhcs.mvp.model.bean;

/**
 * Bonus (彩金) exchange page (app/my/toExchange): the bonus balance, the bound platform
 * account it can be moved to, and the bonus-to-points ratio.
 */
public class ExchangeInfoBean {

    private String balanceAmount;  // bonus balance
    private String scoreBalance;  // points balance
    private double exchangeMinAmount;  // smallest exchange
    private int exchangeRatio;  // points per 1 of bonus
    private int platformId;  // bound platform, 0 for none
    private String platformName;
    private String platformAccountNo;
    private String tips;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getScoreBalance() {
        return scoreBalance;
    }

    public double getExchangeMinAmount() {
        return exchangeMinAmount;
    }

    public int getExchangeRatio() {
        return exchangeRatio;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformAccountNo() {
        return platformAccountNo;
    }

    public String getTips() {
        return tips;
    }
}
