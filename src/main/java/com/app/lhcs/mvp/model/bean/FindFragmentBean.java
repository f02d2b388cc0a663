package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of discovery posts.
 */
public class FindFragmentBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int discoveryId;
        private int lotteryType;
        private String title;
        private int thumbUp;
        private int thumbUpCount;

        public int getDiscoveryId() {
            return discoveryId;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getThumbUp() {
            return thumbUp;
        }

        public void setThumbUp(int thumbUp) {
            this.thumbUp = thumbUp;
        }

        public int getThumbUpCount() {
            return thumbUpCount;
        }

        public void setThumbUpCount(int thumbUpCount) {
            this.thumbUpCount = thumbUpCount;
        }
    }
}
