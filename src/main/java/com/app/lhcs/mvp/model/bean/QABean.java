/*
 * Holds one group of frequently asked questions as a list of title and answer pairs, all
 * read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One group of frequently asked questions.
 */
public class QABean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        /**
         * Because the answer is html, it needs rendering rather than display as plain text.
         */
        private String summary; // html answer

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }
    }
}
