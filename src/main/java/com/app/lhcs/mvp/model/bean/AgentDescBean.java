package com.app.lhcs.mvp.model.bean;

/**
 * The agent programme (app/agent/agentDesc): the rules, the user's state (0 not an agent, 1 applied and
 * under review, 2 agent), and the invites the application needs.
 */
public class AgentDescBean {

    private int status;
    private String description; // HTML
    private String brokerageRate; // e.g. "10%"
    private int inviteCount;
    private int requireInviteCount;

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getBrokerageRate() {
        return brokerageRate;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getRequireInviteCount() {
        return requireInviteCount;
    }
}
