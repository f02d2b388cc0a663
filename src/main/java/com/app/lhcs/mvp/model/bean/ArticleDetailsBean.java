/*
 * Read-only holder for an article's detail page: author data, the body and time, counters, the
 * current user's flags and a picture list. Every field is read through a getter, and nothing in
 * the class sets or derives a value.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Article detail page. Flags such as concern, comment and thumbUp are 1 for yes. */
public class ArticleDetailsBean {

    private int articleId;
    /**
     * recordId is a string while articleId is an int, so the two ids can't be compared directly.
     */
    private String recordId;
    private int lotteryType;
    private int userId;
    private String username;
    private String headPic;
    private int userVip;
    private String title;
    private String description;  // HTML body
    private String createTime;
    /**
     * The counters are ints from the server; nothing in this class updates thumbUpCount or
     * concernCount when the thumbUp or concern flags change.
     */
    private int clickCount;
    private int thumbUpCount;
    private int commentCount;
    private int concernCount;
    private int thumbUp;
    private int comment;
    private int concern;
    /**
     * getPictureList returns this list as it is, so a caller must handle whatever the answer held
     * for an article without pictures.
     */
    private List<MasterPostPictureListBean> pictureList;

    public int getArticleId() {
        return articleId;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getUserVip() {
        return userVip;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getComment() {
        return comment;
    }

    public int getConcern() {
        return concern;
    }

    public List<MasterPostPictureListBean> getPictureList() {
        return pictureList;
    }
}
