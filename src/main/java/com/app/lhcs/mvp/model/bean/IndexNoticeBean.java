package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Notices popped up at start, or the company account reminders.
 */
public class IndexNoticeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
