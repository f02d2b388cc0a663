/*
 * Represents one information item in a list: its id, title, picture with pixel size, creation
 * time, and like and dislike state. Only the four vote fields have setters, so a vote and its
 * count can change in place on the same object while everything else stays as loaded.
 */
package com.app.lhcs.mvp.model.bean;

/** One information (blog) item. thumbUp and thumbDown are 1 when the user has voted. */
public class BlogInformationBean {

    private int infoId;
    private String title;
    private String imageUrl;
    /**
     * Width and height together give the picture's aspect ratio; for example, 600 and 300 give
     * 2:1.
     */
    private int width;
    private int height;
    private String createTime;
    /**
     * Setting a flag does not touch its count, so both must be updated together; for example, a
     * new like moves thumbUp from 0 to 1 and thumbUpCount from 12 to 13.
     */
    private int thumbUp;
    private int thumbUpCount;
    private int thumbDown;
    private int thumbDownCount;

    public int getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getCreateTime() {
        return createTime;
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

    public int getThumbDown() {
        return thumbDown;
    }

    public void setThumbDown(int thumbDown) {
        this.thumbDown = thumbDown;
    }

    public int getThumbDownCount() {
        return thumbDownCount;
    }

    public void setThumbDownCount(int thumbDownCount) {
        this.thumbDownCount = thumbDownCount;
    }
}
