package com.app.lhcs.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One reply to a comment; handed back from the comment page as an extra.
 */
public class SubCommentListBean implements Serializable {

    private int id;
    private int commentId; // the comment replied to
    private int relatedId; // the post the comment belongs to
    private int userId;
    private String nickname;
    private String headPic;
    private int userVip; // 1 for a VIP
    private String toUserId; // empty when the reply is not addressed to a user
    private String toNickname;
    private int toUserVip;
    private String content;
    private String createTime;
    private int thumbUp; // 1 when the current user liked it
    private int thumbUpCount;
    private List<PictureBean> pictureList;

    public int getId() {
        return id;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getUserVip() {
        return userVip;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToNickname() {
        return toNickname;
    }

    public int getToUserVip() {
        return toUserVip;
    }

    public String getContent() {
        return content;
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

    public void setThumbUpCount(int thumbUpCount) {
        this.thumbUpCount = thumbUpCount;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public List<PictureBean> getPictureList() {
        return pictureList;
    }
}
