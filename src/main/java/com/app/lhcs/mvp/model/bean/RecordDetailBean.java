/*
 * Holds the detail of one recharge or withdraw order, with every field kept as read-only text.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * Detail of one recharge or withdraw order (app/my/account/record/detail).
 */
public class RecordDetailBean {

    private String orderNo;
    private String tradeTypeName;
    private String amount;
    private String feeAmount;
    /**
     * Nothing here checks how this relates to amount and feeAmount, and any arithmetic on the
     * three needs parsing first.
     */
    private String actualAmount;
    private String channel;
    private String account;  // the paying or receiving account
    private String createTime;
    private String statusName;
    /**
     * Null when never set.
     */
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getChannel() {
        return channel;
    }

    public String getAccount() {
        return account;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getRemark() {
        return remark;
    }
}
