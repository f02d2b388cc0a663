package com.app.lhcs.mvp.model.bean;

/**
 * Red envelope limits and the sender's balance (app/chat/redEnvelopeConstant), shown by
 * SendRecordsActivity. Amounts are yuan with two decimals, as text.
 */
public class RecordsConstantBean {

    /** The user's wallet balance. */
    private String balance;
    /** The smallest share one grabber can get. */
    private String minAmount;
    /** The largest total of one envelope. */
    private String maxAmount;
    private int maxCount;
    private String defaultMessage;
    /** Hours after which what is left goes back to the sender. */
    private int expireHours;

    public String getBalance() {
        return balance;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public int getExpireHours() {
        return expireHours;
    }
}
