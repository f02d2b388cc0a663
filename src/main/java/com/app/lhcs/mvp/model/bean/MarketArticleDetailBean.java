package com.app.lhcs.mvp.model.bean;

/**
 * One tip of the tips market (app/articleMarket/detail), shown by TlscDetailActivity.
 */
public class MarketArticleDetailBean {

    private int userId;  // the author
    private String nickname;
    private String imageUrl;
    private String title;
    private String typeName;
    private String year;
    private String period;  // "058"
    private int amount;  // price in points
    private int needPurchase;  // 1 while the reader still has to buy it
    private String content;  // the tip itself; null until bought (or for the author)
    private int result;  // 0 not drawn yet, 1 hit, -1 missed
    private String lotteryResult;  // the drawn special number and its zodiac, empty before the draw
    private int guaranteed;  // 1 when the author refunds a miss
    private int clickCount;
    private int lotteryConsecutiveCount;  // the author's current winning streak
    private String createTime;
    private int reported;  // 1 when the reader has reported it

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getYear() {
        return year;
    }

    public String getPeriod() {
        return period;
    }

    public int getAmount() {
        return amount;
    }

    public int getNeedPurchase() {
        return needPurchase;
    }

    public String getContent() {
        return content;
    }

    public int getResult() {
        return result;
    }

    public String getLotteryResult() {
        return lotteryResult;
    }

    public int getGuaranteed() {
        return guaranteed;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getLotteryConsecutiveCount() {
        return lotteryConsecutiveCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReported() {
        return reported;
    }
}
