package com.app.lhcs.mvp.model.bean;

/**
 * Balances of one account (lottery money or score). Amounts are decimal strings such as "12.50".
 */
public class AccountBean {

    private String balanceAmount;
    private String withdrawedAmount;
    private String moneyBalance;
    private String freezeMoneyAmount;
    private String paymentCode;  // payment QR code picture
    private String paymentCodeType;  // "0" when no payment code is set

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getWithdrawedAmount() {
        return withdrawedAmount;
    }

    public String getMoneyBalance() {
        return moneyBalance;
    }

    public String getFreezeMoneyAmount() {
        return freezeMoneyAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentCodeType() {
        return paymentCodeType;
    }
}
