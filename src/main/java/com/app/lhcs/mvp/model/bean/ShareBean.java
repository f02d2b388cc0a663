package com.app.lhcs.mvp.model.bean;

/**
 * The invite share (app/index/share): title, text, link and picture.
 */
public class ShareBean {

    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
