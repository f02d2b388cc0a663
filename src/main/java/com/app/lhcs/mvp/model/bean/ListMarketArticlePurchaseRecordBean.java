package com.app.lhcs.mvp.model.bean;

/**
 * One article bought in the article market.
 */
public class ListMarketArticlePurchaseRecordBean {

    private int marketArticleId;
    private int lotteryType;
    private String title;
    private String typeName;
    private String amount;
    private String createTime;
    private int result; // 0 not drawn yet, 1 hit, otherwise missed
    private int guaranteed; // 1 when the article is guaranteed

    public int getMarketArticleId() {
        return marketArticleId;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getResult() {
        return result;
    }

    public int getGuaranteed() {
        return guaranteed;
    }
}
