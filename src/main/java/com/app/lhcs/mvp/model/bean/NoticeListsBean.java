package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Notices of the article page, shown one after another in the marquee.
 */
public class NoticeListsBean {

    private List<String> noticeList;

    public List<String> getNoticeList() {
        return noticeList;
    }
}
