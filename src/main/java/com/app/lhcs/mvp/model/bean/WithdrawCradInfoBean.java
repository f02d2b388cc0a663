package com.app.lhcs.mvp.model.bean;

/**
 * The user's withdraw account for one channel (app/my/getUserAccount) and the amounts
 * allowed.
 */
public class WithdrawCradInfoBean {

    private String typeName;
    private String accountName;  // bank or wallet name
    private String accountNo;  // masked card number or wallet address
    private String realName;
    private String balance;  // withdrawable balance
    private String minAmount;
    private String maxAmount;
    private String feeRate;  // e.g. "1%"
    private String tips;

    public String getTypeName() {
        return typeName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getBalance() {
        return balance;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getTips() {
        return tips;
    }
}
