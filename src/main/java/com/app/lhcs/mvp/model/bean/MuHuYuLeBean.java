/*
 * Holds one page of games as a list of GameVOListBean entries, each with a name, icon, code and
 * type. Code and type have setters and can change after creation; the other fields keep whatever
 * value they were built with.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of games.
 */
public class MuHuYuLeBean {

    private List<GameVOListBean> gameVOList;

    public List<GameVOListBean> getGameVOList() {
        return gameVOList;
    }

    public static class GameVOListBean {

        private String name;
        private String icon;
        private String code; // game code, e.g. "CAIPIAO"
        private int type;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getCode() {
            return code;
        }

        /**
         * Replaces the code in place, and no check limits it to known game codes.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
