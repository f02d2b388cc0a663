package com.app.lhcs.mvp.model.bean.activity;

import java.util.List;

/**
 * The user's daily help of today (app/activity/dailyHelp/detail): the helps gathered against the helps
 * needed, the reward, the state (1 gathering, 3 reward ready, 4 received), the time until the next
 * day's help, the rule and the helpers.
 */
public class DailyHelpDetailBean {

    private int activityId;
    private int status;
    private int helpedCount;
    private int requireCount;
    private String rewardAmount;
    private String inviteCode; // the user's code that helpers enter
    private long countdown; // milliseconds until the next day
    private String rule;
    private List<HelperBean> helpers;

    public int getActivityId() {
        return activityId;
    }

    public int getStatus() {
        return status;
    }

    public int getHelpedCount() {
        return helpedCount;
    }

    public int getRequireCount() {
        return requireCount;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getRule() {
        return rule;
    }

    public List<HelperBean> getHelpers() {
        return helpers;
    }

    /** A user who helped today. */
    public static class HelperBean {

        private String nickname;
        private String createTime;

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
