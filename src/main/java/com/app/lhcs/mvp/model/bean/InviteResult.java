/*
 * Carries three reward amounts (first level, second level and agent) as text, as received, so a
 * caller formats or parses them itself; each is null when unset.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * Invite reward amounts shown in the invite rules dialog.
 */
public class InviteResult {

    private String firstLevelInviteBenefitAmount;
    private String secondLevelInviteBenefitAmount;
    private String agentInviteRewardAmount;

    public String getFirstLevelInviteBenefitAmount() {
        return firstLevelInviteBenefitAmount;
    }

    public String getSecondLevelInviteBenefitAmount() {
        return secondLevelInviteBenefitAmount;
    }

    public String getAgentInviteRewardAmount() {
        return agentInviteRewardAmount;
    }
}
