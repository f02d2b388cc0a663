package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Recharge home; the notice endpoint answers with a NoticeBean directly.
 */
public class TopUpBean {

    public static class NoticeBean {

        private List<String> noticeList;

        public List<String> getNoticeList() {
            return noticeList;
        }
    }
}
