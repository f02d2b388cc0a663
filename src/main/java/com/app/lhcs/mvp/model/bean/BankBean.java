package com.app.lhcs.mvp.model.bean;

/**
 * One bank of the bind-card bank list (app/my/bankList).
 */
public class BankBean {

    private int id;
    private String bankName;
    private String bankCode;  // e.g. ICBC

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
