/*
 * A comment as loaded, together with the client's paging state for its replies. The reply list
 * starts empty and the page number starts at 1. It is Serializable, so the reply and picture types
 * it holds must be serializable too for it to be passed whole.
 */
package com.app.lhcs.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A top-level comment with its loaded replies. pageNum, loadFinish and addComment are list state
 * kept by the client while replies are paged in.
 */
public class CommentListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String relatedId;
    private String userId;
    private String nickname;
    private String headPic;
    private int userVip;
    private String content;
    private String createTime;
    private int thumbUp;
    private int thumbUpCount;
    private List<PictureBean> pictureList;
    /**
     * This count is separate from the size of subCommentList; for example, it can read 25 while 10
     * replies are loaded, and neither updates the other.
     */
    private int secondLevelCount;
    /**
     * This starts as an empty list, so appending replies needs no null check; the getter hands out
     * this same list, so callers add to it in place.
     */
    private List<SubCommentListBean> subCommentList = new ArrayList<>();
    /**
     * This starts at 1 and changes only through setPageNum; nothing in this class moves it forward
     * after a page loads.
     */
    private int pageNum = 1;
    private boolean loadFinish;
    private boolean addComment;

    public int getId() {
        return id;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public String getUserId() {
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

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public List<PictureBean> getPictureList() {
        return pictureList;
    }

    public int getSecondLevelCount() {
        return secondLevelCount;
    }

    public List<SubCommentListBean> getSubCommentList() {
        return subCommentList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isLoadFinish() {
        return loadFinish;
    }

    public void setLoadFinish(boolean loadFinish) {
        this.loadFinish = loadFinish;
    }

    public boolean isAddComment() {
        return addComment;
    }

    public void setAddComment(boolean addComment) {
        this.addComment = addComment;
    }
}
