package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One silk bag tip: a title and its lines.
 */
public class SlikBagBean {

    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }
}
