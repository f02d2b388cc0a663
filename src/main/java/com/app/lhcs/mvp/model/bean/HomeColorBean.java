package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Year and colour entries of the home page; an entry either opens a url or the gallery.
 */
public class HomeColorBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int year;
        private int color; // 1 colour, otherwise black and white
        private int isJump; // 1: open url
        private String url;

        public int getYear() {
            return year;
        }

        public int getColor() {
            return color;
        }

        public int getIsJump() {
            return isJump;
        }

        public String getUrl() {
            return url;
        }
    }
}
