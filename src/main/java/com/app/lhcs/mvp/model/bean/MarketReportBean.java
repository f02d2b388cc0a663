package com.app.lhcs.mvp.model.bean;

/**
 * One report the user made on a tip (app/articleMarket/listReport), shown by MyReportActivity.
 */
public class MarketReportBean {

    private int marketArticleId;
    private int lotteryType;
    private String title;  // the reported tip
    private String reason;
    private String createTime;
    private int status;  // 0 pending, 1 handled
    private String reply;  // the answer once handled

    public int getMarketArticleId() {
        return marketArticleId;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getReply() {
        return reply;
    }
}
