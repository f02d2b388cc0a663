package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Detail of one of the user's posts (app/my/myPublishDetail), read by MyReleaseDetailActivity.
 */
public class MyPublishDetailBean {

    private String title;
    private String description; // html
    private String publishTime;
    private int lotteryType;
    private String verifyStatus; // "0" under review, "1" passed, "2" refused
    private String reason; // why it was refused
    private List<String> picUrlList;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }
}
