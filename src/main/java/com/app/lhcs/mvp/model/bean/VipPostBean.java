package com.app.lhcs.mvp.model.bean;

/**
 * Whether the current user may post in the VIP area.
 */
public class VipPostBean {

    private int vipPost; // 1 allowed

    public int getVipPost() {
        return vipPost;
    }
}
