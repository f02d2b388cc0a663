/*
 * One page of the user's comments, grouped by the item commented on. Each ListBean names the item
 * by relatedId, title and lottery type, adds the poster and time, and holds the comments under it.
 * The nested CommentListBean is a different type from the package's top-level CommentListBean: it
 * has addressee fields and no ids, likes or paging state.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of the user's comments, grouped by the item commented on. */
public class CommonCommentsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String userId;
        private String relatedId; // id of the item commented on
        private String username;
        private String headPic;
        private String createTime;
        private String title;
        /**
         * lotteryType is a numeric code kept as an int, while the ids are text.
         */
        private int lotteryType;
        /**
         * Inside ListBean the simple name CommentListBean resolves to the nested member class, not
         * the package-level class of the same name.
         */
        private List<CommentListBean> commentList;

        public String getUserId() {
            return userId;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public static class CommentListBean {

            private String userId;
            private String username;
            private String headPic;
            /**
             * These two fields name the user that a comment is addressed to, by id and by name,
             * both as text.
             */
            private String toUserId;
            private String toUsername;
            private String content;
            /**
             * PictureBean here is the package-level class, the same type the top-level
             * CommentListBean uses for its pictures.
             */
            private List<PictureBean> pictureList;

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadPic() {
                return headPic;
            }

            public String getToUserId() {
                return toUserId;
            }

            public String getToUsername() {
                return toUsername;
            }

            public String getContent() {
                return content;
            }

            public List<PictureBean> getPictureList() {
                return pictureList;
            }
        }
    }
}
