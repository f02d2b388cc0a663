package com.app.lhcs.mvp.model.bean;

/**
 * Address of the web version of the app.
 */
public class WebVersionBean {

    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }
}
