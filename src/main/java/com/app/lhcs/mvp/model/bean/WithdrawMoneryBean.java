package com.app.lhcs.mvp.model.bean;

/**
 * First withdraw step (app/my/withdraw/firstStep): what the amount comes to.
 */
public class WithdrawMoneryBean {

    private String amount;  // asked
    private String actualAmount;  // paid out
    private String damount;  // taken from the balance
    private String feeAmount;

    public String getAmount() {
        return amount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getDamount() {
        return damount;
    }

    public String getFeeAmount() {
        return feeAmount;
    }
}
