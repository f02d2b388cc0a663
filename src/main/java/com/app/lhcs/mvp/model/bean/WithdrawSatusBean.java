/*
 * Holds the settings for withdrawing points: whether it is open, the balance, the amount limits,
 * the withdrawals left today and a tip text.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * Points withdraw settings (app/withdraw/getWithdrawConstant).
 */
public class WithdrawSatusBean {

    private boolean withdrawStatus;  // false while withdrawing is closed
    /**
     * Balance and limits are Strings, so parse them before checking an amount against minAmount
     * and maxAmount.
     */
    private String scoreBalance;
    private String minAmount;
    private String maxAmount;
    private int leftTimes;  // withdrawals left today
    private String tips;

    public boolean isWithdrawStatus() {
        return withdrawStatus;
    }

    public String getScoreBalance() {
        return scoreBalance;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public int getLeftTimes() {
        return leftTimes;
    }

    public String getTips() {
        return tips;
    }
}
