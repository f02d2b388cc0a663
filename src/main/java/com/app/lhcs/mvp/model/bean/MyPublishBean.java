/*
 * Holds one page of the user's own posts. Each ListBean carries the text, time, lottery type,
 * review state with its refusal reason, and pictures in three shapes: a single url, a list of url
 * strings, and a list of PictureListBean objects. All fields are read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of the user's own posts with their review state.
 */
public class MyPublishBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        private String description; // html
        private String publishTime;
        private int lotteryType;
        /**
         * Kept as a string, so compare it with "0", "1" or "2" using equals, not as a number.
         */
        private String verifyStatus; // "0" under review, "1" passed, "2" refused
        private String reason; // why it was refused
        private String pictureUrl;
        /**
         * This list and pictureList may both be present, and nothing here keeps them in step.
         */
        private List<String> picUrlList;
        private List<PictureListBean> pictureList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getReason() {
            return reason;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        /**
         * Wraps a single image url, the object form of one picture.
         */
        public static class PictureListBean {

            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
