/*
 * Read-only counters for the article market index, read through getters. The counts are ints,
 * while currentPeriod is a string.
 */
package com.app.lhcs.mvp.model.bean;

/** Counters of the article market index. */
public class ArticleMarketIndexBean {

    private int articleCount;
    private int maxLotteryConsecutiveCount;
    private int liShiGuanJunArticleCount;
    private int currentUserCount;
    private String currentPeriod;
    private int professionalStatus;  // 1 when the user is a professional member

    public int getArticleCount() {
        return articleCount;
    }

    public int getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public int getLiShiGuanJunArticleCount() {
        return liShiGuanJunArticleCount;
    }

    public int getCurrentUserCount() {
        return currentUserCount;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public int getProfessionalStatus() {
        return professionalStatus;
    }
}
