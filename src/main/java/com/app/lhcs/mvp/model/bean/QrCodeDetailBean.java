package com.app.lhcs.mvp.model.bean;

/**
 * A company QR-code deposit account (app/charge/company/QrCode/detail).
 */
public class QrCodeDetailBean {

    private int id;
    private String name;
    private String accountName;
    private String accountNo;
    private String qrCode;  // picture URL
    private String tips;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTips() {
        return tips;
    }
}
