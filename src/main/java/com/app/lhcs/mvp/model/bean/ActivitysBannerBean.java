package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The activity centre's wheel adverts (app/activity/listWheelAdvert, the same answer as IndexBanner).
 */
public class ActivitysBannerBean {

    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    /** One advert. */
    public static class AdvertListBean {

        private String name;
        private String imgPath;
        private String url;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getUrl() {
            return url;
        }
    }
}
