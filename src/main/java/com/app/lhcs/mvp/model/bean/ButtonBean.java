package com.app.lhcs.mvp.model.bean;

/** The buy button shown on detail pages: its label, link and odds. */
public class ButtonBean {

    private String name;
    private String url;
    private String rate;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getRate() {
        return rate;
    }
}
