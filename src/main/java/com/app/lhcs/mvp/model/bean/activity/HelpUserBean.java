/*
 * Describes the user found by an invite code: identity, code, progress toward the helps needed,
 * and whether the current user may help now.
 */
package com.app.lhcs.mvp.model.bean.activity;

/**
 * The user found by invite code to be helped (app/activity/dailyHelp/user/find).
 */
public class HelpUserBean {

    private int userId;
    private String nickname;
    private String headPic;
    private String inviteCode;
    /**
     * Progress is helpedCount out of requireCount; for example, 2 and 5 leave 3 helps to go.
     */
    private int helpedCount;
    private int requireCount;
    /**
     * Check this before offering help; when it is false, show reason.
     */
    private boolean canHelp;
    private String reason; // why not, when canHelp is false

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getHelpedCount() {
        return helpedCount;
    }

    public int getRequireCount() {
        return requireCount;
    }

    public boolean isCanHelp() {
        return canHelp;
    }

    public String getReason() {
        return reason;
    }
}
