/*
 * Carries one page of discovery post summaries. Each ListBean has setters for title, thumbUp and
 * thumbUpCount, so a caller can change those three values in place on the loaded item, while every
 * other field stays as loaded.
 */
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
        private int type; // 1 picture post, 2 video post
        private String title;
        private String pictureUrl; // the first picture (a video post: its cover)
        private String username;
        private String headPic;
        private int thumbUp;
        private int thumbUpCount;

        public int getDiscoveryId() {
            return discoveryId;
        }

        public int getLotteryType() {
            return lotteryType;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        /**
         * Changes only the held title. The post itself is not touched by this class.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public int getThumbUp() {
            return thumbUp;
        }

        /**
         * thumbUp and thumbUpCount are set separately and neither setter touches the other. A like
         * toggle must update both, for example 0 to 1 and 12 to 13.
         */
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
