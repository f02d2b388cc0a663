/*
 * Holds one page of posts from followed users, each with its author's name, avatar, title and
 * time. The entries carry only a post id, so opening a post needs a separate fetch by that id.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of posts by the users the current user follows.
 */
public class UserPublishList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * A String, while UserPublishBean.id is an int, so convert it before matching the two.
         */
        private String relatedId; // id of the post
        private String username;
        private String headPic;
        private String title;
        private String createTime;

        public String getRelatedId() {
            return relatedId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
