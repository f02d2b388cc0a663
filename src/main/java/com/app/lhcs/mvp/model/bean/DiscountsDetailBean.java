package com.app.lhcs.mvp.model.bean;

/** Detail of a discount activity or help article. */
public class DiscountsDetailBean {

    private String name;
    private String description;  // HTML body

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
