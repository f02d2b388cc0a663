/*
 * Holds one page of article rows: getList returns the list as is, and each ListBean exposes its
 * fields only through getters. The field types differ from ArticleDetailsBean, so values can't be
 * copied across unchanged.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of articles. */
public class ArticleSearchBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One article row. */
    public static class ListBean {

        /**
         * articleId is a string here but an int in ArticleDetailsBean, so passing it from one to
         * the other needs a conversion.
         */
        private String articleId;
        private int editable;
        private String title;
        private String username;
        private String headPic;
        private int userVip;
        private String articleTypeName;
        private String createTime;
        private String period;
        private int clickCount;
        /**
         * commentCount and thumbUpCount are strings while clickCount and fansCount are ints, so
         * sorting or adding them needs a conversion first.
         */
        private String commentCount;
        private String thumbUpCount;
        /**
         * top and highQuality are ints like editable, and this class doesn't interpret their
         * values.
         */
        private int top;
        private int highQuality;
        private int fansCount;
        private int lotteryWinCount;
        private int consecutiveCount;
        /**
         * The win rate is kept as text, unlike the int win and streak counts above it.
         */
        private String lotteryWinRate;

        public String getArticleId() {
            return articleId;
        }

        public int getEditable() {
            return editable;
        }

        public String getTitle() {
            return title;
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

        public String getArticleTypeName() {
            return articleTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPeriod() {
            return period;
        }

        public int getClickCount() {
            return clickCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getThumbUpCount() {
            return thumbUpCount;
        }

        public int getTop() {
            return top;
        }

        public int getHighQuality() {
            return highQuality;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getLotteryWinCount() {
            return lotteryWinCount;
        }

        public int getConsecutiveCount() {
            return consecutiveCount;
        }

        public String getLotteryWinRate() {
            return lotteryWinRate;
        }
    }
}
