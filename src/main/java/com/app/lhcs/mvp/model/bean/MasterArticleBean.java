/*
 * Wraps one page of posts in a single list. Each post carries author data, title, period and time,
 * counters, flags and three lists: text lines, picture entries and badges. Four fields (concern,
 * clickCount, read and picUrlList) have setters, so a loaded post can be changed in place; the
 * rest are read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of community posts (article search, or a user's posts).
 */
public class MasterArticleBean {

    private List<MasterArticleBeanson> masterArticleBeansonlist;

    public List<MasterArticleBeanson> getMasterArticleBeansonlist() {
        return masterArticleBeansonlist;
    }

    public static class MasterArticleBeanson {

        private String articleId;
        /**
         * Post and user ids are text, so compare them with equals, not ==.
         */
        private String userId;
        private String username;
        private String headPic;
        private int concern; // 1 when the current user follows the author
        private String title;
        private String period;
        private String createTime;
        private int lotteryType;
        private int top; // 1 when pinned
        /**
         * highQuality is text, unlike the int flags top and concern, so test it with
         * "1".equals(highQuality).
         */
        private String highQuality; // "1" for a quality post
        /**
         * The three counters are text, so to add one, parse first: clickCount "12" becomes 12,
         * plus 1, and goes back as "13" through setClickCount. A null or non-numeric value makes
         * Integer.parseInt throw.
         */
        private String thumbUpCount;
        private String clickCount;
        private String commentCount;
        private int read; // 1 once opened
        private List<String> descriptionList;
        private List<MasterPostPictureListBean> pictureList;
        private List<String> picUrlList; // picture urls taken from pictureList
        /**
         * Badges reuse BadgeBean.Badge entries; the list is null when unset.
         */
        private List<BadgeBean.Badge> medalList;

        public String getArticleId() {
            return articleId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getConcern() {
            return concern;
        }

        /**
         * Changes only this object's copy of the follow flag.
         */
        public void setConcern(int concern) {
            this.concern = concern;
        }

        public String getTitle() {
            return title;
        }

        public String getPeriod() {
            return period;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public int getTop() {
            return top;
        }

        public String getHighQuality() {
            return highQuality;
        }

        public String getThumbUpCount() {
            return thumbUpCount;
        }

        public String getClickCount() {
            return clickCount;
        }

        public void setClickCount(String clickCount) {
            this.clickCount = clickCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public List<String> getDescriptionList() {
            return descriptionList;
        }

        public List<MasterPostPictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }

        public List<BadgeBean.Badge> getMedalList() {
            return medalList;
        }
    }
}
