/*
 * One page of the user's likes. Each entry names the liked item by relatedId, title and lottery
 * type, along with a user name, picture and time, all read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of the user's likes. */
public class CommonThumbUpBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String relatedId;  // numeric id as text
        private String username;
        private String headPic;
        private String createTime;
        private String title;
        /**
         * lotteryType is a numeric int, unlike relatedId, which holds its number as text.
         */
        private int lotteryType;

        public String getRelatedId() {
            return relatedId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public int getLotteryType() {
            return lotteryType;
        }
    }
}
