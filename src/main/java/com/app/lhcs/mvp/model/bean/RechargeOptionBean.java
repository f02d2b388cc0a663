package com.app.lhcs.mvp.model.bean;

/**
 * Recharge options; the endpoint answers with the ListBean items directly.
 */
public class RechargeOptionBean {

    /** One points package; no present code reads its fields. */
    public static class ListBean {
    }
}
