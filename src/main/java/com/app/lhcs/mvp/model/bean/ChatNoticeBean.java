package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Notices shown in a chat room's marquee. */
public class ChatNoticeBean {

    private List<String> noticeList;

    public List<String> getNoticeList() {
        return noticeList;
    }
}
