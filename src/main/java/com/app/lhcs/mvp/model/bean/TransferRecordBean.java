/*
 * Describes one amount transfer between platforms by the source and target platform names, the
 * amount, the creation time and the status, all held as read-only text.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * One amount transfer between platforms.
 */
public class TransferRecordBean {

    private String transferOutPlatformName;
    private String transferInPlatformName;
    /**
     * Held as text, so comparing or adding amounts needs parsing first.
     */
    private String amount;
    private String createTime;
    private String statusName;

    public String getTransferOutPlatformName() {
        return transferOutPlatformName;
    }

    public String getTransferInPlatformName() {
        return transferInPlatformName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusName() {
        return statusName;
    }
}
