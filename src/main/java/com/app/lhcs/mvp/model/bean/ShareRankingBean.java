package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Ranking of users by shares or invites.
 */
public class ShareRankingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int index; // rank, 1 based
        private String nickname;
        private String headPic;
        private int count;

        public int getIndex() {
            return index;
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
