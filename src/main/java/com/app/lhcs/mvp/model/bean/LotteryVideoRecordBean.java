package com.app.lhcs.mvp.model.bean;

/**
 * One recorded draw video in the video list.
 */
public class LotteryVideoRecordBean {

    private String id;
    private String name;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
