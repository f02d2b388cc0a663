package com.app.lhcs.mvp.model.bean;

/**
 * Payload of the information-detail request: the item (title, picture, HTML content), how often it
 * was read and the current user's like.
 */
public class BlogInformationDetailBean {

    private String title;
    private String imageUrl;
    private String content; // HTML
    private String createTime;
    private int clickCount;
    private int thumbUp; // 1 when the current user likes it
    private int thumbUpCount;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public void setThumbUpCount(int thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }
}
