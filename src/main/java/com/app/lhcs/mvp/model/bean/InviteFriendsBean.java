package com.app.lhcs.mvp.model.bean;

import com.app.lhcs.mvp.model.bean.activity.InviteFrienedListBean;

import java.util.List;

/**
 * The user's invites (app/activity/myInviteInfo, the same answer as InviteFrienedListBean): code, link,
 * friends invited (all, this month), the reward earned, and the friends.
 */
public class InviteFriendsBean {

    private String inviteCode;
    private String inviteUrl;
    private int inviteCount;
    private int monthInviteCount;
    private String inviteRewardAmount;
    private List<InviteFrienedListBean.ListBean> list;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getMonthInviteCount() {
        return monthInviteCount;
    }

    public String getInviteRewardAmount() {
        return inviteRewardAmount;
    }

    public List<InviteFrienedListBean.ListBean> getList() {
        return list;
    }
}
