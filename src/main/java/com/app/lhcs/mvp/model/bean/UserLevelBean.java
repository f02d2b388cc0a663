package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The user levels and the score each needs.
 */
public class UserLevelBean {

    private String levelName; // the current user's level
    private int score; // the current user's score
    private List<ListBean> list;

    public String getLevelName() {
        return levelName;
    }

    public int getScore() {
        return score;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String levelName;
        private int score;

        public String getLevelName() {
            return levelName;
        }

        public int getScore() {
            return score;
        }
    }
}
