package com.app.lhcs.mvp.model.bean;

/**
 * Recharge options; the endpoint answers with the ListBean items directly. No present code reads
 * a member yet.
 */
public class RechargeOptionBean {

    public static class ListBean {
    }
}
