/*
 * Records one help the user gave: when, the code entered, who was helped and the money it earned.
 */
package com.app.lhcs.mvp.model.bean.activity;

/**
 * One help the user gave in the daily-help activity.
 */
public class ProvideHelpDetailBean {

    private String createTime;
    private String inviteCode;
    private String helpedNickName;
    /**
     * Text as received, not a number.
     */
    private String acquiredMoney;

    public String getCreateTime() {
        return createTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getHelpedNickName() {
        return helpedNickName;
    }

    public String getAcquiredMoney() {
        return acquiredMoney;
    }
}
