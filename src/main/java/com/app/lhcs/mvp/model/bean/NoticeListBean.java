/*
 * Holds one page of the user's notices. Each has a sender name, content, creation time as text and
 * a read flag, all read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of the user's notices.
 */
public class NoticeListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String username;
        private String content;
        private String createTime;
        /**
         * Any value other than 1, including the default 0, means unread.
         */
        private int read; // 1 once read

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getRead() {
            return read;
        }
    }
}
