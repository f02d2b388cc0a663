package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Points recharge home (app/recharge/index): the latest notice, the points balance and the
 * ways to recharge; the notice endpoint answers with a NoticeBean directly.
 */
public class TopUpBean {

    private String notice;
    private String scoreBalance;
    private List<RechargeMenuBean> menuList;

    public String getNotice() {
        return notice;
    }

    public String getScoreBalance() {
        return scoreBalance;
    }

    public List<RechargeMenuBean> getMenuList() {
        return menuList;
    }

    /** The recharge notices (app/recharge/noticeList). */
    public static class NoticeBean {

        private List<String> noticeList;

        public List<String> getNoticeList() {
            return noticeList;
        }
    }
}
