/*
 * Read-only holder for one bank's name, logo and amount limit; no code in the class assigns these
 * fields, so they are filled from outside.
 */
package com.app.lhcs.mvp.model.bean;

/** A company bank account offered for recharge. */
public class CorporateIncomeBean {

    private String bankName;
    private String bankLogo;
    private String amountLimit;

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getAmountLimit() {
        return amountLimit;
    }
}
