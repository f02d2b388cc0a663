package com.app.lhcs.mvp.model.bean;

/**
 * The red-packet activity centre (app/activity/index, the same answer as ActivityIndexBean): each red
 * packet's amount and state (0 not yet reachable, 1 ready to receive, 2 received), the notice and the
 * time left until the daily red packet opens again.
 */
public class ActivitysCenterBean {

    private String registerRedPacketAmount; // 新手注册
    private int registerStatus;
    private String fillInviteCodeRedPacketAmount; // 绑定邀请码
    private int fillInviteCodeStatus;
    private String shareRedPacketAmount; // 分享好友
    private int shareStatus;
    private String inviteRedPacketAmount; // 邀请好友
    private int inviteStatus;
    private String dailyRedPacketAmount; // 天天领红包, the most one packet gives
    private String transferDiscountAmount; // 转账优惠, per transfer
    private String monthlyAllowanceAmount; // 每月津贴
    private String notice;
    private long countdown; // milliseconds until the daily red packet opens again, 0 when open

    public String getRegisterRedPacketAmount() {
        return registerRedPacketAmount;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public String getFillInviteCodeRedPacketAmount() {
        return fillInviteCodeRedPacketAmount;
    }

    public int getFillInviteCodeStatus() {
        return fillInviteCodeStatus;
    }

    public String getShareRedPacketAmount() {
        return shareRedPacketAmount;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public String getInviteRedPacketAmount() {
        return inviteRedPacketAmount;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public String getDailyRedPacketAmount() {
        return dailyRedPacketAmount;
    }

    public String getTransferDiscountAmount() {
        return transferDiscountAmount;
    }

    public String getMonthlyAllowanceAmount() {
        return monthlyAllowanceAmount;
    }

    public String getNotice() {
        return notice;
    }

    public long getCountdown() {
        return countdown;
    }
}
