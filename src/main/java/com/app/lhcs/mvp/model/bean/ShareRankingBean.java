/*
 * Holds a ranking of users by shares or invites. The top-level fields describe the current user
 * with their own count and rank. List holds the ranked entries, each with rank, id, nickname,
 * picture and count. All fields are read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Ranking of users by shares or invites.
 */
public class ShareRankingBean {

    private String nickname;
    private String headPic;
    private int count;
    private int index; // 0 when the user is not ranked
    private List<ListBean> list;

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Shares the name index with the outer field but is a separate value for each entry.
         */
        private int index; // rank, 1 based
        private int userId;
        private String nickname;
        private String headPic;
        private int count;

        public int getIndex() {
            return index;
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

        public int getCount() {
            return count;
        }
    }
}
