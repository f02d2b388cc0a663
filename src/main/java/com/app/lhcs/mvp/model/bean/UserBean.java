package com.app.lhcs.mvp.model.bean;

/**
 * A chat room member. The member grid also holds two action tiles built with an action code:
 * 1 adds members, -1 removes members; a real member has action code 0.
 */
public class UserBean {

    private int userId;
    private String nickname;
    private String headPic;
    private int owner; // 1 for the room owner
    private int status; // -1 when the user can still be added
    private int actionCode;

    public UserBean() {
    }

    public UserBean(int actionCode) {
        this.actionCode = actionCode;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getOwner() {
        return owner;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActionCode() {
        return actionCode;
    }
}
