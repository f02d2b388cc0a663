/*
 * Mirrors the floating-window advert answer: a success flag and a data object whose advertList
 * gives each advert's image and link. The getters return the fields unchanged, so callers check
 * data and advertList for null themselves.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Floating-window advert answer, parsed by WindowUtil straight from the response text. */
public class AdModel {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AdvertListBean> advertList;

        public List<AdvertListBean> getAdvertList() {
            return advertList;
        }

        public static class AdvertListBean {

            private String url;
            private String imgPath;

            public String getUrl() {
                return url;
            }

            public String getImgPath() {
                return imgPath;
            }
        }
    }
}
