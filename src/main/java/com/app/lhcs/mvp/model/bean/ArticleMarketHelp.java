/*
 * Holds the help topic list of the article market; each entry gives a name and a bannerID, read
 * through getters.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Help topics of the article market. */
public class ArticleMarketHelp {

    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {

        private String name;
        private int bannerID;

        public String getName() {
            return name;
        }

        public int getBannerID() {
            return bannerID;
        }
    }
}
