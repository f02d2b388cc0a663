package com.app.lhcs.mvp.model.bean.activity;

/**
 * The user's helping of today (app/activity/dailyHelp/search): helps given against the daily limit,
 * the amount they earned today and in all, and the rule.
 */
public class DailyHelpSearchBean {

    private int helpCount;
    private int maxHelpCount;
    private String todayAmount;
    private String totalAmount;
    private String rule;

    public int getHelpCount() {
        return helpCount;
    }

    public int getMaxHelpCount() {
        return maxHelpCount;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getRule() {
        return rule;
    }
}
