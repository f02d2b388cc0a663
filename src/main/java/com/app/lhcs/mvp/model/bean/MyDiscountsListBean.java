/*
 * Holds the discount activities as a list of adverts, each with an id, picture path and name that
 * can only be read after creation.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Discount activities (adverts of one type).
 */
public class MyDiscountsListBean {

    /**
     * Null when never assigned.
     */
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {

        private int id;
        private String imgPath;
        private String name;

        public int getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getName() {
            return name;
        }
    }
}
