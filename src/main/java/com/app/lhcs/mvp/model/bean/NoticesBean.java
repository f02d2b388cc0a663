/*
 * Holds one page of pop-up notices. Each has a title, content, start and end time as text and a
 * status name, all read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of pop-up notices with their validity.
 */
public class NoticesBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String content;
        private String startTime;
        private String endTime;
        /**
         * The status arrives ready as text; nothing here compares startTime or endTime with the
         * current time.
         */
        private String statusName; // "已结束" or "未结束"

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
