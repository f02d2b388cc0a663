package com.app.lhcs.mvp.model.bean;

/**
 * The logged-in user, answered by login, WeChat login and register.
 */
public class LoginBean {

    private String token;
    private int userId;
    private String nickname;
    private String mobile;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
