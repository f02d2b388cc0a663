/*
 * Carries the adverts of a banner, each with a display name, link, image path and three text
 * values for how it opens. Everything is read-only through getters.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Adverts shown in the article list banner. */
public class BannerTwo {

    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {

        private String name;
        private String url;
        private String imgPath;
        /**
         * This value and the two below are strings, not booleans or ints, so any test on them is a
         * text comparison.
         */
        private String webBrowser;
        private String isToBet;
        private String gameCode;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getWebBrowser() {
            return webBrowser;
        }

        public String getIsToBet() {
            return isToBet;
        }

        public String getGameCode() {
            return gameCode;
        }
    }
}
