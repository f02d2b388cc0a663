package com.app.lhcs.mvp.model.bean;

/** An article draft or article type as offered when publishing. */
public class ArticleBean {

    private String title;
    private String description;  // HTML body
    private int articleTypeId;
    private String articleTypeName;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getArticleTypeId() {
        return articleTypeId;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }
}
