package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Home page notices, shown one after another in the marquee.
 */
public class GgBean {

    private List<String> noticeList;

    public List<String> getNoticeList() {
        return noticeList;
    }
}
