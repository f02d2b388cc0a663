package com.app.lhcs.mvp.model.bean;

/** Answer of binding a WeChat account. */
public class BindingWechatBean {

    private String wechatNickname;

    public String getWechatNickname() {
        return wechatNickname;
    }
}
