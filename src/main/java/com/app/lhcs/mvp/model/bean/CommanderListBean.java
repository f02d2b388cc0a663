/*
 * The outer class has no fields and only groups ListBean, which is one ranked entry with a
 * username, an integer score and a level name.
 */
package com.app.lhcs.mvp.model.bean;

/** Commander ranking. */
public class CommanderListBean {

    public static class ListBean {

        private String username;
        private int score;
        private String levelName;

        public String getUsername() {
            return username;
        }

        public int getScore() {
            return score;
        }

        public String getLevelName() {
            return levelName;
        }
    }
}
