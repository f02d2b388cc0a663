package com.app.lhcs.mvp.model.bean;

/** One row of the article market rankings (champions, winning streaks). */
public class ArticleMarketRankBean {

    private String imageUrl;
    private String nickname;
    private String title;
    private int type;  // 1 special zodiac, other values other plays
    private int totalCount;
    private int winCount;
    private int loseCount;
    private String winRate;
    private int maxLotteryConsecutiveCount;
    private int lotteryConsecutiveCount;
    private int clickCount;
    private int amount;  // price in points
    private int needPurchase;  // 1 when reading costs points
    // Read by the leaderboard screens to open the author or the tip.
    private int userId;
    private int marketArticleId;
    private int lotteryType;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public String getWinRate() {
        return winRate;
    }

    public int getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public int getLotteryConsecutiveCount() {
        return lotteryConsecutiveCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getAmount() {
        return amount;
    }

    public int getNeedPurchase() {
        return needPurchase;
    }

    public int getUserId() {
        return userId;
    }

    public int getMarketArticleId() {
        return marketArticleId;
    }

    public int getLotteryType() {
        return lotteryType;
    }
}
