/*
 * Holds the list of article themes, each with its numeric id, display name and picture link.
 * Callers read the list through getters, and only a theme's name can be changed afterwards.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Article types (themes).
 */
public class TypeListBean {

    /**
     * Stays null until something fills it, so check it before looping over it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int articleTypeId;
        private String articleTypeName;
        private String pictureUrl;

        public int getArticleTypeId() {
            return articleTypeId;
        }

        public String getArticleTypeName() {
            return articleTypeName;
        }

        /**
         * The only setter here, so a theme's shown name can be overridden locally while its id and
         * picture stay as received.
         */
        public void setArticleTypeName(String articleTypeName) {
            this.articleTypeName = articleTypeName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
