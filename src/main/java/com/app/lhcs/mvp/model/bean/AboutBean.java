package com.app.lhcs.mvp.model.bean;

/** Payload of the about-us request (app/index/contactUs): the ways to contact the operator. */
public class AboutBean {

    private String qq;
    private String wechat;
    private String email;
    private String phone;
    private String website;

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }
}
