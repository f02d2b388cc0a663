/*
 * Holds one account movement as four strings with getters only: the trade type name, the amount,
 * the time and an available balance.
 */
package com.app.lhcs.mvp.model.bean;

/** One deposit account record. */
public class DepositDetailBean {

    private String tradeTypeName;
    private String amount;
    private String createTime;
    private String availableBalance;

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }
}
