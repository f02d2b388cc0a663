package com.app.lhcs.mvp.model.bean.activity;

import java.util.List;

/**
 * Friends invited by the user during the activity.
 */
public class InviteFrienedListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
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
