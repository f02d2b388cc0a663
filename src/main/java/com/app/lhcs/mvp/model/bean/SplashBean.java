package com.app.lhcs.mvp.model.bean;

/**
 * Start screen picture and the host of the H5 pages.
 */
public class SplashBean {

    private String startPictureUrl;
    private String h5Host;

    public String getStartPictureUrl() {
        return startPictureUrl;
    }

    public String getH5Host() {
        return h5Host;
    }
}
