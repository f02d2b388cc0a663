/*
 * Read-only holder for the agent brokerage page. The agent's profile and total brokerage sit at
 * the top level, and list holds one ListBean per brokerage record; fields are exposed only through
 * getters.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Agent brokerage page: the agent's own data and the brokerage records in list. */
public class AgentDetailBean {

    private String headPic;
    private String nickname;
    private int level;
    private String inviteCode;
    /**
     * The brokerage total is a string, like the amounts in each record, so any arithmetic on it
     * needs parsing first.
     */
    private String brokerage;
    private List<ListBean> list;

    public String getHeadPic() {
        return headPic;
    }

    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** One brokerage record. */
    public static class ListBean {

        /**
         * Each record gives a time and a nickname as text, plus two amounts kept as strings.
         */
        private String createTime;
        private String nickname;
        private String rechargeAmount;
        private String brokerageAmount;

        public String getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public String getBrokerageAmount() {
            return brokerageAmount;
        }
    }
}
