/*
 * Carries a savings summary as private fields with getters only, so every value stays exactly as
 * supplied. The amounts and rates are strings and must be parsed before any arithmetic.
 */
package com.app.lhcs.mvp.model.bean;

/** Deposit ("yu e bao") summary. Amounts and rates are decimal strings. */
public class DepositBean {

    private String depositMoneyAmount;
    private String todayProfitAmount;
    private String sevenDaysProfitAmount;
    private String returnRatePerYear;
    private String remark;
    /**
     * Only 0 has a stated meaning, and other values are passed through unchanged.
     */
    private int depositMoneyProfitStatus;  // 0 when profit is withheld
    private String forbidSendProfitMessage;

    public String getDepositMoneyAmount() {
        return depositMoneyAmount;
    }

    public String getTodayProfitAmount() {
        return todayProfitAmount;
    }

    public String getSevenDaysProfitAmount() {
        return sevenDaysProfitAmount;
    }

    public String getReturnRatePerYear() {
        return returnRatePerYear;
    }

    public String getRemark() {
        return remark;
    }

    public int getDepositMoneyProfitStatus() {
        return depositMoneyProfitStatus;
    }

    public String getForbidSendProfitMessage() {
        return forbidSendProfitMessage;
    }
}
