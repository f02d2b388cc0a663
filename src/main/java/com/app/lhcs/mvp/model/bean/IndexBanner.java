package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Wheel adverts of the home page and of the activity center.
 */
public class IndexBanner {

    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {

        private String name;
        private String imgPath;
        private String url;
        private String remark;
        private int subType; // activity kind; 1 shows a countdown
        private long countdown; // milliseconds left (a CountDownTimer length), 0 when none
        private String isToBet; // "1" or "2": how the url is opened
        private String gameCode;

        public String getName() {
            return name;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getUrl() {
            return url;
        }

        public String getRemark() {
            return remark;
        }

        public int getSubType() {
            return subType;
        }

        public long getCountdown() {
            return countdown;
        }

        public String getIsToBet() {
            return isToBet;
        }

        public String getGameCode() {
            return gameCode;
        }
    }
}
