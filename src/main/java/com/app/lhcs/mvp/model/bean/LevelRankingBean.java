/*
 * Ranking of users, each entry with rank, id, nickname, avatar, level name, badge url and score;
 * getters only, and the list is null when unset.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Ranking of users by level score.
 */
public class LevelRankingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int index; // rank, 1 based
        private int userId;
        private String nickname;
        private String headPic;
        private String levelName;
        private String pictureUrl; // level badge
        /**
         * Entries keep the order received, so the stored index, not the list position, is the rank
         * to show; e.g. index 1 is first.
         */
        private int score;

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

        public String getLevelName() {
            return levelName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getScore() {
            return score;
        }
    }
}
