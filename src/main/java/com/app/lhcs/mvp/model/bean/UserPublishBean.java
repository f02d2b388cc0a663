/*
 * Describes one post on a user's home page: author, title, an HTML body, a picture, a creation
 * time and three counters. Every field is read-only through getters.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * One post on a user's home page.
 */
public class UserPublishBean {

    /**
     * Numeric post id, unlike UserPublishList's relatedId, which is a String.
     */
    private int id;
    private int lotteryType;
    private String nickname;
    private String headPic;
    private String title;
    /**
     * Holds markup, so it must go through an HTML renderer; shown as plain text, the tags would
     * appear.
     */
    private String description; // html
    private String pictureUrl;
    /**
     * Kept as the received text; it is not parsed here.
     */
    private String createTime;
    private int thumbUpCount;
    private int clickCount;
    private int commentCount;

    public int getId() {
        return id;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
