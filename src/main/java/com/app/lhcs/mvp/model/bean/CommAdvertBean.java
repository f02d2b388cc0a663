/*
 * Holds the adverts of one location. Each advert has a name, link, image, open flags, a content
 * type, description text and a list of extra text links, and each link carries its own location
 * type. All values are read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Adverts of one advert location. */
public class CommAdvertBean {

    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    /** One advert. contentType 1 shows description as HTML; webList holds its text links. */
    public static class AdvertListBean {

        private String name;
        private String url;
        private String imgPath;
        /**
         * These three values are strings, not booleans or ints, so any test on them compares text.
         */
        private String webBrowser;
        private String isToBet;
        private String gameCode;
        /**
         * When unset, this defaults to 0, which is not the value 1.
         */
        private int contentType;
        private String description;
        /**
         * There is no initializer, so this is null until set; check it before iterating.
         */
        private List<WebListBean> webList;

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

        public int getContentType() {
            return contentType;
        }

        public String getDescription() {
            return description;
        }

        public List<WebListBean> getWebList() {
            return webList;
        }

        public static class WebListBean {

            private String webTitle;
            private String webUrl;
            private String locationType;  // "1" opens in the system browser

            public String getWebTitle() {
                return webTitle;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public String getLocationType() {
                return locationType;
            }
        }
    }
}
