package com.app.lhcs.mvp.model;

/**
 * One row of the article-market account record (purchases and sales).
 */
public class ListAccountRecordBean {

    private String title;
    private String createTime;
    private String orderNo;
    private String amount;
    private int lotteryType;
    private int tradeType; // 39: related id is a user, 40: a user's home page, otherwise an article
    private int relatedId;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getRelatedId() {
        return relatedId;
    }
}
