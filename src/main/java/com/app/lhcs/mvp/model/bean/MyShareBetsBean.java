/*
 * Describes one bet record for display or sharing: amount, issue, order number, the numbers
 * bought, the lottery name and the play type. All six fields are plain, with no checks. Only
 * orderId is numeric; the amount is kept as text.
 */
package com.app.lhcs.mvp.model.bean;

public class MyShareBetsBean {
    /**
     * Held as a String, so a value such as "10.00" keeps its formatting but must be parsed before
     * any arithmetic.
     */
    private String betAmount;//投注总金额
    private String issue;//投注期号
    /**
     * A long, so order numbers larger than the int limit of 2147483647 still fit.
     */
    private long orderId;//订单号
    private String buyCodeCase;//主要投注号码
    private String lotteryName;  //彩种名称
    private String playTypeName;//第2名，第3-10名，冠、亚军和等

    public String getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getBuyCodeCase() {
        return buyCodeCase;
    }

    public void setBuyCodeCase(String buyCodeCase) {
        this.buyCodeCase = buyCodeCase;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getPlayTypeName() {
        return playTypeName;
    }

    public void setPlayTypeName(String playTypeName) {
        this.playTypeName = playTypeName;
    }
}
