package com.app.lhcs.mvp.model.bean;

/**
 * Whole response of the lottery hall url request, parsed by hand (like AdModel); data is the
 * url to open.
 */
public class GCUrlBean {

    private boolean success;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
