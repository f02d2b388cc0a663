package com.app.lhcs.mvp.model.bean.activity;

import java.util.List;

/**
 * Friends invited by the user during the activity.
 */
public class InviteFrienedListBean {

    private List<ListBean> list;
    /** The invite red packet: friends invited, friends it needs, its amount, 0 not yet / 1 ready / 2 received. */
    private int inviteCount;
    private int requireCount;
    private String redPacketAmount;
    private int receiveStatus;

    public List<ListBean> getList() {
        return list;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getRequireCount() {
        return requireCount;
    }

    public String getRedPacketAmount() {
        return redPacketAmount;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public static class ListBean {

        private String invitedUsername;
        private String createTime;

        public String getInvitedUsername() {
            return invitedUsername;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
